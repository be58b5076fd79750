/*
 * Wraps the dialog_app_version_warning layout, a MaterialCardView holding a warning title, a
 * warning text, and two MaterialButtons with ids skip_button and update_app_button. Both inflate
 * overloads funnel into bind, which must find all four children before anything is built. The
 * private constructor then fixes them in final fields, so an instance exists only when every view
 * was present. getRoot returns the card itself for callers that need the whole tree.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class DialogAppVersionWarningBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dialogUniversalWarningText;

  @NonNull
  public final TextView dialogUniversalWarningTitle;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final MaterialButton updateAppButton;

  private DialogAppVersionWarningBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dialogUniversalWarningText, @NonNull TextView dialogUniversalWarningTitle,
      @NonNull MaterialButton skipButton, @NonNull MaterialButton updateAppButton) {
    this.rootView = rootView;
    this.dialogUniversalWarningText = dialogUniversalWarningText;
    this.dialogUniversalWarningTitle = dialogUniversalWarningTitle;
    this.skipButton = skipButton;
    this.updateAppButton = updateAppButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppVersionWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the card comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppVersionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflation itself never attaches; attaching happens on the next line,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_version_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppVersionWarningBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The text is checked before the title, so when both are absent the exception names
    // dialog_universal_warning_text.
    missingId: {
      id = R.id.dialog_universal_warning_text;
      TextView dialogUniversalWarningText = ViewBindings.findChildViewById(rootView, id);
      if (dialogUniversalWarningText == null) {
        break missingId;
      }

      id = R.id.dialog_universal_warning_title;
      TextView dialogUniversalWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogUniversalWarningTitle == null) {
        break missingId;
      }

      id = R.id.skip_button;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.update_app_button;
      MaterialButton updateAppButton = ViewBindings.findChildViewById(rootView, id);
      if (updateAppButton == null) {
        break missingId;
      }

      // Assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new DialogAppVersionWarningBinding((MaterialCardView) rootView,
          dialogUniversalWarningText, dialogUniversalWarningTitle, skipButton, updateAppButton);
    }
    // id still holds the value set just before the failed lookup, so the resource name in the
    // message is that of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
