/*
 * Gives typed access to the assessment_result_item layout, a MaterialCardView root holding
 * subject, attendance, marks, percentage, grade, rank and result text plus a result container.
 * inflate builds the views and passes the root to bind. bind looks up each child in field order,
 * stops at the first missing one and throws with that id's resource name. When all lookups
 * succeed, it passes them to the private constructor. The root is stored twice, as rootView and as
 * pickOperatorDetailContainer.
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

public final class AssessmentResultItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView attendanceStatus;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView marks;

  @NonNull
  public final TextView percentage;

  /**
   * The same object as rootView: bind fills it by casting the root rather than by searching
   * children.
   */
  @NonNull
  public final MaterialCardView pickOperatorDetailContainer;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView result;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView subjectName;

  /**
   * Private, reached only from bind after every lookup succeeded, so each argument is non-null.
   */
  private AssessmentResultItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView attendanceStatus, @NonNull TextView grade, @NonNull TextView marks,
      @NonNull TextView percentage, @NonNull MaterialCardView pickOperatorDetailContainer,
      @NonNull TextView rank, @NonNull TextView result, @NonNull LinearLayout resultContainer,
      @NonNull TextView subjectName) {
    this.rootView = rootView;
    this.attendanceStatus = attendanceStatus;
    this.grade = grade;
    this.marks = marks;
    this.percentage = percentage;
    this.pickOperatorDetailContainer = pickOperatorDetailContainer;
    this.rank = rank;
    this.result = result;
    this.resultContainer = resultContainer;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself. Attaching happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.assessment_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentResultItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id most recently tried, so a break reports the first missing view in the
    // order attendance_status, grade, marks, percentage, rank, result, result_container,
    // subject_name.
    missingId: {
      id = R.id.attendance_status;
      TextView attendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStatus == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      // The cast sits between lookups but does not change id, so a later miss still reports the
      // right id. If the root is not a MaterialCardView, ClassCastException is thrown here, before
      // rank and the lookups after it are checked.
      MaterialCardView pickOperatorDetailContainer = (MaterialCardView) rootView;

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_container;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      return new AssessmentResultItemBinding((MaterialCardView) rootView, attendanceStatus, grade,
          marks, percentage, pickOperatorDetailContainer, rank, result, resultContainer, subjectName);
    }
    // Reached only through a break; the message ends with the resource name of the id being tried,
    // such as id/result_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
