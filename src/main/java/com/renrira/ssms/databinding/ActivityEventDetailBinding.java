/*
 * Wraps one inflated screen layout whose root is a CoordinatorLayout and exposes eleven of its
 * descendants as typed fields: a FrameLayout, seven TextViews and three LinearLayouts. Either
 * inflate overload inflates the layout resource and hands the root to bind. bind looks up each
 * required child by id in a fixed order and calls the private constructor only when all eleven are
 * found. The result is a set of final references that callers read directly, with the root
 * reachable through getRoot.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityEventDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its static type is fixed by the cast in bind, so a
   * layout whose root is not a CoordinatorLayout fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor; bind only constructs after
   * every lookup returned non-null, so callers never need a null check.
   */
  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final TextView classesValue;

  @NonNull
  public final LinearLayout classesView;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final LinearLayout eventDetailItemLayout;

  @NonNull
  public final TextView eventFor;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final TextView staffValue;

  @NonNull
  public final LinearLayout staffView;

  /**
   * Private, so instances come only from bind; it stores the references as given and checks
   * nothing itself.
   */
  private ActivityEventDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout appForm,
      @NonNull TextView classesValue, @NonNull LinearLayout classesView, @NonNull TextView eventDate,
      @NonNull TextView eventDescription, @NonNull LinearLayout eventDetailItemLayout,
      @NonNull TextView eventFor, @NonNull TextView eventTitle, @NonNull TextView eventType,
      @NonNull TextView staffValue, @NonNull LinearLayout staffView) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.classesValue = classesValue;
    this.classesView = classesView;
    this.eventDate = eventDate;
    this.eventDescription = eventDescription;
    this.eventDetailItemLayout = eventDetailItemLayout;
    this.eventFor = eventFor;
    this.eventTitle = eventTitle;
    this.eventType = eventType;
    this.staffValue = staffValue;
    this.staffView = staffView;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout so callers can use it
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated with no container to resolve its layout
    // parameters against; the caller attaches it later, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by the addView below
    // instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // The lookups run in the order written, so when several views are absent only the first is
    // reported; with both event_date and staff_view missing, the message names event_date.
    missingId: {
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.classes_value;
      TextView classesValue = ViewBindings.findChildViewById(rootView, id);
      if (classesValue == null) {
        break missingId;
      }

      id = R.id.classes_view;
      LinearLayout classesView = ViewBindings.findChildViewById(rootView, id);
      if (classesView == null) {
        break missingId;
      }

      id = R.id.event_date;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_description;
      TextView eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.event_detail_item_layout;
      LinearLayout eventDetailItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailItemLayout == null) {
        break missingId;
      }

      id = R.id.event_for;
      TextView eventFor = ViewBindings.findChildViewById(rootView, id);
      if (eventFor == null) {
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

      id = R.id.staff_value;
      TextView staffValue = ViewBindings.findChildViewById(rootView, id);
      if (staffValue == null) {
        break missingId;
      }

      id = R.id.staff_view;
      LinearLayout staffView = ViewBindings.findChildViewById(rootView, id);
      if (staffView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast is the one place the root's own
      // type is checked.
      return new ActivityEventDetailBinding((CoordinatorLayout) rootView, appForm, classesValue,
          classesView, eventDate, eventDescription, eventDetailItemLayout, eventFor, eventTitle,
          eventType, staffValue, staffView);
    }
    // getResourceName returns the full "package:type/entry" form. For example, if only staff_view
    // is absent, the message ends with "com.renrira.ssms:id/staff_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so a caller either gets every field set or
    // gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
