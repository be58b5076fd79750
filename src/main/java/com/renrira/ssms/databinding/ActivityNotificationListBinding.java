/*
 * Gives typed access to the activity_notification_list layout: its CoordinatorLayout root and
 * three child views, each held in a final field. Both inflate overloads lead into bind, which
 * finds each child by id under the root. It then either builds the binding or throws, naming the
 * first view it could not find.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout notNotView;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final RecyclerView notificationRv;

  private ActivityNotificationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout notNotView, @NonNull ImageView notification,
      @NonNull RecyclerView notificationRv) {
    this.rootView = rootView;
    this.notNotView = notNotView;
    this.notification = notification;
    this.notificationRv = notificationRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the layout's own root,
    // which is added separately below; parent still sets that root's layout params.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks out of this labelled block, skipping the return and falling to the
    // throw with id still holding the constant that failed.
    missingId: {
      id = R.id.not_not_view;
      LinearLayout notNotView = ViewBindings.findChildViewById(rootView, id);
      if (notNotView == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notification_rv;
      RecyclerView notificationRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationRv == null) {
        break missingId;
      }

      return new ActivityNotificationListBinding((CoordinatorLayout) rootView, notNotView,
          notification, notificationRv);
    }
    // getResourceName gives the "package:type/entry" form, so a missing notification_rv is
    // reported with a name ending in ":id/notification_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
