/*
 * Declares the typed handle for the read-only activity_student_remarks_list_item layout, which
 * shows one StudentRemark. The row displays student name, subject, father's name, grade, admission
 * number, class and remarks text, plus a Guideline. The static inflate and bind factories all
 * target that layout resource and return the concrete subclass. That subclass's setRemarks stores
 * the model in mRemarks and schedules a rebind that fills the TextViews.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.R;
import com.renrira.ssms.student_remarks.model.StudentRemark;

public abstract class ActivityStudentRemarksListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView admissionNo;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final TextView grade;

  /**
   * Receives no data; the subclass finds it by id because no expression is bound to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView remarksTextView;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView subject;

  /**
   * Null until setRemarks is called; the subclass reads it on each rebind.
   */
  @Bindable
  protected StudentRemark mRemarks;

  /**
   * The view parameters arrive already cast from the subclass's mapped view array.
   */
  protected ActivityStudentRemarksListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView admissionNo, TextView className, TextView fatherName,
      TextView grade, Guideline guideline, TextView remarksTextView, TextView studentName,
      TextView subject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admissionNo = admissionNo;
    this.className = className;
    this.fatherName = fatherName;
    this.grade = grade;
    this.guideline = guideline;
    this.remarksTextView = remarksTextView;
    this.studentName = studentName;
    this.subject = subject;
  }

  /**
   * Implemented by the subclass, which stores the value and requests a rebind.
   */
  public abstract void setRemarks(@Nullable StudentRemark remarks);

  @Nullable
  public StudentRemark getRemarks() {
    return mRemarks;
  }

  @NonNull
  public static ActivityStudentRemarksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentRemarksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_student_remarks_list_item, adding the view to root when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityStudentRemarksListItemBinding>inflateInternal(inflater, R.layout.activity_student_remarks_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentRemarksListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentRemarksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root view.
    return ViewDataBinding.<ActivityStudentRemarksListItemBinding>inflateInternal(inflater, R.layout.activity_student_remarks_list_item, null, false, component);
  }

  public static ActivityStudentRemarksListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentRemarksListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view's binding was created for activity_student_remarks_list_item.
    return (ActivityStudentRemarksListItemBinding)bind(component, view, R.layout.activity_student_remarks_list_item);
  }
}
