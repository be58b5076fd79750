/*
 * Binds the edit_student_document_dialog layout, a CoordinatorLayout holding three TextInputLayout
 * fields and three SwitchCompat toggles, to typed fields for the code that fills and reads the
 * dialog. inflate builds the tree and passes it to bind. bind resolves all six children in a fixed
 * order and throws an exception naming the first id it cannot find. The binding holds no other
 * state: each field is final and refers to a view inside the one tree given to bind.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class EditStudentDocumentDialogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout attachmentLayout;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextInputLayout documentTypeLayout;

  @NonNull
  public final SwitchCompat originalSwitch;

  @NonNull
  public final SwitchCompat requiredSwitch;

  @NonNull
  public final SwitchCompat submittedSwitch;

  private EditStudentDocumentDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout attachmentLayout, @NonNull TextInputLayout dateLayout,
      @NonNull TextInputLayout documentTypeLayout, @NonNull SwitchCompat originalSwitch,
      @NonNull SwitchCompat requiredSwitch, @NonNull SwitchCompat submittedSwitch) {
    this.rootView = rootView;
    this.attachmentLayout = attachmentLayout;
    this.dateLayout = dateLayout;
    this.documentTypeLayout = documentTypeLayout;
    this.originalSwitch = originalSwitch;
    this.requiredSwitch = requiredSwitch;
    this.submittedSwitch = submittedSwitch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStudentDocumentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStudentDocumentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is a separate addView
    // step that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_student_document_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStudentDocumentDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is updated before each one. A break therefore reports
    // only the first missing view. For example, a layout lacking both dateLayout and
    // requiredSwitch fails naming dateLayout.
    missingId: {
      id = R.id.attachmentLayout;
      TextInputLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      TextInputLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.documentTypeLayout;
      TextInputLayout documentTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeLayout == null) {
        break missingId;
      }

      id = R.id.originalSwitch;
      SwitchCompat originalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (originalSwitch == null) {
        break missingId;
      }

      id = R.id.requiredSwitch;
      SwitchCompat requiredSwitch = ViewBindings.findChildViewById(rootView, id);
      if (requiredSwitch == null) {
        break missingId;
      }

      id = R.id.submittedSwitch;
      SwitchCompat submittedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (submittedSwitch == null) {
        break missingId;
      }

      // All six views were found. The root must be a CoordinatorLayout, or the cast throws
      // ClassCastException.
      return new EditStudentDocumentDialogBinding((CoordinatorLayout) rootView, attachmentLayout,
          dateLayout, documentTypeLayout, originalSwitch, requiredSwitch, submittedSwitch);
    }
    // Builds the message from the resource name of the id that was left in place when the block
    // was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
