/*
 * Gives typed access to the views of the activity_circular_detail layout. inflate creates the tree
 * from the layout resource, and bind then resolves six views beneath the CoordinatorLayout root
 * before the private constructor stores them. bind stops at the first view it cannot find and
 * throws a NullPointerException with that view's resource name. A returned binding therefore has
 * no null fields.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityCircularDetailBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view. getRoot returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout appForm;

  @NonNull
  public final LinearLayout attachments;

  @NonNull
  public final TextView circularDate;

  @NonNull
  public final TextView circularTitle;

  @NonNull
  public final LinearLayout linearLayoutWebviewCircular;

  /**
   * Bound as a TextView. A different view class under this ID would throw ClassCastException where
   * the lookup result is assigned in bind.
   */
  @NonNull
  public final TextView webviewCircular;

  /**
   * Reached only from bind once all six lookups succeed.
   */
  private ActivityCircularDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout appForm, @NonNull LinearLayout attachments,
      @NonNull TextView circularDate, @NonNull TextView circularTitle,
      @NonNull LinearLayout linearLayoutWebviewCircular, @NonNull TextView webviewCircular) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.attachments = attachments;
    this.circularDate = circularDate;
    this.circularTitle = circularTitle;
    this.linearLayoutWebviewCircular = linearLayoutWebviewCircular;
    this.webviewCircular = webviewCircular;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircularDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached and no container layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircularDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. Attachment happens only
    // through addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_circular_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircularDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. The
    // error path below reads it.
    missingId: {
      id = R.id.app_form;
      LinearLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.attachments;
      LinearLayout attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.circular_date;
      TextView circularDate = ViewBindings.findChildViewById(rootView, id);
      if (circularDate == null) {
        break missingId;
      }

      id = R.id.circular_title;
      TextView circularTitle = ViewBindings.findChildViewById(rootView, id);
      if (circularTitle == null) {
        break missingId;
      }

      id = R.id.linear_layout_webview_circular;
      LinearLayout linearLayoutWebviewCircular = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWebviewCircular == null) {
        break missingId;
      }

      id = R.id.webview_circular;
      TextView webviewCircular = ViewBindings.findChildViewById(rootView, id);
      if (webviewCircular == null) {
        break missingId;
      }

      // The top-level view must be a CoordinatorLayout for this cast to succeed.
      return new ActivityCircularDetailBinding((CoordinatorLayout) rootView, appForm, attachments,
          circularDate, circularTitle, linearLayoutWebviewCircular, webviewCircular);
    }
    // Converts the failed numeric ID into its package:id/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
