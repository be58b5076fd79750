/*
 * Binds the library books screen: a TabLayout with two TabItems and a ViewPager under a
 * CoordinatorLayout root. bind looks up the four views by id in order and builds the binding only
 * when every one is found. The inflate overloads create the layout and then delegate to bind.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.renrira.ssms.R;

public final class ActivityLibraryBooksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabItem booksHistoryTab;

  @NonNull
  public final TabItem issuedBooksTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager2;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private ActivityLibraryBooksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabItem booksHistoryTab, @NonNull TabItem issuedBooksTab,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.booksHistoryTab = booksHistoryTab;
    this.issuedBooksTab = issuedBooksTab;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added to it with addView
   * after inflation.
   */
  @NonNull
  public static ActivityLibraryBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_library_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryBooksBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The first lookup that returns null breaks out to the throw, and the views after it are not
    // searched.
    missingId: {
      id = R.id.books_history_tab;
      TabItem booksHistoryTab = ViewBindings.findChildViewById(rootView, id);
      if (booksHistoryTab == null) {
        break missingId;
      }

      id = R.id.issued_books_tab;
      TabItem issuedBooksTab = ViewBindings.findChildViewById(rootView, id);
      if (issuedBooksTab == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new ActivityLibraryBooksBinding((CoordinatorLayout) rootView, booksHistoryTab,
          issuedBooksTab, tabLayout, viewPager2);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
