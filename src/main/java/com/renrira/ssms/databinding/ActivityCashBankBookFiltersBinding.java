/*
 * Binds the activity_cash_bank_book_filters layout: eight required child views under an outer
 * CoordinatorLayout. inflate builds the tree and passes it to bind. bind looks up each id in
 * order, stops at the first absent one and throws a NullPointerException naming it, and otherwise
 * calls the private constructor. Instances do not change after they are built and hold no null
 * fields.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityCashBankBookFiltersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final ImageView fromDateIcon;

  /**
   * Typed as NestedScrollView. A view of a different type under login_form makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final NestedScrollView loginForm;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final TextView selectedAccount;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final ImageView toDateIcon;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityCashBankBookFiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout emailLoginForm, @NonNull TextView fromDate,
      @NonNull ImageView fromDateIcon, @NonNull NestedScrollView loginForm,
      @NonNull ImageView optionIcon, @NonNull TextView selectedAccount, @NonNull TextView toDate,
      @NonNull ImageView toDateIcon) {
    this.rootView = rootView;
    this.emailLoginForm = emailLoginForm;
    this.fromDate = fromDate;
    this.fromDateIcon = fromDateIcon;
    this.loginForm = loginForm;
    this.optionIcon = optionIcon;
    this.selectedAccount = selectedAccount;
    this.toDate = toDate;
    this.toDateIcon = toDateIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the outer CoordinatorLayout that bind received, not any of the eight looked-up
    // children.
    return rootView;
  }

  @NonNull
  public static ActivityCashBankBookFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without layout params from a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBankBookFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so this returns the layout root, which bind needs. parent only provides
    // layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cash_bank_book_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBankBookFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order from email_login_form to to_date_icon, so when several views are
    // absent, the one earliest in that order is reported.
    missingId: {
      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.from_date;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_date_icon;
      ImageView fromDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (fromDateIcon == null) {
        break missingId;
      }

      id = R.id.login_form;
      NestedScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.option_icon;
      ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.selected_account;
      TextView selectedAccount = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccount == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.to_date_icon;
      ImageView toDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (toDateIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout; the id checks
      // above do not cover the outer view's type.
      return new ActivityCashBankBookFiltersBinding((CoordinatorLayout) rootView, emailLoginForm,
          fromDate, fromDateIcon, loginForm, optionIcon, selectedAccount, toDate, toDateIcon);
    }
    // Only reached after a break, with id holding the id that failed, e.g.
    // com.renrira.ssms:id/to_date_icon when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, so its text differs for each
    // missing id but always starts the same way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
