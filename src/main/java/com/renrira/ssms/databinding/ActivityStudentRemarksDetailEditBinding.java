/*
 * Declares the views and the two bindable variables of the student remark edit layout, and leaves
 * setLoading and setRemark abstract for a subclass that updates the views. Every inflate overload
 * ends in inflateInternal with R.layout.activity_student_remarks_detail_edit. The bind overloads
 * cast whatever ViewDataBinding.bind returns for that layout. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;
import com.renrira.ssms.student_remarks.model.StudentRemark;

public abstract class ActivityStudentRemarksDetailEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView admNo;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView studentName;

  /**
   * Read by the subclass when it rebinds; getLoading returns it unchanged, and it is false until
   * first set.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * Null until setRemark is called, so getRemark may return null.
   */
  @Bindable
  protected StudentRemark mRemark;

  /**
   * Stores the views handed over by the subclass; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivityStudentRemarksDetailEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView admNo, CircularProgressIndicator circularProgressIndicator,
      TextView grade, TextView remarks, TextView studentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admNo = admNo;
    this.circularProgressIndicator = circularProgressIndicator;
    this.grade = grade;
    this.remarks = remarks;
    this.studentName = studentName;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setRemark(@Nullable StudentRemark remark);

  @Nullable
  public StudentRemark getRemark() {
    return mRemark;
  }

  @NonNull
  public static ActivityStudentRemarksDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentRemarksDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentRemarksDetailEditBinding>inflateInternal(inflater, R.layout.activity_student_remarks_detail_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentRemarksDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view detached from any parent, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentRemarksDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentRemarksDetailEditBinding>inflateInternal(inflater, R.layout.activity_student_remarks_detail_edit, null, false, component);
  }

  @NonNull
  public static ActivityStudentRemarksDetailEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentRemarksDetailEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding.bind creates for view, so view should be
    // the root of this layout.
    return (ActivityStudentRemarksDetailEditBinding)bind(component, view, R.layout.activity_student_remarks_detail_edit);
  }
}
