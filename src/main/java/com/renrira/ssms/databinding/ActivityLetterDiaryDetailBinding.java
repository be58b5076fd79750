/*
 * Binds the letter diary detail layout to typed, final fields so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up thirteen child views by id in a fixed order and calls the private constructor only when
 * every lookup returns a view. The built instance never changes, and getRoot hands back the
 * CoordinatorLayout that holds the views.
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

public final class ActivityLetterDiaryDetailBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root through getRoot, whose return type is narrowed to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView arrivalDate;

  @NonNull
  public final FlexboxLayout attachments;

  @NonNull
  public final LinearLayout circularDetailItemLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView fileHead;

  @NonNull
  public final TextView icon;

  @NonNull
  public final ImageView isReplied;

  @NonNull
  public final TextView letterDate;

  @NonNull
  public final TextView letterFrom;

  @NonNull
  public final TextView letterNo;

  @NonNull
  public final TextView srNo;

  @NonNull
  public final TextView subject1;

  @NonNull
  public final TextView visitorAddress;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLetterDiaryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView arrivalDate, @NonNull FlexboxLayout attachments,
      @NonNull LinearLayout circularDetailItemLayout, @NonNull TextView description,
      @NonNull TextView fileHead, @NonNull TextView icon, @NonNull ImageView isReplied,
      @NonNull TextView letterDate, @NonNull TextView letterFrom, @NonNull TextView letterNo,
      @NonNull TextView srNo, @NonNull TextView subject1, @NonNull TextView visitorAddress) {
    this.rootView = rootView;
    this.arrivalDate = arrivalDate;
    this.attachments = attachments;
    this.circularDetailItemLayout = circularDetailItemLayout;
    this.description = description;
    this.fileHead = fileHead;
    this.icon = icon;
    this.isReplied = isReplied;
    this.letterDate = letterDate;
    this.letterFrom = letterFrom;
    this.letterNo = letterNo;
    this.srNo = srNo;
    this.subject1 = subject1;
    this.visitorAddress = visitorAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityLetterDiaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityLetterDiaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater derive layout params from parent. The
    // attaching itself is left to the step below.
    View root = inflater.inflate(R.layout.activity_letter_diary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be a CoordinatorLayout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static ActivityLetterDiaryDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw. Only the first missing id, in lookup order, is reported.
    missingId: {
      id = R.id.arrival_date;
      // findChildViewById searches the views below rootView and yields null when none carries the
      // id.
      TextView arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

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

      id = R.id.letter_date;
      TextView letterDate = ViewBindings.findChildViewById(rootView, id);
      if (letterDate == null) {
        break missingId;
      }

      id = R.id.letter_from;
      TextView letterFrom = ViewBindings.findChildViewById(rootView, id);
      if (letterFrom == null) {
        break missingId;
      }

      id = R.id.letter_no;
      TextView letterNo = ViewBindings.findChildViewById(rootView, id);
      if (letterNo == null) {
        break missingId;
      }

      id = R.id.sr_no;
      TextView srNo = ViewBindings.findChildViewById(rootView, id);
      if (srNo == null) {
        break missingId;
      }

      id = R.id.subject1;
      TextView subject1 = ViewBindings.findChildViewById(rootView, id);
      if (subject1 == null) {
        break missingId;
      }

      id = R.id.visitor_address;
      TextView visitorAddress = ViewBindings.findChildViewById(rootView, id);
      if (visitorAddress == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded.
      return new ActivityLetterDiaryDetailBinding((CoordinatorLayout) rootView, arrivalDate,
          attachments, circularDetailItemLayout, description, fileHead, icon, isReplied, letterDate,
          letterFrom, letterNo, srNo, subject1, visitorAddress);
    }
    // Example: if arrivalDate and fileHead are both absent, id is still R.id.arrival_date here.
    // getResourceName gives its full package:type/entry name ending in id/arrival_date, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
