/*
 * Declares the typed handle for the activity_student_remarks_list_item_2 layout. It exposes nine
 * public view fields for one student row (photo, name, father's name, admission number, class,
 * grade picker and remarks input) and a bindable StudentRemarksList held in mRemarks. Callers get
 * an instance from any inflate or bind factory, all of which resolve to the same layout resource,
 * and then call setRemarks. The concrete subclass pushes the model's values into the views and
 * writes the user's edits back into it.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.student_remarks.model.StudentRemarksList;

public abstract class ActivityStudentRemarksListItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView admissionNo;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final AutoCompleteTextView grade;

  @NonNull
  public final TextInputLayout gradeLayout;

  @NonNull
  public final TextInputEditText remarksTextView;

  @NonNull
  public final TextInputLayout remarksTextViewLayout;

  @NonNull
  public final ShapeableImageView studentImage;

  @NonNull
  public final TextView studentName;

  /**
   * The row's current model, read by getRemarks and by the subclass's bindings and write-back
   * listeners; it is null until setRemarks is called.
   */
  @Bindable
  protected StudentRemarksList mRemarks;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount is the number of
   * observed fields handed on to ViewDataBinding.
   */
  protected ActivityStudentRemarksListItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView admissionNo, TextView className, TextView fatherName,
      AutoCompleteTextView grade, TextInputLayout gradeLayout, TextInputEditText remarksTextView,
      TextInputLayout remarksTextViewLayout, ShapeableImageView studentImage,
      TextView studentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admissionNo = admissionNo;
    this.className = className;
    this.fatherName = fatherName;
    this.grade = grade;
    this.gradeLayout = gradeLayout;
    this.remarksTextView = remarksTextView;
    this.remarksTextViewLayout = remarksTextViewLayout;
    this.studentImage = studentImage;
    this.studentName = studentName;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setRemarks(@Nullable StudentRemarksList remarks);

  @Nullable
  public StudentRemarksList getRemarks() {
    return mRemarks;
  }

  @NonNull
  public static ActivityStudentRemarksListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentRemarksListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; when attachToRoot is
    // true the row is added to root.
    return ViewDataBinding.<ActivityStudentRemarksListItem2Binding>inflateInternal(inflater, R.layout.activity_student_remarks_list_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentRemarksListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentRemarksListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityStudentRemarksListItem2Binding>inflateInternal(inflater, R.layout.activity_student_remarks_list_item_2, null, false, component);
  }

  public static ActivityStudentRemarksListItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentRemarksListItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view's binding was created for activity_student_remarks_list_item_2.
    return (ActivityStudentRemarksListItem2Binding)bind(component, view, R.layout.activity_student_remarks_list_item_2);
  }
}
