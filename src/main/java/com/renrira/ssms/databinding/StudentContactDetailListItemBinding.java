/*
 * Binds the student_contact_detail_list_item card, a MaterialCardView with text views for address,
 * contact number and name. Each inflate overload ends in bind. bind resolves the three children in
 * that order and then either returns an object with all of them set or throws with the name of the
 * first absent ID.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class StudentContactDetailListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView contactNo;

  @NonNull
  public final TextView name;

  /**
   * Private, so every instance comes from bind with all three text views present.
   */
  private StudentContactDetailListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView address, @NonNull TextView contactNo, @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.contactNo = contactNo;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentContactDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentContactDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields parent-derived layout params while still returning
    // the card itself.
    View root = inflater.inflate(R.layout.student_contact_detail_list_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentContactDetailListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // If contact_no is absent, address is found, id is set to R.id.contact_no, and the break skips
    // the name lookup, so the message cites contact_no.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.contact_no;
      TextView contactNo = ViewBindings.findChildViewById(rootView, id);
      if (contactNo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails here with ClassCastException after every child
      // has been found.
      return new StudentContactDetailListItemBinding((MaterialCardView) rootView, address,
          contactNo, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
