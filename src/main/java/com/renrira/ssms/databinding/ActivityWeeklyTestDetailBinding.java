/*
 * Inflates or takes an existing view tree for the activity_weekly_test_detail layout and holds
 * typed references to its CoordinatorLayout root and twenty descendants. One of those descendants
 * is held as a nested IncludeProgressBarBinding. Both inflate overloads create the tree and pass
 * it to bind, and callers may also call bind directly on a tree they already have. bind resolves
 * every ID before it constructs anything, so a missing ID fails the whole bind instead of leaving
 * a field unset.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class ActivityWeeklyTestDetailBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot. getRoot narrows its return type from
   * View to CoordinatorLayout, so callers get the concrete layout type without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView appForm;

  @NonNull
  public final LinearLayout attendence;

  @NonNull
  public final LinearLayout attendenceBackground;

  @NonNull
  public final TextView attendenceText;

  @NonNull
  public final MaterialCardView description;

  @NonNull
  public final TextView descriptionText;

  /**
   * This field holds a binding object for the included sub-layout rather than a raw view. The
   * included layout's inner views are reached through that binding's own fields.
   */
  @NonNull
  public final IncludeProgressBarBinding include;

  @NonNull
  public final LinearLayout marksItem;

  @NonNull
  public final TextView maxMarks;

  @NonNull
  public final TextView myMarks;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final LinearLayout percentageItem;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkItem;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final LinearLayout teacherItem;

  @NonNull
  public final TextView testDate;

  @NonNull
  public final LinearLayout testDateItem;

  @NonNull
  public final TextView testName;

  @NonNull
  public final RelativeLayout testView;

  /**
   * The constructor is private, so instances come only from bind, which checks every view before
   * calling it. It only stores references and does no lookups.
   */
  private ActivityWeeklyTestDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView appForm, @NonNull LinearLayout attendence,
      @NonNull LinearLayout attendenceBackground, @NonNull TextView attendenceText,
      @NonNull MaterialCardView description, @NonNull TextView descriptionText,
      @NonNull IncludeProgressBarBinding include, @NonNull LinearLayout marksItem,
      @NonNull TextView maxMarks, @NonNull TextView myMarks, @NonNull TextView percentage,
      @NonNull LinearLayout percentageItem, @NonNull TextView remark,
      @NonNull LinearLayout remarkItem, @NonNull TextView teacher, @NonNull LinearLayout teacherItem,
      @NonNull TextView testDate, @NonNull LinearLayout testDateItem, @NonNull TextView testName,
      @NonNull RelativeLayout testView) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.attendence = attendence;
    this.attendenceBackground = attendenceBackground;
    this.attendenceText = attendenceText;
    this.description = description;
    this.descriptionText = descriptionText;
    this.include = include;
    this.marksItem = marksItem;
    this.maxMarks = maxMarks;
    this.myMarks = myMarks;
    this.percentage = percentage;
    this.percentageItem = percentageItem;
    this.remark = remark;
    this.remarkItem = remarkItem;
    this.teacher = teacher;
    this.teacherItem = teacherItem;
    this.testDate = testDate;
    this.testDateItem = testDateItem;
    this.testName = testName;
    this.testView = testView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent. The root gets no layout parameters from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it, while false keeps the
    // view detached until the addView call below. If attachToParent is true, the caller must pass
    // a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_weekly_test_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyTestDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. When a lookup returns null and breaks out
    // of this labelled block, id still holds the ID that was not found. Checks run in field order,
    // so only the first missing view is reported: if both test_date and test_name are absent, the
    // error names test_date.
    missingId: {
      id = R.id.app_form;
      NestedScrollView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.attendence;
      LinearLayout attendence = ViewBindings.findChildViewById(rootView, id);
      if (attendence == null) {
        break missingId;
      }

      id = R.id.attendence_background;
      LinearLayout attendenceBackground = ViewBindings.findChildViewById(rootView, id);
      if (attendenceBackground == null) {
        break missingId;
      }

      id = R.id.attendence_text;
      TextView attendenceText = ViewBindings.findChildViewById(rootView, id);
      if (attendenceText == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialCardView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is first checked as a plain View. It is then handed to the nested binding's
      // bind, which resolves the included subtree.
      IncludeProgressBarBinding binding_include = IncludeProgressBarBinding.bind(include);

      id = R.id.marks_item;
      LinearLayout marksItem = ViewBindings.findChildViewById(rootView, id);
      if (marksItem == null) {
        break missingId;
      }

      id = R.id.max_marks;
      TextView maxMarks = ViewBindings.findChildViewById(rootView, id);
      if (maxMarks == null) {
        break missingId;
      }

      id = R.id.my_marks;
      TextView myMarks = ViewBindings.findChildViewById(rootView, id);
      if (myMarks == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.percentage_item;
      LinearLayout percentageItem = ViewBindings.findChildViewById(rootView, id);
      if (percentageItem == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_item;
      LinearLayout remarkItem = ViewBindings.findChildViewById(rootView, id);
      if (remarkItem == null) {
        break missingId;
      }

      id = R.id.teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.teacher_item;
      LinearLayout teacherItem = ViewBindings.findChildViewById(rootView, id);
      if (teacherItem == null) {
        break missingId;
      }

      id = R.id.test_date;
      TextView testDate = ViewBindings.findChildViewById(rootView, id);
      if (testDate == null) {
        break missingId;
      }

      id = R.id.test_date_item;
      LinearLayout testDateItem = ViewBindings.findChildViewById(rootView, id);
      if (testDateItem == null) {
        break missingId;
      }

      id = R.id.test_name;
      TextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.test_view;
      RelativeLayout testView = ViewBindings.findChildViewById(rootView, id);
      if (testView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. Any other root type throws
      // ClassCastException here, even if every ID was found.
      return new ActivityWeeklyTestDetailBinding((CoordinatorLayout) rootView, appForm, attendence,
          attendenceBackground, attendenceText, description, descriptionText, binding_include,
          marksItem, maxMarks, myMarks, percentage, percentageItem, remark, remarkItem, teacher,
          teacherItem, testDate, testDateItem, testName, testView);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // resource name, so the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
