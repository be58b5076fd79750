/*
 * Binds activity_account_ledger, exposing a LinearLayout root, a Spinner and a
 * StickyListHeadersListView. Both inflate overloads end in bind, which looks up the two children
 * in that order and either constructs the holder or throws naming the view not found.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityAccountLedgerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner accountGroupSpinner;

  @NonNull
  public final StickyListHeadersListView accountList;

  private ActivityAccountLedgerBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner accountGroupSpinner, @NonNull StickyListHeadersListView accountList) {
    this.rootView = rootView;
    this.accountGroupSpinner = accountGroupSpinner;
    this.accountList = accountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout root that bind casts; the
    // parent only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_account_ledger, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLedgerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.account_group_spinner;
      Spinner accountGroupSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountGroupSpinner == null) {
        break missingId;
      }

      id = R.id.account_list;
      StickyListHeadersListView accountList = ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAccountLedgerBinding((LinearLayout) rootView, accountGroupSpinner,
          accountList);
    }
    // If both children are missing, only account_group_spinner is named, because it is looked up
    // first and the break skips the list lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
