/*
 * Gives typed access to the student_menu_item_legacy layout, whose root is a RelativeLayout.
 * inflate builds the layout and passes its root to bind. bind looks up the required child views by
 * id and builds the binding, throwing a NullPointerException that names the first missing id.
 * menuActionLayout is the root itself, so it and getRoot return the same view.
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

public final class StudentMenuItemLegacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imgHolder;

  /**
   * Same object as rootView. bind assigns it by casting the root, so it is never searched for and
   * never appears in the missing-view message.
   */
  @NonNull
  public final RelativeLayout menuActionLayout;

  @NonNull
  public final ImageView newOption;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind constructs instances, after each looked-up view was checked.
   */
  private StudentMenuItemLegacyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout imgHolder, @NonNull RelativeLayout menuActionLayout,
      @NonNull ImageView newOption, @NonNull TextView notificationCount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imgHolder = imgHolder;
    this.menuActionLayout = menuActionLayout;
    this.newOption = newOption;
    this.notificationCount = notificationCount;
    this.title = title;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentMenuItemLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent only supplies layout parameters, then attaches manually when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static StudentMenuItemLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_menu_item_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up image, img_holder, new_option, notification_count and title in that order, assigning
   * id before each lookup so a null result breaks out naming that view.
   */
  @NonNull
  public static StudentMenuItemLegacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_holder;
      LinearLayout imgHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgHolder == null) {
        break missingId;
      }

      // The cast leaves id at img_holder, but that value is only used if a later check fails, and
      // by then id has been reassigned, so the message still names the correct view.
      RelativeLayout menuActionLayout = (RelativeLayout) rootView;

      id = R.id.new_option;
      ImageView newOption = ViewBindings.findChildViewById(rootView, id);
      if (newOption == null) {
        break missingId;
      }

      id = R.id.notification_count;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root is cast to RelativeLayout again
      // for the rootView argument.
      return new StudentMenuItemLegacyBinding((RelativeLayout) rootView, image, imgHolder,
          menuActionLayout, newOption, notificationCount, title);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
