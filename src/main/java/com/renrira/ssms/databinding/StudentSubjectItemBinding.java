/*
 * Holds typed references to the views of the student_subject_item layout, whose root is a
 * LinearLayout. The required children are three text views: subject_icon, subject_name and
 * teacher. inflate builds the view tree and passes it to bind, which returns a binding only if all
 * three are found. Each field is therefore non-null and fixed for the object's lifetime.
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

/**
 * Immutable: the private constructor, reached only from bind, sets every final field once.
 */
public final class StudentSubjectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so it is set with text like the other two fields and not with an
   * image.
   */
  @NonNull
  public final TextView subjectIcon;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView teacher;

  private StudentSubjectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView subjectIcon,
      @NonNull TextView subjectName, @NonNull TextView teacher) {
    this.rootView = rootView;
    this.subjectIcon = subjectIcon;
    this.subjectName = subjectName;
    this.teacher = teacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that parent only provides layout parameters, and calls addView
   * afterwards when attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static StudentSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up subject_icon, subject_name and teacher in that order below rootView and stops at the
   * first missing one.
   */
  @NonNull
  public static StudentSubjectItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id set to
    // the failed lookup. For example, if subject_name and teacher were both absent, the message
    // would name subject_name.
    missingId: {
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

      id = R.id.teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only once all children were found.
      return new StudentSubjectItemBinding((LinearLayout) rootView, subjectIcon, subjectName,
          teacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
