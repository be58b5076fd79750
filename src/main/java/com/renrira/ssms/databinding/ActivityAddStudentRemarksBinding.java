/*
 * Declares the data-binding contract for the add student remarks screen: two bound views, plus an
 * adapter and a loading flag whose abstract setters a generated subclass implements to refresh
 * those views. The static inflate and bind methods all route into ViewDataBinding and cast the
 * result to this type. They use DataBindingUtil's default component unless a caller passes one to
 * the deprecated overloads.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;

public abstract class ActivityAddStudentRemarksBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read back by getAdapter and written by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Boxed, so it can be null. getLoading returns it as is, while the subclass treats null as false
   * when binding.
   */
  @Bindable
  protected Boolean mLoading;

  protected ActivityAddStudentRemarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator circularProgressIndicator, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressIndicator = circularProgressIndicator;
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static ActivityAddStudentRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Takes the same path as the deprecated overload, filling in the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddStudentRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed straight through, so ViewDataBinding handles attaching instead of
    // this class calling addView.
    return ViewDataBinding.<ActivityAddStudentRemarksBinding>inflateInternal(inflater, R.layout.activity_add_student_remarks, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAddStudentRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddStudentRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ActivityAddStudentRemarksBinding>inflateInternal(inflater, R.layout.activity_add_student_remarks, null, false, component);
  }

  public static ActivityAddStudentRemarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddStudentRemarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_add_student_remarks, whose layout id is what
    // ViewDataBinding.bind is given.
    return (ActivityAddStudentRemarksBinding)bind(component, view, R.layout.activity_add_student_remarks);
  }
}
