/*
 * Binds R.layout.activity_user_accounts to typed fields. inflate creates the tree and calls bind,
 * which finds the StickyListHeadersListView and the FloatingActionButton by id. bind returns an
 * instance only when both are present and throws otherwise. The private constructor sets the final
 * fields once, and getRoot returns the CoordinatorLayout root.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityUserAccountsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StickyListHeadersListView accountsListView;

  @NonNull
  public final FloatingActionButton addAccountFab;

  private ActivityUserAccountsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StickyListHeadersListView accountsListView,
      @NonNull FloatingActionButton addAccountFab) {
    this.rootView = rootView;
    this.accountsListView = accountsListView;
    this.addAccountFab = addAccountFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root instead of the parent, as bind requires, while
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_user_accounts, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccountsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If the list view is missing, the block exits before the button is searched, so only
    // accounts_list_view is reported.
    missingId: {
      id = R.id.accounts_list_view;
      StickyListHeadersListView accountsListView = ViewBindings.findChildViewById(rootView, id);
      if (accountsListView == null) {
        break missingId;
      }

      id = R.id.add_account_fab;
      FloatingActionButton addAccountFab = ViewBindings.findChildViewById(rootView, id);
      if (addAccountFab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityUserAccountsBinding((CoordinatorLayout) rootView, accountsListView,
          addAccountFab);
    }
    // A missing add_account_fab gives a message ending in package:id/add_account_fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
