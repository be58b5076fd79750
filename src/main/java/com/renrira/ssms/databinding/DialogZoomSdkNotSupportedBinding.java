/*
 * Binds the dialog_zoom_sdk_not_supported layout, holding a CardView root and its two buttons.
 * Both inflate overloads feed the inflated tree to bind, which finds both buttons before calling
 * the private constructor. An instance therefore always holds two non-null buttons. If either
 * button is missing, bind throws a NullPointerException naming it instead of returning a binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class DialogZoomSdkNotSupportedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton cancelAction;

  @NonNull
  public final MaterialButton openInBrowserAction;

  private DialogZoomSdkNotSupportedBinding(@NonNull CardView rootView,
      @NonNull MaterialButton cancelAction, @NonNull MaterialButton openInBrowserAction) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.openInBrowserAction = openInBrowserAction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZoomSdkNotSupportedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZoomSdkNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_zoom_sdk_not_supported, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZoomSdkNotSupportedBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    missingId: {
      // cancel_action is checked before open_in_browser_action, so if both are missing the message
      // names cancel_action.
      id = R.id.cancel_action;
      MaterialButton cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.open_in_browser_action;
      MaterialButton openInBrowserAction = ViewBindings.findChildViewById(rootView, id);
      if (openInBrowserAction == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new DialogZoomSdkNotSupportedBinding((CardView) rootView, cancelAction,
          openInBrowserAction);
    }
    // id holds the failed lookup because it was assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
