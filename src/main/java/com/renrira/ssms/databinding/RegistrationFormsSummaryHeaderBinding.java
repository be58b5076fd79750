/*
 * Exposes one bindable variable, a RegistrationSummaryCount, for the
 * registration_forms_summary_header layout. Every factory resolves to that layout id, and the
 * overloads without a component use the default binding component. setData is abstract, so the
 * subclass stores the counts and refreshes the header; getData returns the last value stored.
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

import com.renrira.ssms.staff.registration_forms.model.RegistrationSummaryCount;
import com.renrira.ssms.R;

/**
 * Binding for registration_forms_summary_header: the total and selected counts of the registration forms.
 */
public abstract class RegistrationFormsSummaryHeaderBinding extends ViewDataBinding {
  /**
   * The counts currently bound; null until a subclass's setData assigns them.
   */
  @Bindable
  protected RegistrationSummaryCount mData;

  /**
   * No views are exposed by id, so only the root and the local field count go to ViewDataBinding.
   */
  protected RegistrationFormsSummaryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the subclass decides how the counts, or null, reach the header text.
   */
  public abstract void setData(@Nullable RegistrationSummaryCount data);

  @Nullable
  public RegistrationSummaryCount getData() {
    return mData;
  }

  /**
   * Default-component inflate; attachToRoot decides whether the header is added to root.
   */
  @NonNull
  public static RegistrationFormsSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that passes an explicit component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static RegistrationFormsSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationFormsSummaryHeaderBinding>inflateInternal(inflater, R.layout.registration_forms_summary_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static RegistrationFormsSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFormsSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegistrationFormsSummaryHeaderBinding>inflateInternal(inflater, R.layout.registration_forms_summary_header, null, false, component);
  }

  /**
   * Wraps an already inflated registration_forms_summary_header view.
   */
  public static RegistrationFormsSummaryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationFormsSummaryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding for this layout id is of this type.
    return (RegistrationFormsSummaryHeaderBinding)bind(component, view, R.layout.registration_forms_summary_header);
  }
}
