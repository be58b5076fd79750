/*
 * Binds the bottom_sheet_fee_due_filter layout to fourteen typed view fields plus its FrameLayout
 * root. Control runs from either inflate overload into bind, which resolves the views one at a
 * time and only then calls the private constructor, so a returned binding never holds a null
 * field. The fields are public and final: callers read views directly but cannot swap them. A
 * layout lacking any of the fourteen ids makes bind throw NullPointerException naming the first id
 * missing in lookup order.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.renrira.ssms.R;

/**
 * Implementing ViewBinding lets code that only knows the interface obtain the layout root through
 * getRoot.
 */
public final class BottomSheetFeeDueFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip active;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ChipGroup headsGroup;

  @NonNull
  public final Chip one;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ChipGroup sessionGroup;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView sliderLabel;

  @NonNull
  public final Chip struckOff;

  @NonNull
  public final ChipGroup studentTypeGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Chip two;

  /**
   * Argument order matches the field order, and bind passes the views in this same order, so
   * adding a view means changing the field list, this signature and the call in bind together.
   */
  private BottomSheetFeeDueFilterBinding(@NonNull FrameLayout rootView, @NonNull Chip active,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton applyButton,
      @NonNull CalendarView calendarView, @NonNull ChipGroup headsGroup, @NonNull Chip one,
      @NonNull NestedScrollView scrollView, @NonNull ChipGroup sessionGroup, @NonNull Slider slider,
      @NonNull TextView sliderLabel, @NonNull Chip struckOff, @NonNull ChipGroup studentTypeGroup,
      @NonNull MaterialToolbar toolbar, @NonNull Chip two) {
    this.rootView = rootView;
    this.active = active;
    this.appBarLayout = appBarLayout;
    this.applyButton = applyButton;
    this.calendarView = calendarView;
    this.headsGroup = headsGroup;
    this.one = one;
    this.scrollView = scrollView;
    this.sessionGroup = sessionGroup;
    this.slider = slider;
    this.sliderLabel = sliderLabel;
    this.struckOff = struckOff;
    this.studentTypeGroup = studentTypeGroup;
    this.toolbar = toolbar;
    this.two = two;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFeeDueFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFeeDueFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false here; attachment, when asked for, happens below through
    // addView so that root is the inflated layout rather than parent. A true attachToParent with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_fee_due_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFeeDueFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block instead of nested ifs: any failed lookup breaks straight to the throw after
    // the block, skipping the remaining lookups and the return.
    missingId: {
      id = R.id.active;
      // findChildViewById only searches the children of rootView and their descendants; if
      // rootView is not a ViewGroup it returns null, and this very first check fails.
      Chip active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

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

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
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

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.sliderLabel;
      TextView sliderLabel = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel == null) {
        break missingId;
      }

      id = R.id.struckOff;
      Chip struckOff = ViewBindings.findChildViewById(rootView, id);
      if (struckOff == null) {
        break missingId;
      }

      id = R.id.studentTypeGroup;
      ChipGroup studentTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (studentTypeGroup == null) {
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

      // Runs only after all fourteen checks pass; rootView must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new BottomSheetFeeDueFilterBinding((FrameLayout) rootView, active, appBarLayout,
          applyButton, calendarView, headsGroup, one, scrollView, sessionGroup, slider, sliderLabel,
          struckOff, studentTypeGroup, toolbar, two);
    }
    // Example: if struckOff is missing, active through sliderLabel were found, id still holds
    // R.id.struckOff, and studentTypeGroup, toolbar and two are never looked up; the message ends
    // with the struckOff resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
