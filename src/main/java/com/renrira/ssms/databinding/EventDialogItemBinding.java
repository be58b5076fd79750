/*
 * Binds the event_dialog_item layout, a LinearLayout holding three TextViews for an event's date,
 * title and status. inflate builds the tree and hands it to bind. bind looks the three up in that
 * order and throws an exception naming the first id it cannot find, so a binding is only ever
 * created with every field filled.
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

public final class EventDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView status;

  private EventDialogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView eventDate,
      @NonNull TextView eventTitle, @NonNull TextView status) {
    this.rootView = rootView;
    this.eventDate = eventDate;
    this.eventTitle = eventTitle;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply. It is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.event_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that a break leaves it on the failing view. If event_date
      // is present but event_title is not, the error names event_title and status is never looked
      // up.
      id = R.id.event_date;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new EventDialogItemBinding((LinearLayout) rootView, eventDate, eventTitle, status);
    }
    // Converts the leftover id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
