/*
 * Gives typed access to the views of the activity_change_password layout. Either inflate overload
 * builds the layout and passes its top-level view to bind. bind looks up six child views by ID and
 * hands them, with the top-level view cast to CoordinatorLayout, to the private constructor. If
 * any view is missing, bind throws a NullPointerException naming that ID, so every field of a
 * built instance is set.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.renrira.ssms.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. Every public field below is a view found
   * beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView appForm;

  @NonNull
  public final MaterialButton changePasswordBtn;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputEditText oldPassword;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument arrives
   * null.
   */
  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView appForm, @NonNull MaterialButton changePasswordBtn,
      @NonNull TextInputEditText confirmPassword, @NonNull TextInputEditText newPassword,
      @NonNull TextInputEditText oldPassword, @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.changePasswordBtn = changePasswordBtn;
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top-level view gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build matching layout params. The view is
    // always created detached and is added below only on request, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block ends in one of two ways. It either returns a finished binding or breaks
    // out to the error path, with id still holding the ID whose lookup came back null.
    missingId: {
      id = R.id.app_form;
      NestedScrollView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.change_password_btn;
      MaterialButton changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      TextInputEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      TextInputEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a CoordinatorLayout; any other type throws
      // ClassCastException here.
      return new ActivityChangePasswordBinding((CoordinatorLayout) rootView, appForm,
          changePasswordBtn, confirmPassword, newPassword, oldPassword, progressIndicator);
    }
    // getResourceName turns the failed numeric ID into its readable package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
