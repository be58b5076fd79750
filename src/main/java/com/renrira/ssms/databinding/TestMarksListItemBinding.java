/*
 * Binds the test_marks_list_item row under a LinearLayout root. The row holds admissionNo,
 * fatherName, rollNo and studentName text views, an editable marksGain field, a status spinner and
 * a studentLayout LinearLayout. The inflate overloads produce the view tree and pass it to bind.
 * bind fills the eight public fields or throws a NullPointerException naming the first absent
 * view.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class TestMarksListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView admissionNo;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final EditText marksGain;

  @NonNull
  public final TextView rollNo;

  /**
   * This is the same object as the root view; bind assigns it by cast rather than by ID.
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final Spinner status;

  @NonNull
  public final LinearLayout studentLayout;

  @NonNull
  public final TextView studentName;

  /**
   * Arguments follow field order, and bind passes the root twice, once as rootView and once as
   * row.
   */
  private TestMarksListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView admissionNo,
      @NonNull TextView fatherName, @NonNull EditText marksGain, @NonNull TextView rollNo,
      @NonNull LinearLayout row, @NonNull Spinner status, @NonNull LinearLayout studentLayout,
      @NonNull TextView studentName) {
    this.rootView = rootView;
    this.admissionNo = admissionNo;
    this.fatherName = fatherName;
    this.marksGain = marksGain;
    this.rollNo = rollNo;
    this.row = row;
    this.status = status;
    this.studentLayout = studentLayout;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestMarksListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the call reaches parent.addView and throws, so
   * callers that attach must supply the parent.
   */
  @NonNull
  public static TestMarksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_marks_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestMarksListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order admission_no, father_name, marks_gain, roll_no, status,
    // student_layout, student_name. id is updated before each one, so the error reports the first
    // absent view, e.g. student_layout if every view before it exists.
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

      id = R.id.marks_gain;
      EditText marksGain = ViewBindings.findChildViewById(rootView, id);
      if (marksGain == null) {
        break missingId;
      }

      id = R.id.roll_no;
      TextView rollNo = ViewBindings.findChildViewById(rootView, id);
      if (rollNo == null) {
        break missingId;
      }

      // The cast sits between the roll_no and status lookups. If the root is not a LinearLayout, a
      // missing roll_no is still reported, but a missing status never is, because
      // ClassCastException comes first.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.status;
      Spinner status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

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

      return new TestMarksListItemBinding((LinearLayout) rootView, admissionNo, fatherName,
          marksGain, rollNo, row, status, studentLayout, studentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
