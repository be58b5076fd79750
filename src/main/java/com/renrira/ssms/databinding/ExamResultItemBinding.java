/*
 * Gives typed access to the four children of the exam_result_item layout, a LinearLayout root with
 * one image view and three text views. Both inflate overloads end in bind, and bind can also take
 * a root that was inflated elsewhere. bind either returns an instance with every field set or
 * throws, so a returned binding never holds a null view.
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

public final class ExamResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailForm;

  @NonNull
  public final TextView examGrade;

  @NonNull
  public final TextView examMarks;

  @NonNull
  public final TextView examName;

  /**
   * Private, so instances come only from bind, after all four children have been found.
   */
  private ExamResultItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView detailForm,
      @NonNull TextView examGrade, @NonNull TextView examMarks, @NonNull TextView examName) {
    this.rootView = rootView;
    this.detailForm = detailForm;
    this.examGrade = examGrade;
    this.examMarks = examMarks;
    this.examName = examName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, while false makes inflate
    // return the layout's own root instead of the parent, which is the view bind must search;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.exam_result_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamResultItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if exam_grade and exam_name are
    // both absent the exception names exam_grade only.
    missingId: {
      id = R.id.detail_form;
      ImageView detailForm = ViewBindings.findChildViewById(rootView, id);
      if (detailForm == null) {
        break missingId;
      }

      id = R.id.exam_grade;
      TextView examGrade = ViewBindings.findChildViewById(rootView, id);
      if (examGrade == null) {
        break missingId;
      }

      id = R.id.exam_marks;
      TextView examMarks = ViewBindings.findChildViewById(rootView, id);
      if (examMarks == null) {
        break missingId;
      }

      id = R.id.exam_name;
      TextView examName = ViewBindings.findChildViewById(rootView, id);
      if (examName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ExamResultItemBinding((LinearLayout) rootView, detailForm, examGrade, examMarks,
          examName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
