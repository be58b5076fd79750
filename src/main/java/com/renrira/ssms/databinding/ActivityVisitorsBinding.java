/*
 * Holds typed references to the visitors screen: a toolbar, a list, two filter buttons inside a
 * toggle group, and a speed dial with its overlay, all under a CoordinatorLayout root. The inflate
 * overloads build the tree and hand it to bind. bind finds each required child in a fixed order
 * and stops at the first one missing. The root is exposed twice, through getRoot and through the
 * coordinatorLayout field.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.leinardi.android.speeddial.SpeedDialView;
import com.renrira.ssms.R;

public final class ActivityVisitorsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton allVisitorButton;

  @NonNull
  public final RecyclerView appForm;

  /**
   * This is the same object as rootView. bind assigns it by casting the root rather than looking
   * up a child, so it can never be reported as missing.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton inVisitorButton;

  @NonNull
  public final SpeedDialOverlayLayout sdOverlayLayout;

  @NonNull
  public final SpeedDialView speedDialView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButtonToggleGroup visitorFilterGroup;

  /**
   * Private; bind is the only caller and passes the root both as rootView and as
   * coordinatorLayout.
   */
  private ActivityVisitorsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton allVisitorButton, @NonNull RecyclerView appForm,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialButton inVisitorButton,
      @NonNull SpeedDialOverlayLayout sdOverlayLayout, @NonNull SpeedDialView speedDialView,
      @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButtonToggleGroup visitorFilterGroup) {
    this.rootView = rootView;
    this.allVisitorButton = allVisitorButton;
    this.appForm = appForm;
    this.coordinatorLayout = coordinatorLayout;
    this.inVisitorButton = inVisitorButton;
    this.sdOverlayLayout = sdOverlayLayout;
    this.speedDialView = speedDialView;
    this.toolbar = toolbar;
    this.visitorFilterGroup = visitorFilterGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately below, so the parent here affects only layout params. A
    // true flag with a null parent fails at addView with NullPointerException.
    View view = inflater.inflate(R.layout.activity_visitors, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityVisitorsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // The order is all_visitor_button, app_form, in_visitor_button, sdOverlayLayout,
    // speedDialView, toolbar, visitorFilterGroup. With the toolbar and toggle group both absent,
    // the toolbar is the one reported, since it is checked first.
    missingId: {
      id = R.id.all_visitor_button;
      MaterialButton allVisitorButton = ViewBindings.findChildViewById(rootView, id);
      if (allVisitorButton == null) {
        break missingId;
      }

      id = R.id.app_form;
      RecyclerView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      // The root itself is cast, with no id lookup. A root that is not a CoordinatorLayout throws
      // ClassCastException here, before the remaining children are searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.in_visitor_button;
      MaterialButton inVisitorButton = ViewBindings.findChildViewById(rootView, id);
      if (inVisitorButton == null) {
        break missingId;
      }

      id = R.id.sdOverlayLayout;
      SpeedDialOverlayLayout sdOverlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (sdOverlayLayout == null) {
        break missingId;
      }

      id = R.id.speedDialView;
      SpeedDialView speedDialView = ViewBindings.findChildViewById(rootView, id);
      if (speedDialView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visitorFilterGroup;
      MaterialButtonToggleGroup visitorFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (visitorFilterGroup == null) {
        break missingId;
      }

      // The root is cast again for rootView. That cannot fail at this point, because the same cast
      // already succeeded for coordinatorLayout.
      return new ActivityVisitorsBinding((CoordinatorLayout) rootView, allVisitorButton, appForm,
          coordinatorLayout, inVisitorButton, sdOverlayLayout, speedDialView, toolbar,
          visitorFilterGroup);
    }
    // The resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
