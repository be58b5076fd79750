/*
 * Gives typed access to the activity_s_event_calendar layout: a CoordinatorLayout root with two
 * LinearLayouts, a ListView and two TextViews. Callers either inflate, which builds the view tree
 * and hands its root to bind, or call bind on a root they already have. bind checks the five
 * children in a fixed order and stops at the first one not found. The fields are final and set
 * only in the private constructor, so every binding holds all five views.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivitySEventCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout eventCalendar;

  @NonNull
  public final LinearLayout eventDialogTitleLayout;

  @NonNull
  public final ListView eventList;

  @NonNull
  public final TextView noEvent;

  @NonNull
  public final TextView title;

  private ActivitySEventCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout eventCalendar, @NonNull LinearLayout eventDialogTitleLayout,
      @NonNull ListView eventList, @NonNull TextView noEvent, @NonNull TextView title) {
    this.rootView = rootView;
    this.eventCalendar = eventCalendar;
    this.eventDialogTitleLayout = eventDialogTitleLayout;
    this.eventList = eventList;
    this.noEvent = noEvent;
    this.title = title;
  }

  /**
   * The covariant return type lets callers use the root as a CoordinatorLayout without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySEventCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySEventCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, not the parent, so bind searches the right
    // tree; attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_s_event_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySEventCalendarBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Lookups run from event_calendar to title; if both event_list and title are absent, the error
    // names event_list because its check runs first.
    missingId: {
      id = R.id.event_calendar;
      LinearLayout eventCalendar = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendar == null) {
        break missingId;
      }

      id = R.id.event_dialog_title_layout;
      LinearLayout eventDialogTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.event_list;
      ListView eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      id = R.id.no_event;
      TextView noEvent = ViewBindings.findChildViewById(rootView, id);
      if (noEvent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; another root type throws
      // ClassCastException here.
      return new ActivitySEventCalendarBinding((CoordinatorLayout) rootView, eventCalendar,
          eventDialogTitleLayout, eventList, noEvent, title);
    }
    // The resource name of the failing id goes into the message so the absent view can be found in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
