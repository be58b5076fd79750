package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.renrira.ssms.R;

public final class ActivityAllDepartmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final ListView departmentsList;

  @NonNull
  public final EditText searchValue;

  @NonNull
  public final MaterialCheckBox selectAll;

  private ActivityAllDepartmentsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout appForm, @NonNull ListView departmentsList,
      @NonNull EditText searchValue, @NonNull MaterialCheckBox selectAll) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.departmentsList = departmentsList;
    this.searchValue = searchValue;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate forwards null and false here, which gives a root with no layout
    // parameters supplied by a parent.
    View root = inflater.inflate(R.layout.activity_all_departments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllDepartmentsBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.departments_list;
      ListView departmentsList = ViewBindings.findChildViewById(rootView, id);
      if (departmentsList == null) {
        break missingId;
      }

      id = R.id.search_value;
      EditText searchValue = ViewBindings.findChildViewById(rootView, id);
      if (searchValue == null) {
        break missingId;
      }

      id = R.id.select_all;
      MaterialCheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityAllDepartmentsBinding((LinearLayout) rootView, appForm, departmentsList,
          searchValue, selectAll);
    }
    // Checks run in declaration order, so when both departments_list and select_all are absent,
    // the message names only departments_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
