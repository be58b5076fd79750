/*
 * Exposes one bindable variable, a NotebookType, for the notebook_type_list_item layout. Its
 * factories inflate or bind that layout id, and the overloads without a component use the default
 * binding component. setType is abstract, leaving the subclass to store the value and update the
 * row; getType returns the stored field.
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

import com.renrira.ssms.notebook_checking.model.NotebookType;
import com.renrira.ssms.R;

/**
 * Binding for notebook_type_list_item: one notebook type with its name and short name.
 */
public abstract class NotebookTypeListItemBinding extends ViewDataBinding {
  /**
   * The type currently bound; null until a subclass sets it.
   */
  @Bindable
  protected NotebookType mType;

  /**
   * No views are exposed by id, so only the root and the field count are passed up.
   */
  protected NotebookTypeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the subclass decides how a type, or null, reaches the row's views.
   */
  public abstract void setType(@Nullable NotebookType type);

  @Nullable
  public NotebookType getType() {
    return mType;
  }

  /**
   * Default-component inflate; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static NotebookTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that passes an explicit component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static NotebookTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotebookTypeListItemBinding>inflateInternal(inflater, R.layout.notebook_type_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, as in a caller that places the row itself.
   */
  @NonNull
  public static NotebookTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotebookTypeListItemBinding>inflateInternal(inflater, R.layout.notebook_type_list_item, null, false, component);
  }

  /**
   * Wraps an already inflated notebook_type_list_item view.
   */
  public static NotebookTypeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotebookTypeListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotebookTypeListItemBinding)bind(component, view, R.layout.notebook_type_list_item);
  }
}
