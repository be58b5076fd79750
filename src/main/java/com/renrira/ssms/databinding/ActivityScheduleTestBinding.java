/*
 * Gives typed access to the activity_schedule_test layout: a CoordinatorLayout root whose eight
 * required children are three EditTexts, three TextViews and two LinearLayouts. inflate builds the
 * tree from the layout resource and passes its root to bind. bind resolves each child by id in a
 * fixed order and either returns a binding holding all eight or throws at the first one not found.
 * The private constructor is only called from bind, so every instance has each field set to a
 * found view.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityScheduleTestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final EditText description;

  @NonNull
  public final EditText maxMarks;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final LinearLayout subjectsLayout;

  @NonNull
  public final TextView testDate;

  @NonNull
  public final LinearLayout testDateLayout;

  @NonNull
  public final EditText testName;

  private ActivityScheduleTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView className, @NonNull EditText description, @NonNull EditText maxMarks,
      @NonNull TextView subjectName, @NonNull LinearLayout subjectsLayout,
      @NonNull TextView testDate, @NonNull LinearLayout testDateLayout,
      @NonNull EditText testName) {
    this.rootView = rootView;
    this.className = className;
    this.description = description;
    this.maxMarks = maxMarks;
    this.subjectName = subjectName;
    this.subjectsLayout = subjectsLayout;
    this.testDate = testDate;
    this.testDateLayout = testDateLayout;
    this.testName = testName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself rather than the parent, which bind
    // needs; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_schedule_test, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleTestBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Lookups run from class_name to test_name in this order; for example, if max_marks and
    // test_date are both absent, the error names max_marks because its check comes first.
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.max_marks;
      EditText maxMarks = ViewBindings.findChildViewById(rootView, id);
      if (maxMarks == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.subjects_layout;
      LinearLayout subjectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectsLayout == null) {
        break missingId;
      }

      id = R.id.test_date;
      TextView testDate = ViewBindings.findChildViewById(rootView, id);
      if (testDate == null) {
        break missingId;
      }

      id = R.id.test_date_layout;
      LinearLayout testDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (testDateLayout == null) {
        break missingId;
      }

      id = R.id.test_name;
      EditText testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityScheduleTestBinding((CoordinatorLayout) rootView, className, description,
          maxMarks, subjectName, subjectsLayout, testDate, testDateLayout, testName);
    }
    // getResourceName gives the package:type/name of the failing id, so the message names the view
    // instead of showing a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
