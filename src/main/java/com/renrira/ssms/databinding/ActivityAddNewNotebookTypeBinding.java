/*
 * Declares the abstract data-binding type for the activity_add_new_notebook_type layout, which
 * exposes one RecyclerView. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id, and the data-binding library supplies the
 * concrete generated subclass, which is returned as this type. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;

public abstract class ActivityAddNewNotebookTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected, so only a generated subclass constructs it. _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected ActivityAddNewNotebookTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityAddNewNotebookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, which can be null when none was registered through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewNotebookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewNotebookTypeBinding>inflateInternal(inflater, R.layout.activity_add_new_notebook_type, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAddNewNotebookTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewNotebookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewNotebookTypeBinding>inflateInternal(inflater, R.layout.activity_add_new_notebook_type, null, false, component);
  }

  public static ActivityAddNewNotebookTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewNotebookTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The layout id tells the
    // library which generated class to build.
    return (ActivityAddNewNotebookTypeBinding)bind(component, view, R.layout.activity_add_new_notebook_type);
  }
}
