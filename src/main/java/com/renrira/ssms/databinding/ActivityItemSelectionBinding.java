/*
 * Binds the item selection layout, which holds a progress indicator, a recycler view, a search
 * text input layout, a select-all check box and a toolbar under a CoordinatorLayout root. Both
 * inflate overloads end in bind with a tree from R.layout.activity_item_selection. bind looks up
 * the five children by id in field order. It builds one holder with final fields when all exist,
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityItemSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as TextInputLayout, the container found by R.id.searchEditText;
   * TextInputLayout.getEditText() returns the text field inside it.
   */
  @NonNull
  public final TextInputLayout searchEditText;

  /**
   * Typed as MaterialCheckBox, so this field exposes checked state.
   */
  @NonNull
  public final MaterialCheckBox selectAllButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; reached only from bind once all five children were found.
   */
  private ActivityItemSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull RecyclerView recyclerView,
      @NonNull TextInputLayout searchEditText, @NonNull MaterialCheckBox selectAllButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.selectAllButton = selectAllButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is detached and has no container layout params.
   */
  @NonNull
  public static ActivityItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it. The inflater
   * itself never attaches, because it always receives false.
   */
  @NonNull
  public static ActivityItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource ID.
    int id;
    // Order is progressIndicator, recycler_view, searchEditText, selectAllButton, toolbar. For
    // example, a tree missing recycler_view and toolbar reports recycler_view.
    missingId: {
      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputLayout searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.selectAllButton;
      MaterialCheckBox selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      // toolbar is checked last, so a tree missing only the toolbar passes the four earlier
      // lookups before failing here.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all five lookups succeed; any other root
      // type throws ClassCastException at this point.
      return new ActivityItemSelectionBinding((CoordinatorLayout) rootView, progressIndicator,
          recyclerView, searchEditText, selectAllButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
