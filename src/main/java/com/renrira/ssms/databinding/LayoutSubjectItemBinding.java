/*
 * Binds the subject item layout, a RelativeLayout root with the TextViews marks and subject_name.
 * It also exposes the root a second time as the parent field. inflate builds and optionally
 * attaches the root, then bind finds the two TextViews and throws on the first missing one.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class LayoutSubjectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView marks;

  /**
   * Holds the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView subjectName;

  private LayoutSubjectItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView marks,
      @NonNull RelativeLayout parent, @NonNull TextView subjectName) {
    this.rootView = rootView;
    this.marks = marks;
    this.parent = parent;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      // No lookup or null check is done for parent: the root is cast directly, so parent can never
      // be the view reported as missing. The constructor then receives the same object twice, as
      // rootView and as parent.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      return new LayoutSubjectItemBinding((RelativeLayout) rootView, marks, parent, subjectName);
    }
    // Only marks or subject_name can be named here, since they are the only ids bind looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
