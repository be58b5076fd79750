/*
 * Binds the day/night mode selection dialog layout to typed fields. inflate builds the view tree
 * from R.layout.dialog_daynight_mode_selection and hands it to bind. bind resolves seven required
 * children (two buttons, one radio group and four radio buttons) and passes them, with the card
 * root, to the private constructor. Because only bind reaches that constructor, every instance
 * holds non-null references to all seven, which callers read through the public final fields or
 * getRoot. A layout lacking any of these ids fails in bind with a NullPointerException instead of
 * producing a partial binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class DialogDaynightModeSelectionBinding implements ViewBinding {
  /**
   * Root card of the inflated layout, kept private and exposed through getRoot with
   * MaterialCardView as the return type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton cancelAction;

  @NonNull
  public final RadioButton darkMode;

  @NonNull
  public final RadioButton lightMode;

  @NonNull
  public final RadioGroup modeGroup;

  @NonNull
  public final RadioButton setByBatterySaver;

  @NonNull
  public final RadioButton systemDefault;

  @NonNull
  public final MaterialButton updateAction;

  private DialogDaynightModeSelectionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton cancelAction, @NonNull RadioButton darkMode,
      @NonNull RadioButton lightMode, @NonNull RadioGroup modeGroup,
      @NonNull RadioButton setByBatterySaver, @NonNull RadioButton systemDefault,
      @NonNull MaterialButton updateAction) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.darkMode = darkMode;
    this.lightMode = lightMode;
    this.modeGroup = modeGroup;
    this.setByBatterySaver = setByBatterySaver;
    this.systemDefault = systemDefault;
    this.updateAction = updateAction;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDaynightModeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params for the root and the returned root
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaynightModeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; a given parent only lets the inflater build layout
    // params for that container, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_daynight_mode_selection, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaynightModeSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw with id
    // still set to the lookup that failed; for example, if dark_mode is absent, cancel_action was
    // found and id equals R.id.dark_mode.
    missingId: {
      id = R.id.cancel_action;
      MaterialButton cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.dark_mode;
      RadioButton darkMode = ViewBindings.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.light_mode;
      RadioButton lightMode = ViewBindings.findChildViewById(rootView, id);
      if (lightMode == null) {
        break missingId;
      }

      id = R.id.mode_group;
      RadioGroup modeGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeGroup == null) {
        break missingId;
      }

      id = R.id.set_by_battery_saver;
      RadioButton setByBatterySaver = ViewBindings.findChildViewById(rootView, id);
      if (setByBatterySaver == null) {
        break missingId;
      }

      id = R.id.system_default;
      RadioButton systemDefault = ViewBindings.findChildViewById(rootView, id);
      if (systemDefault == null) {
        break missingId;
      }

      id = R.id.update_action;
      MaterialButton updateAction = ViewBindings.findChildViewById(rootView, id);
      if (updateAction == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root type fails here
      // with a ClassCastException.
      return new DialogDaynightModeSelectionBinding((MaterialCardView) rootView, cancelAction,
          darkMode, lightMode, modeGroup, setByBatterySaver, systemDefault, updateAction);
    }
    // The full resource name, e.g. "com.renrira.ssms:id/dark_mode", makes the thrown message name
    // the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
