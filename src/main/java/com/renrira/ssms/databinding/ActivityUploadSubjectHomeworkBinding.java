/*
 * Gives typed access to the subject-homework upload screen from
 * R.layout.activity_upload_subject_homework. inflate builds the tree and passes the root to bind.
 * bind resolves eleven views by id in declaration order and throws on the first one missing. The
 * twelfth field, coordinatorLayout, is not looked up: it is the root cast to CoordinatorLayout, so
 * it and getRoot always yield the same object. All fields are final and non-null once bind
 * returns.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityUploadSubjectHomeworkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Holds the root view itself, not a child: bind assigns it from the cast root, so it equals what
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton dateButton;

  @NonNull
  public final TextInputLayout homework;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView sectionCount;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final MaterialCardView sectionSelectionLayout;

  @NonNull
  public final TextView sectionTapLabel;

  @NonNull
  public final FlexboxLayout sections;

  @NonNull
  public final TextView subject;

  @NonNull
  public final MaterialCardView subjectView;

  private ActivityUploadSubjectHomeworkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrow, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaterialButton dateButton, @NonNull TextInputLayout homework,
      @NonNull ListView listView, @NonNull TextView sectionCount, @NonNull TextView sectionLabel,
      @NonNull MaterialCardView sectionSelectionLayout, @NonNull TextView sectionTapLabel,
      @NonNull FlexboxLayout sections, @NonNull TextView subject,
      @NonNull MaterialCardView subjectView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.coordinatorLayout = coordinatorLayout;
    this.dateButton = dateButton;
    this.homework = homework;
    this.listView = listView;
    this.sectionCount = sectionCount;
    this.sectionLabel = sectionLabel;
    this.sectionSelectionLayout = sectionSelectionLayout;
    this.sectionTapLabel = sectionTapLabel;
    this.sections = sections;
    this.subject = subject;
    this.subjectView = subjectView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadSubjectHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadSubjectHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root, which bind needs, while a
    // given parent still supplies layout params. Attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_upload_subject_homework, parent, false);
    // A null parent here throws at addView, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadSubjectHomeworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path with id left on that view. Views
    // after it are not checked, so only the first absent one is named.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // No lookup is done for this field, so it can never be the reported missing view. The cast
      // runs only after arrow is found and throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // id is reassigned just before each lookup, which keeps it naming the view most recently
      // tried when a break occurs.
      id = R.id.dateButton;
      MaterialButton dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.homework;
      TextInputLayout homework = ViewBindings.findChildViewById(rootView, id);
      if (homework == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.section_count;
      TextView sectionCount = ViewBindings.findChildViewById(rootView, id);
      if (sectionCount == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.section_selection_layout;
      MaterialCardView sectionSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionSelectionLayout == null) {
        break missingId;
      }

      id = R.id.section_tap_label;
      TextView sectionTapLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionTapLabel == null) {
        break missingId;
      }

      id = R.id.sections;
      FlexboxLayout sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_view;
      MaterialCardView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      // rootView is cast again here for the root field. It is the same object already stored as
      // coordinatorLayout, so both references point to one view.
      return new ActivityUploadSubjectHomeworkBinding((CoordinatorLayout) rootView, arrow,
          coordinatorLayout, dateButton, homework, listView, sectionCount, sectionLabel,
          sectionSelectionLayout, sectionTapLabel, sections, subject, subjectView);
    }
    // If section_count is the first absent view, id holds R.id.section_count and the message ends
    // with package:id/section_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
