/*
 * Binds the activity_event_calendar layout to its RelativeLayout appForm and its floating action
 * button, under a CoordinatorLayout root. inflate creates the layout and passes its root to bind,
 * which finds appForm and then fab. It throws with the id's resource name if either is absent.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrira.ssms.R;

public final class ActivityEventCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as RelativeLayout, whereas the same id app_form is a LinearLayout in the employee
   * selector binding; each binding casts to the type declared in its own layout.
   */
  @NonNull
  public final RelativeLayout appForm;

  @NonNull
  public final FloatingActionButton fab;

  private ActivityEventCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout appForm, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the addView below does it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_event_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventCalendarBinding bind(@NonNull View rootView) {
    int id;
    // appForm is looked up before fab, so when both are missing, only app_form appears in the
    // exception.
    missingId: {
      id = R.id.app_form;
      RelativeLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new ActivityEventCalendarBinding((CoordinatorLayout) rootView, appForm, fab);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
