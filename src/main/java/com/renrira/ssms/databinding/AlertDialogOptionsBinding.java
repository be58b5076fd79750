/*
 * Gives typed access to the alert_dialog_options layout, whose LinearLayout root holds a
 * RadioGroup and two MaterialRadioButtons. inflate builds the view tree and passes it to bind.
 * bind looks up the three children by id and throws, naming the first one absent, when any lookup
 * fails. The root view itself fills both rootView and radioGroupDialog.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.renrira.ssms.R;

public final class AlertDialogOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup bg;

  @NonNull
  public final MaterialRadioButton notificationAndSmsRb;

  @NonNull
  public final MaterialRadioButton notificationRb;

  /**
   * Refers to the same object as rootView, because bind assigns both from the root view.
   */
  @NonNull
  public final LinearLayout radioGroupDialog;

  private AlertDialogOptionsBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup bg,
      @NonNull MaterialRadioButton notificationAndSmsRb,
      @NonNull MaterialRadioButton notificationRb, @NonNull LinearLayout radioGroupDialog) {
    this.rootView = rootView;
    this.bg = bg;
    this.notificationAndSmsRb = notificationAndSmsRb;
    this.notificationRb = notificationRb;
    this.radioGroupDialog = radioGroupDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, because attaching during inflation would return the parent
    // instead of the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each id just before its lookup, so after a break it names the missing view. The
    // order checked is bg, then notification_and_sms_rb, then notification_rb.
    missingId: {
      id = R.id.bg;
      RadioGroup bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.notification_and_sms_rb;
      MaterialRadioButton notificationAndSmsRb = ViewBindings.findChildViewById(rootView, id);
      if (notificationAndSmsRb == null) {
        break missingId;
      }

      id = R.id.notification_rb;
      MaterialRadioButton notificationRb = ViewBindings.findChildViewById(rootView, id);
      if (notificationRb == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, since a child search does not look at
      // the root itself. No null check is needed here, but a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout radioGroupDialog = (LinearLayout) rootView;

      return new AlertDialogOptionsBinding((LinearLayout) rootView, bg, notificationAndSmsRb,
          notificationRb, radioGroupDialog);
    }
    // Converts the recorded id into its resource name, for example one ending in
    // id/notification_rb, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
