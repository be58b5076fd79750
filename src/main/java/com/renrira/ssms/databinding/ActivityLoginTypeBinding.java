/*
 * Binds the login-type screen from R.layout.activity_login_type to typed fields: a
 * ConstraintLayout root and ten child views. Both inflate overloads inflate without attaching,
 * attach by hand when asked, then pass the root to bind. bind resolves each child by id and builds
 * the binding through the private constructor. A missing view makes bind throw, so callers never
 * see a binding with absent views.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

/**
 * Every field is final and non-null, since the only constructor is private and bind checks each
 * view before calling it.
 */
public final class ActivityLoginTypeBinding implements ViewBinding {
  /**
   * The cast in bind fixes this root's type, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageButton callLink;

  @NonNull
  public final LinearLayout contactUsLayout;

  @NonNull
  public final ImageButton facebookLink;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView msg;

  @NonNull
  public final MaterialButton otpButton;

  @NonNull
  public final MaterialButton userIdButton;

  @NonNull
  public final ImageButton webLink;

  @NonNull
  public final ImageButton whatsAppLink;

  /**
   * Private so every instance passes through bind's checks; the parameter order matches the field
   * order.
   */
  private ActivityLoginTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull ImageButton callLink,
      @NonNull LinearLayout contactUsLayout, @NonNull ImageButton facebookLink,
      @NonNull ImageView logo, @NonNull TextView msg, @NonNull MaterialButton otpButton,
      @NonNull MaterialButton userIdButton, @NonNull ImageButton webLink,
      @NonNull ImageButton whatsAppLink) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.callLink = callLink;
    this.contactUsLayout = contactUsLayout;
    this.facebookLink = facebookLink;
    this.logo = logo;
    this.msg = msg;
    this.otpButton = otpButton;
    this.userIdButton = userIdButton;
    this.webLink = webLink;
    this.whatsAppLink = whatsAppLink;
  }

  /**
   * Returns the root as a ConstraintLayout, so constraint-specific calls need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without the inflater attaching the root, so
    // the View returned is the layout's root.
    View root = inflater.inflate(R.layout.activity_login_type, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten child ids one at a time; the first miss ends the search.
   */
  @NonNull
  public static ActivityLoginTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Falling out of this block happens only through a break, so id then names the view that was
    // not found.
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.callLink;
      ImageButton callLink = ViewBindings.findChildViewById(rootView, id);
      if (callLink == null) {
        break missingId;
      }

      id = R.id.contactUsLayout;
      LinearLayout contactUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLayout == null) {
        break missingId;
      }

      id = R.id.facebookLink;
      ImageButton facebookLink = ViewBindings.findChildViewById(rootView, id);
      if (facebookLink == null) {
        break missingId;
      }

      // For example, if logo were absent, the four earlier lookups succeed, id becomes R.id.logo,
      // and the exception reports that name.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.otpButton;
      MaterialButton otpButton = ViewBindings.findChildViewById(rootView, id);
      if (otpButton == null) {
        break missingId;
      }

      id = R.id.userIdButton;
      MaterialButton userIdButton = ViewBindings.findChildViewById(rootView, id);
      if (userIdButton == null) {
        break missingId;
      }

      id = R.id.webLink;
      ImageButton webLink = ViewBindings.findChildViewById(rootView, id);
      if (webLink == null) {
        break missingId;
      }

      id = R.id.whatsAppLink;
      ImageButton whatsAppLink = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppLink == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout, even when
      // all children were found.
      return new ActivityLoginTypeBinding((ConstraintLayout) rootView, buttonsContainer, callLink,
          contactUsLayout, facebookLink, logo, msg, otpButton, userIdButton, webLink, whatsAppLink);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
