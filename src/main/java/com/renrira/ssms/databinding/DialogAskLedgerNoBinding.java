/*
 * Binds the dialog_ask_ledger_no layout, whose root is a RelativeLayout rather than a card,
 * holding a title, an EditText with id ledger_no_value, and OK and cancel buttons. Views are
 * reached through inflate or bind. bind resolves all four children before the private constructor
 * stores them in final fields, and getRoot returns the RelativeLayout.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class DialogAskLedgerNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView dialogUniversalWarningTitle;

  /**
   * The only input field; bind assigns the lookup result to EditText, so a view of another type
   * with this id fails with ClassCastException.
   */
  @NonNull
  public final EditText ledgerNoValue;

  @NonNull
  public final MaterialButton okButton;

  private DialogAskLedgerNoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextView dialogUniversalWarningTitle,
      @NonNull EditText ledgerNoValue, @NonNull MaterialButton okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogUniversalWarningTitle = dialogUniversalWarningTitle;
    this.ledgerNoValue = ledgerNoValue;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskLedgerNoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskLedgerNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation and done below by hand, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_ask_ledger_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskLedgerNoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // cancel_button is looked up first, so a layout missing every child reports cancel_button and
    // stops there.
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

      id = R.id.ledger_no_value;
      EditText ledgerNoValue = ViewBindings.findChildViewById(rootView, id);
      if (ledgerNoValue == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails the cast with ClassCastException.
      return new DialogAskLedgerNoBinding((RelativeLayout) rootView, cancelButton,
          dialogUniversalWarningTitle, ledgerNoValue, okButton);
    }
    // getResourceName maps the first missing id to its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
