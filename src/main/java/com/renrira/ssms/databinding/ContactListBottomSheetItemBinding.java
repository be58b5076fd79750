/*
 * Wraps an inflated contact_list_bottom_sheet_item layout, exposing its contact_name text, image
 * and number text as public final fields. inflate creates the tree and delegates to bind, which
 * resolves the three children in order and only then constructs the holder, so an instance never
 * carries a null field. The root must be a LinearLayout for the cast in bind to succeed.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ContactListBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView number;

  private ContactListBottomSheetItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactName, @NonNull ImageView image, @NonNull TextView number) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.image = image;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets this method choose when the view joins the parent, so
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.contact_list_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListBottomSheetItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id at the first absent child:
    // with contact_name present but image absent, the message names image and number is never
    // searched.
    missingId: {
      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new ContactListBottomSheetItemBinding((LinearLayout) rootView, contactName, image,
          number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
