/*
 * Binds the views of the activity_edit_staff_profile layout, thirteen of them plus the root, to
 * typed fields. inflate produces the view tree, and bind finds every child by ID in a fixed order.
 * It then either builds the binding through the private constructor or throws with the first ID it
 * could not find. This layout uses plain EditText and TextView widgets rather than Material text
 * layouts, and a NestedScrollView where ActivityEditMyProfileBinding uses a ScrollView.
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

public final class ActivityEditStaffProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * dob and doj are held as TextView, not EditText, so code using this binding has only the
   * TextView API for them. A layout that declares them as EditText still fits, since EditText is a
   * TextView subclass.
   */
  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView doj;

  /**
   * dojIcon and fromDateIcon are both ImageView, and only their IDs tell them apart in bind.
   */
  @NonNull
  public final ImageView dojIcon;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final EditText fatherName;

  @NonNull
  public final EditText fatherSalutation;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView fromDateIcon;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final NestedScrollView loginForm;

  @NonNull
  public final EditText phoneNo;

  @NonNull
  public final TextView textView;

  private ActivityEditStaffProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView dob,
      @NonNull TextView doj, @NonNull ImageView dojIcon, @NonNull EditText email,
      @NonNull LinearLayout emailLoginForm, @NonNull EditText fatherName,
      @NonNull EditText fatherSalutation, @NonNull EditText firstName,
      @NonNull ImageView fromDateIcon, @NonNull EditText lastName,
      @NonNull NestedScrollView loginForm, @NonNull EditText phoneNo, @NonNull TextView textView) {
    this.rootView = rootView;
    this.dob = dob;
    this.doj = doj;
    this.dojIcon = dojIcon;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.fatherName = fatherName;
    this.fatherSalutation = fatherSalutation;
    this.firstName = firstName;
    this.fromDateIcon = fromDateIcon;
    this.lastName = lastName;
    this.loginForm = loginForm;
    this.phoneNo = phoneNo;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStaffProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStaffProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards. parent is still passed so the root's
    // layout parameters come from it, and it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_staff_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStaffProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.dob;
      // Each lookup breaks out on null, leaving id set to the failing ID. Since dob comes first, a
      // layout lacking both dob and textView reports dob.
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.doj;
      TextView doj = ViewBindings.findChildViewById(rootView, id);
      if (doj == null) {
        break missingId;
      }

      id = R.id.doj_icon;
      ImageView dojIcon = ViewBindings.findChildViewById(rootView, id);
      if (dojIcon == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.father_name;
      EditText fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.father_salutation;
      EditText fatherSalutation = ViewBindings.findChildViewById(rootView, id);
      if (fatherSalutation == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.from_date_icon;
      ImageView fromDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (fromDateIcon == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.login_form;
      // Typed as NestedScrollView, so a layout whose login_form is a plain ScrollView fails this
      // assignment with a ClassCastException; ScrollView is not a NestedScrollView subclass.
      NestedScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.phone_no;
      EditText phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all thirteen lookups have
      // succeeded.
      return new ActivityEditStaffProfileBinding((CoordinatorLayout) rootView, dob, doj, dojIcon,
          email, emailLoginForm, fatherName, fatherSalutation, firstName, fromDateIcon, lastName,
          loginForm, phoneNo, textView);
    }
    // This is reached only through a break, so id is the first ID whose lookup returned null.
    // getResourceName gives a readable name such as com.renrira.ssms:id/doj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
