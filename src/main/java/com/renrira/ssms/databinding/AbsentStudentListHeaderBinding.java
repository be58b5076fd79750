/*
 * Wraps the absent_student_list_header layout so callers reach its class_name text view through a
 * typed field instead of repeated lookups. Both inflate overloads end in bind, which checks that
 * the required child exists and then builds the immutable holder. The root LinearLayout is exposed
 * twice, through getRoot and through studentListItemLayout.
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
 * A view binding for the absent_student_list_header.xml layout.
 */
public final class AbsentStudentListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayout studentListItemLayout;

  private AbsentStudentListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView className, @NonNull LinearLayout studentListItemLayout) {
    this.rootView = rootView;
    this.className = className;
    this.studentListItemLayout = studentListItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from any container and is left
   * unattached.
   */
  @NonNull
  public static AbsentStudentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsentStudentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root and use parent only for layout
    // params, so bind always receives the LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.absent_student_list_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsentStudentListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the view that was not
    // found, so the error path below can name it.
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      return new AbsentStudentListHeaderBinding((LinearLayout) rootView, className,
          studentListItemLayout);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
