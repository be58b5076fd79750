/*
 * Binds the staff_enquiry_list_item layout: a MaterialCardView root containing an ImageButton call
 * and TextViews for address, enquiry number, father's name, name and status. inflate builds the
 * card and passes its root to bind, which resolves the six children by ID and constructs the
 * binding only when every one is found.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class StaffEnquiryListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageButton call;

  @NonNull
  public final TextView enquiryNo;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  private StaffEnquiryListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView address, @NonNull ImageButton call, @NonNull TextView enquiryNo,
      @NonNull TextView fatherName, @NonNull TextView name, @NonNull TextView status) {
    this.rootView = rootView;
    this.address = address;
    this.call = call;
    this.enquiryNo = enquiryNo;
    this.fatherName = fatherName;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffEnquiryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffEnquiryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the card get that parent's layout params, while
    // the inflater still returns the card itself, which bind expects.
    View root = inflater.inflate(R.layout.staff_enquiry_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffEnquiryListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for failures: any null lookup breaks to the throw,
    // carrying the ID of that lookup in id.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.call;
      // call is assigned as an ImageButton, so a view of another type under this ID throws
      // ClassCastException instead of the missing-ID error.
      ImageButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.enquiry_no;
      TextView enquiryNo = ViewBindings.findChildViewById(rootView, id);
      if (enquiryNo == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The MaterialCardView cast here fails with ClassCastException if bind is given some other
      // root type.
      return new StaffEnquiryListItemBinding((MaterialCardView) rootView, address, call, enquiryNo,
          fatherName, name, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
