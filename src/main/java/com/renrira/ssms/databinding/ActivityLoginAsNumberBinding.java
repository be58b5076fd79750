/*
 * Binds the login-by-number layout. Its root is a FrameLayout holding back and next buttons, a
 * logo, a fragment container and a progress indicator. The inflate overloads build the tree and
 * pass the root to bind, which checks the five views in order and builds the binding only if all
 * are found. Otherwise it throws, naming the first view not found.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renrira.ssms.R;

public final class ActivityLoginAsNumberBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout, so callers get the root's concrete type without
   * casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * Private, so fields are set only from views that bind has already checked for null.
   */
  private ActivityLoginAsNumberBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton backButton, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ImageView logo, @NonNull MaterialButton nextButton,
      @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.fragmentContainer = fragmentContainer;
    this.logo = logo;
    this.nextButton = nextButton;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAsNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it after
   * inflating with attach set to false.
   */
  @NonNull
  public static ActivityLoginAsNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_as_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAsNumberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup that returns null breaks out to the throw with id still set to that view, so the
    // remaining views are not searched.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // bind only checks that the container view exists. It adds no fragment to it.
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivityLoginAsNumberBinding((FrameLayout) rootView, backButton, fragmentContainer,
          logo, nextButton, progressIndicator);
    }
    // Example: if nextButton is absent, id is R.id.nextButton here, and the message ends with its
    // resource name ending in id/nextButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
