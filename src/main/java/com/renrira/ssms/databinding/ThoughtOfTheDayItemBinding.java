/*
 * Binds the thought_of_the_day_item layout under a RelativeLayout root. The layout holds a nested
 * RelativeLayout, left and right arrow images, thought, thoughtBy and thoughtDate text views, and
 * a title LinearLayout. inflate builds the tree and hands its root to bind. bind searches all
 * seven children in declaration order and throws a NullPointerException naming the first one
 * missing. The result exposes them through final fields.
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

public final class ThoughtOfTheDayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate RelativeLayout found by R.id.app_form, not the root; bind needs it as well as the
   * root.
   */
  @NonNull
  public final RelativeLayout appForm;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView thought;

  @NonNull
  public final TextView thoughtBy;

  @NonNull
  public final TextView thoughtDate;

  @NonNull
  public final LinearLayout thoughtTitleView;

  /**
   * The constructor is private, so every instance comes from bind after all seven lookups succeed.
   */
  private ThoughtOfTheDayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appForm, @NonNull ImageView leftArrow, @NonNull ImageView rightArrow,
      @NonNull TextView thought, @NonNull TextView thoughtBy, @NonNull TextView thoughtDate,
      @NonNull LinearLayout thoughtTitleView) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.thought = thought;
    this.thoughtBy = thoughtBy;
    this.thoughtDate = thoughtDate;
    this.thoughtTitleView = thoughtTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThoughtOfTheDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the inflater layout parameters. The view is attached only by the explicit
   * addView below, which needs a non-null parent.
   */
  @NonNull
  public static ThoughtOfTheDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thought_of_the_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThoughtOfTheDayItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are seven lookups, and each sets id first. If app_form through right_arrow exist but
    // thought is absent, id equals R.id.thought when the block is left, and the last three are
    // skipped.
    missingId: {
      id = R.id.app_form;
      RelativeLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.thought;
      TextView thought = ViewBindings.findChildViewById(rootView, id);
      if (thought == null) {
        break missingId;
      }

      id = R.id.thought_by;
      TextView thoughtBy = ViewBindings.findChildViewById(rootView, id);
      if (thoughtBy == null) {
        break missingId;
      }

      id = R.id.thought_date;
      TextView thoughtDate = ViewBindings.findChildViewById(rootView, id);
      if (thoughtDate == null) {
        break missingId;
      }

      id = R.id.thought_title_view;
      LinearLayout thoughtTitleView = ViewBindings.findChildViewById(rootView, id);
      if (thoughtTitleView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type, even
      // after all children were found.
      return new ThoughtOfTheDayItemBinding((RelativeLayout) rootView, appForm, leftArrow,
          rightArrow, thought, thoughtBy, thoughtDate, thoughtTitleView);
    }
    // getResourceName turns the stored numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
