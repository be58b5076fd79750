package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class ActivityAppSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout aboutUsRow;

  @NonNull
  public final FrameLayout changeBranchRow;

  @NonNull
  public final FrameLayout changePasswordRow;

  @NonNull
  public final FrameLayout changeSessionRow;

  @NonNull
  public final MaterialButton checkForUpdate;

  @NonNull
  public final TextView currentBranchText;

  @NonNull
  public final TextView currentSessionText;

  @NonNull
  public final FrameLayout logOutRow;

  @NonNull
  public final FrameLayout notSetting;

  /**
   * Holds the nested binding built from the view found under profile_row, not that view itself.
   */
  @NonNull
  public final SettingsTabListItemBinding profileRow;

  @NonNull
  public final MaterialButton setIP;

  @NonNull
  public final FrameLayout themeSettings;

  /**
   * The constructor is private; bind supplies every argument only after each lookup has returned
   * non-null.
   */
  private ActivityAppSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout aboutUsRow, @NonNull FrameLayout changeBranchRow,
      @NonNull FrameLayout changePasswordRow, @NonNull FrameLayout changeSessionRow,
      @NonNull MaterialButton checkForUpdate, @NonNull TextView currentBranchText,
      @NonNull TextView currentSessionText, @NonNull FrameLayout logOutRow,
      @NonNull FrameLayout notSetting, @NonNull SettingsTabListItemBinding profileRow,
      @NonNull MaterialButton setIP, @NonNull FrameLayout themeSettings) {
    this.rootView = rootView;
    this.aboutUsRow = aboutUsRow;
    this.changeBranchRow = changeBranchRow;
    this.changePasswordRow = changePasswordRow;
    this.changeSessionRow = changeSessionRow;
    this.checkForUpdate = checkForUpdate;
    this.currentBranchText = currentBranchText;
    this.currentSessionText = currentSessionText;
    this.logOutRow = logOutRow;
    this.notSetting = notSetting;
    this.profileRow = profileRow;
    this.setIP = setIP;
    this.themeSettings = themeSettings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater may still read the layout parameters of parent. The
    // explicit addView below is the only attachment, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Every break leaves it set to the id that failed, and the
    // code after the block reports that id.
    int id;
    missingId: {
      id = R.id.about_us_row;
      FrameLayout aboutUsRow = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsRow == null) {
        break missingId;
      }

      id = R.id.change_branch_row;
      FrameLayout changeBranchRow = ViewBindings.findChildViewById(rootView, id);
      if (changeBranchRow == null) {
        break missingId;
      }

      id = R.id.change_password_row;
      FrameLayout changePasswordRow = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordRow == null) {
        break missingId;
      }

      id = R.id.change_session_row;
      FrameLayout changeSessionRow = ViewBindings.findChildViewById(rootView, id);
      if (changeSessionRow == null) {
        break missingId;
      }

      // The ids checkForUpdate and setIP are camelCase, unlike their snake_case neighbours; the
      // R.id names here must match the spelling in the layout exactly.
      id = R.id.checkForUpdate;
      MaterialButton checkForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkForUpdate == null) {
        break missingId;
      }

      id = R.id.current_branch_text;
      TextView currentBranchText = ViewBindings.findChildViewById(rootView, id);
      if (currentBranchText == null) {
        break missingId;
      }

      id = R.id.current_session_text;
      TextView currentSessionText = ViewBindings.findChildViewById(rootView, id);
      if (currentSessionText == null) {
        break missingId;
      }

      id = R.id.log_out_row;
      FrameLayout logOutRow = ViewBindings.findChildViewById(rootView, id);
      if (logOutRow == null) {
        break missingId;
      }

      id = R.id.not_setting;
      FrameLayout notSetting = ViewBindings.findChildViewById(rootView, id);
      if (notSetting == null) {
        break missingId;
      }

      id = R.id.profile_row;
      // The row is looked up as a plain View because only its nested binding is kept. The null
      // check still runs first, so a missing row is reported by its id.
      View profileRow = ViewBindings.findChildViewById(rootView, id);
      if (profileRow == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly, before setIP and
      // theme_settings are looked up.
      SettingsTabListItemBinding binding_profileRow = SettingsTabListItemBinding.bind(profileRow);

      id = R.id.setIP;
      MaterialButton setIP = ViewBindings.findChildViewById(rootView, id);
      if (setIP == null) {
        break missingId;
      }

      id = R.id.theme_settings;
      FrameLayout themeSettings = ViewBindings.findChildViewById(rootView, id);
      if (themeSettings == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout matches the return type of getRoot; a root of any other type
      // fails here.
      return new ActivityAppSettingsBinding((CoordinatorLayout) rootView, aboutUsRow,
          changeBranchRow, changePasswordRow, changeSessionRow, checkForUpdate, currentBranchText,
          currentSessionText, logOutRow, notSetting, binding_profileRow, setIP, themeSettings);
    }
    // For example, with log_out_row and theme_settings both absent, the block stops at log_out_row
    // and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
