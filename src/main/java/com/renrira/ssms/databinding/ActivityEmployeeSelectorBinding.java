/*
 * Binds the activity_employee_selector layout: a search EditText, a select-all CheckBox, a
 * RecyclerView for the employee list, a done MaterialButton, an ImageView and two LinearLayouts,
 * all under a CoordinatorLayout root. The inflate overloads build the layout and pass its root to
 * bind. bind resolves the seven child ids in declaration order and either returns an instance with
 * all of them non-null or throws naming the first missing id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class ActivityEmployeeSelectorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout appForm;

  /**
   * Only the view reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView employeeRv;

  @NonNull
  public final EditText searchValue;

  @NonNull
  public final CheckBox selectAllAction;

  @NonNull
  public final MaterialButton selectionDoneAction;

  @NonNull
  public final ImageView timeIconRed;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private so that instances exist only after bind has confirmed all seven views are present.
   */
  private ActivityEmployeeSelectorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout appForm, @NonNull RecyclerView employeeRv,
      @NonNull EditText searchValue, @NonNull CheckBox selectAllAction,
      @NonNull MaterialButton selectionDoneAction, @NonNull ImageView timeIconRed,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.employeeRv = employeeRv;
    this.searchValue = searchValue;
    this.selectAllAction = selectAllAction;
    this.selectionDoneAction = selectionDoneAction;
    this.timeIconRed = timeIconRed;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not given parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment, when requested, is done by the
    // addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_employee_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names exactly the view that
    // was absent.
    missingId: {
      // app_form is checked first; a layout missing both app_form and top_layout reports only
      // app_form.
      id = R.id.app_form;
      LinearLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.employee_rv;
      RecyclerView employeeRv = ViewBindings.findChildViewById(rootView, id);
      if (employeeRv == null) {
        break missingId;
      }

      id = R.id.search_value;
      EditText searchValue = ViewBindings.findChildViewById(rootView, id);
      if (searchValue == null) {
        break missingId;
      }

      id = R.id.select_all_action;
      CheckBox selectAllAction = ViewBindings.findChildViewById(rootView, id);
      if (selectAllAction == null) {
        break missingId;
      }

      id = R.id.selection_done_action;
      MaterialButton selectionDoneAction = ViewBindings.findChildViewById(rootView, id);
      if (selectionDoneAction == null) {
        break missingId;
      }

      id = R.id.time_icon_red;
      ImageView timeIconRed = ViewBindings.findChildViewById(rootView, id);
      if (timeIconRed == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout, even though
      // every child lookup succeeded.
      return new ActivityEmployeeSelectorBinding((CoordinatorLayout) rootView, appForm, employeeRv,
          searchValue, selectAllAction, selectionDoneAction, timeIconRed, topLayout);
    }
    // Converts the int id to its resource name so the exception message is readable, for example
    // ending in id/search_value when that field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
