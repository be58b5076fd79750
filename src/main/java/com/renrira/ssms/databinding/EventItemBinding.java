/*
 * Binds the event_item layout, a LinearLayout holding three TextViews: date, icon and title. The
 * icon is a TextView, not an image view. bind resolves them in that order and throws naming the
 * first missing id, and inflate simply feeds a freshly built tree into bind.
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

public final class EventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventIcon;

  @NonNull
  public final TextView eventTitle;

  private EventItemBinding(@NonNull LinearLayout rootView, @NonNull TextView eventDate,
      @NonNull TextView eventIcon, @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.eventDate = eventDate;
    this.eventIcon = eventIcon;
    this.eventTitle = eventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent used only for layout params. addView then runs only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break reports the first missing child in the
      // order date, icon, title.
      id = R.id.event_date;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      // event_icon is looked up with the same TextView type as the other fields, so the layout
      // view under this id has to be a TextView.
      id = R.id.event_icon;
      TextView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. A root that is not a LinearLayout makes the
      // cast throw.
      return new EventItemBinding((LinearLayout) rootView, eventDate, eventIcon, eventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
