/*
 * Holds typed references to the views of the student_quick_action_slider_item layout, whose root
 * is a RelativeLayout. The required children are three images (icon, image, new_option) and a
 * title text view. inflate builds the view tree and passes it to bind, which resolves the children
 * and returns the binding or throws. The quickActionSliderItem field is the root view itself, so
 * getRoot and that field refer to the same object.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

/**
 * Immutable: every field is final and set only in the private constructor, which bind calls.
 */
public final class StudentQuickActionSliderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView newOption;

  /**
   * Points to the same RelativeLayout as rootView, rather than to a separate child.
   */
  @NonNull
  public final RelativeLayout quickActionSliderItem;

  @NonNull
  public final TextView title;

  private StudentQuickActionSliderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView image, @NonNull ImageView newOption,
      @NonNull RelativeLayout quickActionSliderItem, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.newOption = newOption;
    this.quickActionSliderItem = quickActionSliderItem;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentQuickActionSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that parent only supplies layout parameters, and attaches with addView
   * only when attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static StudentQuickActionSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_quick_action_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up four children in order and stops at the first missing id. The root's own reference is
   * taken by a cast rather than a lookup.
   */
  @NonNull
  public static StudentQuickActionSliderItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break skips the return and reaches the throw with id naming the lookup that failed. For
    // example, if new_option and title were both absent, the message would name new_option.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.new_option;
      ImageView newOption = ViewBindings.findChildViewById(rootView, id);
      if (newOption == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so this reference comes from casting the
      // root directly. That step has no null check and does not change id.
      RelativeLayout quickActionSliderItem = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The second cast of the same root yields the same object as quickActionSliderItem.
      return new StudentQuickActionSliderItemBinding((RelativeLayout) rootView, icon, image,
          newOption, quickActionSliderItem, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
