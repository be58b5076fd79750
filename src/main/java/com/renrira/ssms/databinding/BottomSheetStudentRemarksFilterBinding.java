/*
 * Gives typed, named access to the views of the bottom_sheet_student_remarks_filter layout, so
 * callers don't have to look each view up themselves. Both inflate overloads end in bind, and
 * callers may also pass bind a root they inflated themselves. bind looks up sixteen child views by
 * resource id in a fixed order. At the first one it cannot find, it throws a NullPointerException
 * naming that id. Otherwise it builds an instance that holds the root and every child. All fields
 * are final, so an instance keeps the views found at bind time even if the tree changes later.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class BottomSheetStudentRemarksFilterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). bind casts the root to FrameLayout only after every child
   * lookup succeeds, so a root of any other type fails with a ClassCastException at that point.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextInputLayout categoryLayout;

  @NonNull
  public final TextView classSectionLabel;

  @NonNull
  public final TextInputLayout classSectionLayout;

  @NonNull
  public final MaterialButton dateRangeButton;

  @NonNull
  public final TextView dateRangeLabel;

  @NonNull
  public final Chip one;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ChipGroup sessionGroup;

  @NonNull
  public final TextView sessionLabel;

  @NonNull
  public final TextView subjectLabel;

  @NonNull
  public final TextInputLayout subjectLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Chip two;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private BottomSheetStudentRemarksFilterBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton applyButton,
      @NonNull TextView categoryLabel, @NonNull TextInputLayout categoryLayout,
      @NonNull TextView classSectionLabel, @NonNull TextInputLayout classSectionLayout,
      @NonNull MaterialButton dateRangeButton, @NonNull TextView dateRangeLabel, @NonNull Chip one,
      @NonNull NestedScrollView scrollView, @NonNull ChipGroup sessionGroup,
      @NonNull TextView sessionLabel, @NonNull TextView subjectLabel,
      @NonNull TextInputLayout subjectLayout, @NonNull MaterialToolbar toolbar, @NonNull Chip two) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyButton = applyButton;
    this.categoryLabel = categoryLabel;
    this.categoryLayout = categoryLayout;
    this.classSectionLabel = classSectionLabel;
    this.classSectionLayout = classSectionLayout;
    this.dateRangeButton = dateRangeButton;
    this.dateRangeLabel = dateRangeLabel;
    this.one = one;
    this.scrollView = scrollView;
    this.sessionGroup = sessionGroup;
    this.sessionLabel = sessionLabel;
    this.subjectLabel = subjectLabel;
    this.subjectLayout = subjectLayout;
    this.toolbar = toolbar;
    this.two = two;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStudentRemarksFilterBinding inflate(LayoutInflater inflater) {
    // Leaves the new root detached and without a parent, so no parent layout params are applied
    // when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStudentRemarksFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards. LayoutInflater
    // would return the parent instead of the layout's own root when attaching, and bind needs the
    // real root.
    View root = inflater.inflate(R.layout.bottom_sheet_student_remarks_filter, parent, false);
    // When this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStudentRemarksFilterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any break skips the return at the end of this block and lands on the error path below it.
    // Reaching the return means all sixteen lookups found a view.
    missingId: {
      id = R.id.app_bar_layout;
      // Lookups stop at the first miss. If both app_bar_layout and toolbar were absent, the
      // message would name only app_bar_layout.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_button;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.categoryLabel;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      TextInputLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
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

      // Chip one is checked here, before sessionGroup, so a missing chip is reported even if its
      // group is also missing.
      id = R.id.one;
      Chip one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sessionGroup;
      ChipGroup sessionGroup = ViewBindings.findChildViewById(rootView, id);
      if (sessionGroup == null) {
        break missingId;
      }

      id = R.id.sessionLabel;
      TextView sessionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionLabel == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.two;
      Chip two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The FrameLayout cast happens only now, after the children are confirmed, so a wrong root
      // type surfaces as a ClassCastException, not as a missing-id error.
      return new BottomSheetStudentRemarksFilterBinding((FrameLayout) rootView, appBarLayout,
          applyButton, categoryLabel, categoryLayout, classSectionLabel, classSectionLayout,
          dateRangeButton, dateRangeLabel, one, scrollView, sessionGroup, sessionLabel,
          subjectLabel, subjectLayout, toolbar, two);
    }
    // Turns the numeric id into its full "package:type/entry" resource name for the message. An id
    // with no resource entry would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException as the failure type, so a caller that catches it must match that
    // class to tell a layout mismatch apart from other errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
