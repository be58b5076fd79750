/*
 * Binds the student_event_calendar_cell layout, a RelativeLayout root with one text child. bind
 * performs a single lookup and no labelled block. customCell is the root itself, so getRoot() and
 * customCell return the same object.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class StudentEventCalendarCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customCell;

  @NonNull
  public final TextView tv;

  private StudentEventCalendarCellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customCell, @NonNull TextView tv) {
    this.rootView = rootView;
    this.customCell = customCell;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentEventCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the cell's XML layout_ attributes unapplied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentEventCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment is done below so the binding wraps the cell
    // itself.
    View root = inflater.inflate(R.layout.student_event_calendar_cell, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentEventCalendarCellBinding bind(@NonNull View rootView) {
    // The root view itself serves as the custom cell.
    RelativeLayout customCell = (RelativeLayout) rootView;

    // The cast above runs first, so a root that is not a RelativeLayout throws ClassCastException
    // before this lookup is tried.
    int id = R.id.tv;
    TextView tv = ViewBindings.findChildViewById(rootView, id);
    if (tv == null) {
      // The message carries the full resource name of the ID whose lookup returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new StudentEventCalendarCellBinding((RelativeLayout) rootView, customCell, tv);
  }
}
