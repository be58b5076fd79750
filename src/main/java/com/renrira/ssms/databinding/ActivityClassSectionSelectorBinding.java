/*
 * Binds the views of the activity_class_section_selector layout, namely a RecyclerView, a text
 * input, a checkbox, a button and two LinearLayouts, to typed fields. inflate builds the layout
 * and passes its root to bind, or bind can be called on an existing tree. bind looks up the six
 * children in a fixed order and constructs the object only when none is missing. A missing child
 * makes bind throw with that child's resource name. getRoot returns the CoordinatorLayout root.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.renrira.ssms.R;

public final class ActivityClassSectionSelectorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed LinearLayout here while ActivityClassTestBinding binds the same R.id.app_form as a
   * RelativeLayout; each binding casts the found view to its own declared type.
   */
  @NonNull
  public final LinearLayout appForm;

  @NonNull
  public final RecyclerView classesList;

  @NonNull
  public final TextInputEditText searchValue;

  @NonNull
  public final CheckBox selectAllAction;

  @NonNull
  public final MaterialButton selectionDoneAction;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityClassSectionSelectorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout appForm, @NonNull RecyclerView classesList,
      @NonNull TextInputEditText searchValue, @NonNull CheckBox selectAllAction,
      @NonNull MaterialButton selectionDoneAction, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.classesList = classesList;
    this.searchValue = searchValue;
    this.selectAllAction = selectAllAction;
    this.selectionDoneAction = selectionDoneAction;
    this.topLayout = topLayout;
  }

  /**
   * Returns the root bind received, typed as CoordinatorLayout instead of View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassSectionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassSectionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; the parent only supplies layout params, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_class_section_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassSectionSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // id is updated before every lookup so the code after the block knows which one failed.
      id = R.id.app_form;
      LinearLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.classes_list;
      RecyclerView classesList = ViewBindings.findChildViewById(rootView, id);
      if (classesList == null) {
        break missingId;
      }

      id = R.id.search_value;
      TextInputEditText searchValue = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // All six views were found; the root must also be a CoordinatorLayout or this cast throws
      // ClassCastException.
      return new ActivityClassSectionSelectorBinding((CoordinatorLayout) rootView, appForm,
          classesList, searchValue, selectAllAction, selectionDoneAction, topLayout);
    }
    // Translates the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown rather than returning null, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
