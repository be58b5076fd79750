/*
 * Holds typed references to the widgets of the OTP entry screen, whose root is a ScrollView.
 * inflate builds the tree from the activity_otp layout and passes its root to bind. bind resolves
 * each required child by ID in a fixed order and returns a complete instance, or throws with the
 * name of the first ID it could not find. Every field is final and assigned once, so callers can
 * read them without null checks.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityOtpBinding implements ViewBinding {
  /**
   * The inflated root; mainScrollView refers to this same ScrollView, so the two fields are
   * interchangeable.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView loginAsDifferentUser;

  @NonNull
  public final LinearLayout loginAsDifferentUserLayout;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final MaterialButton otpButton;

  @NonNull
  public final TextInputEditText otpField;

  @NonNull
  public final TextInputLayout otpFieldLayout;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final LinearLayout resendOtpLinearLayout;

  @NonNull
  public final TextView resendOtpSeconds;

  private ActivityOtpBinding(@NonNull ScrollView rootView, @NonNull TextView loginAsDifferentUser,
      @NonNull LinearLayout loginAsDifferentUserLayout, @NonNull ScrollView mainScrollView,
      @NonNull MaterialButton otpButton, @NonNull TextInputEditText otpField,
      @NonNull TextInputLayout otpFieldLayout, @NonNull TextView resendOtp,
      @NonNull LinearLayout resendOtpLinearLayout, @NonNull TextView resendOtpSeconds) {
    this.rootView = rootView;
    this.loginAsDifferentUser = loginAsDifferentUser;
    this.loginAsDifferentUserLayout = loginAsDifferentUserLayout;
    this.mainScrollView = mainScrollView;
    this.otpButton = otpButton;
    this.otpField = otpField;
    this.otpFieldLayout = otpFieldLayout;
    this.resendOtp = resendOtp;
    this.resendOtpLinearLayout = resendOtpLinearLayout;
    this.resendOtpSeconds = resendOtpSeconds;
  }

  /**
   * Returns the ScrollView type rather than View, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Standalone inflation: no parent supplies layout parameters and nothing is attached, so the
   * caller must place the returned root.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    // attachToParent true needs a non-null parent, since the root is added to it here rather than
    // by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the failed ID. Normal completion can't fall through, because the block ends in a return.
    missingId: {
      id = R.id.login_as_different_user;
      TextView loginAsDifferentUser = ViewBindings.findChildViewById(rootView, id);
      if (loginAsDifferentUser == null) {
        break missingId;
      }

      id = R.id.login_as_different_user_layout;
      LinearLayout loginAsDifferentUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginAsDifferentUserLayout == null) {
        break missingId;
      }

      // The root is itself the main scroll view. findChildViewById looks only at descendants of
      // the root, so a cast is used instead of a lookup, and any root type other than ScrollView
      // throws ClassCastException here.
      ScrollView mainScrollView = (ScrollView) rootView;

      id = R.id.otp_button;
      MaterialButton otpButton = ViewBindings.findChildViewById(rootView, id);
      if (otpButton == null) {
        break missingId;
      }

      id = R.id.otp_field;
      TextInputEditText otpField = ViewBindings.findChildViewById(rootView, id);
      if (otpField == null) {
        break missingId;
      }

      id = R.id.otp_field_layout;
      TextInputLayout otpFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpFieldLayout == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.resend_otp_linear_layout;
      LinearLayout resendOtpLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpLinearLayout == null) {
        break missingId;
      }

      id = R.id.resend_otp_seconds;
      TextView resendOtpSeconds = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpSeconds == null) {
        break missingId;
      }

      return new ActivityOtpBinding((ScrollView) rootView, loginAsDifferentUser,
          loginAsDifferentUserLayout, mainScrollView, otpButton, otpField, otpFieldLayout, resendOtp,
          resendOtpLinearLayout, resendOtpSeconds);
    }
    // Builds the message from the resource name of the missing ID. For example, if
    // login_as_different_user, its layout and otp_button were found but otp_field was not, the
    // message ends in id/otp_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
