/*
 * Binds the three child views of the student_attendence_summary_item card, whose root is a
 * MaterialCardView. Both inflate overloads funnel into bind, which resolves each child by ID and
 * fails with the resource name of the first missing ID. The resulting object holds only final
 * references that are fixed at construction.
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

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class StudentAttendenceSummaryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView lectureAttended;

  @NonNull
  public final LinearLayout lectureBackground;

  @NonNull
  public final TextView lectureName;

  private StudentAttendenceSummaryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView lectureAttended, @NonNull LinearLayout lectureBackground,
      @NonNull TextView lectureName) {
    this.rootView = rootView;
    this.lectureAttended = lectureAttended;
    this.lectureBackground = lectureBackground;
    this.lectureName = lectureName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentAttendenceSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not turned into layout params when the
    // view is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentAttendenceSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens below so that the returned
    // binding wraps the card, not the parent.
    View root = inflater.inflate(R.layout.student_attendence_summary_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentAttendenceSummaryItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookups run in the order lecture_attended, lecture_background, lecture_name. If only
    // lecture_name is missing, the first two succeed, id ends as R.id.lecture_name, and that name
    // goes into the exception message.
    missingId: {
      id = R.id.lecture_attended;
      TextView lectureAttended = ViewBindings.findChildViewById(rootView, id);
      if (lectureAttended == null) {
        break missingId;
      }

      id = R.id.lecture_background;
      LinearLayout lectureBackground = ViewBindings.findChildViewById(rootView, id);
      if (lectureBackground == null) {
        break missingId;
      }

      id = R.id.lecture_name;
      TextView lectureName = ViewBindings.findChildViewById(rootView, id);
      if (lectureName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView, even when all
      // three children were found.
      return new StudentAttendenceSummaryItemBinding((MaterialCardView) rootView, lectureAttended,
          lectureBackground, lectureName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
