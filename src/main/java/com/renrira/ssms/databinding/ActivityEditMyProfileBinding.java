/*
 * Binds the views of the activity_edit_my_profile layout to typed fields, so an activity can reach
 * them without its own lookups. A caller starts with one of the two inflate methods, or calls bind
 * on a view that is already inflated. Both routes end in bind, which looks up fifteen views by ID
 * under the root and only then calls the private constructor. Every field is final and set once,
 * so a binding describes one inflated view tree and must be rebuilt after a new inflation. If the
 * layout lacks any of these IDs, bind throws rather than returning a partial binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityEditMyProfileBinding implements ViewBinding {
  /**
   * This is the layout's root, returned by getRoot. bind casts the view it is given to
   * CoordinatorLayout, so a root of any other type fails with a ClassCastException, but only once
   * every child has been found.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final TextInputLayout dobLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final TextInputEditText fatherName;

  @NonNull
  public final TextInputLayout fatherNameLayout;

  @NonNull
  public final TextInputEditText fatherSalutation;

  @NonNull
  public final TextInputLayout fatherSalutationLayout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  /**
   * Unlike the other text fields, lastName has no matching TextInputLayout field in this binding,
   * so nothing here gives a layout handle for it.
   */
  @NonNull
  public final TextInputEditText lastName;

  /**
   * This is declared as ScrollView, and emailLoginForm as LinearLayout. The lookups in bind are
   * typed to match, so changing either view's class in the XML means changing these declarations
   * as well.
   */
  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final TextInputEditText phoneNo;

  @NonNull
  public final TextInputLayout phoneNoLayout;

  private ActivityEditMyProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText dob, @NonNull TextInputLayout dobLayout,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailLayout,
      @NonNull LinearLayout emailLoginForm, @NonNull TextInputEditText fatherName,
      @NonNull TextInputLayout fatherNameLayout, @NonNull TextInputEditText fatherSalutation,
      @NonNull TextInputLayout fatherSalutationLayout, @NonNull TextInputEditText firstName,
      @NonNull TextInputLayout firstNameLayout, @NonNull TextInputEditText lastName,
      @NonNull ScrollView loginForm, @NonNull TextInputEditText phoneNo,
      @NonNull TextInputLayout phoneNoLayout) {
    this.rootView = rootView;
    this.dob = dob;
    this.dobLayout = dobLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.emailLoginForm = emailLoginForm;
    this.fatherName = fatherName;
    this.fatherNameLayout = fatherNameLayout;
    this.fatherSalutation = fatherSalutation;
    this.fatherSalutationLayout = fatherSalutationLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.loginForm = loginForm;
    this.phoneNo = phoneNo;
    this.phoneNoLayout = phoneNoLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root stored by the constructor rather than doing a fresh lookup, so it is the
    // same object for the life of the binding.
    return rootView;
  }

  @NonNull
  public static ActivityEditMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no parent to derive layout parameters
    // from, so the root keeps only what its own XML can produce without one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false even when the caller asked for attachment. The
    // parent is passed only so the inflater can build layout parameters for the root, and the
    // attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_edit_my_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException. The view is added as the parent's last child.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing ID throws while the root is already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditMyProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.dob;
      // findChildViewById searches under rootView for this ID and returns null when it is absent.
      // Its generic result is cast to the declared type, so an ID that sits on a view of another
      // class throws a ClassCastException here instead of breaking out.
      TextInputEditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        // Breaking out skips the return and lands on the throw below, with id still holding this
        // lookup's ID. Because the lookups run in this order, if both dob and email are missing
        // the message names dob.
        break missingId;
      }

      id = R.id.dob_layout;
      TextInputLayout dobLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobLayout == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextInputEditText fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.father_name_layout;
      TextInputLayout fatherNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameLayout == null) {
        break missingId;
      }

      id = R.id.father_salutation;
      TextInputEditText fatherSalutation = ViewBindings.findChildViewById(rootView, id);
      if (fatherSalutation == null) {
        break missingId;
      }

      id = R.id.father_salutation_layout;
      TextInputLayout fatherSalutationLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatherSalutationLayout == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.phone_no;
      TextInputEditText phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.phone_no_layout;
      TextInputLayout phoneNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast of rootView is the last
      // check, and a failure there is not covered by the missing-ID message.
      return new ActivityEditMyProfileBinding((CoordinatorLayout) rootView, dob, dobLayout, email,
          emailLayout, emailLoginForm, fatherName, fatherNameLayout, fatherSalutation,
          fatherSalutationLayout, firstName, firstNameLayout, lastName, loginForm, phoneNo,
          phoneNoLayout);
    }
    // getResourceName turns the numeric ID back into a package:type/entry name, for example
    // com.renrira.ssms:id/dob, so the message shows the XML name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException. Nothing in this class catches it, so it
    // propagates out of bind and out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
