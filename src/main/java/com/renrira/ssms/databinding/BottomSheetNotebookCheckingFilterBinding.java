/*
 * Exposes the views of the bottom_sheet_notebook_checking_filter layout as fifteen final public
 * fields beside a private FrameLayout root. inflate creates the view tree and passes its root to
 * bind. bind fetches each view by id, stops at the first one it cannot find, and otherwise builds
 * the binding through the private constructor. Because construction happens only at the end of
 * bind, every field of a returned binding refers to a view that existed in that tree. The binding
 * keeps no state beyond these references.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class BottomSheetNotebookCheckingFilterBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout; other code reaches it through getRoot, which returns
   * this same reference.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton applyButton;

  /**
   * Labels and their input layouts are separate fields, each found by its own id, so removing
   * either one from the layout makes bind fail.
   */
  @NonNull
  public final TextView classSectionLabel;

  @NonNull
  public final TextInputLayout classSectionLayout;

  @NonNull
  public final MaterialButton dateRangeButton;

  @NonNull
  public final TextView dateRangeLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subjectLabel;

  @NonNull
  public final TextInputLayout subjectLayout;

  @NonNull
  public final TextView teacherLabel;

  @NonNull
  public final TextInputLayout teacherLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView type;

  @NonNull
  public final MaterialButtonToggleGroup typeGroup;

  @NonNull
  public final CircularProgressIndicator typeProgressBar;

  private BottomSheetNotebookCheckingFilterBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton applyButton,
      @NonNull TextView classSectionLabel, @NonNull TextInputLayout classSectionLayout,
      @NonNull MaterialButton dateRangeButton, @NonNull TextView dateRangeLabel,
      @NonNull NestedScrollView scrollView, @NonNull TextView subjectLabel,
      @NonNull TextInputLayout subjectLayout, @NonNull TextView teacherLabel,
      @NonNull TextInputLayout teacherLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView type, @NonNull MaterialButtonToggleGroup typeGroup,
      @NonNull CircularProgressIndicator typeProgressBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyButton = applyButton;
    this.classSectionLabel = classSectionLabel;
    this.classSectionLayout = classSectionLayout;
    this.dateRangeButton = dateRangeButton;
    this.dateRangeLabel = dateRangeLabel;
    this.scrollView = scrollView;
    this.subjectLabel = subjectLabel;
    this.subjectLayout = subjectLayout;
    this.teacherLabel = teacherLabel;
    this.teacherLayout = teacherLayout;
    this.toolbar = toolbar;
    this.type = type;
    this.typeGroup = typeGroup;
    this.typeProgressBar = typeProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static BottomSheetNotebookCheckingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotebookCheckingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, since with attachToRoot true it returns the parent,
    // not this layout's root, and bind would then search from the wrong view. parent may be null
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.bottom_sheet_notebook_checking_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotebookCheckingFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // R.id values are shared across the app, so ids such as R.id.toolbar are looked up in all four
    // filter layouts; the search here only covers views under rootView, so a view with the same id
    // elsewhere on screen is never matched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_button;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.classSectionLabel;
      TextView classSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (classSectionLabel == null) {
        break missingId;
      }

      id = R.id.classSectionLayout;
      TextInputLayout classSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (classSectionLayout == null) {
        break missingId;
      }

      id = R.id.dateRangeButton;
      MaterialButton dateRangeButton = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeButton == null) {
        break missingId;
      }

      id = R.id.dateRangeLabel;
      TextView dateRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subjectLabel;
      TextView subjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (subjectLabel == null) {
        break missingId;
      }

      id = R.id.subjectLayout;
      TextInputLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.teacherLabel;
      TextView teacherLabel = ViewBindings.findChildViewById(rootView, id);
      if (teacherLabel == null) {
        break missingId;
      }

      id = R.id.teacherLayout;
      TextInputLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeGroup;
      MaterialButtonToggleGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      id = R.id.typeProgressBar;
      CircularProgressIndicator typeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (typeProgressBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new BottomSheetNotebookCheckingFilterBinding((FrameLayout) rootView, appBarLayout,
          applyButton, classSectionLabel, classSectionLayout, dateRangeButton, dateRangeLabel,
          scrollView, subjectLabel, subjectLayout, teacherLabel, teacherLayout, toolbar, type,
          typeGroup, typeProgressBar);
    }
    // Example: a layout without teacherLabel passes the first nine checks and breaks with id equal
    // to R.id.teacherLabel, so the message names that resource; teacherLayout and the later views
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
