/*
 * Binds the s_homework_item layout, a LinearLayout root holding a LinearLayout for attachments and
 * three TextViews with the IDs homework_subject, homework_assigned and subject_icon. inflate
 * builds the view tree and hands it to bind. bind resolves the four IDs in the order attachment
 * container, assigned, subject, icon, then returns a binding or throws for the first one missing.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class SHomeworkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout rather than TextView, so a view with this ID of another type fails its
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout attachmentContainerLayout;

  @NonNull
  public final TextView homeworkAssigned;

  @NonNull
  public final TextView homeworkSubject;

  @NonNull
  public final TextView subjectIcon;

  private SHomeworkItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentContainerLayout, @NonNull TextView homeworkAssigned,
      @NonNull TextView homeworkSubject, @NonNull TextView subjectIcon) {
    this.rootView = rootView;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.homeworkAssigned = homeworkAssigned;
    this.homeworkSubject = homeworkSubject;
    this.subjectIcon = subjectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SHomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this item's root, not the parent. The parent
    // still shapes the root's layout parameters, and the root is attached below only on request.
    View root = inflater.inflate(R.layout.s_homework_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SHomeworkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachment_container_layout;
      LinearLayout attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.homework_assigned;
      TextView homeworkAssigned = ViewBindings.findChildViewById(rootView, id);
      if (homeworkAssigned == null) {
        break missingId;
      }

      id = R.id.homework_subject;
      TextView homeworkSubject = ViewBindings.findChildViewById(rootView, id);
      if (homeworkSubject == null) {
        break missingId;
      }

      id = R.id.subject_icon;
      // Last lookup. If only subject_icon is missing, the three earlier views are found and the
      // message names subject_icon.
      TextView subjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (subjectIcon == null) {
        break missingId;
      }

      return new SHomeworkItemBinding((LinearLayout) rootView, attachmentContainerLayout,
          homeworkAssigned, homeworkSubject, subjectIcon);
    }
    // Resolves id to a full name made of its package, the id type and its entry name, for the
    // failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
