/*
 * Binds the activity_default_payment_gateway layout: a CoordinatorLayout root holding a
 * LinearProgressIndicator and a WebView. inflate creates the view tree, and bind checks both ids
 * before the private constructor stores them.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renrira.ssms.R;

public final class ActivityDefaultPaymentGatewayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final WebView webview;

  private ActivityDefaultPaymentGatewayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container LayoutParams are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the inflated layout itself and bind receives the
    // right view.
    View root = inflater.inflate(R.layout.activity_default_payment_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultPaymentGatewayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // progress_indicator is checked first. If both views are absent, the exception reports
      // progress_indicator, not webview.
      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityDefaultPaymentGatewayBinding((CoordinatorLayout) rootView,
          progressIndicator, webview);
    }
    // The exception is a NullPointerException whose message carries the package-qualified resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
