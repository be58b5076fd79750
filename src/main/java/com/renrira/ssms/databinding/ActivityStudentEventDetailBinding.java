/*
 * Wraps the student event detail layout in an immutable holder. inflate builds
 * activity_student_event_detail and forwards its root to bind. bind resolves nine required child
 * views by ID: a toolbar, date and title text, a dot view, and the type and description rows with
 * their containers. It stores them, together with the CoordinatorLayout root, in one object. If
 * any ID is missing, bind stops at the first gap and throws, so no partial binding is ever
 * created.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityStudentEventDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View dotView;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final LinearLayout eventDescriptionLayout;

  @NonNull
  public final TextView eventHoliday;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final LinearLayout eventTypeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way in is bind, after all nine lookups have succeeded.
   */
  private ActivityStudentEventDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView date, @NonNull View dotView, @NonNull TextView eventDescription,
      @NonNull LinearLayout eventDescriptionLayout, @NonNull TextView eventHoliday,
      @NonNull TextView eventTitle, @NonNull TextView eventType,
      @NonNull LinearLayout eventTypeLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.date = date;
    this.dotView = dotView;
    this.eventDescription = eventDescription;
    this.eventDescriptionLayout = eventDescriptionLayout;
    this.eventHoliday = eventHoliday;
    this.eventTitle = eventTitle;
    this.eventType = eventType;
    this.eventTypeLayout = eventTypeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false, and attaching is done manually afterwards. That way
    // the value handed to bind is always the layout's own root. Setting attachToParent to true
    // without a parent throws at addView.
    View root = inflater.inflate(R.layout.activity_student_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentEventDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup overwrites id before searching, so when the block is left early, id still holds
    // the ID that was not found. For example, a layout lacking event_title but having everything
    // before it reports event_title.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dot_view;
      // The dot view is typed as a plain View, so any widget with this ID satisfies the lookup.
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.event_description;
      TextView eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.event_description_layout;
      LinearLayout eventDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.event_holiday;
      TextView eventHoliday = ViewBindings.findChildViewById(rootView, id);
      if (eventHoliday == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.event_type;
      TextView eventType = ViewBindings.findChildViewById(rootView, id);
      if (eventType == null) {
        break missingId;
      }

      id = R.id.event_type_layout;
      LinearLayout eventTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the appcompat Toolbar type. A view with this ID of an unrelated type makes the
      // generic lookup's assignment throw ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root throws
      // ClassCastException here.
      return new ActivityStudentEventDetailBinding((CoordinatorLayout) rootView, date, dotView,
          eventDescription, eventDescriptionLayout, eventHoliday, eventTitle, eventType,
          eventTypeLayout, toolbar);
    }
    // The resource name is resolved only on the failure path, giving a full package:id/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
