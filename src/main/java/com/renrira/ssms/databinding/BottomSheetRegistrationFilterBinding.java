/*
 * Maps the bottom_sheet_registration_filter layout onto twelve typed view fields and its
 * FrameLayout root. The two inflate overloads feed the inflated root into bind. bind checks the
 * twelve ids in a fixed order and either constructs the binding with all of them or throws for the
 * first one absent. Callers that have the root from elsewhere can call bind alone, and the
 * returned binding holds only those view references, all final.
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
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;

/**
 * The class is final and its constructor private, so bind is the single place where instances are
 * created.
 */
public final class BottomSheetRegistrationFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ChipGroup classGroup;

  @NonNull
  public final TextView classLabel;

  /**
   * The two progress indicators are held in separate fields, classProgressBar and typeProgressBar,
   * each with its own id, and both must exist in the layout.
   */
  @NonNull
  public final CircularProgressIndicator classProgressBar;

  @NonNull
  public final MaterialButton dateRangeButton;

  @NonNull
  public final TextView dateRangeLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ChipGroup statusGroup;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CircularProgressIndicator typeProgressBar;

  private BottomSheetRegistrationFilterBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton applyButton,
      @NonNull ChipGroup classGroup, @NonNull TextView classLabel,
      @NonNull CircularProgressIndicator classProgressBar,
      @NonNull MaterialButton dateRangeButton, @NonNull TextView dateRangeLabel,
      @NonNull NestedScrollView scrollView, @NonNull ChipGroup statusGroup,
      @NonNull TextView statusLabel, @NonNull MaterialToolbar toolbar,
      @NonNull CircularProgressIndicator typeProgressBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyButton = applyButton;
    this.classGroup = classGroup;
    this.classLabel = classLabel;
    this.classProgressBar = classProgressBar;
    this.dateRangeButton = dateRangeButton;
    this.dateRangeLabel = dateRangeLabel;
    this.scrollView = scrollView;
    this.statusGroup = statusGroup;
    this.statusLabel = statusLabel;
    this.toolbar = toolbar;
    this.typeProgressBar = typeProgressBar;
  }

  /**
   * Returns the root bind received, already cast to FrameLayout, so callers get the narrower type
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRegistrationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller adds the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRegistrationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; the optional attachment is
    // done below with addView. With attachToParent true, a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.bottom_sheet_registration_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRegistrationFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before every lookup so that a break from inside the block carries the failing
    // id out to the throw.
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

      id = R.id.classGroup;
      ChipGroup classGroup = ViewBindings.findChildViewById(rootView, id);
      if (classGroup == null) {
        break missingId;
      }

      id = R.id.classLabel;
      TextView classLabel = ViewBindings.findChildViewById(rootView, id);
      if (classLabel == null) {
        break missingId;
      }

      id = R.id.classProgressBar;
      CircularProgressIndicator classProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (classProgressBar == null) {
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

      id = R.id.statusGroup;
      ChipGroup statusGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typeProgressBar;
      CircularProgressIndicator typeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (typeProgressBar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return views; a root that is not a FrameLayout makes
      // the cast throw ClassCastException.
      return new BottomSheetRegistrationFilterBinding((FrameLayout) rootView, appBarLayout,
          applyButton, classGroup, classLabel, classProgressBar, dateRangeButton, dateRangeLabel,
          scrollView, statusGroup, statusLabel, toolbar, typeProgressBar);
    }
    // Example: with statusGroup missing, the eight earlier views are found and id is
    // R.id.statusGroup, so the message names that resource; statusLabel, toolbar and
    // typeProgressBar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
