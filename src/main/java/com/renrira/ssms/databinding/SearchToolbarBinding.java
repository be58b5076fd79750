/*
 * Wraps the search_toolbar layout, whose root view is itself a MaterialToolbar. There are no
 * children to resolve, so bind only checks for null and casts. The single public field and getRoot
 * refer to the same toolbar object.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.renrira.ssms.R;

public final class SearchToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  /**
   * This is the same instance as rootView. Changes made through either reference affect the one
   * toolbar.
   */
  @NonNull
  public final MaterialToolbar searchtoolbar;

  private SearchToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar searchtoolbar) {
    this.rootView = rootView;
    this.searchtoolbar = searchtoolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null can still arrive here. Without this check it would
    // pass the cast and be stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id because the root is the toolbar. A root of any other type throws
    // ClassCastException here.
    MaterialToolbar searchtoolbar = (MaterialToolbar) rootView;

    return new SearchToolbarBinding((MaterialToolbar) rootView, searchtoolbar);
  }
}
