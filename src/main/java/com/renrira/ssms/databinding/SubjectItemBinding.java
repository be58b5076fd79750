/*
 * Keeps typed references to a subject item: a LinearLayout root with class name, subject icon and
 * subject name texts. inflate creates the layout, optionally adds it to a parent and hands it to
 * bind. bind resolves each child by id in order and throws with the resource name of the first one
 * it cannot find.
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

public final class SubjectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  /**
   * Typed as a TextView, not an image view, so callers fill it through TextView methods.
   */
  @NonNull
  public final TextView subjectIcon;

  @NonNull
  public final TextView subjectName;

  private SubjectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView className,
      @NonNull TextView subjectIcon, @NonNull TextView subjectName) {
    this.rootView = rootView;
    this.className = className;
    this.subjectIcon = subjectIcon;
    this.subjectName = subjectName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens next, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubjectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.subject_icon;
      TextView subjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (subjectIcon == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the view passed in is this layout's
      // LinearLayout root.
      return new SubjectItemBinding((LinearLayout) rootView, className, subjectIcon, subjectName);
    }
    // id holds the first id whose lookup returned null. For example, with subject_icon and
    // subject_name both absent, only subject_icon is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
