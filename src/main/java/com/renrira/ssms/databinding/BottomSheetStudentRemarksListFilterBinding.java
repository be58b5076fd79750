/*
 * Binds the views of the bottom_sheet_student_remarks_list_filter layout to typed final fields.
 * Both inflate overloads end in bind. bind checks ten required children by id in declaration order
 * and stops at the first one it can't find, throwing a NullPointerException with that resource
 * name. Only when all ten are present does it cast the root to FrameLayout and build the instance.
 * Compared with the other remarks filter sheet in this document, category is a ChipGroup here, and
 * the label and subject views are absent.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class BottomSheetStudentRemarksListFilterBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so this binding holds only for layouts whose root is a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ChipGroup categoryGroup;

  @NonNull
  public final TextInputLayout classSectionLayout;

  @NonNull
  public final MaterialButton dateRangeButton;

  @NonNull
  public final Chip one;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ChipGroup sessionGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Chip two;

  /**
   * Reachable only from bind, which has already checked every child for null.
   */
  private BottomSheetStudentRemarksListFilterBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton applyButton,
      @NonNull ChipGroup categoryGroup, @NonNull TextInputLayout classSectionLayout,
      @NonNull MaterialButton dateRangeButton, @NonNull Chip one,
      @NonNull NestedScrollView scrollView, @NonNull ChipGroup sessionGroup,
      @NonNull MaterialToolbar toolbar, @NonNull Chip two) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyButton = applyButton;
    this.categoryGroup = categoryGroup;
    this.classSectionLayout = classSectionLayout;
    this.dateRangeButton = dateRangeButton;
    this.one = one;
    this.scrollView = scrollView;
    this.sessionGroup = sessionGroup;
    this.toolbar = toolbar;
    this.two = two;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStudentRemarksListFilterBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStudentRemarksListFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back rather than the parent, and
    // then adds it by hand only if asked.
    View root = inflater.inflate(R.layout.bottom_sheet_student_remarks_list_filter, parent, false);
    // parent.addView needs a non-null parent. Passing null here with true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStudentRemarksListFilterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the failing view for the message.
    int id;
    // A break exits this labeled block and skips the return. Only full success reaches the
    // constructor call.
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

      // Category choices are a ChipGroup here, whereas the other remarks filter uses a
      // TextInputLayout for them.
      id = R.id.categoryGroup;
      ChipGroup categoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoryGroup == null) {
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

      // Every lookup succeeded by this point, so the only failure left is the FrameLayout cast on
      // a root of the wrong type.
      return new BottomSheetStudentRemarksListFilterBinding((FrameLayout) rootView, appBarLayout,
          applyButton, categoryGroup, classSectionLayout, dateRangeButton, one, scrollView,
          sessionGroup, toolbar, two);
    }
    // Converts the id captured at the break into its resource name, such as "package:id/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
