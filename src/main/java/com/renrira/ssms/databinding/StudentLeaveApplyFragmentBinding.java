/*
 * Gives typed access to the views of the student_leave_apply_fragment resource, whose root is a
 * CoordinatorLayout. The views are a scrolling form, a button, two date fields, an instruction
 * box, a progress bar and a reason field. Both inflate overloads create the tree and pass it to
 * bind. bind finds the nine children in a fixed order and throws on the first that is missing.
 * Each date field is bound twice, once as its TextInputLayout wrapper and once as its
 * TextInputEditText, so callers can use either without walking the hierarchy.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

/**
 * Instances exist only after bind has found every listed view, so none of the nine public fields
 * is null.
 */
public final class StudentLeaveApplyFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollView appForm;

  @NonNull
  public final Button applyLeaveBtn;

  /**
   * Found by its own ID, separately from fromDateText; the binding does not check that the edit
   * text is the one inside this layout.
   */
  @NonNull
  public final TextInputLayout fromDateSelector;

  @NonNull
  public final TextInputEditText fromDateText;

  @NonNull
  public final LinearLayout instructionBox;

  /**
   * Looked up like any other child; nothing here changes its visibility, which is left to the
   * caller.
   */
  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextInputEditText reason;

  @NonNull
  public final TextInputLayout toDateSelector;

  @NonNull
  public final TextInputEditText toDateText;

  private StudentLeaveApplyFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollView appForm, @NonNull Button applyLeaveBtn,
      @NonNull TextInputLayout fromDateSelector, @NonNull TextInputEditText fromDateText,
      @NonNull LinearLayout instructionBox, @NonNull ProgressBar progressIndicator,
      @NonNull TextInputEditText reason, @NonNull TextInputLayout toDateSelector,
      @NonNull TextInputEditText toDateText) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.applyLeaveBtn = applyLeaveBtn;
    this.fromDateSelector = fromDateSelector;
    this.fromDateText = fromDateText;
    this.instructionBox = instructionBox;
    this.progressIndicator = progressIndicator;
    this.reason = reason;
    this.toDateSelector = toDateSelector;
    this.toDateText = toDateText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentLeaveApplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentLeaveApplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the CoordinatorLayout itself is returned and
    // then added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.student_leave_apply_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentLeaveApplyFragmentBinding bind(@NonNull View rootView) {
    // Updated before each of the nine lookups, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.app_form;
      ScrollView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.apply_leave_btn;
      Button applyLeaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyLeaveBtn == null) {
        break missingId;
      }

      id = R.id.from_date_selector;
      // The result is assigned to TextInputLayout without a class check, so this ID on another
      // view type throws ClassCastException here.
      TextInputLayout fromDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (fromDateSelector == null) {
        break missingId;
      }

      id = R.id.from_date_text;
      TextInputEditText fromDateText = ViewBindings.findChildViewById(rootView, id);
      if (fromDateText == null) {
        break missingId;
      }

      id = R.id.instruction_box;
      LinearLayout instructionBox = ViewBindings.findChildViewById(rootView, id);
      if (instructionBox == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.reason;
      TextInputEditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.to_date_selector;
      TextInputLayout toDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (toDateSelector == null) {
        break missingId;
      }

      id = R.id.to_date_text;
      TextInputEditText toDateText = ViewBindings.findChildViewById(rootView, id);
      if (toDateText == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; another root type throws ClassCastException
      // even though all children were found.
      return new StudentLeaveApplyFragmentBinding((CoordinatorLayout) rootView, appForm,
          applyLeaveBtn, fromDateSelector, fromDateText, instructionBox, progressIndicator, reason,
          toDateSelector, toDateText);
    }
    // getResourceName expands the failed ID into its full resource name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
