/*
 * Binds the activity_sms_detail layout: a CoordinatorLayout root, five TextViews (pretty_time,
 * sms_date, sms_description, sms_month, sms_title) and a RecyclerView at recycler_view. Both
 * inflate methods delegate to bind, which resolves the six ids in a fixed order. bind returns a
 * binding whose fields are all non-null, or throws on the first id it cannot find.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivitySmsDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Non-null once built, like every public field here, because bind constructs the binding only
   * after all six lookups succeed.
   */
  @NonNull
  public final TextView prettyTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView smsDate;

  @NonNull
  public final TextView smsDescription;

  @NonNull
  public final TextView smsMonth;

  @NonNull
  public final TextView smsTitle;

  /**
   * Private, so instances come only from bind. The arguments follow bind's lookup order with the
   * root first.
   */
  private ActivitySmsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView prettyTime, @NonNull RecyclerView recyclerView, @NonNull TextView smsDate,
      @NonNull TextView smsDescription, @NonNull TextView smsMonth, @NonNull TextView smsTitle) {
    this.rootView = rootView;
    this.prettyTime = prettyTime;
    this.recyclerView = recyclerView;
    this.smsDate = smsDate;
    this.smsDescription = smsDescription;
    this.smsMonth = smsMonth;
    this.smsTitle = smsTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root. Attachment to parent follows
    // only on request, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_sms_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it at the failing view. If pretty_time and
    // recycler_view are found but sms_date is not, id holds R.id.sms_date.
    missingId: {
      id = R.id.pretty_time;
      TextView prettyTime = ViewBindings.findChildViewById(rootView, id);
      if (prettyTime == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The generic lookup result is cast to RecyclerView on assignment. A view of another class
      // under recycler_view throws ClassCastException here, not the missing-view exception.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sms_date;
      TextView smsDate = ViewBindings.findChildViewById(rootView, id);
      if (smsDate == null) {
        break missingId;
      }

      id = R.id.sms_description;
      TextView smsDescription = ViewBindings.findChildViewById(rootView, id);
      if (smsDescription == null) {
        break missingId;
      }

      id = R.id.sms_month;
      TextView smsMonth = ViewBindings.findChildViewById(rootView, id);
      if (smsMonth == null) {
        break missingId;
      }

      id = R.id.sms_title;
      TextView smsTitle = ViewBindings.findChildViewById(rootView, id);
      if (smsTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast of rootView is the final check, so a
      // root that is not a CoordinatorLayout fails here with ClassCastException.
      return new ActivitySmsDetailBinding((CoordinatorLayout) rootView, prettyTime, recyclerView,
          smsDate, smsDescription, smsMonth, smsTitle);
    }
    // getResourceName returns "package:id/name", so a missing sms_title is reported as "Missing
    // required view with ID: com.renrira.ssms:id/sms_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. The exception also propagates out of
    // both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
