/*
 * Binds the assignment create/edit screen layout to thirty typed, non-null view fields, one of
 * which is a nested toolbar binding. The inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind checks each child id in
 * field order and builds the object only when every one is present. Otherwise it throws with the
 * resource name of the first missing id. The included toolbar is found as a plain view and wrapped
 * in its own binding before the remaining lookups run. The root is cast to CoordinatorLayout only
 * at construction.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.extended.ExpandableHeightGridView;

/**
 * Holds direct references to the screen's views; every field is set once in the private
 * constructor and never reassigned.
 */
public final class ActivityAddOrEditAssignmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind searched, cast to CoordinatorLayout when the
   * object is built.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view: the toolbar's own views are reached through it, and its
   * root is the view found under the actionBar id.
   */
  @NonNull
  public final IncludeToolbarBinding actionBar;

  @NonNull
  public final TextInputLayout assignmentType;

  @NonNull
  public final TextView attachmentCount;

  /**
   * Typed as the project's ExpandableHeightGridView, so the view found under the attachments id
   * must be of that class for the lookup's assignment to succeed.
   */
  @NonNull
  public final ExpandableHeightGridView attachments;

  @NonNull
  public final MaterialRadioButton comingSoon;

  @NonNull
  public final TextInputLayout description;

  @NonNull
  public final TextView dueDateTime;

  @NonNull
  public final MaterialCardView dueTimeView;

  @NonNull
  public final TextInputLayout marks;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final MaterialRadioButton no;

  @NonNull
  public final MaterialRadioButton off;

  @NonNull
  public final MaterialRadioButton on;

  @NonNull
  public final RadioGroup publishedStatusRadio;

  @NonNull
  public final MaterialButton saveAssignment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sectionCount;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final MaterialCardView sectionSelectionLayout;

  @NonNull
  public final TextView sectionTapLabel;

  /**
   * A FlexboxLayout from the flexbox library, found like the other children by its sections id.
   */
  @NonNull
  public final FlexboxLayout sections;

  @NonNull
  public final TextView startDateTime;

  @NonNull
  public final MaterialCardView startTimeView;

  @NonNull
  public final TextView subject;

  @NonNull
  public final MaterialCardView subjectView;

  @NonNull
  public final RadioGroup submissionRadio;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final MaterialCardView teacherLayout;

  @NonNull
  public final LinearLayout teacherView;

  @NonNull
  public final MaterialRadioButton yes;

  private ActivityAddOrEditAssignmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeToolbarBinding actionBar, @NonNull TextInputLayout assignmentType,
      @NonNull TextView attachmentCount, @NonNull ExpandableHeightGridView attachments,
      @NonNull MaterialRadioButton comingSoon, @NonNull TextInputLayout description,
      @NonNull TextView dueDateTime, @NonNull MaterialCardView dueTimeView,
      @NonNull TextInputLayout marks, @NonNull TextInputLayout name, @NonNull MaterialRadioButton no,
      @NonNull MaterialRadioButton off, @NonNull MaterialRadioButton on,
      @NonNull RadioGroup publishedStatusRadio, @NonNull MaterialButton saveAssignment,
      @NonNull NestedScrollView scrollView, @NonNull TextView sectionCount,
      @NonNull TextView sectionLabel, @NonNull MaterialCardView sectionSelectionLayout,
      @NonNull TextView sectionTapLabel, @NonNull FlexboxLayout sections,
      @NonNull TextView startDateTime, @NonNull MaterialCardView startTimeView,
      @NonNull TextView subject, @NonNull MaterialCardView subjectView,
      @NonNull RadioGroup submissionRadio, @NonNull TextView teacher,
      @NonNull MaterialCardView teacherLayout, @NonNull LinearLayout teacherView,
      @NonNull MaterialRadioButton yes) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.assignmentType = assignmentType;
    this.attachmentCount = attachmentCount;
    this.attachments = attachments;
    this.comingSoon = comingSoon;
    this.description = description;
    this.dueDateTime = dueDateTime;
    this.dueTimeView = dueTimeView;
    this.marks = marks;
    this.name = name;
    this.no = no;
    this.off = off;
    this.on = on;
    this.publishedStatusRadio = publishedStatusRadio;
    this.saveAssignment = saveAssignment;
    this.scrollView = scrollView;
    this.sectionCount = sectionCount;
    this.sectionLabel = sectionLabel;
    this.sectionSelectionLayout = sectionSelectionLayout;
    this.sectionTapLabel = sectionTapLabel;
    this.sections = sections;
    this.startDateTime = startDateTime;
    this.startTimeView = startTimeView;
    this.subject = subject;
    this.subjectView = subjectView;
    this.submissionRadio = submissionRadio;
    this.teacher = teacher;
    this.teacherLayout = teacherLayout;
    this.teacherView = teacherView;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrEditAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrEditAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true returns the parent, not the layout
    // root, which would make bind search the wrong view; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_or_edit_assignment, parent, false);
    // A true flag needs a non-null parent. The root is attached only after inflation so bind still
    // receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrEditAssignmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, with id set before each one; a break therefore leaves id at the
    // first view missing in that order, and nothing after it is checked.
    missingId: {
      id = R.id.actionBar;
      // Looked up as a plain View because the field stores the wrapping binding, not the view
      // itself.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Builds the nested toolbar binding from the view just found, before any other id is
      // checked; the result, not the raw view, goes into the constructor.
      IncludeToolbarBinding binding_actionBar = IncludeToolbarBinding.bind(actionBar);

      id = R.id.assignmentType;
      TextInputLayout assignmentType = ViewBindings.findChildViewById(rootView, id);
      if (assignmentType == null) {
        break missingId;
      }

      id = R.id.attachment_count;
      TextView attachmentCount = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCount == null) {
        break missingId;
      }

      id = R.id.attachments;
      ExpandableHeightGridView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.coming_soon;
      MaterialRadioButton comingSoon = ViewBindings.findChildViewById(rootView, id);
      if (comingSoon == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.due_date_time;
      TextView dueDateTime = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTime == null) {
        break missingId;
      }

      id = R.id.due_time_view;
      MaterialCardView dueTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dueTimeView == null) {
        break missingId;
      }

      id = R.id.marks;
      TextInputLayout marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      MaterialRadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.off;
      MaterialRadioButton off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = R.id.on;
      MaterialRadioButton on = ViewBindings.findChildViewById(rootView, id);
      if (on == null) {
        break missingId;
      }

      id = R.id.published_status_radio;
      RadioGroup publishedStatusRadio = ViewBindings.findChildViewById(rootView, id);
      if (publishedStatusRadio == null) {
        break missingId;
      }

      id = R.id.save_assignment;
      MaterialButton saveAssignment = ViewBindings.findChildViewById(rootView, id);
      if (saveAssignment == null) {
        break missingId;
      }

      // The same scroll_view id name as in other layouts resolves to one shared R.id constant, but
      // this lookup only searches below this binding's root.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.start_date_time;
      TextView startDateTime = ViewBindings.findChildViewById(rootView, id);
      if (startDateTime == null) {
        break missingId;
      }

      id = R.id.start_time_view;
      MaterialCardView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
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

      id = R.id.submission_radio;
      RadioGroup submissionRadio = ViewBindings.findChildViewById(rootView, id);
      if (submissionRadio == null) {
        break missingId;
      }

      id = R.id.teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.teacher_layout;
      MaterialCardView teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.teacher_view;
      LinearLayout teacherView = ViewBindings.findChildViewById(rootView, id);
      if (teacherView == null) {
        break missingId;
      }

      // Last of the thirty lookups; passing it means every required child exists under the root.
      id = R.id.yes;
      MaterialRadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a CoordinatorLayout raises
      // ClassCastException only after every id lookup has passed; a missing id is always reported
      // first.
      return new ActivityAddOrEditAssignmentBinding((CoordinatorLayout) rootView, binding_actionBar,
          assignmentType, attachmentCount, attachments, comingSoon, description, dueDateTime,
          dueTimeView, marks, name, no, off, on, publishedStatusRadio, saveAssignment, scrollView,
          sectionCount, sectionLabel, sectionSelectionLayout, sectionTapLabel, sections,
          startDateTime, startTimeView, subject, subjectView, submissionRadio, teacher,
          teacherLayout, teacherView, yes);
    }
    // Converts the integer id left by the break into its resource name, e.g. one ending in
    // id/teacher_view, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps callers from ever holding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
