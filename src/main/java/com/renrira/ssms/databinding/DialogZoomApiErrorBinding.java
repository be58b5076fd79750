/*
 * Binds the dialog_zoom_api_error layout, holding a CardView root plus two buttons, an error code
 * text view and a status image. Either inflate overload passes the new tree to bind, and bind is
 * the only path to the private constructor. bind finds every child first, so instances never hold
 * a null view. A missing child makes bind throw a NullPointerException that names the child's
 * resource id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class DialogZoomApiErrorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton cancelAction;

  /**
   * The only text view bound here, which leaves setting any error text to the caller.
   */
  @NonNull
  public final TextView errorCode;

  @NonNull
  public final MaterialButton openInBrowserAction;

  @NonNull
  public final ImageView status;

  private DialogZoomApiErrorBinding(@NonNull CardView rootView,
      @NonNull MaterialButton cancelAction, @NonNull TextView errorCode,
      @NonNull MaterialButton openInBrowserAction, @NonNull ImageView status) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.errorCode = errorCode;
    this.openInBrowserAction = openInBrowserAction;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZoomApiErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so getRoot must later be added to a dialog or
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZoomApiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the CardView root itself. When a parent is given it only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.dialog_zoom_api_error, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZoomApiErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    missingId: {
      // Lookups run cancel_action, error_code, open_in_browser_action, status. Since id is
      // overwritten before each one, a break leaves id on the first missing view; with only status
      // absent, the other three succeed and status is reported.
      id = R.id.cancel_action;
      MaterialButton cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.error_code;
      TextView errorCode = ViewBindings.findChildViewById(rootView, id);
      if (errorCode == null) {
        break missingId;
      }

      id = R.id.open_in_browser_action;
      MaterialButton openInBrowserAction = ViewBindings.findChildViewById(rootView, id);
      if (openInBrowserAction == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root passed to bind is not a CardView.
      return new DialogZoomApiErrorBinding((CardView) rootView, cancelAction, errorCode,
          openInBrowserAction, status);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
