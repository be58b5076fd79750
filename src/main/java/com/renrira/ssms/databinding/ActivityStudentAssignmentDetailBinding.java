/*
 * Binds the student assignment-detail screen's views to typed, final fields, so callers can reach
 * them without looking each one up. A caller uses either inflate overload, and both end in bind,
 * or it passes an already inflated root straight to bind. bind looks up the twenty-seven required
 * children by id, in alphabetical order of field name. It builds the holder only when every one is
 * found. The first one missing ends the search and raises a NullPointerException that names it, so
 * no partly filled binding is ever returned.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;
import com.renrira.ssms.extended.ExpandableHeightGridView;

public final class ActivityStudentAssignmentDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. bind casts the given root to
   * CoordinatorLayout, so a layout whose top element is another type fails with a
   * ClassCastException before any holder exists.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The public fields below hold the children found in bind, one per required id. Each is
   * non-null, because bind throws rather than build a holder when any lookup fails.
   */
  @NonNull
  public final ExpandableHeightGridView assignmentAttachments;

  @NonNull
  public final TextView assignmentType;

  @NonNull
  public final TextView attachmentLabel;

  @NonNull
  public final TextView checkedAttachmentLabel;

  /**
   * One of four ExpandableHeightGridView fields (assignment_attachments, checked_attachments,
   * file_selector_grid, submitted_attachments). Only their ids tell them apart, so swapping two
   * ids in the layout would silently swap the fields.
   */
  @NonNull
  public final ExpandableHeightGridView checkedAttachments;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final ExpandableHeightGridView fileSelectorGrid;

  @NonNull
  public final TextView marks;

  @NonNull
  public final TextView marksLabel;

  @NonNull
  public final TextView name;

  /**
   * scrollView and swipeRefreshLayout are both found by searching below the root, so the layout
   * may nest them in either order without changing this class.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText studentRemarks;

  @NonNull
  public final TextView studentRemarksLabel;

  @NonNull
  public final LinearLayout submissionDateLayout;

  @NonNull
  public final MaterialCardView submissionLayout;

  @NonNull
  public final TextView submissionMessage;

  @NonNull
  public final MaterialButton submitAssignment;

  @NonNull
  public final TextView submittedAttachmentCount;

  @NonNull
  public final ImageView submittedAttachmentIcon;

  /**
   * A LinearLayout rather than a TextView, despite its name. It is bound separately from
   * submittedAttachmentCount and submittedAttachmentIcon, and all three must exist.
   */
  @NonNull
  public final LinearLayout submittedAttachmentLabel;

  @NonNull
  public final ExpandableHeightGridView submittedAttachments;

  @NonNull
  public final TextView submittedOn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView teacherRemarks;

  @NonNull
  public final TextView teacherRemarksLabel;

  @NonNull
  public final MaterialCardView teacherReplyCardView;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor stores them and does no checks of its own.
   */
  private ActivityStudentAssignmentDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExpandableHeightGridView assignmentAttachments,
      @NonNull TextView assignmentType, @NonNull TextView attachmentLabel,
      @NonNull TextView checkedAttachmentLabel,
      @NonNull ExpandableHeightGridView checkedAttachments, @NonNull TextView description,
      @NonNull TextView dueDate, @NonNull ExpandableHeightGridView fileSelectorGrid,
      @NonNull TextView marks, @NonNull TextView marksLabel, @NonNull TextView name,
      @NonNull NestedScrollView scrollView, @NonNull EditText studentRemarks,
      @NonNull TextView studentRemarksLabel, @NonNull LinearLayout submissionDateLayout,
      @NonNull MaterialCardView submissionLayout, @NonNull TextView submissionMessage,
      @NonNull MaterialButton submitAssignment, @NonNull TextView submittedAttachmentCount,
      @NonNull ImageView submittedAttachmentIcon, @NonNull LinearLayout submittedAttachmentLabel,
      @NonNull ExpandableHeightGridView submittedAttachments, @NonNull TextView submittedOn,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView teacherRemarks,
      @NonNull TextView teacherRemarksLabel, @NonNull MaterialCardView teacherReplyCardView) {
    this.rootView = rootView;
    this.assignmentAttachments = assignmentAttachments;
    this.assignmentType = assignmentType;
    this.attachmentLabel = attachmentLabel;
    this.checkedAttachmentLabel = checkedAttachmentLabel;
    this.checkedAttachments = checkedAttachments;
    this.description = description;
    this.dueDate = dueDate;
    this.fileSelectorGrid = fileSelectorGrid;
    this.marks = marks;
    this.marksLabel = marksLabel;
    this.name = name;
    this.scrollView = scrollView;
    this.studentRemarks = studentRemarks;
    this.studentRemarksLabel = studentRemarksLabel;
    this.submissionDateLayout = submissionDateLayout;
    this.submissionLayout = submissionLayout;
    this.submissionMessage = submissionMessage;
    this.submitAssignment = submitAssignment;
    this.submittedAttachmentCount = submittedAttachmentCount;
    this.submittedAttachmentIcon = submittedAttachmentIcon;
    this.submittedAttachmentLabel = submittedAttachmentLabel;
    this.submittedAttachments = submittedAttachments;
    this.submittedOn = submittedOn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teacherRemarks = teacherRemarks;
    this.teacherRemarksLabel = teacherRemarksLabel;
    this.teacherReplyCardView = teacherReplyCardView;
  }

  /**
   * Returns the exact CoordinatorLayout bind received, typed narrowly so callers can use it where
   * a CoordinatorLayout is needed without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent until
   * something adds it.
   */
  @NonNull
  public static ActivityStudentAssignmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityStudentAssignmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies LayoutParams for the
    // root, and inflate returns the layout's own root rather than the parent, which is the view
    // bind expects. Attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.activity_student_assignment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAssignmentDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and tells the
    // error path which lookup failed.
    int id;
    // Labeled block used as an early exit. A break skips the return and falls to the error path
    // below, and normal completion never reaches that path because the block ends in a return.
    missingId: {
      // Each step sets id before searching, so id always matches the lookup being tried.
      // ViewBindings.findChildViewById searches the children of rootView and gives null when none
      // carries the id.
      id = R.id.assignment_attachments;
      // The generic return type lets the result be assigned directly. If the view with this id is
      // of another class, the assignment throws ClassCastException instead of breaking.
      ExpandableHeightGridView assignmentAttachments = ViewBindings.findChildViewById(rootView, id);
      if (assignmentAttachments == null) {
        break missingId;
      }

      id = R.id.assignmentType;
      TextView assignmentType = ViewBindings.findChildViewById(rootView, id);
      if (assignmentType == null) {
        break missingId;
      }

      id = R.id.attachment_label;
      TextView attachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLabel == null) {
        break missingId;
      }

      id = R.id.checked_attachment_label;
      TextView checkedAttachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkedAttachmentLabel == null) {
        break missingId;
      }

      id = R.id.checked_attachments;
      ExpandableHeightGridView checkedAttachments = ViewBindings.findChildViewById(rootView, id);
      if (checkedAttachments == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // For example, if the layout lacks due_date, the first six lookups succeed, and this seventh
      // one leaves id equal to R.id.due_date and breaks. The message then names due_date, and any
      // later missing views go unreported until this one exists.
      id = R.id.due_date;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.file_selector_grid;
      ExpandableHeightGridView fileSelectorGrid = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectorGrid == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.student_remarks;
      EditText studentRemarks = ViewBindings.findChildViewById(rootView, id);
      if (studentRemarks == null) {
        break missingId;
      }

      id = R.id.student_remarks_label;
      TextView studentRemarksLabel = ViewBindings.findChildViewById(rootView, id);
      if (studentRemarksLabel == null) {
        break missingId;
      }

      id = R.id.submission_date_layout;
      LinearLayout submissionDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (submissionDateLayout == null) {
        break missingId;
      }

      id = R.id.submission_layout;
      MaterialCardView submissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (submissionLayout == null) {
        break missingId;
      }

      id = R.id.submission_message;
      TextView submissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (submissionMessage == null) {
        break missingId;
      }

      id = R.id.submit_assignment;
      MaterialButton submitAssignment = ViewBindings.findChildViewById(rootView, id);
      if (submitAssignment == null) {
        break missingId;
      }

      id = R.id.submitted_attachment_count;
      TextView submittedAttachmentCount = ViewBindings.findChildViewById(rootView, id);
      if (submittedAttachmentCount == null) {
        break missingId;
      }

      id = R.id.submitted_attachment_icon;
      ImageView submittedAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (submittedAttachmentIcon == null) {
        break missingId;
      }

      id = R.id.submitted_attachment_label;
      LinearLayout submittedAttachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (submittedAttachmentLabel == null) {
        break missingId;
      }

      id = R.id.submitted_attachments;
      ExpandableHeightGridView submittedAttachments = ViewBindings.findChildViewById(rootView, id);
      if (submittedAttachments == null) {
        break missingId;
      }

      id = R.id.submitted_on;
      TextView submittedOn = ViewBindings.findChildViewById(rootView, id);
      if (submittedOn == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.teacher_remarks;
      TextView teacherRemarks = ViewBindings.findChildViewById(rootView, id);
      if (teacherRemarks == null) {
        break missingId;
      }

      id = R.id.teacher_remarks_label;
      TextView teacherRemarksLabel = ViewBindings.findChildViewById(rootView, id);
      if (teacherRemarksLabel == null) {
        break missingId;
      }

      id = R.id.teacher_reply_card_view;
      MaterialCardView teacherReplyCardView = ViewBindings.findChildViewById(rootView, id);
      if (teacherReplyCardView == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The cast of rootView happens only
      // now, so a root of the wrong type is reported after every child has been found.
      return new ActivityStudentAssignmentDetailBinding((CoordinatorLayout) rootView,
          assignmentAttachments, assignmentType, attachmentLabel, checkedAttachmentLabel,
          checkedAttachments, description, dueDate, fileSelectorGrid, marks, marksLabel, name,
          scrollView, studentRemarks, studentRemarksLabel, submissionDateLayout, submissionLayout,
          submissionMessage, submitAssignment, submittedAttachmentCount, submittedAttachmentIcon,
          submittedAttachmentLabel, submittedAttachments, submittedOn, swipeRefreshLayout,
          teacherRemarks, teacherRemarksLabel, teacherReplyCardView);
    }
    // Turns the numeric id into its resource name, e.g. "com.renrira.ssms:id/marks", so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No holder is returned on this path, so callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
