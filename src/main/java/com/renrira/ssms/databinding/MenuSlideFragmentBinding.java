/*
 * Wraps the menu_slide_fragment layout, whose root LinearLayout is also exposed as
 * topSlideMenuContainer, so this binding has no child views to search for. inflate builds the root
 * and hands it to bind, which only checks and casts it.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

public final class MenuSlideFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root twice.
   */
  @NonNull
  public final LinearLayout topSlideMenuContainer;

  private MenuSlideFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topSlideMenuContainer) {
    this.rootView = rootView;
    this.topSlideMenuContainer = topSlideMenuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSlideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSlideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_slide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSlideFragmentBinding bind(@NonNull View rootView) {
    // This binding never looks a child up, so a null root is rejected here by name instead of
    // failing inside a lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout topSlideMenuContainer = (LinearLayout) rootView;

    return new MenuSlideFragmentBinding((LinearLayout) rootView, topSlideMenuContainer);
  }
}
