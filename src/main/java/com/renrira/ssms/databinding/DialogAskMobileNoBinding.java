/*
 * Binds the dialog_ask_mobile_no layout: a RelativeLayout root with a title, a Material
 * TextInputEditText with id mobile_no_value, and OK and cancel buttons. The inflate overloads
 * build the view and pass it to bind. bind finds all four children by id, then the private
 * constructor stores them, so an instance exists only when every view was present. getRoot returns
 * the RelativeLayout.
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
import com.google.android.material.textfield.TextInputEditText;
import com.renrira.ssms.R;

public final class DialogAskMobileNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView dialogUniversalWarningTitle;

  /**
   * Typed as TextInputEditText, the Material subclass of EditText; a plain EditText with this id
   * passes the null check but fails the assignment with ClassCastException.
   */
  @NonNull
  public final TextInputEditText mobileNoValue;

  @NonNull
  public final MaterialButton okButton;

  private DialogAskMobileNoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextView dialogUniversalWarningTitle,
      @NonNull TextInputEditText mobileNoValue, @NonNull MaterialButton okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogUniversalWarningTitle = dialogUniversalWarningTitle;
    this.mobileNoValue = mobileNoValue;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskMobileNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskMobileNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ask_mobile_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskMobileNoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Order is cancel_button, title, mobile_no_value, ok_button; if only ok_button is absent, all
    // three earlier lookups succeed before the break.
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

      id = R.id.mobile_no_value;
      TextInputEditText mobileNoValue = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoValue == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new DialogAskMobileNoBinding((RelativeLayout) rootView, cancelButton,
          dialogUniversalWarningTitle, mobileNoValue, okButton);
    }
    // Names the first id that came back null, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
