/*
 * Holds typed references to the views of the activity_submitted_assignment_detail layout, so
 * callers can reach them without repeated findViewById calls. A caller gets an instance from
 * inflate, which inflates the layout and passes the root to bind, or calls bind directly on a view
 * tree that is already inflated. bind resolves all twenty-two child views by ID before it calls
 * the private constructor, so a constructed binding never has a missing view. The root must be a
 * CoordinatorLayout and every listed ID must exist beneath it; otherwise bind throws instead of
 * returning.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;
import com.renrira.ssms.extended.ExpandableHeightGridView;

public final class ActivitySubmittedAssignmentDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below refers to one view from the layout, found by bind and assigned once in
   * the constructor; because the fields are final, a binding always points at the views of the one
   * root it was built from.
   */
  @NonNull
  public final LinearLayout appForm;

  /**
   * The two ExpandableHeightGridView fields use the project's own grid class, so the views with
   * these IDs must be of that type; a view of another type with the same ID fails at the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ExpandableHeightGridView checkedAssignmentAttachments;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final ShapeableImageView image;

  /**
   * marks and teacherRemarks are editable fields; the binding only holds them and neither reads
   * nor validates their text.
   */
  @NonNull
  public final EditText marks;

  @NonNull
  public final TextView marksLabel;

  @NonNull
  public final LinearLayout marksLayout;

  @NonNull
  public final ImageView mobile;

  @NonNull
  public final MaterialButton pickImageToCheck;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView section;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView studentRemarks;

  @NonNull
  public final MaterialCheckBox submissionChecked;

  @NonNull
  public final TextView submittedAttachmentLabel;

  @NonNull
  public final ExpandableHeightGridView submittedAttachments;

  @NonNull
  public final TextView submittedDate;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final EditText teacherRemarks;

  @NonNull
  public final TextView teacherRemarksLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton updateAssignment;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor stores the arguments without further checks.
   */
  private ActivitySubmittedAssignmentDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout appForm, @NonNull ExpandableHeightGridView checkedAssignmentAttachments,
      @NonNull TextView fatherName, @NonNull ShapeableImageView image, @NonNull EditText marks,
      @NonNull TextView marksLabel, @NonNull LinearLayout marksLayout, @NonNull ImageView mobile,
      @NonNull MaterialButton pickImageToCheck, @NonNull NestedScrollView scrollView,
      @NonNull TextView section, @NonNull TextView studentName, @NonNull TextView studentRemarks,
      @NonNull MaterialCheckBox submissionChecked, @NonNull TextView submittedAttachmentLabel,
      @NonNull ExpandableHeightGridView submittedAttachments, @NonNull TextView submittedDate,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EditText teacherRemarks,
      @NonNull TextView teacherRemarksLabel, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton updateAssignment) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.checkedAssignmentAttachments = checkedAssignmentAttachments;
    this.fatherName = fatherName;
    this.image = image;
    this.marks = marks;
    this.marksLabel = marksLabel;
    this.marksLayout = marksLayout;
    this.mobile = mobile;
    this.pickImageToCheck = pickImageToCheck;
    this.scrollView = scrollView;
    this.section = section;
    this.studentName = studentName;
    this.studentRemarks = studentRemarks;
    this.submissionChecked = submissionChecked;
    this.submittedAttachmentLabel = submittedAttachmentLabel;
    this.submittedAttachments = submittedAttachments;
    this.submittedDate = submittedDate;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teacherRemarks = teacherRemarks;
    this.teacherRemarksLabel = teacherRemarksLabel;
    this.toolbar = toolbar;
    this.updateAssignment = updateAssignment;
  }

  /**
   * Returns the root with its narrowed CoordinatorLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
   * build layout parameters from.
   */
  @NonNull
  public static ActivitySubmittedAssignmentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. The parent goes to inflate with attachToRoot false, so the
   * root's layout parameters are built for that parent while attaching is done separately with
   * addView; in both cases bind receives the layout root rather than the parent.
   */
  @NonNull
  public static ActivitySubmittedAssignmentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_submitted_assignment_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated and whose top-level view is rootView.
   */
  @NonNull
  public static ActivitySubmittedAssignmentDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // The labeled block lets any failed lookup skip past the constructor call to the error path,
    // with id still holding the ID that failed.
    missingId: {
      // id is reassigned before each lookup. For example, if app_form and
      // checked_assignment_attachments are found but father_name is not, id equals
      // R.id.father_name when the block is left.
      id = R.id.app_form;
      LinearLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.checked_assignment_attachments;
      ExpandableHeightGridView checkedAssignmentAttachments = ViewBindings.findChildViewById(rootView, id);
      if (checkedAssignmentAttachments == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.marks;
      EditText marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.marks_label;
      TextView marksLabel = ViewBindings.findChildViewById(rootView, id);
      if (marksLabel == null) {
        break missingId;
      }

      id = R.id.marks_layout;
      LinearLayout marksLayout = ViewBindings.findChildViewById(rootView, id);
      if (marksLayout == null) {
        break missingId;
      }

      id = R.id.mobile;
      ImageView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.pickImageToCheck;
      MaterialButton pickImageToCheck = ViewBindings.findChildViewById(rootView, id);
      if (pickImageToCheck == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section;
      TextView section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.student_remarks;
      TextView studentRemarks = ViewBindings.findChildViewById(rootView, id);
      if (studentRemarks == null) {
        break missingId;
      }

      id = R.id.submission_checked;
      MaterialCheckBox submissionChecked = ViewBindings.findChildViewById(rootView, id);
      if (submissionChecked == null) {
        break missingId;
      }

      id = R.id.submitted_attachment_label;
      TextView submittedAttachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (submittedAttachmentLabel == null) {
        break missingId;
      }

      id = R.id.submitted_attachments;
      ExpandableHeightGridView submittedAttachments = ViewBindings.findChildViewById(rootView, id);
      if (submittedAttachments == null) {
        break missingId;
      }

      id = R.id.submitted_date;
      TextView submittedDate = ViewBindings.findChildViewById(rootView, id);
      if (submittedDate == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.teacher_remarks;
      EditText teacherRemarks = ViewBindings.findChildViewById(rootView, id);
      if (teacherRemarks == null) {
        break missingId;
      }

      id = R.id.teacher_remarks_label;
      TextView teacherRemarksLabel = ViewBindings.findChildViewById(rootView, id);
      if (teacherRemarksLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_assignment;
      MaterialButton updateAssignment = ViewBindings.findChildViewById(rootView, id);
      if (updateAssignment == null) {
        break missingId;
      }

      // This line runs only after every lookup has succeeded. The cast requires the layout's
      // top-level view to be a CoordinatorLayout; any other root type throws a ClassCastException
      // here.
      return new ActivitySubmittedAssignmentDetailBinding((CoordinatorLayout) rootView, appForm,
          checkedAssignmentAttachments, fatherName, image, marks, marksLabel, marksLayout, mobile,
          pickImageToCheck, scrollView, section, studentName, studentRemarks, submissionChecked,
          submittedAttachmentLabel, submittedAttachments, submittedDate, swipeRefreshLayout,
          teacherRemarks, teacherRemarksLabel, toolbar, updateAssignment);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so in
    // the case above the message ends in id/father_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout that lacks a required view fail at
    // bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
