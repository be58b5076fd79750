/*
 * Binds the views of the fee due filter layout the same way: the inflate methods build the tree
 * and pass its root to bind. bind looks up six views by id, and it returns an object only when all
 * six are present. Otherwise it throws, naming the first missing id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Only bind can create an instance, so every field is non-null and refers into the tree that
 * getRoot returns.
 */
public final class ActivitySchoolFeeDueFiltersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout belowView;

  @NonNull
  public final EditText circularMessage;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final NestedScrollView loginForm;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final TextView percentageValue;

  /**
   * One argument per field, in field order; bind checks each one for null before calling.
   */
  private ActivitySchoolFeeDueFiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout belowView, @NonNull EditText circularMessage,
      @NonNull LinearLayout emailLoginForm, @NonNull NestedScrollView loginForm,
      @NonNull ImageView optionIcon, @NonNull TextView percentageValue) {
    this.rootView = rootView;
    this.belowView = belowView;
    this.circularMessage = circularMessage;
    this.emailLoginForm = emailLoginForm;
    this.loginForm = loginForm;
    this.optionIcon = optionIcon;
    this.percentageValue = percentageValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolFeeDueFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolFeeDueFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off so the layout's own root is returned; if attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_school_fee_due_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFeeDueFiltersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out with id still set to that view's id; the later lookups are
    // skipped.
    missingId: {
      id = R.id.below_view;
      LinearLayout belowView = ViewBindings.findChildViewById(rootView, id);
      if (belowView == null) {
        break missingId;
      }

      id = R.id.circular_message;
      // The local's declared type is the cast target, so the view with id circular_message must be
      // an EditText.
      EditText circularMessage = ViewBindings.findChildViewById(rootView, id);
      if (circularMessage == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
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

      id = R.id.percentage_value;
      TextView percentageValue = ViewBindings.findChildViewById(rootView, id);
      if (percentageValue == null) {
        break missingId;
      }

      // Casts the root only after all six lookups succeed; a root that is not a CoordinatorLayout
      // throws a ClassCastException here.
      return new ActivitySchoolFeeDueFiltersBinding((CoordinatorLayout) rootView, belowView,
          circularMessage, emailLoginForm, loginForm, optionIcon, percentageValue);
    }
    // Builds the error message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
