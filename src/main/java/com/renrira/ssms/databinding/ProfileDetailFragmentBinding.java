/*
 * Binds the views of the profile_detail_fragment layout to typed fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root to bind directly. bind
 * resolves twenty ids beneath the root in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id. Otherwise it returns an instance whose
 * fields are all set, and that instance holds nothing but these final references.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ProfileDetailFragmentBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given root to NestedScrollView, so a root of any other
   * type fails with ClassCastException and is never stored.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field is named in camel case after the layout id it was found under: R.id.aadhar_no gives
   * aadharNo, and R.id.aadhar_no_view gives aadharNoView. Every field is non-null once
   * construction succeeds.
   */
  @NonNull
  public final TextView aadharNo;

  @NonNull
  public final LinearLayout aadharNoView;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final LinearLayout contactView;

  @NonNull
  public final TextView dob;

  @NonNull
  public final LinearLayout dobView;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emailView;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final LinearLayout fatherNameView;

  @NonNull
  public final TextView password;

  @NonNull
  public final LinearLayout passwordView;

  @NonNull
  public final TextView qualification;

  @NonNull
  public final LinearLayout qualificationView;

  @NonNull
  public final TextView spouseName;

  @NonNull
  public final LinearLayout spouseNameView;

  @NonNull
  public final TextView userId;

  /**
   * Named after R.id.username_view, not after user_id. In the same way, addressView comes from
   * R.id.address_view, while the text field beside it is visitorAddress.
   */
  @NonNull
  public final LinearLayout usernameView;

  @NonNull
  public final TextView visitorAddress;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself only stores references and checks nothing.
   */
  private ProfileDetailFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView aadharNo,
      @NonNull LinearLayout aadharNoView, @NonNull LinearLayout addressView,
      @NonNull TextView contact, @NonNull LinearLayout contactView, @NonNull TextView dob,
      @NonNull LinearLayout dobView, @NonNull TextView email, @NonNull LinearLayout emailView,
      @NonNull TextView fatherName, @NonNull LinearLayout fatherNameView,
      @NonNull TextView password, @NonNull LinearLayout passwordView,
      @NonNull TextView qualification, @NonNull LinearLayout qualificationView,
      @NonNull TextView spouseName, @NonNull LinearLayout spouseNameView,
      @NonNull TextView userId, @NonNull LinearLayout usernameView,
      @NonNull TextView visitorAddress) {
    this.rootView = rootView;
    this.aadharNo = aadharNo;
    this.aadharNoView = aadharNoView;
    this.addressView = addressView;
    this.contact = contact;
    this.contactView = contactView;
    this.dob = dob;
    this.dobView = dobView;
    this.email = email;
    this.emailView = emailView;
    this.fatherName = fatherName;
    this.fatherNameView = fatherNameView;
    this.password = password;
    this.passwordView = passwordView;
    this.qualification = qualification;
    this.qualificationView = qualificationView;
    this.spouseName = spouseName;
    this.spouseNameView = spouseNameView;
    this.userId = userId;
    this.usernameView = usernameView;
    this.visitorAddress = visitorAddress;
  }

  /**
   * Returns the same NestedScrollView that bind received, typed more narrowly than the View that
   * ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static ProfileDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always left to the next step, so the inflater returns the new root rather than
    // the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.profile_detail_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below it. The only normal
    // exit is the return at the block's end, so the code after the block runs only on failure.
    missingId: {
      id = R.id.aadhar_no;
      // A null result means no view with this id exists below the root. A view found with the
      // right id but the wrong class fails on the assignment cast instead.
      TextView aadharNo = ViewBindings.findChildViewById(rootView, id);
      if (aadharNo == null) {
        break missingId;
      }

      id = R.id.aadhar_no_view;
      LinearLayout aadharNoView = ViewBindings.findChildViewById(rootView, id);
      if (aadharNoView == null) {
        break missingId;
      }

      id = R.id.address_view;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_view;
      LinearLayout contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.dob_view;
      LinearLayout dobView = ViewBindings.findChildViewById(rootView, id);
      if (dobView == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_view;
      LinearLayout emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.father_name_view;
      LinearLayout fatherNameView = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameView == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_view;
      LinearLayout passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.qualification;
      TextView qualification = ViewBindings.findChildViewById(rootView, id);
      if (qualification == null) {
        break missingId;
      }

      id = R.id.qualification_view;
      LinearLayout qualificationView = ViewBindings.findChildViewById(rootView, id);
      if (qualificationView == null) {
        break missingId;
      }

      id = R.id.spouse_name;
      TextView spouseName = ViewBindings.findChildViewById(rootView, id);
      if (spouseName == null) {
        break missingId;
      }

      id = R.id.spouse_name_view;
      LinearLayout spouseNameView = ViewBindings.findChildViewById(rootView, id);
      if (spouseNameView == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.username_view;
      LinearLayout usernameView = ViewBindings.findChildViewById(rootView, id);
      if (usernameView == null) {
        break missingId;
      }

      id = R.id.visitor_address;
      TextView visitorAddress = ViewBindings.findChildViewById(rootView, id);
      if (visitorAddress == null) {
        break missingId;
      }

      // All twenty lookups succeeded by this point. The root is cast to NestedScrollView, which
      // throws ClassCastException if the layout's top view has another type.
      return new ProfileDetailFragmentBinding((NestedScrollView) rootView, aadharNo, aadharNoView,
          addressView, contact, contactView, dob, dobView, email, emailView, fatherName,
          fatherNameView, password, passwordView, qualification, qualificationView, spouseName,
          spouseNameView, userId, usernameView, visitorAddress);
    }
    // Example: if aadhar_no and aadhar_no_view are found but address_view is not, id still holds
    // R.id.address_view when the block is left, so that name is reported. Lookups after the first
    // miss never run, so only one missing id is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
