/*
 * Binds the circular_item layout to typed final fields. The root is a LinearLayout holding two
 * ImageViews and four TextViews. The inflate overloads end in bind, which looks up the children by
 * id in order and throws a NullPointerException naming the first one that is missing. One field,
 * circularItemLayout, comes from no lookup. It is the root itself, cast in the middle of the
 * sequence. As a result, a root of the wrong type fails with ClassCastException before the month
 * and title lookups run.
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

public final class CircularItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * checkView and circularAttachment are ImageViews, unlike the other children, which are
   * TextViews.
   */
  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ImageView circularAttachment;

  @NonNull
  public final TextView circularDate;

  @NonNull
  public final TextView circularDescription;

  /**
   * Refers to the same object as the root returned by getRoot(), because bind assigns it from the
   * cast root rather than looking up a child.
   */
  @NonNull
  public final LinearLayout circularItemLayout;

  @NonNull
  public final TextView circularMonth;

  @NonNull
  public final TextView circularTitle;

  private CircularItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkView,
      @NonNull ImageView circularAttachment, @NonNull TextView circularDate,
      @NonNull TextView circularDescription, @NonNull LinearLayout circularItemLayout,
      @NonNull TextView circularMonth, @NonNull TextView circularTitle) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.circularAttachment = circularAttachment;
    this.circularDate = circularDate;
    this.circularDescription = circularDescription;
    this.circularItemLayout = circularItemLayout;
    this.circularMonth = circularMonth;
    this.circularTitle = circularTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item's own LinearLayout root, then adds
    // it to the parent only if the caller asks.
    View root = inflater.inflate(R.layout.circular_item, parent, false);
    // A null parent combined with true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the exception below can name the view that was
    // missing.
    int id;
    // A break jumps out of this labeled block past the return to the exception path.
    missingId: {
      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.circular_attachment;
      ImageView circularAttachment = ViewBindings.findChildViewById(rootView, id);
      if (circularAttachment == null) {
        break missingId;
      }

      id = R.id.circular_date;
      TextView circularDate = ViewBindings.findChildViewById(rootView, id);
      if (circularDate == null) {
        break missingId;
      }

      id = R.id.circular_description;
      TextView circularDescription = ViewBindings.findChildViewById(rootView, id);
      if (circularDescription == null) {
        break missingId;
      }

      // No lookup or null check here, since the root itself is the item layout. Because this cast
      // runs before the last two lookups, a non-LinearLayout root throws ClassCastException before
      // circular_month or circular_title is checked.
      LinearLayout circularItemLayout = (LinearLayout) rootView;

      id = R.id.circular_month;
      TextView circularMonth = ViewBindings.findChildViewById(rootView, id);
      if (circularMonth == null) {
        break missingId;
      }

      id = R.id.circular_title;
      TextView circularTitle = ViewBindings.findChildViewById(rootView, id);
      if (circularTitle == null) {
        break missingId;
      }

      // By now every looked-up child exists and the root has already been cast once, so this
      // second cast cannot fail.
      return new CircularItemBinding((LinearLayout) rootView, checkView, circularAttachment,
          circularDate, circularDescription, circularItemLayout, circularMonth, circularTitle);
    }
    // Reports only the first missing id. For example, with both circular_date and circular_title
    // absent, only circular_date is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
