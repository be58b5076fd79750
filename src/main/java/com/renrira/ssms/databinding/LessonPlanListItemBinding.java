/*
 * Declares the data-binding class for R.layout.lesson_plan_list_item: it exposes the className
 * text view and a LessonPlan variable, while LessonPlanListItemBindingImpl supplies setData and
 * the code that copies data into views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). bind delegates to ViewDataBinding.bind for an already
 * inflated view and casts the result to this type.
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

import com.renrira.ssms.R;
import com.renrira.ssms.lesson_plan.model.LessonPlan;

@SuppressWarnings("deprecation")
public abstract class LessonPlanListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView className;

  /**
   * Backing field for the data variable; it stays null until setData stores a value, and getData
   * returns whatever was last set.
   */
  @Bindable
  protected LessonPlan mData;

  protected LessonPlanListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView className) {
    super(_bindingComponent, _root, _localFieldCount);
    this.className = className;
  }

  /**
   * The Impl stores the value in mData, marks the data as changed and requests a rebind, so the
   * text updates on the next binding pass rather than immediately.
   */
  public abstract void setData(@Nullable LessonPlan data);

  @Nullable
  public LessonPlan getData() {
    return mData;
  }

  @NonNull
  public static LessonPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for this layout id with the
    // given component; attachToRoot is passed through unchanged.
    return ViewDataBinding.<LessonPlanListItemBinding>inflateInternal(inflater, R.layout.lesson_plan_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LessonPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attaching, so the caller must add getRoot() to a container.
    return ViewDataBinding.<LessonPlanListItemBinding>inflateInternal(inflater, R.layout.lesson_plan_list_item, null, false, component);
  }

  public static LessonPlanListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonPlanListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the layout id over the existing view, and the
    // cast narrows it to this type.
    return (LessonPlanListItemBinding)bind(component, view, R.layout.lesson_plan_list_item);
  }
}
