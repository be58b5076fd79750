/*
 * Gives typed access to the views of the student_lecture_list_item layout so callers can set text,
 * images and click handlers without repeated lookups. Both inflate overloads inflate the layout
 * and pass the new root to bind. bind looks up seventeen required views by id, checks each for
 * null, and passes them with the FrameLayout root to the private constructor. A missing view ends
 * binding with a NullPointerException that names the first absent id, so a returned binding always
 * has every field set. Instances hold no other state, and each call to inflate or bind builds a
 * new one.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class StudentLectureListItemBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. bind casts whatever view it is given to
   * FrameLayout, so a root of another type fails with a ClassCastException instead of binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView by;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final TextView joinedOn;

  @NonNull
  public final TextView joinedOnLabel;

  @NonNull
  public final LinearLayout joinedOnLayout;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final TextView lectureName;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final LinearLayout teacherNameLayout;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private StudentLectureListItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView by, @NonNull MaterialCardView cardView,
      @NonNull MaterialButton joinButton, @NonNull TextView joinedOn,
      @NonNull TextView joinedOnLabel, @NonNull LinearLayout joinedOnLayout,
      @NonNull RelativeLayout layoutContainer, @NonNull TextView lectureName,
      @NonNull TextView staffName, @NonNull ImageView status, @NonNull TextView statusTextView,
      @NonNull LinearLayout statusView, @NonNull LinearLayout subjectLayout,
      @NonNull TextView subjectName, @NonNull LinearLayout teacherNameLayout,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.by = by;
    this.cardView = cardView;
    this.joinButton = joinButton;
    this.joinedOn = joinedOn;
    this.joinedOnLabel = joinedOnLabel;
    this.joinedOnLayout = joinedOnLayout;
    this.layoutContainer = layoutContainer;
    this.lectureName = lectureName;
    this.staffName = staffName;
    this.status = status;
    this.statusTextView = statusTextView;
    this.statusView = statusView;
    this.subjectLayout = subjectLayout;
    this.subjectName = subjectName;
    this.teacherNameLayout = teacherNameLayout;
    this.time = time;
  }

  /**
   * Returns the root stored at construction. Every public field was found under this view, so
   * attaching or detaching it carries all of them along.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the layout is inflated standalone, so the root's layout_ attributes are not
   * resolved against any parent and are not added anywhere.
   */
  @NonNull
  public static StudentLectureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach fixed to false, so the parent only supplies layout parameters, and adds
   * the root itself when asked. A caller that passes true must also pass a non-null parent, since
   * addView is called on it directly.
   */
  @NonNull
  public static StudentLectureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_lecture_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown with
    // the root already attached to the parent.
    return bind(root);
  }

  /**
   * Resolves the required views under rootView in the order the fields are declared, stopping at
   * the first one that cannot be found.
   */
  @NonNull
  public static StudentLectureListItemBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so that after a break it still names the
    // view that was not found.
    int id;
    // Labeled block used as a shared failure exit: each failed check breaks out to the throw below
    // instead of repeating it, and success leaves only through the return at the end of the block.
    missingId: {
      // id is assigned before each lookup so a null result can be reported by name. For example,
      // if bottom_layout is found but by is not, id holds R.id.by at the break and the message
      // names that entry.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.by;
      TextView by = ViewBindings.findChildViewById(rootView, id);
      if (by == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.join_button;
      MaterialButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.joined_on;
      TextView joinedOn = ViewBindings.findChildViewById(rootView, id);
      if (joinedOn == null) {
        break missingId;
      }

      id = R.id.joined_on_label;
      TextView joinedOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (joinedOnLabel == null) {
        break missingId;
      }

      id = R.id.joined_on_layout;
      LinearLayout joinedOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinedOnLayout == null) {
        break missingId;
      }

      id = R.id.layout_container;
      RelativeLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.lecture_name;
      TextView lectureName = ViewBindings.findChildViewById(rootView, id);
      if (lectureName == null) {
        break missingId;
      }

      id = R.id.staff_name;
      TextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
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

      id = R.id.subject_layout;
      LinearLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.teacher_name_layout;
      LinearLayout teacherNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root cast comes last, so a wrong
      // root type shows up as a ClassCastException rather than the missing-view message.
      return new StudentLectureListItemBinding((FrameLayout) rootView, bottomLayout, by, cardView,
          joinButton, joinedOn, joinedOnLabel, joinedOnLayout, layoutContainer, lectureName,
          staffName, status, statusTextView, statusView, subjectLayout, subjectName,
          teacherNameLayout, time);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the absent layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; only
    // the first missing view is reported even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
