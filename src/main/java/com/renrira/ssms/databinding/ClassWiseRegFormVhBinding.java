/*
 * Abstract data-binding base for a registration form row, bound to one ClassWiseRegForm variable.
 * It keeps that variable in mData, exposes it through getData and leaves setData to a subclass.
 * Its static inflate and bind methods delegate to ViewDataBinding with the class_wise_reg_form_vh
 * layout, using either DataBindingUtil's default component or one the caller supplies.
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
import com.renrira.ssms.staff.registration_forms.model.ClassWiseRegForm;

public abstract class ClassWiseRegFormVhBinding extends ViewDataBinding {
  @Bindable
  protected ClassWiseRegForm mData;

  protected ClassWiseRegFormVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ClassWiseRegForm data);

  @Nullable
  public ClassWiseRegForm getData() {
    return mData;
  }

  @NonNull
  public static ClassWiseRegFormVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(). They behave like
    // the deprecated overloads called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassWiseRegFormVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ClassWiseRegFormVhBinding>inflateInternal(inflater, R.layout.class_wise_reg_form_vh, root, attachToRoot, component);
  }

  @NonNull
  public static ClassWiseRegFormVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassWiseRegFormVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassWiseRegFormVhBinding>inflateInternal(inflater, R.layout.class_wise_reg_form_vh, null, false, component);
  }

  public static ClassWiseRegFormVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassWiseRegFormVhBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id. The cast assumes that
    // layout maps to this binding type.
    return (ClassWiseRegFormVhBinding)bind(component, view, R.layout.class_wise_reg_form_vh);
  }
}
