/*
 * Declares the views of the student remarks list layout (add button, progress indicator and
 * RecyclerView) plus a bindable RecyclerView.Adapter, and leaves setAdapter to a subclass.
 * Inflating always goes through inflateInternal with R.layout.activity_student_remarks_list. bind
 * casts the result of ViewDataBinding.bind for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;

public abstract class ActivityStudentRemarksListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setAdapter is called; getAdapter returns it as stored, in its raw type.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Keeps the three views given by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityStudentRemarksListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addButton,
      CircularProgressIndicator circularProgressIndicator, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.circularProgressIndicator = circularProgressIndicator;
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityStudentRemarksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so with a non-null root and true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentRemarksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentRemarksListBinding>inflateInternal(inflater, R.layout.activity_student_remarks_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentRemarksListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the list view is built detached and must be placed in a hierarchy by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentRemarksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentRemarksListBinding>inflateInternal(inflater, R.layout.activity_student_remarks_list, null, false, component);
  }

  @NonNull
  public static ActivityStudentRemarksListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentRemarksListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStudentRemarksListBinding)bind(component, view, R.layout.activity_student_remarks_list);
  }
}
