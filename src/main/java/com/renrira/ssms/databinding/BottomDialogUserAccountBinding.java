/*
 * Binds the bottom_dialog_user_account layout. Its root is a LinearLayout, not a CardView, and it
 * holds nine required views: LinearLayout rows, an ImageView, two TextViews and an
 * ExpandableHeightGridView from the app's own extended package. Both inflate overloads go through
 * bind, which checks the nine IDs in a fixed order. bind throws on the first missing one, so every
 * field of a returned binding refers to a view that was found.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;
import com.renrira.ssms.extended.ExpandableHeightGridView;

public final class BottomDialogUserAccountBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are set only by the private constructor, with views that bind confirmed
   * exist.
   */
  @NonNull
  public final LinearLayout addAccount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout manageAccounts;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout notifications;

  @NonNull
  public final LinearLayout profileView;

  @NonNull
  public final LinearLayout settings;

  /**
   * Typed as the app's ExpandableHeightGridView, so the view under user_grid_view must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandableHeightGridView userGridView;

  /**
   * Private, so bind is the only route to an instance.
   */
  private BottomDialogUserAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addAccount, @NonNull ImageView image, @NonNull TextView info,
      @NonNull LinearLayout manageAccounts, @NonNull TextView name,
      @NonNull LinearLayout notifications, @NonNull LinearLayout profileView,
      @NonNull LinearLayout settings, @NonNull ExpandableHeightGridView userGridView) {
    this.rootView = rootView;
    this.addAccount = addAccount;
    this.image = image;
    this.info = info;
    this.manageAccounts = manageAccounts;
    this.name = name;
    this.notifications = notifications;
    this.profileView = profileView;
    this.settings = settings;
    this.userGridView = userGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching waits for the addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_dialog_user_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogUserAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if add_account, image and info are found but manage_accounts is not, the break
    // leaves id as R.id.manage_accounts. The remaining five lookups, from name through
    // user_grid_view, are skipped.
    missingId: {
      id = R.id.add_account;
      LinearLayout addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.manage_accounts;
      LinearLayout manageAccounts = ViewBindings.findChildViewById(rootView, id);
      if (manageAccounts == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notifications;
      LinearLayout notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      // This ID is camelCase while the others are snake_case. The lookup uses R.id.profileView
      // exactly as it is spelled.
      id = R.id.profileView;
      LinearLayout profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.user_grid_view;
      ExpandableHeightGridView userGridView = ViewBindings.findChildViewById(rootView, id);
      if (userGridView == null) {
        break missingId;
      }

      // Reached only when all nine views exist. The root must be a LinearLayout, or this cast
      // throws.
      return new BottomDialogUserAccountBinding((LinearLayout) rootView, addAccount, image, info,
          manageAccounts, name, notifications, profileView, settings, userGridView);
    }
    // id holds the ID whose lookup failed, and getResourceName turns it into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
