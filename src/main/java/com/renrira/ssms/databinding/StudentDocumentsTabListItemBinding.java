/*
 * Binds the student_documents_tab_list_item row, a LinearLayout holding two Chip views, an
 * ImageView and four text views. Both inflate paths call bind, which finds the seven children in a
 * fixed order and passes them to the private constructor. The resulting holder has only final
 * references, and getRoot exposes the LinearLayout so the caller can add the row to a container.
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

import com.google.android.material.chip.Chip;
import com.renrira.ssms.R;

public final class StudentDocumentsTabListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip attachment;

  @NonNull
  public final ImageView documentImage;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final TextView options;

  @NonNull
  public final Chip originalDocumentView;

  @NonNull
  public final TextView requiredView;

  @NonNull
  public final TextView submittedDate;

  /**
   * Private, so every instance has passed bind's null checks for all seven children.
   */
  private StudentDocumentsTabListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Chip attachment, @NonNull ImageView documentImage, @NonNull TextView documentName,
      @NonNull TextView options, @NonNull Chip originalDocumentView,
      @NonNull TextView requiredView, @NonNull TextView submittedDate) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.documentImage = documentImage;
    this.documentName = documentName;
    this.options = options;
    this.originalDocumentView = originalDocumentView;
    this.requiredView = requiredView;
    this.submittedDate = submittedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentDocumentsTabListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent ignores the row's XML layout_ attributes until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentDocumentsTabListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be built. Attaching is done by hand below so that
    // the row's binding is returned.
    View root = inflater.inflate(R.layout.student_documents_tab_list_item, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentDocumentsTabListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // If requiredView is missing, the five lookups before it succeed, id becomes
    // R.id.requiredView, and the break skips submitted_date, so the message names requiredView.
    missingId: {
      id = R.id.attachment;
      // findChildViewById is generic, so the result is cast to Chip at this assignment. A view
      // with this ID of another class fails here with ClassCastException.
      Chip attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.documentImage;
      ImageView documentImage = ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      id = R.id.document_name;
      TextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.options;
      TextView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.originalDocumentView;
      Chip originalDocumentView = ViewBindings.findChildViewById(rootView, id);
      if (originalDocumentView == null) {
        break missingId;
      }

      id = R.id.requiredView;
      TextView requiredView = ViewBindings.findChildViewById(rootView, id);
      if (requiredView == null) {
        break missingId;
      }

      id = R.id.submitted_date;
      TextView submittedDate = ViewBindings.findChildViewById(rootView, id);
      if (submittedDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new StudentDocumentsTabListItemBinding((LinearLayout) rootView, attachment,
          documentImage, documentName, options, originalDocumentView, requiredView, submittedDate);
    }
    // Converts the numeric ID left in id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
