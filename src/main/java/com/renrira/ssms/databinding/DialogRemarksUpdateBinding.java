/*
 * Binds the dialog_remarks_update layout: a LinearLayout root containing a title_template
 * LinearLayout, an alertTitle TextView, an icon ImageView, a message TextView, a remarks
 * TextInputLayout, and negative, neutral and positive Buttons. inflate creates the tree and calls
 * bind, which resolves all eight children before the private constructor stores them. Seven of the
 * lookups use app IDs, but the icon is found by the platform ID android.R.id.icon. So the layout
 * must give that view the platform ID, or bind throws.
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

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class DialogRemarksUpdateBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a different top view in the layout throws
   * ClassCastException.
   */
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
   * Bound through android.R.id.icon, not an app-defined ID. A view tagged with an app ID named
   * icon would not be found by this lookup.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Holds the TextInputLayout container, not the text field itself. The entered text is reached
   * through its getEditText().
   */
  @NonNull
  public final TextInputLayout remarksTextInput;

  @NonNull
  public final LinearLayout titleTemplate;

  /**
   * Private; reached only from bind once all eight views are non-null.
   */
  private DialogRemarksUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTitle,
      @NonNull Button buttonNegative, @NonNull Button buttonNeutral, @NonNull Button buttonPositive,
      @NonNull ImageView icon, @NonNull TextView message, @NonNull TextInputLayout remarksTextInput,
      @NonNull LinearLayout titleTemplate) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.buttonNegative = buttonNegative;
    this.buttonNeutral = buttonNeutral;
    this.buttonPositive = buttonPositive;
    this.icon = icon;
    this.message = message;
    this.remarksTextInput = remarksTextInput;
    this.titleTemplate = titleTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarksUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarksUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching happens only in
    // the addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_remarks_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarksUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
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

      // This is the only lookup that uses the platform ID table. If it fails, the name produced
      // below lies under the android package, as android:id/icon, rather than the app's package.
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

      id = R.id.remarksTextInput;
      TextInputLayout remarksTextInput = ViewBindings.findChildViewById(rootView, id);
      if (remarksTextInput == null) {
        break missingId;
      }

      id = R.id.title_template;
      LinearLayout titleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (titleTemplate == null) {
        break missingId;
      }

      return new DialogRemarksUpdateBinding((LinearLayout) rootView, alertTitle, buttonNegative,
          buttonNeutral, buttonPositive, icon, message, remarksTextInput, titleTemplate);
    }
    // For example, if buttonNeutral is missing, the exception names id/buttonNeutral, and
    // buttonPositive, icon and the later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
