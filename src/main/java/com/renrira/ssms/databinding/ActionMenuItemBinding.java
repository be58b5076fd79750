/*
 * Wraps the action_menu_item layout, holding its RelativeLayout root and six typed child views,
 * two of them ImageBadgeView instances. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both routes end in bind, which looks
 * up each required child by id and builds the holder only when every one is present; otherwise it
 * throws with the resource name of the first view it could not find.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;
import com.renrira.ssms.common.badge.ImageBadgeView;

public final class ActionMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageBadgeView icon;

  @NonNull
  public final ImageBadgeView image;

  @NonNull
  public final LinearLayout imgHolder;

  /**
   * Same object as rootView: bind takes it from the root itself instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout menuActionLayout;

  @NonNull
  public final ImageView newOption;

  @NonNull
  public final TextView title;

  private ActionMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageBadgeView icon,
      @NonNull ImageBadgeView image, @NonNull LinearLayout imgHolder,
      @NonNull RelativeLayout menuActionLayout, @NonNull ImageView newOption,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.imgHolder = imgHolder;
    this.menuActionLayout = menuActionLayout;
    this.newOption = newOption;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; a non-null
    // parent still supplies its layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.action_menu_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionMenuItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.icon;
      ImageBadgeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageBadgeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_holder;
      LinearLayout imgHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgHolder == null) {
        break missingId;
      }

      // The root is cast here and again at construction, so a root that is not a RelativeLayout
      // fails with ClassCastException.
      RelativeLayout menuActionLayout = (RelativeLayout) rootView;

      id = R.id.new_option;
      ImageView newOption = ViewBindings.findChildViewById(rootView, id);
      if (newOption == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActionMenuItemBinding((RelativeLayout) rootView, icon, image, imgHolder,
          menuActionLayout, newOption, title);
    }
    // Lookups run in field order, so only the first missing view is named: with img_holder and
    // title both absent, id still holds R.id.img_holder when the break is taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
