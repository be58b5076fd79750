/*
 * Holds the views of the student remark form and two bindable variables, a loading flag and the
 * remark being edited, which a subclass applies to those views. Callers get an instance only
 * through the static inflate and bind factories. The overloads without a component pass the
 * default binding component, and every route ends in inflateInternal or bind with the
 * activity_student_remarks_detail layout id. The setters are abstract, so how a new value reaches
 * the views is left to the subclass, while the getters just return the protected fields.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.student_remarks.model.StudentRemark;

/**
 * Binding for activity_student_remarks_detail, the editable remark form.
 */
public abstract class ActivityStudentRemarksDetailBinding extends ViewDataBinding {
  /**
   * Views of the layout, handed in by the constructor and final after that, so they stay the same
   * objects for the life of the binding.
   */
  @NonNull
  public final TextView admNo;

  @NonNull
  public final AutoCompleteTextView category;

  @NonNull
  public final TextInputLayout categoryTextInput;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final AutoCompleteTextView grade;

  @NonNull
  public final TextInputLayout gradeTextInput;

  @NonNull
  public final TextInputEditText remarks;

  @NonNull
  public final TextView studentName;

  /**
   * Backing value of the loading variable; getLoading reads it, and only a subclass can change it.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * The remark shown in the form; it stays null until a subclass's setRemark stores one, and
   * getRemark returns it unchanged.
   */
  @Bindable
  protected StudentRemark mRemark;

  /**
   * A subclass locates the views and passes them in; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityStudentRemarksDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView admNo, AutoCompleteTextView category,
      TextInputLayout categoryTextInput, CircularProgressIndicator circularProgressIndicator,
      AutoCompleteTextView grade, TextInputLayout gradeTextInput, TextInputEditText remarks,
      TextView studentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admNo = admNo;
    this.category = category;
    this.categoryTextInput = categoryTextInput;
    this.circularProgressIndicator = circularProgressIndicator;
    this.grade = grade;
    this.gradeTextInput = gradeTextInput;
    this.remarks = remarks;
    this.studentName = studentName;
  }

  /**
   * Abstract, so the subclass decides which views the flag drives and when they are refreshed.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setRemark(@Nullable StudentRemark remark);

  @Nullable
  public StudentRemark getRemark() {
    return mRemark;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static ActivityStudentRemarksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, which goes straight to inflateInternal together
   * with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityStudentRemarksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentRemarksDetailBinding>inflateInternal(inflater, R.layout.activity_student_remarks_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to add the root view
   * somewhere.
   */
  @NonNull
  public static ActivityStudentRemarksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentRemarksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentRemarksDetailBinding>inflateInternal(inflater, R.layout.activity_student_remarks_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_student_remarks_detail, using the default
   * component.
   */
  public static ActivityStudentRemarksDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentRemarksDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is of this type.
    return (ActivityStudentRemarksDetailBinding)bind(component, view, R.layout.activity_student_remarks_detail);
  }
}
