/*
 * Wraps the Zoom detail extraction dialog layout, a RelativeLayout holding a title, a link input
 * field, and OK and cancel buttons. inflate turns R.layout.dialog_extract_zoom_detail into views
 * and delegates to bind. bind finds the four children in order and only then builds the binding,
 * so all its fields are non-null. This class reads no input values and sets no listeners; callers
 * work through the public fields.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class DialogExtractZoomDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView dialogUniversalWarningTitle;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextInputLayout zoomLink;

  private DialogExtractZoomDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextView dialogUniversalWarningTitle,
      @NonNull MaterialButton okButton, @NonNull TextInputLayout zoomLink) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogUniversalWarningTitle = dialogUniversalWarningTitle;
    this.okButton = okButton;
    this.zoomLink = zoomLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtractZoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout attributes;
    // use the three-argument form with a parent to get them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtractZoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_extract_zoom_detail, parent, false);
    // Attaching is done here rather than by the inflater, which is always told false; a true flag
    // with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtractZoomDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Lookup order decides which id is reported when several are missing: with both ok_button and
    // zoom_link absent, only ok_button is named.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_universal_warning_title;
      TextView dialogUniversalWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogUniversalWarningTitle == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.zoom_link;
      TextInputLayout zoomLink = ViewBindings.findChildViewById(rootView, id);
      if (zoomLink == null) {
        break missingId;
      }

      return new DialogExtractZoomDetailBinding((RelativeLayout) rootView, cancelButton,
          dialogUniversalWarningTitle, okButton, zoomLink);
    }
    // For example, the message ends in "com.renrira.ssms:id/ok_button" when okButton is the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
