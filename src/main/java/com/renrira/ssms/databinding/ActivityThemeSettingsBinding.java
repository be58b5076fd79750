/*
 * Holds typed references to the activity_theme_settings layout, whose top-level view is a
 * LinearLayout with two FrameLayout rows and a TextView beneath it. inflate inflates the layout
 * and passes the root to bind; bind resolves the three IDs in order and returns a binding only
 * when all of them are present.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityThemeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * modeRow and themeColorSelection are FrameLayouts and modeText is a TextView; bind expects
   * exactly these types for the matching IDs, and a view of another type fails at the assignment
   * with a ClassCastException.
   */
  @NonNull
  public final FrameLayout modeRow;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final FrameLayout themeColorSelection;

  private ActivityThemeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout modeRow, @NonNull TextView modeText,
      @NonNull FrameLayout themeColorSelection) {
    this.rootView = rootView;
    this.modeRow = modeRow;
    this.modeText = modeText;
    this.themeColorSelection = themeColorSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching, when requested,
    // happens through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_theme_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeSettingsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.mode_row;
      FrameLayout modeRow = ViewBindings.findChildViewById(rootView, id);
      if (modeRow == null) {
        break missingId;
      }

      id = R.id.mode_text;
      TextView modeText = ViewBindings.findChildViewById(rootView, id);
      if (modeText == null) {
        break missingId;
      }

      id = R.id.theme_color_selection;
      FrameLayout themeColorSelection = ViewBindings.findChildViewById(rootView, id);
      if (themeColorSelection == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root, so changing the layout's root type means changing
      // the rootView field, getRoot and this cast together.
      return new ActivityThemeSettingsBinding((LinearLayout) rootView, modeRow, modeText,
          themeColorSelection);
    }
    // id names the first lookup that failed; for instance, if mode_text is missing, id stays at
    // R.id.mode_text, because mode_row was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
