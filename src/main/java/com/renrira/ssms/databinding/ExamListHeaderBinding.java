/*
 * Binds the exam_list_header layout, a LinearLayout holding four TextViews: the exam name, the
 * grade, the grade label and the marks. inflate builds the tree and passes it to bind. bind looks
 * the four up in order and throws an exception naming the first id it cannot find, so every field
 * of a returned binding is filled.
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

import com.renrira.ssms.R;

public final class ExamListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examListHeaderExamName;

  @NonNull
  public final TextView examResultGrade;

  @NonNull
  public final TextView examResultGradeLabel;

  @NonNull
  public final TextView examResultMarks;

  private ExamListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examListHeaderExamName, @NonNull TextView examResultGrade,
      @NonNull TextView examResultGradeLabel, @NonNull TextView examResultMarks) {
    this.rootView = rootView;
    this.examListHeaderExamName = examListHeaderExamName;
    this.examResultGrade = examResultGrade;
    this.examResultGradeLabel = examResultGradeLabel;
    this.examResultMarks = examResultMarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply. addView runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.exam_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is stored before each lookup so the exception names the failing view. For example, if
      // exam_result_grade_label is absent, both earlier lookups have already passed, and
      // exam_result_marks is never searched.
      id = R.id.exam_list_header_exam_name;
      TextView examListHeaderExamName = ViewBindings.findChildViewById(rootView, id);
      if (examListHeaderExamName == null) {
        break missingId;
      }

      id = R.id.exam_result_grade;
      TextView examResultGrade = ViewBindings.findChildViewById(rootView, id);
      if (examResultGrade == null) {
        break missingId;
      }

      // The grade label is a separate required view from the grade value, so a layout with one but
      // not the other fails here.
      id = R.id.exam_result_grade_label;
      TextView examResultGradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (examResultGradeLabel == null) {
        break missingId;
      }

      id = R.id.exam_result_marks;
      TextView examResultMarks = ViewBindings.findChildViewById(rootView, id);
      if (examResultMarks == null) {
        break missingId;
      }

      // The four lookups have succeeded. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ExamListHeaderBinding((LinearLayout) rootView, examListHeaderExamName,
          examResultGrade, examResultGradeLabel, examResultMarks);
    }
    // getResourceName turns the id left from the failing step into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
