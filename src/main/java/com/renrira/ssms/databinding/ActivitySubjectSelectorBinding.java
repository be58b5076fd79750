/*
 * Inflates or wraps the activity_subject_selector layout and holds seven of its children as typed
 * fields under a CoordinatorLayout root: a search EditText, a select-all MaterialCheckBox, a done
 * MaterialButton, a RecyclerView, an ImageView and two LinearLayouts. inflate creates the tree and
 * routes its root through bind, the only place the constructor is called. bind resolves the ids
 * top to bottom and stops at the first one it cannot find, turning it into the exception message,
 * so a returned holder never carries a null field.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.renrira.ssms.R;

public final class ActivitySubjectSelectorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout appForm;

  @NonNull
  public final EditText searchValue;

  @NonNull
  public final MaterialCheckBox selectAllAction;

  @NonNull
  public final MaterialButton selectionDoneAction;

  @NonNull
  public final RecyclerView subjectRv;

  @NonNull
  public final ImageView timeIconRed;

  @NonNull
  public final LinearLayout topLayout;

  private ActivitySubjectSelectorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout appForm, @NonNull EditText searchValue,
      @NonNull MaterialCheckBox selectAllAction, @NonNull MaterialButton selectionDoneAction,
      @NonNull RecyclerView subjectRv, @NonNull ImageView timeIconRed,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.searchValue = searchValue;
    this.selectAllAction = selectAllAction;
    this.selectionDoneAction = selectionDoneAction;
    this.subjectRv = subjectRv;
    this.timeIconRed = timeIconRed;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the root is left unattached and must be added to
    // a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subject_selector, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so it may be null when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_form;
      LinearLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.search_value;
      EditText searchValue = ViewBindings.findChildViewById(rootView, id);
      if (searchValue == null) {
        break missingId;
      }

      id = R.id.select_all_action;
      // The Material widget class is checked by the assignment: if the layout declares
      // select_all_action as a plain CheckBox, this line throws ClassCastException instead of
      // taking the missing-id path.
      MaterialCheckBox selectAllAction = ViewBindings.findChildViewById(rootView, id);
      if (selectAllAction == null) {
        break missingId;
      }

      id = R.id.selection_done_action;
      MaterialButton selectionDoneAction = ViewBindings.findChildViewById(rootView, id);
      if (selectionDoneAction == null) {
        break missingId;
      }

      id = R.id.subject_rv;
      RecyclerView subjectRv = ViewBindings.findChildViewById(rootView, id);
      if (subjectRv == null) {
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

      // The root cast assumes the layout's top element is a CoordinatorLayout; a different root
      // type throws ClassCastException after all seven lookups have passed.
      return new ActivitySubjectSelectorBinding((CoordinatorLayout) rootView, appForm, searchValue,
          selectAllAction, selectionDoneAction, subjectRv, timeIconRed, topLayout);
    }
    // For example, a layout lacking top_layout gets through the first six lookups and then fails
    // with a message ending in id/top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
