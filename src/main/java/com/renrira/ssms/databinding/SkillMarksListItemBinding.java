/*
 * Binds one row of the skill_marks_list_item layout: student details as text plus an editable
 * marks field. Both inflate methods hand the new tree to bind. bind resolves the five required
 * children by id and takes row directly from the root, then throws on the first missing id. A
 * caller reads the entered marks from the EditText and fills the text fields through this binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class SkillMarksListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView admissionNo;

  @NonNull
  public final TextView fatherName;

  /**
   * This is the only editable view in the row. Its id must name an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText marks;

  @NonNull
  public final TextView rollNo;

  /**
   * This is the same object as getRoot(). It is never looked up by id, so it cannot be the cause
   * of a missing-view error.
   */
  @NonNull
  public final LinearLayout row;

  /**
   * This is a separate LinearLayout found by id inside the row. It is not the row itself.
   */
  @NonNull
  public final LinearLayout studentLayout;

  @NonNull
  public final TextView studentName;

  private SkillMarksListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView admissionNo,
      @NonNull TextView fatherName, @NonNull EditText marks, @NonNull TextView rollNo,
      @NonNull LinearLayout row, @NonNull LinearLayout studentLayout,
      @NonNull TextView studentName) {
    this.rootView = rootView;
    this.admissionNo = admissionNo;
    this.fatherName = fatherName;
    this.marks = marks;
    this.rollNo = rollNo;
    this.row = row;
    this.studentLayout = studentLayout;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillMarksListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillMarksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, so bind always sees the row's own root. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.skill_marks_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillMarksListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run admission_no, father_name, marks, roll_no, student_layout, student_name, and
    // the first null ends the search. For example, a missing marks id stops before roll_no and
    // reports marks.
    missingId: {
      id = R.id.admission_no;
      TextView admissionNo = ViewBindings.findChildViewById(rootView, id);
      if (admissionNo == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.marks;
      EditText marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.roll_no;
      TextView rollNo = ViewBindings.findChildViewById(rootView, id);
      if (rollNo == null) {
        break missingId;
      }

      // This cast does not assign id, so id still holds R.id.roll_no until the student_layout
      // lookup. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.student_layout;
      LinearLayout studentLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentLayout == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // rootView and row are passed as the same object, once as the binding root and once as the
      // row field.
      return new SkillMarksListItemBinding((LinearLayout) rootView, admissionNo, fatherName, marks,
          rollNo, row, studentLayout, studentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
