/*
 * Binds the visitor list item layout to typed fields. Its FrameLayout root has descendants
 * including a card, the visitor's photo, and name, purpose, address, contact and email texts. It
 * also has an icon and a row layout for each of address, contact and email, plus a
 * ConstraintLayout guideline. Either inflate overload builds the layout and passes its root to
 * bind. bind resolves all fourteen children by ID in a fixed order before calling the private
 * constructor. The first absent ID stops the lookups and is reported in a NullPointerException, so
 * a returned binding never holds a null view.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class VisitorListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * cardView is a descendant found by ID, not the root; the root stays the FrameLayout returned by
   * getRoot.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final LinearLayout emailLayout;

  /**
   * A Guideline is a zero-size ConstraintLayout helper, yet bind still requires it, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView visitorAddress;

  @NonNull
  public final TextView visitorContact;

  @NonNull
  public final TextView visitorEmail;

  /**
   * ShapeableImageView is a Material subclass of ImageView, so any ImageView operation works on
   * it.
   */
  @NonNull
  public final ShapeableImageView visitorImg;

  @NonNull
  public final TextView visitorName;

  @NonNull
  public final TextView visitorPurpose;

  /**
   * The arguments follow the same order as the fields and as the lookups in bind.
   */
  private VisitorListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView addressIcon,
      @NonNull LinearLayout addressLayout, @NonNull MaterialCardView cardView,
      @NonNull ImageView contactIcon, @NonNull LinearLayout contactLayout,
      @NonNull ImageView emailIcon, @NonNull LinearLayout emailLayout,
      @NonNull Guideline guideline2, @NonNull TextView visitorAddress,
      @NonNull TextView visitorContact, @NonNull TextView visitorEmail,
      @NonNull ShapeableImageView visitorImg, @NonNull TextView visitorName,
      @NonNull TextView visitorPurpose) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressLayout = addressLayout;
    this.cardView = cardView;
    this.contactIcon = contactIcon;
    this.contactLayout = contactLayout;
    this.emailIcon = emailIcon;
    this.emailLayout = emailLayout;
    this.guideline2 = guideline2;
    this.visitorAddress = visitorAddress;
    this.visitorContact = visitorContact;
    this.visitorEmail = visitorEmail;
    this.visitorImg = visitorImg;
    this.visitorName = visitorName;
    this.visitorPurpose = visitorPurpose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation so that bind receives the FrameLayout item root rather
    // than the parent.
    View root = inflater.inflate(R.layout.visitor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of ID name; when several views are missing, only the
    // first in that order is reported.
    missingId: {
      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The result is typed as Guideline, so if this ID named a different view class, the call
      // would fail with ClassCastException rather than returning null.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.visitor_address;
      TextView visitorAddress = ViewBindings.findChildViewById(rootView, id);
      if (visitorAddress == null) {
        break missingId;
      }

      id = R.id.visitor_contact;
      TextView visitorContact = ViewBindings.findChildViewById(rootView, id);
      if (visitorContact == null) {
        break missingId;
      }

      id = R.id.visitor_email;
      TextView visitorEmail = ViewBindings.findChildViewById(rootView, id);
      if (visitorEmail == null) {
        break missingId;
      }

      id = R.id.visitor_img;
      ShapeableImageView visitorImg = ViewBindings.findChildViewById(rootView, id);
      if (visitorImg == null) {
        break missingId;
      }

      id = R.id.visitor_name;
      TextView visitorName = ViewBindings.findChildViewById(rootView, id);
      if (visitorName == null) {
        break missingId;
      }

      id = R.id.visitor_purpose;
      TextView visitorPurpose = ViewBindings.findChildViewById(rootView, id);
      if (visitorPurpose == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout.
      return new VisitorListItemBinding((FrameLayout) rootView, addressIcon, addressLayout, cardView,
          contactIcon, contactLayout, emailIcon, emailLayout, guideline2, visitorAddress,
          visitorContact, visitorEmail, visitorImg, visitorName, visitorPurpose);
    }
    // getResourceName yields the package:type/entry form of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
