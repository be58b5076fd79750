/*
 * Binds the duration_picker layout, a LinearLayout root holding a divider TextView and two
 * NumberPickers, hour and minute. inflate builds the tree and passes it to bind. bind checks the
 * three children in order and throws naming the first missing id. The root itself is also
 * published as durationPickerLayout.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class DurationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final LinearLayout durationPickerLayout;

  @NonNull
  public final NumberPicker hour;

  @NonNull
  public final NumberPicker minute;

  private DurationPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView divider,
      @NonNull LinearLayout durationPickerLayout, @NonNull NumberPicker hour,
      @NonNull NumberPicker minute) {
    this.rootView = rootView;
    this.divider = divider;
    this.durationPickerLayout = durationPickerLayout;
    this.hour = hour;
    this.minute = minute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout params apply. The view is added only
    // when asked, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.duration_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is the durationPickerLayout view itself, so no lookup is needed, and this field
      // and getRoot return the same object. Setting it between lookups leaves id untouched.
      LinearLayout durationPickerLayout = (LinearLayout) rootView;

      // If hour is missing, id already holds R.id.hour when the block breaks, so the message names
      // hour and not divider.
      id = R.id.hour;
      NumberPicker hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      NumberPicker minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      // The second cast of the same root repeats the one above and only runs once divider, hour
      // and minute are all found.
      return new DurationPickerBinding((LinearLayout) rootView, divider, durationPickerLayout, hour,
          minute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
