/*
 * Binds the four Material text input layouts of activity_edit_student_address_info under a
 * CoordinatorLayout root. Inflation funnels into bind, which looks each layout up by ID in order.
 * It throws with the first absent one, and otherwise builds the binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityEditStudentAddressInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Only the TextInputLayout wrappers are kept, not the text fields inside them. Text must
   * therefore be read and written through the layout, for example via its getEditText method,
   * which can return null.
   */
  @NonNull
  public final TextInputLayout addressTextInput;

  @NonNull
  public final TextInputLayout cityTextInput;

  @NonNull
  public final TextInputLayout pinCodeTextInput;

  @NonNull
  public final TextInputLayout stateTextInput;

  private ActivityEditStudentAddressInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout addressTextInput, @NonNull TextInputLayout cityTextInput,
      @NonNull TextInputLayout pinCodeTextInput, @NonNull TextInputLayout stateTextInput) {
    this.rootView = rootView;
    this.addressTextInput = addressTextInput;
    this.cityTextInput = cityTextInput;
    this.pinCodeTextInput = pinCodeTextInput;
    this.stateTextInput = stateTextInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStudentAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStudentAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attachment, if asked for, follows by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_student_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStudentAddressInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookups run address, city, pin code, then state. When several are missing, the message
      // names the earliest in this order.
      id = R.id.addressTextInput;
      TextInputLayout addressTextInput = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInput == null) {
        break missingId;
      }

      id = R.id.cityTextInput;
      TextInputLayout cityTextInput = ViewBindings.findChildViewById(rootView, id);
      if (cityTextInput == null) {
        break missingId;
      }

      id = R.id.pinCodeTextInput;
      TextInputLayout pinCodeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeTextInput == null) {
        break missingId;
      }

      id = R.id.stateTextInput;
      TextInputLayout stateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (stateTextInput == null) {
        break missingId;
      }

      return new ActivityEditStudentAddressInfoBinding((CoordinatorLayout) rootView,
          addressTextInput, cityTextInput, pinCodeTextInput, stateTextInput);
    }
    // id holds the ID that failed, and its resource name, such as
    // com.renrira.ssms:id/cityTextInput, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
