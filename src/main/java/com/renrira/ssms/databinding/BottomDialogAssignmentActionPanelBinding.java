/*
 * Inflates or wraps the bottom_dialog_assignment_action_panel layout, a MaterialCardView root with
 * one required MaterialButton exposed as a public field. bind looks that button up and builds the
 * binding only when it is found. Otherwise it throws an exception naming delete_assignment.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class BottomDialogAssignmentActionPanelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton deleteAssignment;

  private BottomDialogAssignmentActionPanelBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton deleteAssignment) {
    this.rootView = rootView;
    this.deleteAssignment = deleteAssignment;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogAssignmentActionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root without a parent, to be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogAssignmentActionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout parameters. addView follows only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_assignment_action_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogAssignmentActionPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only id the thrown message can name is delete_assignment.
    missingId: {
      id = R.id.delete_assignment;
      MaterialButton deleteAssignment = ViewBindings.findChildViewById(rootView, id);
      if (deleteAssignment == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a MaterialCardView.
      return new BottomDialogAssignmentActionPanelBinding((MaterialCardView) rootView,
          deleteAssignment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
