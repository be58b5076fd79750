/*
 * Holds direct references to the fifteen views of the activity_edit_student_profile layout so
 * callers can read and fill the student profile form without repeated id lookups. An instance
 * comes from either inflate overload, which builds the layout and hands its root to bind, or from
 * calling bind directly on a view tree that already exists. bind looks up every required child id
 * in a fixed order and either returns a fully populated instance or throws, so a returned binding
 * never holds a null view. getRoot exposes the CoordinatorLayout at the top of the tree.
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

public final class ActivityEditStudentProfileBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound as a TextView, unlike the neighbouring name and contact fields, which are EditText.
   */
  @NonNull
  public final TextView dob;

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
  public final EditText motherName;

  @NonNull
  public final TextView motherNameLabel;

  @NonNull
  public final EditText motherSalutation;

  @NonNull
  public final EditText phoneNo;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final TextView textView;

  /**
   * Private so that only bind creates instances, which means every argument has already been
   * checked for null.
   */
  private ActivityEditStudentProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView dob,
      @NonNull EditText email, @NonNull LinearLayout emailLoginForm, @NonNull EditText fatherName,
      @NonNull EditText fatherSalutation, @NonNull EditText firstName, @NonNull ImageView fromDateIcon,
      @NonNull EditText lastName, @NonNull NestedScrollView loginForm, @NonNull EditText motherName,
      @NonNull TextView motherNameLabel, @NonNull EditText motherSalutation, @NonNull EditText phoneNo,
      @NonNull EditText remarks, @NonNull TextView textView) {
    this.rootView = rootView;
    this.dob = dob;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.fatherName = fatherName;
    this.fatherSalutation = fatherSalutation;
    this.firstName = firstName;
    this.fromDateIcon = fromDateIcon;
    this.lastName = lastName;
    this.loginForm = loginForm;
    this.motherName = motherName;
    this.motherNameLabel = motherNameLabel;
    this.motherSalutation = motherSalutation;
    this.phoneNo = phoneNo;
    this.remarks = remarks;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityEditStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attachment is always false, so the parent's layout
    // params can shape the root while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_edit_student_profile, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditStudentProfileBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, which the exception message then reports.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; the block ends in
    // a return, so the error path runs only after a break.
    missingId: {
      // Lookups run in this fixed order, so if several ids are absent, only the first one in the
      // sequence is reported.
      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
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
      NestedScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.mother_name;
      EditText motherName = ViewBindings.findChildViewById(rootView, id);
      if (motherName == null) {
        break missingId;
      }

      id = R.id.mother_name_label;
      TextView motherNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (motherNameLabel == null) {
        break missingId;
      }

      id = R.id.mother_salutation;
      EditText motherSalutation = ViewBindings.findChildViewById(rootView, id);
      if (motherSalutation == null) {
        break missingId;
      }

      id = R.id.phone_no;
      EditText phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all fifteen lookups have succeeded.
      return new ActivityEditStudentProfileBinding((CoordinatorLayout) rootView, dob, email,
          emailLoginForm, fatherName, fatherSalutation, firstName, fromDateIcon, lastName,
          loginForm, motherName, motherNameLabel, motherSalutation, phoneNo, remarks, textView);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a layout
    // without phone_no produces a message ending in id/phone_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
