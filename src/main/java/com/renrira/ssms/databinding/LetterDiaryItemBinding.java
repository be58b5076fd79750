/*
 * Holds typed references to the views of the letter_diary_item layout, so callers don't repeat id
 * lookups. An instance comes from one of two paths: an inflate overload, which ends in bind, or a
 * direct call to bind on a view already inflated from that layout. bind looks up seven child views
 * in a fixed order. Only when all seven are present does it pass them, with the root, to the
 * private constructor. The first missing view raises an exception naming its id. The fields are
 * final, and getRoot returns the LinearLayout to place in the view tree.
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

public final class LetterDiaryItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts the given view to
   * LinearLayout, so the root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalDate;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView letterFrom;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final TextView subject;

  private LetterDiaryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView arrivalDate,
      @NonNull ImageView attachmentIcon, @NonNull TextView description, @NonNull TextView icon,
      @NonNull TextView letterFrom, @NonNull ImageView replyIcon, @NonNull TextView subject) {
    this.rootView = rootView;
    this.arrivalDate = arrivalDate;
    this.attachmentIcon = attachmentIcon;
    this.description = description;
    this.icon = icon;
    this.letterFrom = letterFrom;
    this.replyIcon = replyIcon;
    this.subject = subject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterDiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout
    // parameters and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterDiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters but leaves
    // attaching to the check below. Passing true for attachToParent with a null parent fails at
    // addView, so a parent is required in that case.
    View root = inflater.inflate(R.layout.letter_diary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterDiaryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first is
    // reported; for example, attachment_icon is reported if arrival_date was found.
    missingId: {
      id = R.id.arrival_date;
      TextView arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.attachment_icon;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.letter_from;
      TextView letterFrom = ViewBindings.findChildViewById(rootView, id);
      if (letterFrom == null) {
        break missingId;
      }

      id = R.id.reply_icon;
      ImageView replyIcon = ViewBindings.findChildViewById(rootView, id);
      if (replyIcon == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      return new LetterDiaryItemBinding((LinearLayout) rootView, arrivalDate, attachmentIcon,
          description, icon, letterFrom, replyIcon, subject);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
