/*
 * Holds direct references to the card inflated from R.layout.lecture_report_list_item and to its
 * sixteen named children, so a caller can fill one report row without repeated view lookups. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child by id in a fixed order and builds the instance through the private constructor. The first
 * child that cannot be found stops the lookups and throws a NullPointerException naming that id,
 * so any binding that is returned holds a non-null reference to every view.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.renrira.ssms.R;

public final class LectureReportListItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the incoming view to MaterialCardView, so a layout
   * with any other root type fails only after every child lookup has succeeded.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final TextView joinedDuration;

  @NonNull
  public final LinearLayout joinedDurationView;

  @NonNull
  public final TextView joinedOn;

  @NonNull
  public final LinearLayout joinedOnView;

  @NonNull
  public final TextView leftOn;

  @NonNull
  public final LinearLayout leftOnView;

  @NonNull
  public final Chip newStudentChip;

  @NonNull
  public final Chip struckOffStudentChip;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView viewedDuration;

  @NonNull
  public final LinearLayout viewedDurationView;

  @NonNull
  public final TextView viewedOn;

  @NonNull
  public final LinearLayout viewedOnView;

  private LectureReportListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton callButton, @NonNull ChipGroup chips, @NonNull TextView fatherName,
      @NonNull TextView joinedDuration, @NonNull LinearLayout joinedDurationView,
      @NonNull TextView joinedOn, @NonNull LinearLayout joinedOnView, @NonNull TextView leftOn,
      @NonNull LinearLayout leftOnView, @NonNull Chip newStudentChip,
      @NonNull Chip struckOffStudentChip, @NonNull TextView studentName,
      @NonNull TextView viewedDuration, @NonNull LinearLayout viewedDurationView,
      @NonNull TextView viewedOn, @NonNull LinearLayout viewedOnView) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.chips = chips;
    this.fatherName = fatherName;
    this.joinedDuration = joinedDuration;
    this.joinedDurationView = joinedDurationView;
    this.joinedOn = joinedOn;
    this.joinedOnView = joinedOnView;
    this.leftOn = leftOn;
    this.leftOnView = leftOnView;
    this.newStudentChip = newStudentChip;
    this.struckOffStudentChip = struckOffStudentChip;
    this.studentName = studentName;
    this.viewedDuration = viewedDuration;
    this.viewedDurationView = viewedDurationView;
    this.viewedOn = viewedOn;
    this.viewedOnView = viewedOnView;
  }

  /**
   * Returns the same card that bind received, which is the view to attach to a container.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters from the XML are not resolved against
   * any container and nothing is attached.
   */
  @NonNull
  public static LectureReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the parent, when given, only supplies layout
    // parameters, and the addView below does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.lecture_report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws; it never returns null.
    return bind(root);
  }

  @NonNull
  public static LectureReportListItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was not
    // found, which the error message below reports.
    int id;
    // Labeled block: each failed lookup breaks out to the exception code after it, and only a pass
    // in which all sixteen children are found reaches the return at its end.
    missingId: {
      id = R.id.call_button;
      // findChildViewById searches the root's child views for the id and yields null when none
      // matches, which is the condition checked on the next line.
      ImageButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.chips;
      ChipGroup chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.joined_duration;
      TextView joinedDuration = ViewBindings.findChildViewById(rootView, id);
      if (joinedDuration == null) {
        break missingId;
      }

      id = R.id.joined_duration_view;
      LinearLayout joinedDurationView = ViewBindings.findChildViewById(rootView, id);
      if (joinedDurationView == null) {
        break missingId;
      }

      id = R.id.joined_on;
      TextView joinedOn = ViewBindings.findChildViewById(rootView, id);
      if (joinedOn == null) {
        break missingId;
      }

      id = R.id.joined_on_view;
      LinearLayout joinedOnView = ViewBindings.findChildViewById(rootView, id);
      if (joinedOnView == null) {
        break missingId;
      }

      id = R.id.left_on;
      TextView leftOn = ViewBindings.findChildViewById(rootView, id);
      if (leftOn == null) {
        break missingId;
      }

      // This id and the two chip ids below are camelCase while the rest of this layout's ids are
      // snake_case; the R.id names must match the XML exactly.
      id = R.id.leftOnView;
      LinearLayout leftOnView = ViewBindings.findChildViewById(rootView, id);
      if (leftOnView == null) {
        break missingId;
      }

      id = R.id.newStudentChip;
      Chip newStudentChip = ViewBindings.findChildViewById(rootView, id);
      if (newStudentChip == null) {
        break missingId;
      }

      id = R.id.struckOffStudentChip;
      Chip struckOffStudentChip = ViewBindings.findChildViewById(rootView, id);
      if (struckOffStudentChip == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.viewed_duration;
      TextView viewedDuration = ViewBindings.findChildViewById(rootView, id);
      if (viewedDuration == null) {
        break missingId;
      }

      id = R.id.viewed_duration_view;
      LinearLayout viewedDurationView = ViewBindings.findChildViewById(rootView, id);
      if (viewedDurationView == null) {
        break missingId;
      }

      id = R.id.viewed_on;
      TextView viewedOn = ViewBindings.findChildViewById(rootView, id);
      if (viewedOn == null) {
        break missingId;
      }

      id = R.id.viewed_on_view;
      LinearLayout viewedOnView = ViewBindings.findChildViewById(rootView, id);
      if (viewedOnView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView, matching the rootView field
      // type; if it is not, a ClassCastException is raised here instead of the missing-view
      // exception.
      return new LectureReportListItemBinding((MaterialCardView) rootView, callButton, chips,
          fatherName, joinedDuration, joinedDurationView, joinedOn, joinedOnView, leftOn,
          leftOnView, newStudentChip, struckOffStudentChip, studentName, viewedDuration,
          viewedDurationView, viewedOn, viewedOnView);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing call button
    // produces a message ending in id/call_button rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
