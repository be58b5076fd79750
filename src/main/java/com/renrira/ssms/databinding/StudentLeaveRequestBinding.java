/*
 * Gives typed access to the two text labels, two LinearLayout groups, cancel text and icon of the
 * student_leave_request resource, under a LinearLayout root. inflate creates the tree and passes
 * it to bind. bind finds the six children in a fixed order and stops with a NullPointerException
 * at the first missing one. Otherwise it hands them to the private constructor, so the returned
 * binding has every field set.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

/**
 * Built only by bind, after all six lookups have returned non-null views.
 */
public final class StudentLeaveRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView reason;

  @NonNull
  public final LinearLayout sidebar;

  @NonNull
  public final ImageView sidebarIcon;

  private StudentLeaveRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView date, @NonNull LinearLayout info, @NonNull TextView reason,
      @NonNull LinearLayout sidebar, @NonNull ImageView sidebarIcon) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.date = date;
    this.info = info;
    this.reason = reason;
    this.sidebar = sidebar;
    this.sidebarIcon = sidebarIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here affects only layout params; a null parent together with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.student_leave_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentLeaveRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup; a layout lacking several IDs reports R.id.cancel before any later one.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.sidebar;
      LinearLayout sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      // This ID is spelled in camelCase, unlike most IDs in these layouts, so it must be
      // referenced exactly as R.id.sidebarIcon.
      id = R.id.sidebarIcon;
      ImageView sidebarIcon = ViewBindings.findChildViewById(rootView, id);
      if (sidebarIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here after the six lookups
      // succeed.
      return new StudentLeaveRequestBinding((LinearLayout) rootView, cancel, date, info, reason,
          sidebar, sidebarIcon);
    }
    // Reached only by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
