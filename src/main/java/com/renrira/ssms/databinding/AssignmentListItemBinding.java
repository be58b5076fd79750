/*
 * Binds the views of the assignment_list_item layout, whose root is a MaterialCardView, to typed
 * final fields so callers can use them without their own lookups. Both inflate overloads parse the
 * layout and pass the root to bind. bind looks up each child ID in a fixed order and calls the
 * private constructor only when every lookup succeeds. If a lookup finds nothing, that ID is
 * turned into its resource name and thrown as a NullPointerException, so a layout that loses a
 * view fails at bind time. Once built, the object holds only these references and never reassigns
 * them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class AssignmentListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view that bind received, cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView assignmentType;

  @NonNull
  public final TextView attachmentCount;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final TextView by;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rightSide;

  /**
   * Comes from the Flexbox library. The view at this ID must be a FlexboxLayout, or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final FlexboxLayout sections;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView teacher;

  /**
   * Private, so instances come only from bind, after all thirteen child lookups returned non-null
   * views.
   */
  private AssignmentListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView assignmentType, @NonNull TextView attachmentCount,
      @NonNull ImageView attachmentIcon, @NonNull LinearLayout attachmentLayout,
      @NonNull TextView by, @NonNull TextView dueDate, @NonNull LinearLayout layoutContainer,
      @NonNull TextView name, @NonNull LinearLayout rightSide, @NonNull FlexboxLayout sections,
      @NonNull TextView status, @NonNull TextView subject, @NonNull TextView teacher) {
    this.rootView = rootView;
    this.assignmentType = assignmentType;
    this.attachmentCount = attachmentCount;
    this.attachmentIcon = attachmentIcon;
    this.attachmentLayout = attachmentLayout;
    this.by = by;
    this.dueDate = dueDate;
    this.layoutContainer = layoutContainer;
    this.name = name;
    this.rightSide = rightSide;
    this.sections = sections;
    this.status = status;
    this.subject = subject;
    this.teacher = teacher;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
    // Use the three-argument form when the item will sit in a RecyclerView or another container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root to suit that parent, while
    // false keeps the root detached. Any attach is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.assignment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static AssignmentListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the latest lookup, so when a break leaves this block the code
    // after it knows which view was missing. Example: if due_date is absent, the lookups from
    // assignmentType through by succeed, id is R.id.due_date at the break, and the message names
    // that resource.
    missingId: {
      id = R.id.assignmentType;
      // findChildViewById searches the children of rootView and their subtrees. It returns null
      // when no view there has this ID.
      TextView assignmentType = ViewBindings.findChildViewById(rootView, id);
      if (assignmentType == null) {
        break missingId;
      }

      id = R.id.attachment_count;
      TextView attachmentCount = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCount == null) {
        break missingId;
      }

      id = R.id.attachment_icon;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.attachment_layout;
      LinearLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.by;
      TextView by = ViewBindings.findChildViewById(rootView, id);
      if (by == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.right_side;
      LinearLayout rightSide = ViewBindings.findChildViewById(rootView, id);
      if (rightSide == null) {
        break missingId;
      }

      id = R.id.sections;
      FlexboxLayout sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a MaterialCardView. It is
      // reached only after every lookup above has succeeded.
      return new AssignmentListItemBinding((MaterialCardView) rootView, assignmentType,
          attachmentCount, attachmentIcon, attachmentLayout, by, dueDate, layoutContainer, name,
          rightSide, sections, status, subject, teacher);
    }
    // getResourceName gives the package:type/name form of the integer ID for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
