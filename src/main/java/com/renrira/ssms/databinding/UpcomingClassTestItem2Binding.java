/*
 * Gives typed access to the card root and the five text views of the upcoming_class_test_item_2
 * layout. Both inflate overloads end in bind. bind finds each child by id in a fixed order and
 * builds the instance only when all five exist; otherwise it throws with the first absent id. The
 * fields are final and set once from that tree, so a binding always reflects the tree it was made
 * from.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class UpcomingClassTestItem2Binding implements ViewBinding {
  /**
   * Card at the top of the layout; bind requires the given view to be this type, and getRoot
   * returns it so the caller can place the whole item.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView classTestName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView maxMarks;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView teacherName;

  private UpcomingClassTestItem2Binding(@NonNull MaterialCardView rootView,
      @NonNull TextView classTestName, @NonNull TextView date, @NonNull TextView maxMarks,
      @NonNull TextView subjectName, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.classTestName = classTestName;
    this.date = date;
    this.maxMarks = maxMarks;
    this.subjectName = subjectName;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingClassTestItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingClassTestItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout parameters for the
    // root, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.upcoming_class_test_item_2, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingClassTestItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.class_test_name;
      TextView classTestName = ViewBindings.findChildViewById(rootView, id);
      if (classTestName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.max_marks;
      TextView maxMarks = ViewBindings.findChildViewById(rootView, id);
      if (maxMarks == null) {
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

      return new UpcomingClassTestItem2Binding((MaterialCardView) rootView, classTestName, date,
          maxMarks, subjectName, teacherName);
    }
    // Reached only through a break, so id holds the first lookup that failed; e.g. if
    // class_test_name is found but date is not, the message ends with the full resource name for
    // date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
