/*
 * Binds the leave-application layout, a RelativeLayout root that holds a ScrollView, a button, two
 * MaterialRadioButtons, a RadioGroup, two inner LinearLayouts, a ProgressBar and five
 * TextInputEditText inputs. inflate builds the tree and passes its root to bind. bind looks up the
 * thirteen child ids one after another in field order and throws an exception that names the first
 * one that is absent. The binding keeps final references, so callers reuse the same view objects
 * for as long as they hold it.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.renrira.ssms.R;

public final class LeaveApplyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null once bind returns, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final ScrollView appForm;

  @NonNull
  public final MaterialButton applyLeaveBtn;

  @NonNull
  public final MaterialRadioButton dutyLeave;

  @NonNull
  public final TextInputEditText fromDatePeriod;

  @NonNull
  public final TextInputEditText fromDateText;

  @NonNull
  public final MaterialRadioButton generalLeave;

  @NonNull
  public final RadioGroup leaveRadioGroup;

  @NonNull
  public final LinearLayout leaveTypeContainer;

  @NonNull
  public final LinearLayout leaveTypeView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextInputEditText reason;

  @NonNull
  public final TextInputEditText toDatePeriod;

  @NonNull
  public final TextInputEditText toDateText;

  /**
   * The constructor is private, so instances come only from bind after all views are resolved. The
   * arguments follow the field declaration order.
   */
  private LeaveApplyFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView appForm,
      @NonNull MaterialButton applyLeaveBtn, @NonNull MaterialRadioButton dutyLeave,
      @NonNull TextInputEditText fromDatePeriod, @NonNull TextInputEditText fromDateText,
      @NonNull MaterialRadioButton generalLeave, @NonNull RadioGroup leaveRadioGroup,
      @NonNull LinearLayout leaveTypeContainer, @NonNull LinearLayout leaveTypeView,
      @NonNull ProgressBar progressIndicator, @NonNull TextInputEditText reason,
      @NonNull TextInputEditText toDatePeriod, @NonNull TextInputEditText toDateText) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.applyLeaveBtn = applyLeaveBtn;
    this.dutyLeave = dutyLeave;
    this.fromDatePeriod = fromDatePeriod;
    this.fromDateText = fromDateText;
    this.generalLeave = generalLeave;
    this.leaveRadioGroup = leaveRadioGroup;
    this.leaveTypeContainer = leaveTypeContainer;
    this.leaveTypeView = leaveTypeView;
    this.progressIndicator = progressIndicator;
    this.reason = reason;
    this.toDatePeriod = toDatePeriod;
    this.toDateText = toDateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static LeaveApplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveApplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets fitting layout params, but attaching is deferred to
    // the addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.leave_apply_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveApplyFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block. The return inside it runs only if all
    // thirteen views are found.
    missingId: {
      // The lookups follow a fixed order, app_form first and to_date_text last. When several ids
      // are absent, the message names the earliest one in this sequence.
      id = R.id.app_form;
      ScrollView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.apply_leave_btn;
      MaterialButton applyLeaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyLeaveBtn == null) {
        break missingId;
      }

      id = R.id.duty_leave;
      MaterialRadioButton dutyLeave = ViewBindings.findChildViewById(rootView, id);
      if (dutyLeave == null) {
        break missingId;
      }

      id = R.id.from_date_period;
      TextInputEditText fromDatePeriod = ViewBindings.findChildViewById(rootView, id);
      if (fromDatePeriod == null) {
        break missingId;
      }

      id = R.id.from_date_text;
      TextInputEditText fromDateText = ViewBindings.findChildViewById(rootView, id);
      if (fromDateText == null) {
        break missingId;
      }

      id = R.id.general_leave;
      MaterialRadioButton generalLeave = ViewBindings.findChildViewById(rootView, id);
      if (generalLeave == null) {
        break missingId;
      }

      id = R.id.leave_radio_group;
      RadioGroup leaveRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (leaveRadioGroup == null) {
        break missingId;
      }

      id = R.id.leave_type_container;
      LinearLayout leaveTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeContainer == null) {
        break missingId;
      }

      id = R.id.leave_type_view;
      LinearLayout leaveTypeView = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeView == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // reason is typed TextInputEditText here. Other bindings in this package cast the same id to
      // TextView because their layouts differ.
      id = R.id.reason;
      TextInputEditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.to_date_period;
      TextInputEditText toDatePeriod = ViewBindings.findChildViewById(rootView, id);
      if (toDatePeriod == null) {
        break missingId;
      }

      id = R.id.to_date_text;
      TextInputEditText toDateText = ViewBindings.findChildViewById(rootView, id);
      if (toDateText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup has passed. A root of
      // another type throws ClassCastException here instead of the missing-id exception.
      return new LeaveApplyFragmentBinding((RelativeLayout) rootView, appForm, applyLeaveBtn,
          dutyLeave, fromDatePeriod, fromDateText, generalLeave, leaveRadioGroup,
          leaveTypeContainer, leaveTypeView, progressIndicator, reason, toDatePeriod, toDateText);
    }
    // id holds whichever id was tried last. If every view up to reason is found but to_date_period
    // is absent, id equals R.id.to_date_period at the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
