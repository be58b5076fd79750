/*
 * Gives the login screen typed, non-null references to its views so callers don't look each one up
 * by id. Both inflate overloads build the tree from R.layout.activity_login and pass its root to
 * bind. bind can also be called on a tree inflated elsewhere. bind finds every child view by id
 * and hands them to the private constructor. The ScrollView root and nineteen child views sit in
 * final fields, set once and never reassigned. If any required view is absent, bind throws instead
 * of returning a partial binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.font.NeonTextView;

/**
 * Instances come only from bind, so any binding object holds every one of its views, all found
 * under the same root.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its declared type is the type bind casts the root
   * to, so the layout's root must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout actionView;

  @NonNull
  public final ImageButton callLink;

  @NonNull
  public final MaterialButton changeInstituteButton;

  @NonNull
  public final LinearLayout contactUsLayout;

  @NonNull
  public final ImageButton facebookLink;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final NeonTextView instName;

  @NonNull
  public final ImageView instituteImg;

  @NonNull
  public final MaterialButton loginAsGuest;

  @NonNull
  public final LinearLayout loginAsGuestView;

  @NonNull
  public final LinearLayout logoView;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordTextLayout;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameTextLayout;

  @NonNull
  public final ImageButton webLink;

  @NonNull
  public final ImageButton whatsAppLink;

  /**
   * Private so the lookups and null checks in bind cannot be bypassed; the arguments arrive in the
   * same order as the fields they fill.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout actionView,
      @NonNull ImageButton callLink, @NonNull MaterialButton changeInstituteButton,
      @NonNull LinearLayout contactUsLayout, @NonNull ImageButton facebookLink,
      @NonNull LinearLayout fieldsLayout, @NonNull MaterialButton forgotPasswordButton,
      @NonNull NeonTextView instName, @NonNull ImageView instituteImg,
      @NonNull MaterialButton loginAsGuest, @NonNull LinearLayout loginAsGuestView,
      @NonNull LinearLayout logoView, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordTextLayout, @NonNull MaterialButton signInButton,
      @NonNull TextInputEditText username, @NonNull TextInputLayout usernameTextLayout,
      @NonNull ImageButton webLink, @NonNull ImageButton whatsAppLink) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.callLink = callLink;
    this.changeInstituteButton = changeInstituteButton;
    this.contactUsLayout = contactUsLayout;
    this.facebookLink = facebookLink;
    this.fieldsLayout = fieldsLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.instName = instName;
    this.instituteImg = instituteImg;
    this.loginAsGuest = loginAsGuest;
    this.loginAsGuestView = loginAsGuestView;
    this.logoView = logoView;
    this.password = password;
    this.passwordTextLayout = passwordTextLayout;
    this.signInButton = signInButton;
    this.username = username;
    this.usernameTextLayout = usernameTextLayout;
    this.webLink = webLink;
    this.whatsAppLink = whatsAppLink;
  }

  /**
   * Narrowing ViewBinding's View return type to ScrollView lets callers use ScrollView methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, so its
   * layout_* attributes are not applied.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent, when given, is still used for layout params, and attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent requires a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order; only the first one not found is
   * reported.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Control can leave this block normally only through the return at its end, so reaching the
    // code after it means a lookup failed and id still holds that lookup's id.
    missingId: {
      id = R.id.action_view;
      // findChildViewById searches the descendants of rootView, not rootView itself. A view with
      // this id but of another class fails with ClassCastException at this assignment rather than
      // reading as missing.
      RelativeLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.callLink;
      ImageButton callLink = ViewBindings.findChildViewById(rootView, id);
      if (callLink == null) {
        break missingId;
      }

      id = R.id.changeInstituteButton;
      MaterialButton changeInstituteButton = ViewBindings.findChildViewById(rootView, id);
      if (changeInstituteButton == null) {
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

      id = R.id.fields_layout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      MaterialButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.inst_name;
      NeonTextView instName = ViewBindings.findChildViewById(rootView, id);
      if (instName == null) {
        break missingId;
      }

      id = R.id.institute_img;
      ImageView instituteImg = ViewBindings.findChildViewById(rootView, id);
      if (instituteImg == null) {
        break missingId;
      }

      id = R.id.login_as_guest;
      MaterialButton loginAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (loginAsGuest == null) {
        break missingId;
      }

      id = R.id.login_as_guest_view;
      LinearLayout loginAsGuestView = ViewBindings.findChildViewById(rootView, id);
      if (loginAsGuestView == null) {
        break missingId;
      }

      id = R.id.logo_view;
      LinearLayout logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // For example, if the layout lacked the password field, every lookup through logo_view
      // succeeds, id becomes R.id.password, this check breaks out, and the exception names that
      // id.
      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_text_layout;
      TextInputLayout passwordTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_text_layout;
      TextInputLayout usernameTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextLayout == null) {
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

      // Reached only when all nineteen lookups succeeded; the cast fails with ClassCastException
      // if the layout's root is not a ScrollView.
      return new ActivityLoginBinding((ScrollView) rootView, actionView, callLink,
          changeInstituteButton, contactUsLayout, facebookLink, fieldsLayout, forgotPasswordButton,
          instName, instituteImg, loginAsGuest, loginAsGuestView, logoView, password,
          passwordTextLayout, signInButton, username, usernameTextLayout, webLink, whatsAppLink);
    }
    // getResourceName gives the full package:type/entry form of the id, which makes the message
    // point at one exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
