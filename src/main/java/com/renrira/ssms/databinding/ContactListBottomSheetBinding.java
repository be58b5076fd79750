/*
 * Turns the contact_list_bottom_sheet layout into a typed holder: inflate builds the view tree and
 * passes its root to bind, which finds the contact_list_view child and wraps both views in an
 * immutable instance. The root must be a LinearLayout, because bind casts it to one.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ContactListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactListView;

  private ContactListBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactListView) {
    this.rootView = rootView;
    this.contactListView = contactListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by the addView below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contact_list_view;
      LinearLayout contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      return new ContactListBottomSheetBinding((LinearLayout) rootView, contactListView);
    }
    // id still holds the lookup that failed, so a missing child yields a message like "Missing
    // required view with ID: com.renrira.ssms:id/contact_list_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
