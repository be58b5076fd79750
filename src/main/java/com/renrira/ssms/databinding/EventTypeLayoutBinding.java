/*
 * Binds the event_type_layout layout, a LinearLayout root with one required eventTypeValue
 * TextView. The root is also published as studentListItemLayout. bind checks the single child and
 * throws naming its id when it is missing.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class EventTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventTypeValue;

  @NonNull
  public final LinearLayout studentListItemLayout;

  private EventTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView eventTypeValue,
      @NonNull LinearLayout studentListItemLayout) {
    this.rootView = rootView;
    this.eventTypeValue = eventTypeValue;
    this.studentListItemLayout = studentListItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step that needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.event_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a missing-view exception from this class always names
      // event_type_value.
      id = R.id.event_type_value;
      TextView eventTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeValue == null) {
        break missingId;
      }

      // The root view is reused as studentListItemLayout with no lookup. It is the same object
      // that getRoot returns.
      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      // The root must be a LinearLayout. Otherwise the cast above throws before this line runs.
      return new EventTypeLayoutBinding((LinearLayout) rootView, eventTypeValue,
          studentListItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
