/*
 * Gives code direct references to the 40 required child views under the NestedScrollView root of
 * the student_profile_detail_fragment layout. There are 19 text views, 17 of them paired by name
 * with a LinearLayout (cast with castView, password with passwordLayout), plus two
 * ShapeableImageViews, two unpaired layouts and two unpaired text views. Both inflate overloads
 * create the tree and hand it to bind. bind looks up each child in alphabetical ID order and
 * throws on the first one missing. Only a fully resolved tree reaches the private constructor, so
 * every public field is non-null and fixed for the life of the binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class StudentProfileDetailFragmentBinding implements ViewBinding {
  /**
   * The same object bind received, cast to NestedScrollView. getRoot returns it, and it is the
   * only view a caller needs to add to a container.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound from R.id.address_view. No text view shares its name stem; visitorAddress is found
   * separately under R.id.visitor_address.
   */
  @NonNull
  public final LinearLayout addressView;

  /**
   * Each text field that has a container with the same stem (cast and castView) needs both views
   * present, since bind throws if either is removed from the layout.
   */
  @NonNull
  public final TextView cast;

  @NonNull
  public final LinearLayout castView;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout categoryView;

  @NonNull
  public final TextView classIncharge;

  @NonNull
  public final LinearLayout classInchargeView;

  /**
   * Has no companion container field; contact and visitorAddress are the only two text views
   * without one.
   */
  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView doa;

  @NonNull
  public final LinearLayout doaView;

  @NonNull
  public final TextView dob;

  @NonNull
  public final LinearLayout dobView;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emailView;

  @NonNull
  public final TextView fatherContact;

  @NonNull
  public final LinearLayout fatherContactView;

  /**
   * One of the two ShapeableImageView fields, with motherImage. Both are looked up like any other
   * child, so both must exist under the root.
   */
  @NonNull
  public final ShapeableImageView fatherImage;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final LinearLayout fatherNameView;

  @NonNull
  public final TextView house;

  @NonNull
  public final LinearLayout houseView;

  @NonNull
  public final TextView maritalStatus;

  @NonNull
  public final LinearLayout maritalStatusView;

  /**
   * Together with addressView, one of the two containers with no text view of the same stem.
   */
  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final TextView motherContact;

  @NonNull
  public final LinearLayout motherContactView;

  @NonNull
  public final ShapeableImageView motherImage;

  @NonNull
  public final TextView motherName;

  @NonNull
  public final LinearLayout motherNameView;

  @NonNull
  public final TextView password;

  /**
   * Ends in Layout, as do phoneLayout, remarksLayout and userLayout, while the other paired
   * containers end in View. The suffix only mirrors the ID names and makes no difference in code.
   */
  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final LinearLayout remarksLayout;

  @NonNull
  public final TextView user;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView visitorAddress;

  @NonNull
  public final TextView whatsappNo;

  @NonNull
  public final LinearLayout whatsappNoView;

  /**
   * Takes 41 views in the same order as the fields. Many parameters share a type, so swapping two
   * TextView or LinearLayout arguments here or in bind still compiles but binds the wrong view.
   */
  private StudentProfileDetailFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addressView, @NonNull TextView cast, @NonNull LinearLayout castView,
      @NonNull TextView category, @NonNull LinearLayout categoryView,
      @NonNull TextView classIncharge, @NonNull LinearLayout classInchargeView,
      @NonNull TextView contact, @NonNull TextView doa, @NonNull LinearLayout doaView,
      @NonNull TextView dob, @NonNull LinearLayout dobView, @NonNull TextView email,
      @NonNull LinearLayout emailView, @NonNull TextView fatherContact,
      @NonNull LinearLayout fatherContactView, @NonNull ShapeableImageView fatherImage,
      @NonNull TextView fatherName, @NonNull LinearLayout fatherNameView, @NonNull TextView house,
      @NonNull LinearLayout houseView, @NonNull TextView maritalStatus,
      @NonNull LinearLayout maritalStatusView, @NonNull LinearLayout mobileLayout,
      @NonNull TextView motherContact, @NonNull LinearLayout motherContactView,
      @NonNull ShapeableImageView motherImage, @NonNull TextView motherName,
      @NonNull LinearLayout motherNameView, @NonNull TextView password,
      @NonNull LinearLayout passwordLayout, @NonNull TextView phone,
      @NonNull LinearLayout phoneLayout, @NonNull TextView remarks,
      @NonNull LinearLayout remarksLayout, @NonNull TextView user, @NonNull LinearLayout userLayout,
      @NonNull TextView visitorAddress, @NonNull TextView whatsappNo,
      @NonNull LinearLayout whatsappNoView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.cast = cast;
    this.castView = castView;
    this.category = category;
    this.categoryView = categoryView;
    this.classIncharge = classIncharge;
    this.classInchargeView = classInchargeView;
    this.contact = contact;
    this.doa = doa;
    this.doaView = doaView;
    this.dob = dob;
    this.dobView = dobView;
    this.email = email;
    this.emailView = emailView;
    this.fatherContact = fatherContact;
    this.fatherContactView = fatherContactView;
    this.fatherImage = fatherImage;
    this.fatherName = fatherName;
    this.fatherNameView = fatherNameView;
    this.house = house;
    this.houseView = houseView;
    this.maritalStatus = maritalStatus;
    this.maritalStatusView = maritalStatusView;
    this.mobileLayout = mobileLayout;
    this.motherContact = motherContact;
    this.motherContactView = motherContactView;
    this.motherImage = motherImage;
    this.motherName = motherName;
    this.motherNameView = motherNameView;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.remarks = remarks;
    this.remarksLayout = remarksLayout;
    this.user = user;
    this.userLayout = userLayout;
    this.visitorAddress = visitorAddress;
    this.whatsappNo = whatsappNo;
    this.whatsappNoView = whatsappNoView;
  }

  /**
   * Declared as NestedScrollView rather than View, so callers can use scroll view methods without
   * casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static StudentProfileDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentProfileDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the call returns the scroll view itself; parent, when given,
    // only lends its layout parameters.
    View root = inflater.inflate(R.layout.student_profile_detail_fragment, parent, false);
    // Attaching is done afterwards by addView, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so an inflated tree missing any required ID fails here with the
    // same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Can also wrap a root created elsewhere, but that root must be a NestedScrollView that holds
   * all 40 IDs.
   */
  @NonNull
  public static StudentProfileDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, from address_view to whatsapp_no_view. If both dob
      // and remarks are missing, the 11th lookup fails before the 34th, so the message names dob.
      id = R.id.address_view;
      // findChildViewById searches the children of rootView, and the result is cast to the
      // declared local type. A view with this ID but another class throws ClassCastException
      // instead of taking the missing-ID path.
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.cast;
      TextView cast = ViewBindings.findChildViewById(rootView, id);
      if (cast == null) {
        break missingId;
      }

      id = R.id.cast_view;
      LinearLayout castView = ViewBindings.findChildViewById(rootView, id);
      if (castView == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_view;
      LinearLayout categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.class_incharge;
      TextView classIncharge = ViewBindings.findChildViewById(rootView, id);
      if (classIncharge == null) {
        break missingId;
      }

      id = R.id.class_incharge_view;
      LinearLayout classInchargeView = ViewBindings.findChildViewById(rootView, id);
      if (classInchargeView == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.doa;
      TextView doa = ViewBindings.findChildViewById(rootView, id);
      if (doa == null) {
        break missingId;
      }

      id = R.id.doa_view;
      LinearLayout doaView = ViewBindings.findChildViewById(rootView, id);
      if (doaView == null) {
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

      id = R.id.father_contact;
      TextView fatherContact = ViewBindings.findChildViewById(rootView, id);
      if (fatherContact == null) {
        break missingId;
      }

      id = R.id.father_contact_view;
      LinearLayout fatherContactView = ViewBindings.findChildViewById(rootView, id);
      if (fatherContactView == null) {
        break missingId;
      }

      // Image views follow the same pattern; fatherImage is the 17th of the 40 checks.
      id = R.id.father_image;
      ShapeableImageView fatherImage = ViewBindings.findChildViewById(rootView, id);
      if (fatherImage == null) {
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

      id = R.id.house;
      TextView house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.house_view;
      LinearLayout houseView = ViewBindings.findChildViewById(rootView, id);
      if (houseView == null) {
        break missingId;
      }

      id = R.id.marital_status;
      TextView maritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatus == null) {
        break missingId;
      }

      id = R.id.marital_status_view;
      LinearLayout maritalStatusView = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusView == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.mother_contact;
      TextView motherContact = ViewBindings.findChildViewById(rootView, id);
      if (motherContact == null) {
        break missingId;
      }

      id = R.id.mother_contact_view;
      LinearLayout motherContactView = ViewBindings.findChildViewById(rootView, id);
      if (motherContactView == null) {
        break missingId;
      }

      id = R.id.mother_image;
      ShapeableImageView motherImage = ViewBindings.findChildViewById(rootView, id);
      if (motherImage == null) {
        break missingId;
      }

      id = R.id.mother_name;
      TextView motherName = ViewBindings.findChildViewById(rootView, id);
      if (motherName == null) {
        break missingId;
      }

      id = R.id.mother_name_view;
      LinearLayout motherNameView = ViewBindings.findChildViewById(rootView, id);
      if (motherNameView == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarks_layout;
      LinearLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarksLayout == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.visitor_address;
      TextView visitorAddress = ViewBindings.findChildViewById(rootView, id);
      if (visitorAddress == null) {
        break missingId;
      }

      id = R.id.whatsapp_no;
      TextView whatsappNo = ViewBindings.findChildViewById(rootView, id);
      if (whatsappNo == null) {
        break missingId;
      }

      id = R.id.whatsapp_no_view;
      LinearLayout whatsappNoView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappNoView == null) {
        break missingId;
      }

      // Reached only after all 40 lookups succeed. rootView is cast to NestedScrollView only here,
      // so a root of another type passes every lookup and then throws ClassCastException.
      return new StudentProfileDetailFragmentBinding((NestedScrollView) rootView, addressView, cast,
          castView, category, categoryView, classIncharge, classInchargeView, contact, doa,
          doaView, dob, dobView, email, emailView, fatherContact, fatherContactView, fatherImage,
          fatherName, fatherNameView, house, houseView, maritalStatus, maritalStatusView,
          mobileLayout, motherContact, motherContactView, motherImage, motherName, motherNameView,
          password, passwordLayout, phone, phoneLayout, remarks, remarksLayout, user, userLayout,
          visitorAddress, whatsappNo, whatsappNoView);
    }
    // The ID left by the failed lookup is turned into its full resource name, so a missing dob
    // produces a message ending in that resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this as a NullPointerException carrying the text, whichever of the 40 views is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
