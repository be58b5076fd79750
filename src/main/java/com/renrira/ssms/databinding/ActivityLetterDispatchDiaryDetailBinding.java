/*
 * Binds the letter dispatch diary detail layout, twelve child views under a CoordinatorLayout
 * root, to final typed fields. Inflating and binding are separate steps. The inflate overloads
 * create the view tree and hand its root to bind, which searches for each view by id in a fixed
 * order. Construction happens only once every lookup returns a view, so no field of a built
 * instance holds null. A missing view instead stops binding with an exception that names it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.renrira.ssms.R;

public final class ActivityLetterDispatchDiaryDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FlexboxLayout attachments;

  @NonNull
  public final LinearLayout circularDetailItemLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dispatchDate;

  @NonNull
  public final TextView fileHead;

  @NonNull
  public final TextView icon;

  @NonNull
  public final ImageView isReplied;

  @NonNull
  public final TextView letterFrom;

  @NonNull
  public final TextView letterTo;

  @NonNull
  public final TextView refNo;

  @NonNull
  public final TextView srNo;

  @NonNull
  public final TextView subject;

  /**
   * Private, so instances come from bind alone, and the null checks there guard every field.
   */
  private ActivityLetterDispatchDiaryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FlexboxLayout attachments, @NonNull LinearLayout circularDetailItemLayout,
      @NonNull TextView description, @NonNull TextView dispatchDate, @NonNull TextView fileHead,
      @NonNull TextView icon, @NonNull ImageView isReplied, @NonNull TextView letterFrom,
      @NonNull TextView letterTo, @NonNull TextView refNo, @NonNull TextView srNo,
      @NonNull TextView subject) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.circularDetailItemLayout = circularDetailItemLayout;
    this.description = description;
    this.dispatchDate = dispatchDate;
    this.fileHead = fileHead;
    this.icon = icon;
    this.isReplied = isReplied;
    this.letterFrom = letterFrom;
    this.letterTo = letterTo;
    this.refNo = refNo;
    this.srNo = srNo;
    this.subject = subject;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityLetterDispatchDiaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterDispatchDiaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attach is false, so the inflater can derive layout params from
    // it. The addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_letter_dispatch_diary_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, as long as its root is a CoordinatorLayout that holds all
   * twelve ids.
   */
  @NonNull
  public static ActivityLetterDispatchDiaryDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // break missingId jumps past the return to the throw, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.attachments;
      FlexboxLayout attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.circular_detail_item_layout;
      LinearLayout circularDetailItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (circularDetailItemLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dispatch_date;
      TextView dispatchDate = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDate == null) {
        break missingId;
      }

      id = R.id.file_head;
      TextView fileHead = ViewBindings.findChildViewById(rootView, id);
      if (fileHead == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.is_replied;
      ImageView isReplied = ViewBindings.findChildViewById(rootView, id);
      if (isReplied == null) {
        break missingId;
      }

      id = R.id.letter_from;
      TextView letterFrom = ViewBindings.findChildViewById(rootView, id);
      if (letterFrom == null) {
        break missingId;
      }

      id = R.id.letter_to;
      TextView letterTo = ViewBindings.findChildViewById(rootView, id);
      if (letterTo == null) {
        break missingId;
      }

      id = R.id.ref_no;
      TextView refNo = ViewBindings.findChildViewById(rootView, id);
      if (refNo == null) {
        break missingId;
      }

      id = R.id.sr_no;
      TextView srNo = ViewBindings.findChildViewById(rootView, id);
      if (srNo == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is some other view type.
      return new ActivityLetterDispatchDiaryDetailBinding((CoordinatorLayout) rootView, attachments,
          circularDetailItemLayout, description, dispatchDate, fileHead, icon, isReplied,
          letterFrom, letterTo, refNo, srNo, subject);
    }
    // Example: with every view present except subject, id ends as R.id.subject. The message
    // becomes the prefix followed by the resource name ending in id/subject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
