/*
 * Binds the content_leave_request_update_dialog layout, a LinearLayout root with a Material Chip
 * and a TextInputLayout, into public final fields. inflate builds the tree and hands it to bind.
 * bind needs both ids present and the root to be a LinearLayout before the private constructor
 * stores the views, and getRoot returns that LinearLayout.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ContentLeaveRequestUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip leaveStatus;

  @NonNull
  public final TextInputLayout remarksTextInput;

  private ContentLeaveRequestUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Chip leaveStatus, @NonNull TextInputLayout remarksTextInput) {
    this.rootView = rootView;
    this.leaveStatus = leaveStatus;
    this.remarksTextInput = remarksTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLeaveRequestUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLeaveRequestUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and addView does that afterwards. parent must
    // therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_leave_request_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLeaveRequestUpdateDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.leaveStatus;
      Chip leaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (leaveStatus == null) {
        break missingId;
      }

      id = R.id.remarksTextInput;
      TextInputLayout remarksTextInput = ViewBindings.findChildViewById(rootView, id);
      if (remarksTextInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a LinearLayout.
      return new ContentLeaveRequestUpdateDialogBinding((LinearLayout) rootView, leaveStatus, remarksTextInput);
    }
    // id is R.id.leaveStatus or R.id.remarksTextInput, whichever lookup failed first, and its name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
