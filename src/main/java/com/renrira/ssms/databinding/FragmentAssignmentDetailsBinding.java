/*
 * Holds typed references to every view in the assignment details layout, so callers need no id
 * lookups of their own. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated tree straight to bind. bind looks
 * up each required child by id in a fixed order and builds the binding only when all of them are
 * found. The first absent id ends the lookup with a NullPointerException naming it. The root
 * NestedScrollView is held twice: as the private root returned by getRoot and as the public
 * scrollView field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.renrira.ssms.R;
import com.renrira.ssms.extended.ExpandableHeightGridView;

/**
 * Immutable once built: every field is final and is set only by the private constructor, so
 * instances come only from bind or from the inflate methods that delegate to it.
 */
public final class FragmentAssignmentDetailsBinding implements ViewBinding {
  /**
   * Same object as scrollView; it stays private and is reached through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView assignmentType;

  @NonNull
  public final LinearLayout assignmentTypeLayout;

  @NonNull
  public final TextView attachmentCount;

  @NonNull
  public final ExpandableHeightGridView attachments;

  @NonNull
  public final MaterialRadioButton comingSoon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView dueDateTime;

  @NonNull
  public final LinearLayout dueDateTimeIcon;

  @NonNull
  public final LinearLayout dueTimeView;

  @NonNull
  public final MaterialButton editAction;

  @NonNull
  public final MaterialButton editAssignment;

  @NonNull
  public final TextView marks;

  @NonNull
  public final TextView marksLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameLabel;

  /**
   * no, off, on, yes and comingSoon are separate fields, each found from the root by its own id
   * rather than through either RadioGroup.
   */
  @NonNull
  public final MaterialRadioButton no;

  @NonNull
  public final MaterialRadioButton off;

  @NonNull
  public final MaterialRadioButton on;

  @NonNull
  public final RadioGroup publishedStatusRadio;

  /**
   * Not a child lookup: bind fills this with the root view itself cast to NestedScrollView, so it
   * is identical to what getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sectionCount;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final LinearLayout sectionSelectionLayout;

  @NonNull
  public final FlexboxLayout sections;

  @NonNull
  public final LinearLayout sectionsView;

  @NonNull
  public final TextView startDateTime;

  @NonNull
  public final LinearLayout startDateTimeIcon;

  @NonNull
  public final LinearLayout startTimeView;

  @NonNull
  public final TextView subject;

  @NonNull
  public final LinearLayout subjectView;

  @NonNull
  public final RadioGroup submissionRadio;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final LinearLayout teacherView;

  @NonNull
  public final MaterialRadioButton yes;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what lets
   * every field be marked NonNull.
   */
  private FragmentAssignmentDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView assignmentType, @NonNull LinearLayout assignmentTypeLayout,
      @NonNull TextView attachmentCount, @NonNull ExpandableHeightGridView attachments,
      @NonNull MaterialRadioButton comingSoon, @NonNull TextView description,
      @NonNull TextView descriptionLabel, @NonNull TextView dueDateTime,
      @NonNull LinearLayout dueDateTimeIcon, @NonNull LinearLayout dueTimeView,
      @NonNull MaterialButton editAction, @NonNull MaterialButton editAssignment,
      @NonNull TextView marks, @NonNull TextView marksLabel, @NonNull TextView name,
      @NonNull TextView nameLabel, @NonNull MaterialRadioButton no,
      @NonNull MaterialRadioButton off, @NonNull MaterialRadioButton on,
      @NonNull RadioGroup publishedStatusRadio, @NonNull NestedScrollView scrollView,
      @NonNull TextView sectionCount, @NonNull TextView sectionLabel,
      @NonNull LinearLayout sectionSelectionLayout, @NonNull FlexboxLayout sections,
      @NonNull LinearLayout sectionsView, @NonNull TextView startDateTime,
      @NonNull LinearLayout startDateTimeIcon, @NonNull LinearLayout startTimeView,
      @NonNull TextView subject, @NonNull LinearLayout subjectView,
      @NonNull RadioGroup submissionRadio, @NonNull TextView teacher,
      @NonNull LinearLayout teacherView, @NonNull MaterialRadioButton yes) {
    this.rootView = rootView;
    this.assignmentType = assignmentType;
    this.assignmentTypeLayout = assignmentTypeLayout;
    this.attachmentCount = attachmentCount;
    this.attachments = attachments;
    this.comingSoon = comingSoon;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.dueDateTime = dueDateTime;
    this.dueDateTimeIcon = dueDateTimeIcon;
    this.dueTimeView = dueTimeView;
    this.editAction = editAction;
    this.editAssignment = editAssignment;
    this.marks = marks;
    this.marksLabel = marksLabel;
    this.name = name;
    this.nameLabel = nameLabel;
    this.no = no;
    this.off = off;
    this.on = on;
    this.publishedStatusRadio = publishedStatusRadio;
    this.scrollView = scrollView;
    this.sectionCount = sectionCount;
    this.sectionLabel = sectionLabel;
    this.sectionSelectionLayout = sectionSelectionLayout;
    this.sections = sections;
    this.sectionsView = sectionsView;
    this.startDateTime = startDateTime;
    this.startDateTimeIcon = startDateTimeIcon;
    this.startTimeView = startTimeView;
    this.subject = subject;
    this.subjectView = subjectView;
    this.submissionRadio = submissionRadio;
    this.teacher = teacher;
    this.teacherView = teacherView;
    this.yes = yes;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * For use without a container: delegates with a null parent and no attaching, so the root gets
   * no layout params from a parent.
   */
  @NonNull
  public static FragmentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false stops
    // the inflater from attaching; attaching is done by hand below so that bind always receives
    // the layout's own root and not the parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_assignment_details, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same id checks as any other, so a layout lacking a
    // required id fails here.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, whether by inflate or elsewhere; rootView must be
   * the layout's top view, because it is cast to NestedScrollView.
   */
  @NonNull
  public static FragmentAssignmentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return so control falls
    // through to the exception with id still set.
    missingId: {
      // id is written before each lookup, so after a break it holds the id of the view that was
      // not found; for example, if name is missing, id is R.id.name when the block exits and every
      // later lookup is skipped.
      id = R.id.assignmentType;
      TextView assignmentType = ViewBindings.findChildViewById(rootView, id);
      if (assignmentType == null) {
        break missingId;
      }

      id = R.id.assignmentTypeLayout;
      LinearLayout assignmentTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignmentTypeLayout == null) {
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
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.due_date_time;
      TextView dueDateTime = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTime == null) {
        break missingId;
      }

      id = R.id.due_date_time_icon;
      LinearLayout dueDateTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTimeIcon == null) {
        break missingId;
      }

      id = R.id.due_time_view;
      LinearLayout dueTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dueTimeView == null) {
        break missingId;
      }

      id = R.id.edit_action;
      MaterialButton editAction = ViewBindings.findChildViewById(rootView, id);
      if (editAction == null) {
        break missingId;
      }

      id = R.id.edit_assignment;
      MaterialButton editAssignment = ViewBindings.findChildViewById(rootView, id);
      if (editAssignment == null) {
        break missingId;
      }

      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.marks_label;
      TextView marksLabel = ViewBindings.findChildViewById(rootView, id);
      if (marksLabel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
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

      // The root is cast here, partway through the sequence, instead of being looked up. If
      // rootView is not a NestedScrollView, a ClassCastException is thrown here, but only when
      // every id checked above was found; an earlier missing id throws the NullPointerException
      // first.
      NestedScrollView scrollView = (NestedScrollView) rootView;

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
      LinearLayout sectionSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionSelectionLayout == null) {
        break missingId;
      }

      id = R.id.sections;
      FlexboxLayout sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.sections_view;
      LinearLayout sectionsView = ViewBindings.findChildViewById(rootView, id);
      if (sectionsView == null) {
        break missingId;
      }

      id = R.id.start_date_time;
      TextView startDateTime = ViewBindings.findChildViewById(rootView, id);
      if (startDateTime == null) {
        break missingId;
      }

      id = R.id.start_date_time_icon;
      LinearLayout startDateTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeIcon == null) {
        break missingId;
      }

      id = R.id.start_time_view;
      LinearLayout startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_view;
      LinearLayout subjectView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.teacher_view;
      LinearLayout teacherView = ViewBindings.findChildViewById(rootView, id);
      if (teacherView == null) {
        break missingId;
      }

      id = R.id.yes;
      MaterialRadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The same root object goes in twice: once as the binding root and once through scrollView.
      return new FragmentAssignmentDetailsBinding((NestedScrollView) rootView, assignmentType,
          assignmentTypeLayout, attachmentCount, attachments, comingSoon, description,
          descriptionLabel, dueDateTime, dueDateTimeIcon, dueTimeView, editAction, editAssignment,
          marks, marksLabel, name, nameLabel, no, off, on, publishedStatusRadio, scrollView,
          sectionCount, sectionLabel, sectionSelectionLayout, sections, sectionsView, startDateTime,
          startDateTimeIcon, startTimeView, subject, subjectView, submissionRadio, teacher,
          teacherView, yes);
    }
    // getResourceName turns the int id back into its full name in package:type/entry form, for
    // instance one ending in id/marks when the marks view is missing, so the message names the id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind or inflate to the caller; no partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
