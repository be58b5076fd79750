/*
 * Wraps the profile detail layout so callers get typed references to its rows instead of looking
 * them up one at a time. A caller gets an instance from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or calls bind on a view tree it inflated itself.
 * bind finds every required child by ID in a fixed order. It then either builds the binding
 * holding all of them or throws on the first one it cannot find. All references are final, so an
 * instance stays tied to the one tree it was bound to.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

/**
 * Holds the scroll root plus 35 child references. All of them are set once by the private
 * constructor, which only bind calls, so every field is non-null whenever an instance exists.
 */
public final class SProfileDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressView;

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

  @NonNull
  public final TextView contact;

  @NonNull
  public final LinearLayout contactView;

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
   * One of three fields with no LinearLayout partner. Because it is typed ShapeableImageView, a
   * layout that put a plain ImageView under this ID would fail in bind with ClassCastException at
   * the assignment, not with the missing-view exception.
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

  /**
   * Typed MaterialButton rather than TextView and has no paired LinearLayout, so changing its
   * widget type in the layout means changing this field, its constructor parameter and its lookup
   * in bind together.
   */
  @NonNull
  public final MaterialButton inchargeMobile;

  @NonNull
  public final TextView maritalStatus;

  @NonNull
  public final LinearLayout maritalStatusView;

  @NonNull
  public final TextView motherContact;

  @NonNull
  public final LinearLayout motherContactView;

  /**
   * Like fatherImage, it has no LinearLayout partner and a wrong widget type under its ID fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView motherImage;

  @NonNull
  public final TextView motherName;

  @NonNull
  public final LinearLayout motherNameView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneView;

  @NonNull
  public final TextView whatsappNo;

  @NonNull
  public final LinearLayout whatsappNoView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument list in bind's return statement. Most arguments
   * share the TextView or LinearLayout type, so a swapped pair would still compile but attach the
   * wrong view to a field.
   */
  private SProfileDetailFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView address, @NonNull LinearLayout addressView, @NonNull TextView cast,
      @NonNull LinearLayout castView, @NonNull TextView category,
      @NonNull LinearLayout categoryView, @NonNull TextView classIncharge,
      @NonNull LinearLayout classInchargeView, @NonNull TextView contact,
      @NonNull LinearLayout contactView, @NonNull TextView doa, @NonNull LinearLayout doaView,
      @NonNull TextView dob, @NonNull LinearLayout dobView, @NonNull TextView email,
      @NonNull LinearLayout emailView, @NonNull TextView fatherContact,
      @NonNull LinearLayout fatherContactView, @NonNull ShapeableImageView fatherImage,
      @NonNull TextView fatherName, @NonNull LinearLayout fatherNameView, @NonNull TextView house,
      @NonNull LinearLayout houseView, @NonNull MaterialButton inchargeMobile,
      @NonNull TextView maritalStatus, @NonNull LinearLayout maritalStatusView,
      @NonNull TextView motherContact, @NonNull LinearLayout motherContactView,
      @NonNull ShapeableImageView motherImage, @NonNull TextView motherName,
      @NonNull LinearLayout motherNameView, @NonNull TextView phone,
      @NonNull LinearLayout phoneView, @NonNull TextView whatsappNo,
      @NonNull LinearLayout whatsappNoView) {
    this.rootView = rootView;
    this.address = address;
    this.addressView = addressView;
    this.cast = cast;
    this.castView = castView;
    this.category = category;
    this.categoryView = categoryView;
    this.classIncharge = classIncharge;
    this.classInchargeView = classInchargeView;
    this.contact = contact;
    this.contactView = contactView;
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
    this.inchargeMobile = inchargeMobile;
    this.maritalStatus = maritalStatus;
    this.maritalStatusView = maritalStatusView;
    this.motherContact = motherContact;
    this.motherContactView = motherContactView;
    this.motherImage = motherImage;
    this.motherName = motherName;
    this.motherNameView = motherNameView;
    this.phone = phone;
    this.phoneView = phoneView;
    this.whatsappNo = whatsappNo;
    this.whatsappNoView = whatsappNoView;
  }

  /**
   * Returns the same NestedScrollView that bind received, so whatever the caller attaches or
   * returns is exactly the tree the public fields point into.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container. It behaves the same as inflate(inflater, null, false).
   */
  @NonNull
  public static SProfileDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SProfileDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build layout params for the root.
    // Attachment is hard-coded to false here and done by hand below, so the root is never added
    // twice.
    View root = inflater.inflate(R.layout.s_profile_detail_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root has already been added to parent
    // even though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, including one the caller inflated itself. The
   * root must be a NestedScrollView. That cast happens only after all 35 lookups succeed, so a
   * wrong root type shows up as ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static SProfileDetailFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block is the single exit for failures. A break jumps to the shared error path
    // after the block, while reaching the end of the block means every lookup succeeded and the
    // method returns.
    missingId: {
      // Each step assigns id before its lookup, so after a break id holds exactly the ID that
      // failed. Lookups run in field order, so when several views are missing only the first in
      // this sequence is reported.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_view;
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

      id = R.id.contact_view;
      LinearLayout contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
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

      id = R.id.incharge_mobile;
      MaterialButton inchargeMobile = ViewBindings.findChildViewById(rootView, id);
      if (inchargeMobile == null) {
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

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_view;
      LinearLayout phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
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

      // The root cast happens here, after all lookups. The argument order must match the
      // constructor parameters one to one.
      return new SProfileDetailFragmentBinding((NestedScrollView) rootView, address, addressView,
          cast, castView, category, categoryView, classIncharge, classInchargeView, contact,
          contactView, doa, doaView, dob, dobView, email, emailView, fatherContact,
          fatherContactView, fatherImage, fatherName, fatherNameView, house, houseView,
          inchargeMobile, maritalStatus, maritalStatusView, motherContact, motherContactView,
          motherImage, motherName, motherNameView, phone, phoneView, whatsappNo, whatsappNoView);
    }
    // getResourceName turns the integer ID into its package-qualified name. A missing address
    // view, for example, gives a name of the form package:id/address, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException, so a caller that wants to handle a missing view
    // must catch that type. Nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
