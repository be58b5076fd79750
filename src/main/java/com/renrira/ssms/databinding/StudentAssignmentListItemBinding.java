/*
 * Binds the student_assignment_list_item layout, a MaterialCardView root that shows one assignment
 * with its name, type, subject, dates, icons and counts of assigned and submitted attachments.
 * inflate creates the card from the layout resource and passes it to bind. bind looks up fourteen
 * children in a fixed order, reuses the root as cardView, and only then builds the binding. A
 * layout lacking any of those children yields a NullPointerException naming the first absent id,
 * so renaming or removing an id in the layout needs the matching change here.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class StudentAssignmentListItemBinding implements ViewBinding {
  /**
   * The card at the top of the layout; the same object is also exposed as cardView.
   */
  private final MaterialCardView rootView;

  public final TextView assignedAttachmentCount;

  public final TextView assignedOn;

  public final TextView assignmentName;

  public final TextView assignmentType;

  public final ImageView attachmentIcon;

  public final LinearLayout attachmentLayout;

  /**
   * A public alias of rootView: bind assigns the root itself here, not a child found by id.
   */
  public final MaterialCardView cardView;

  public final TextView date;

  public final TextView dateLabel;

  public final ImageView icon;

  public final RelativeLayout layoutContainer;

  public final LinearLayout rightSideLayout;

  public final TextView subject;

  public final TextView submittedAttachmentCount;

  public final ImageView submittedAttachmentIcon;

  private StudentAssignmentListItemBinding(MaterialCardView rootView,
      TextView assignedAttachmentCount, TextView assignedOn, TextView assignmentName,
      TextView assignmentType, ImageView attachmentIcon, LinearLayout attachmentLayout,
      MaterialCardView cardView, TextView date, TextView dateLabel, ImageView icon,
      RelativeLayout layoutContainer, LinearLayout rightSideLayout, TextView subject,
      TextView submittedAttachmentCount, ImageView submittedAttachmentIcon) {
    // Only bind calls this private constructor, and only after every lookup succeeded, so every
    // field is non-null once a binding exists.
    this.rootView = rootView;
    this.assignedAttachmentCount = assignedAttachmentCount;
    this.assignedOn = assignedOn;
    this.assignmentName = assignmentName;
    this.assignmentType = assignmentType;
    this.attachmentIcon = attachmentIcon;
    this.attachmentLayout = attachmentLayout;
    this.cardView = cardView;
    this.date = date;
    this.dateLabel = dateLabel;
    this.icon = icon;
    this.layoutContainer = layoutContainer;
    this.rightSideLayout = rightSideLayout;
    this.subject = subject;
    this.submittedAttachmentCount = submittedAttachmentCount;
    this.submittedAttachmentIcon = submittedAttachmentIcon;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static StudentAssignmentListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StudentAssignmentListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is false here so the inflater returns the card itself, which bind casts; with attach
    // true it would return the parent instead. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.student_assignment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StudentAssignmentListItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the constructor's parameter order, and if several views are missing only the
    // earliest one in this sequence is reported. For example, with date and subject both absent,
    // the message names date.
    missingId: {
      id = R.id.assigned_attachment_count;
      TextView assignedAttachmentCount = ViewBindings.findChildViewById(rootView, id);
      if (assignedAttachmentCount == null) {
        break missingId;
      }

      id = R.id.assigned_on;
      TextView assignedOn = ViewBindings.findChildViewById(rootView, id);
      if (assignedOn == null) {
        break missingId;
      }

      id = R.id.assignment_name;
      TextView assignmentName = ViewBindings.findChildViewById(rootView, id);
      if (assignmentName == null) {
        break missingId;
      }

      id = R.id.assignmentType;
      TextView assignmentType = ViewBindings.findChildViewById(rootView, id);
      if (assignmentType == null) {
        break missingId;
      }

      id = R.id.attachment_icon;
      // The typed lookups only declare the expected classes. A view whose class differs from the
      // declared type fails at assignment with ClassCastException rather than the missing-view
      // message.
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.attachment_layout;
      LinearLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      // The root cannot be missing, so there is no check, and id keeps attachment_layout until the
      // next lookup reassigns it.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_container;
      RelativeLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.right_side_layout;
      LinearLayout rightSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightSideLayout == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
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

      return new StudentAssignmentListItemBinding((MaterialCardView) rootView,
          assignedAttachmentCount, assignedOn, assignmentName, assignmentType, attachmentIcon,
          attachmentLayout, cardView, date, dateLabel, icon, layoutContainer, rightSideLayout,
          subject, submittedAttachmentCount, submittedAttachmentIcon);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing date_label
    // shows as the id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
