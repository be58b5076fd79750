/*
 * Data-binding base type for the registration form summary card. It exposes cardView, container
 * and totalForms, and holds a bindable RegistrationSummaryCount in mData whose setter is left to a
 * subclass. Every static factory goes through ViewDataBinding: inflate calls inflateInternal with
 * R.layout.layout_d_registration_form_summary, and bind calls the base bind with the same layout
 * id. The overloads without a component supply DataBindingUtil.getDefaultComponent(). No child
 * lookup happens here, because the constructor receives the views already resolved.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;
import com.renrira.ssms.staff.registration_forms.model.RegistrationSummaryCount;

public abstract class LayoutDRegistrationFormSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView totalForms;

  /**
   * Only setData in the subclass writes this field. Until then it is null, and getData returns it
   * unchanged.
   */
  @Bindable
  protected RegistrationSummaryCount mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
   * 0, so changes inside the data object are not observed.
   */
  protected LayoutDRegistrationFormSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, LinearLayout container, TextView totalForms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    this.totalForms = totalForms;
  }

  /**
   * The subclass stores the value, flags it dirty and requests a rebind, so the views change when
   * pending bindings run, not inside the call.
   */
  public abstract void setData(@Nullable RegistrationSummaryCount data);

  @Nullable
  public RegistrationSummaryCount getData() {
    return mData;
  }

  @NonNull
  public static LayoutDRegistrationFormSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument overload fills in the default component and delegates to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDRegistrationFormSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDRegistrationFormSummaryBinding>inflateInternal(inflater, R.layout.layout_d_registration_form_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDRegistrationFormSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDRegistrationFormSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path passes a null parent and no attachment, so the returned root has no parent layout
    // params.
    return ViewDataBinding.<LayoutDRegistrationFormSummaryBinding>inflateInternal(inflater, R.layout.layout_d_registration_form_summary, null, false, component);
  }

  @NonNull
  public static LayoutDRegistrationFormSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDRegistrationFormSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, and it is cast here, so the view
    // must come from this layout for the cast to hold.
    return (LayoutDRegistrationFormSummaryBinding)bind(component, view, R.layout.layout_d_registration_form_summary);
  }
}
