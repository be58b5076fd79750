/*
 * Binds the leave request update dialog, a LinearLayout holding a title row with an icon and title
 * text, a message text, and positive, negative and neutral buttons. inflate builds
 * R.layout.dialog_leave_request_update, and bind resolves all seven children before creating the
 * binding, so each field refers to a view in that tree. Six ids come from the app's R class and
 * the icon id comes from the platform's android.R. The layout must therefore declare the icon with
 * the framework id for bind to succeed.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class DialogLeaveRequestUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonNeutral;

  @NonNull
  public final Button buttonPositive;

  /**
   * Resolved by the framework id android.R.id.icon, not by an app id.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout titleTemplate;

  private DialogLeaveRequestUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTitle, @NonNull Button buttonNegative, @NonNull Button buttonNeutral,
      @NonNull Button buttonPositive, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull LinearLayout titleTemplate) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.buttonNegative = buttonNegative;
    this.buttonNeutral = buttonNeutral;
    this.buttonPositive = buttonPositive;
    this.icon = icon;
    this.message = message;
    this.titleTemplate = titleTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveRequestUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveRequestUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added to parent afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_leave_request_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveRequestUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Seven lookups run in the listed order and stop at the first null; for instance, with
    // buttonNeutral absent, alertTitle and buttonNegative were found and id ends as
    // R.id.buttonNeutral.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.buttonNegative;
      Button buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonNeutral;
      Button buttonNeutral = ViewBindings.findChildViewById(rootView, id);
      if (buttonNeutral == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      // This id belongs to the platform package, so a missing icon is reported under the android
      // package name rather than the app's.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title_template;
      LinearLayout titleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (titleTemplate == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException here.
      return new DialogLeaveRequestUpdateBinding((LinearLayout) rootView, alertTitle,
          buttonNegative, buttonNeutral, buttonPositive, icon, message, titleTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
