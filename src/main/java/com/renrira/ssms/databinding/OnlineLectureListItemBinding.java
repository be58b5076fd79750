/*
 * Wraps the inflated online lecture list item, a card, and exposes its fourteen named child views
 * as typed fields so callers avoid repeated id lookups. Both inflate methods build the tree from
 * R.layout.online_lecture_list_item and hand the root to bind. bind finds every child by id, stops
 * at the first one absent, and only when all are found calls the private constructor. An instance
 * holds nothing but these view references, all fixed at construction.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null on
 * any binding that exists.
 */
public final class OnlineLectureListItemBinding implements ViewBinding {
  /**
   * Kept private and typed as the card so getRoot needs no cast; bind casts whatever view it is
   * given, so a root of another type throws ClassCastException there.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView lectureName;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView publishStatus;

  @NonNull
  public final LinearLayout rightSide;

  @NonNull
  public final TextView sections;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView time;

  /**
   * Only stores the views; all checking was already done by bind.
   */
  private OnlineLectureListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton joinButton, @NonNull LinearLayout layoutContainer,
      @NonNull TextView lectureName, @NonNull ImageButton moreButton,
      @NonNull TextView publishStatus, @NonNull LinearLayout rightSide, @NonNull TextView sections,
      @NonNull TextView staffName, @NonNull MaterialButton startButton, @NonNull ImageView status,
      @NonNull TextView statusTextView, @NonNull LinearLayout statusView,
      @NonNull TextView subjectName, @NonNull TextView time) {
    this.rootView = rootView;
    this.joinButton = joinButton;
    this.layoutContainer = layoutContainer;
    this.lectureName = lectureName;
    this.moreButton = moreButton;
    this.publishStatus = publishStatus;
    this.rightSide = rightSide;
    this.sections = sections;
    this.staffName = staffName;
    this.startButton = startButton;
    this.status = status;
    this.statusTextView = statusTextView;
    this.statusView = statusView;
    this.subjectName = subjectName;
    this.time = time;
  }

  /**
   * Returns the card itself, narrowing the ViewBinding return type so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays unattached.
   */
  @NonNull
  public static OnlineLectureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params that suit it, but always asks it
   * not to attach; attaching is done by hand below. If attachToParent is true, parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static OnlineLectureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_lecture_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and stops at the first one not found; the labeled
   * block lets every failed check jump to one shared error path.
   */
  @NonNull
  public static OnlineLectureListItemBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup just
    // failed.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so the error names the right view. For example, if
      // join_button is present but layout_container is absent, the break leaves id at
      // R.id.layout_container and no later view is searched.
      id = R.id.join_button;
      MaterialButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.lecture_name;
      TextView lectureName = ViewBindings.findChildViewById(rootView, id);
      if (lectureName == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.publish_status;
      TextView publishStatus = ViewBindings.findChildViewById(rootView, id);
      if (publishStatus == null) {
        break missingId;
      }

      id = R.id.right_side;
      LinearLayout rightSide = ViewBindings.findChildViewById(rootView, id);
      if (rightSide == null) {
        break missingId;
      }

      id = R.id.sections;
      TextView sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.staff_name;
      TextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.start_button;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.status_view;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so the constructor never receives a null
      // view.
      return new OnlineLectureListItemBinding((MaterialCardView) rootView, joinButton,
          layoutContainer, lectureName, moreButton, publishStatus, rightSide, sections, staffName,
          startButton, status, statusTextView, statusView, subjectName, time);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
