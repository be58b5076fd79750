/*
 * Binds the s_event_item layout, a LinearLayout root with three TextViews for day, event date and
 * event title. bind finds the three by ID, casts the root and returns the binding. Otherwise it
 * throws a NullPointerException carrying the resource name of the first ID not found.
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

public final class SEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventTitle;

  private SEventItemBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull TextView eventDate, @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.day = day;
    this.eventDate = eventDate;
    this.eventTitle = eventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.s_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the layout's own root, because the inflate call above never attaches to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static SEventItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.event_date;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      // Last of the three lookups. If both day and event_date exist and only event_title is
      // missing, id stays at event_title for the message.
      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a LinearLayout.
      return new SEventItemBinding((LinearLayout) rootView, day, eventDate, eventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
