/*
 * Declares the data binding for the registration summary item: public fields for the call button
 * and six text views, plus a bindable StudentSummaryItem that a subclass pushes into the views.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the student_summary_reg_vh
 * layout. Both bind overloads go through ViewDataBinding.bind. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.R;
import com.renrira.ssms.staff.registration_forms.model.StudentSummaryItem;

public abstract class StudentSummaryRegVhBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton call;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView regDate;

  @NonNull
  public final TextView regNo;

  @NonNull
  public final TextView source;

  /**
   * Holds the item last passed to setData. getData reads it back and returns null until an item is
   * set.
   */
  @Bindable
  protected StudentSummaryItem mData;

  protected StudentSummaryRegVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton call, TextView dob, TextView fatherName, TextView name, TextView regDate,
      TextView regNo, TextView source) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.dob = dob;
    this.fatherName = fatherName;
    this.name = name;
    this.regDate = regDate;
    this.regNo = regNo;
    this.source = source;
  }

  /**
   * Left abstract so the implementing binding can record the change and schedule a rebind when an
   * item is assigned.
   */
  public abstract void setData(@Nullable StudentSummaryItem data);

  @Nullable
  public StudentSummaryItem getData() {
    return mData;
  }

  @NonNull
  public static StudentSummaryRegVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged, so with true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentSummaryRegVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentSummaryRegVhBinding>inflateInternal(inflater, R.layout.student_summary_reg_vh, root, attachToRoot, component);
  }

  @NonNull
  public static StudentSummaryRegVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentSummaryRegVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created with no parent.
    return ViewDataBinding.<StudentSummaryRegVhBinding>inflateInternal(inflater, R.layout.student_summary_reg_vh, null, false, component);
  }

  public static StudentSummaryRegVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentSummaryRegVhBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create for the view. The
    // result comes back as the base type and is cast here.
    return (StudentSummaryRegVhBinding)bind(component, view, R.layout.student_summary_reg_vh);
  }
}
