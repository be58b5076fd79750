/*
 * Typed binding for the activity_add_edit_notebook_type layout: it exposes no view fields, only a
 * bindable NotebookType in mType. All inflate and bind overloads reach the ViewDataBinding library
 * with this layout id. Those without a component use DataBindingUtil's default one. setType is
 * abstract, so a subclass decides how a type reaches the views, while getType only reads mType
 * back.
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

import com.renrira.ssms.R;
import com.renrira.ssms.notebook_checking.model.NotebookType;

public abstract class ActivityAddEditNotebookTypeBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setType stores a value, so getType may return null.
   */
  @Bindable
  protected NotebookType mType;

  /**
   * Only the component, the root and the observed-object count are passed on, since this class
   * declares no view fields.
   */
  protected ActivityAddEditNotebookTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setType(@Nullable NotebookType type);

  @Nullable
  public NotebookType getType() {
    return mType;
  }

  @NonNull
  public static ActivityAddEditNotebookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditNotebookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditNotebookTypeBinding>inflateInternal(inflater, R.layout.activity_add_edit_notebook_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditNotebookTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditNotebookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityAddEditNotebookTypeBinding>inflateInternal(inflater, R.layout.activity_add_edit_notebook_type, null, false, component);
  }

  public static ActivityAddEditNotebookTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditNotebookTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding returned for this layout to be this class.
    return (ActivityAddEditNotebookTypeBinding)bind(component, view, R.layout.activity_add_edit_notebook_type);
  }
}
