/*
 * Binds the duration_picker_dialog layout, whose root is itself a DurationPicker, so bind only
 * casts the root and needs no child lookups.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;
import com.renrira.ssms.customviews.DurationPicker;

public final class DurationPickerDialogBinding implements ViewBinding {
  @NonNull
  private final DurationPicker rootView;

  @NonNull
  public final DurationPicker durationPicker;

  private DurationPickerDialogBinding(@NonNull DurationPicker rootView,
      @NonNull DurationPicker durationPicker) {
    this.rootView = rootView;
    this.durationPicker = durationPicker;
  }

  @Override
  @NonNull
  public DurationPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.duration_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationPickerDialogBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view block. A null root is rejected up front with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // durationPicker and the root are the same object. A root of any other type throws
    // ClassCastException here.
    DurationPicker durationPicker = (DurationPicker) rootView;

    return new DurationPickerDialogBinding((DurationPicker) rootView, durationPicker);
  }
}
