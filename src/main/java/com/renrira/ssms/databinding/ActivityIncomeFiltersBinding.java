/*
 * Binds the income filters layout under a CoordinatorLayout root. Its fields are a text input
 * layout for accounts, from and to date labels with their icons, and the scroll view and linear
 * layout that hold them. inflate builds the tree from R.layout.activity_income_filters and passes
 * it to bind. bind resolves the seven children by id in declaration order. It either returns a
 * holder with all of them or throws a NullPointerException naming the first id it could not find.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityIncomeFiltersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The TextInputLayout container from R.id.accountsInput, not the text field inside it.
   */
  @NonNull
  public final TextInputLayout accountsInput;

  @NonNull
  public final LinearLayout emailLoginForm;

  /**
   * Each date label and its icon are separate fields from separate ids: from_date with
   * from_date_icon, and to_date with to_date_icon.
   */
  @NonNull
  public final TextView fromDate;

  @NonNull
  public final ImageView fromDateIcon;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final ImageView toDateIcon;

  /**
   * Private; bind is the only caller, and it calls this only when all seven children exist.
   */
  private ActivityIncomeFiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout accountsInput, @NonNull LinearLayout emailLoginForm,
      @NonNull TextView fromDate, @NonNull ImageView fromDateIcon, @NonNull ScrollView loginForm,
      @NonNull TextView toDate, @NonNull ImageView toDateIcon) {
    this.rootView = rootView;
    this.accountsInput = accountsInput;
    this.emailLoginForm = emailLoginForm;
    this.fromDate = fromDate;
    this.fromDateIcon = fromDateIcon;
    this.loginForm = loginForm;
    this.toDate = toDate;
    this.toDateIcon = toDateIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ActivityIncomeFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   * Otherwise the root stays detached.
   */
  @NonNull
  public static ActivityIncomeFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_income_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeFiltersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource ID.
    int id;
    // Seven sequential checks. For example, with login_form and to_date both absent, id stops at
    // login_form because it is checked earlier.
    missingId: {
      id = R.id.accountsInput;
      TextInputLayout accountsInput = ViewBindings.findChildViewById(rootView, id);
      if (accountsInput == null) {
        break missingId;
      }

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
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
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

      // The CoordinatorLayout cast happens only after every child is found, so a wrong root type
      // surfaces here as ClassCastException.
      return new ActivityIncomeFiltersBinding((CoordinatorLayout) rootView, accountsInput,
          emailLoginForm, fromDate, fromDateIcon, loginForm, toDate, toDateIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
