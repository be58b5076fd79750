/*
 * Inflates or wraps the class_selection_list layout, a LinearLayout containing a FrameLayout, a
 * ListView, an EditText and a select-all MaterialCheckBox. bind finds these four by ID in that
 * order and passes them with the root to the private constructor; only getRoot exposes the root. A
 * missing view makes bind throw a NullPointerException naming it.
 */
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

public final class ClassSelectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final ListView classesList;

  @NonNull
  public final EditText searchValue;

  @NonNull
  public final MaterialCheckBox selectAll;

  private ClassSelectionListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout appForm, @NonNull ListView classesList, @NonNull EditText searchValue,
      @NonNull MaterialCheckBox selectAll) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.classesList = classesList;
    this.searchValue = searchValue;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root rather than parent; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.class_selection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassSelectionListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break leaves the failing ID in it; if the ListView and the
    // EditText are both missing, the message names classes_list, the earlier check.
    missingId: {
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.classes_list;
      ListView classesList = ViewBindings.findChildViewById(rootView, id);
      if (classesList == null) {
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ClassSelectionListBinding((LinearLayout) rootView, appForm, classesList,
          searchValue, selectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
