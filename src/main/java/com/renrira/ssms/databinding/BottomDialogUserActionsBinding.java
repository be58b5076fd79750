/*
 * Binds the bottom_dialog_user_actions layout: a LinearLayout root holding a plain View, an
 * ExpandableHeightGridView, a LinearLayout and a HorizontalScrollView. Both inflate overloads lead
 * to bind, which resolves the four IDs in order and stores them in final fields. If any ID is
 * absent, bind throws with that ID's resource name instead of returning a binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;
import com.renrira.ssms.extended.ExpandableHeightGridView;

public final class BottomDialogUserActionsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * The remaining fields are set once, from views that bind has checked for null.
   */
  @NonNull
  public final ExpandableHeightGridView menuGridView;

  @NonNull
  public final LinearLayout quickMenus;

  @NonNull
  public final HorizontalScrollView quickMenusScrollView;

  private BottomDialogUserActionsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ExpandableHeightGridView menuGridView, @NonNull LinearLayout quickMenus,
      @NonNull HorizontalScrollView quickMenusScrollView) {
    this.rootView = rootView;
    this.divider = divider;
    this.menuGridView = menuGridView;
    this.quickMenus = quickMenus;
    this.quickMenusScrollView = quickMenusScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogUserActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogUserActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent's layout params but not attached. attachToParent adds it
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_user_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogUserActionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order is divider, menu_grid_view, quick_menus, quick_menus_scroll_view. If quick_menus is
    // missing, id holds R.id.quick_menus at the break, and the scroll view is never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.menu_grid_view;
      ExpandableHeightGridView menuGridView = ViewBindings.findChildViewById(rootView, id);
      if (menuGridView == null) {
        break missingId;
      }

      id = R.id.quick_menus;
      LinearLayout quickMenus = ViewBindings.findChildViewById(rootView, id);
      if (quickMenus == null) {
        break missingId;
      }

      id = R.id.quick_menus_scroll_view;
      // A view under this ID that is not a HorizontalScrollView causes ClassCastException, not the
      // missing-view exception.
      HorizontalScrollView quickMenusScrollView = ViewBindings.findChildViewById(rootView, id);
      if (quickMenusScrollView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though every lookup succeeded.
      return new BottomDialogUserActionsBinding((LinearLayout) rootView, divider, menuGridView,
          quickMenus, quickMenusScrollView);
    }
    // Converts the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
