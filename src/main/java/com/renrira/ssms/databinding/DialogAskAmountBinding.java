/*
 * Binds the dialog_ask_amount layout: a MaterialCardView with an EditText for the amount, a
 * currencySign label, a title that uses the id dialog_universal_warning_title, and OK and cancel
 * MaterialButtons. inflate builds the card and routes it through bind. bind finds the five
 * children in a fixed order and only then calls the private constructor, so an instance exists
 * only when every view was present.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class DialogAskAmountBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A plain EditText, so the amount is available only as text; this class does no parsing or
   * validation of it.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView currencySign;

  /**
   * The id name is also used by other dialog layouts; findChildViewById searches only below the
   * root given to bind, so the match comes from this card.
   */
  @NonNull
  public final TextView dialogUniversalWarningTitle;

  @NonNull
  public final MaterialButton okButton;

  private DialogAskAmountBinding(@NonNull MaterialCardView rootView, @NonNull EditText amount,
      @NonNull MaterialButton cancelButton, @NonNull TextView currencySign,
      @NonNull TextView dialogUniversalWarningTitle, @NonNull MaterialButton okButton) {
    this.rootView = rootView;
    this.amount = amount;
    this.cancelButton = cancelButton;
    this.currencySign = currencySign;
    this.dialogUniversalWarningTitle = dialogUniversalWarningTitle;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout params, and addView
    // below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ask_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskAmountBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Checked in the order amount, cancel_button, currencySign, title, ok_button; a layout lacking
    // both currencySign and ok_button reports currencySign.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.currencySign;
      TextView currencySign = ViewBindings.findChildViewById(rootView, id);
      if (currencySign == null) {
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

      // Cast requires a MaterialCardView root, otherwise ClassCastException is thrown after all
      // children were found.
      return new DialogAskAmountBinding((MaterialCardView) rootView, amount, cancelButton,
          currencySign, dialogUniversalWarningTitle, okButton);
    }
    // The message carries only the first missing resource name, since the block is left at the
    // first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
