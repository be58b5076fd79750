/*
 * Binds the guest main screen: a grid of quick menu entries, a welcome text and the root
 * CoordinatorLayout. The container field is not a separate child but the root itself, so container
 * and getRoot return the same object.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;
import com.renrira.ssms.extended.ExpandableHeightGridView;

public final class ActivityGuestMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView. bind takes it straight from the root with no lookup, since
   * findChildViewById searches only below the root.
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * Typed as ExpandableHeightGridView, so a view of any other class under quick_menu_list_rv
   * causes a ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final ExpandableHeightGridView quickMenuListRv;

  @NonNull
  public final TextView welcomeMessage;

  private ActivityGuestMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull ExpandableHeightGridView quickMenuListRv,
      @NonNull TextView welcomeMessage) {
    this.rootView = rootView;
    this.container = container;
    this.quickMenuListRv = quickMenuListRv;
    this.welcomeMessage = welcomeMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guest_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a CoordinatorLayout fails with a
      // ClassCastException before a missing child could be reported.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.quick_menu_list_rv;
      ExpandableHeightGridView quickMenuListRv = ViewBindings.findChildViewById(rootView, id);
      if (quickMenuListRv == null) {
        break missingId;
      }

      id = R.id.welcome_message;
      TextView welcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessage == null) {
        break missingId;
      }

      return new ActivityGuestMainBinding((CoordinatorLayout) rootView, container, quickMenuListRv,
          welcomeMessage);
    }
    // Turns the id of the first absent child, quick_menu_list_rv or welcome_message, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
