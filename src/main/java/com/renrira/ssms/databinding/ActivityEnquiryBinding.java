/*
 * Binds the activity_enquiry layout's five TextInputLayout fields (address, email, message, mobile
 * and name) under a CoordinatorLayout root. Both inflate overloads inflate the layout and call
 * bind, which looks up the ids in the order address, email, message, mobile, name. It throws
 * naming the first id that is missing, so every field of a returned instance is non-null.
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

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityEnquiryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each field holds a TextInputLayout wrapper; the editable text sits inside it and is reached
   * through getEditText().
   */
  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputLayout messageInputLayout;

  @NonNull
  public final TextInputLayout mobileInputLayout;

  @NonNull
  public final TextInputLayout nameInputLayout;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance.
   */
  private ActivityEnquiryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout addressInputLayout, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextInputLayout messageInputLayout, @NonNull TextInputLayout mobileInputLayout,
      @NonNull TextInputLayout nameInputLayout) {
    this.rootView = rootView;
    this.addressInputLayout = addressInputLayout;
    this.emailInputLayout = emailInputLayout;
    this.messageInputLayout = messageInputLayout;
    this.mobileInputLayout = mobileInputLayout;
    this.nameInputLayout = nameInputLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the root is added to parent only by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_enquiry, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquiryBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor and lands on the exception below, with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.address_input_layout;
      TextInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.message_input_layout;
      TextInputLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.mobile_input_layout;
      TextInputLayout mobileInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputLayout == null) {
        break missingId;
      }

      // name_input_layout is checked last, so it is reported only when all four earlier fields are
      // present.
      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so a root that is not a CoordinatorLayout fails only
      // once every child was found.
      return new ActivityEnquiryBinding((CoordinatorLayout) rootView, addressInputLayout,
          emailInputLayout, messageInputLayout, mobileInputLayout, nameInputLayout);
    }
    // getResourceName yields the package:type/entry form of the id, e.g. a name ending in
    // id/mobile_input_layout when the mobile field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
