/*
 * Gives typed access to the views of the bottom_sheet_fee_concession_filter layout. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up each required child by id
 * in a fixed order and hands the results to the private constructor. Code that already holds the
 * inflated root can call bind directly. All references are final and set once, so a binding stays
 * tied to the one view tree it was built from, and a missing view makes bind throw rather than
 * return a partial binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class BottomSheetFeeConcessionFilterBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final TextInputLayout classSectionLayout;

  @NonNull
  public final MaterialButton dateRangeButton;

  @NonNull
  public final ChipGroup headsGroup;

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
   * Private, so an instance only exists after bind has found all ten views non-null.
   */
  private BottomSheetFeeConcessionFilterBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton applyButton,
      @NonNull TextInputLayout classSectionLayout, @NonNull MaterialButton dateRangeButton,
      @NonNull ChipGroup headsGroup, @NonNull Chip one, @NonNull NestedScrollView scrollView,
      @NonNull ChipGroup sessionGroup, @NonNull MaterialToolbar toolbar, @NonNull Chip two) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyButton = applyButton;
    this.classSectionLayout = classSectionLayout;
    this.dateRangeButton = dateRangeButton;
    this.headsGroup = headsGroup;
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

  /**
   * Passing a null parent means the root's layout_ attributes have no parent to be resolved
   * against; the caller must add the returned root to a container itself.
   */
  @NonNull
  public static BottomSheetFeeConcessionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFeeConcessionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps root as the layout's own
    // root; with true, inflate would return parent, and bind would search the wrong tree. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_fee_concession_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before the lookup, so a break leaves id pointing at the view that was
   * not found and the throw below can name it.
   */
  @NonNull
  public static BottomSheetFeeConcessionFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.headsGroup;
      ChipGroup headsGroup = ViewBindings.findChildViewById(rootView, id);
      if (headsGroup == null) {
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new BottomSheetFeeConcessionFilterBinding((FrameLayout) rootView, appBarLayout,
          applyButton, classSectionLayout, dateRangeButton, headsGroup, one, scrollView,
          sessionGroup, toolbar, two);
    }
    // Example: with toolbar and two both absent, the toolbar check breaks first, so the message
    // names only toolbar; getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
