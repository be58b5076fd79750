/*
 * Keeps typed references to the views of the s_subject_item layout so callers can skip repeated id
 * lookups. Both inflate methods build the view tree and pass its root to bind. bind looks up the
 * four required children in a fixed order and throws, naming the first id it cannot find. getRoot
 * then returns the LinearLayout that was inflated or passed in.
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

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class SSubjectItemBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a layout whose root is any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first child bind looks up, so if it is absent the error names mobile even when
   * later children are also missing.
   */
  @NonNull
  public final MaterialButton mobile;

  @NonNull
  public final TextView subjectIcon;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView teacherName;

  private SSubjectItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton mobile,
      @NonNull TextView subjectIcon, @NonNull TextView subjectName,
      @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.mobile = mobile;
    this.subjectIcon = subjectIcon;
    this.subjectName = subjectName;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the XML root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SSubjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than the parent,
    // and that root is what bind needs. The parent only supplies layout params, and attaching is
    // done separately. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.s_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SSubjectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup. A break therefore leaves id pointing at the first
    // missing view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.mobile;
      MaterialButton mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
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

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      return new SSubjectItemBinding((LinearLayout) rootView, mobile, subjectIcon, subjectName,
          teacherName);
    }
    // getResourceName gives the package:id/entry form, for example ending in id/subject_name,
    // which is readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
