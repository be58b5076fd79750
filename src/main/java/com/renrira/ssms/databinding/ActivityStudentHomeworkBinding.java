/*
 * Binds the eight required children of the activity_student_homework layout, which include a
 * MaterialCalendarView from the prolificinteractive library, to typed fields under a
 * CoordinatorLayout root. inflate creates the tree from the layout and hands it to bind. bind
 * looks up each id in alphabetical order of the field names and stops at the first one that is
 * absent, throwing with that id's resource name. Only a fully resolved tree produces a holder, so
 * code using it can touch every field without null checks.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.renrira.ssms.R;

public final class ActivityStudentHomeworkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout homeworkList;

  @NonNull
  public final LinearLayout hwRootView;

  /**
   * Typed as the library's MaterialCalendarView, so the view under material_calendar_view must be
   * that class, or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCalendarView materialCalendarView;

  @NonNull
  public final TextView noHomeworkLabel;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Held as a TextSwitcher; its child views and factory are not set up here.
   */
  @NonNull
  public final TextSwitcher textSwitcher;

  private ActivityStudentHomeworkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout attachmentsLayout, @NonNull LinearLayout container,
      @NonNull LinearLayout homeworkList, @NonNull LinearLayout hwRootView,
      @NonNull MaterialCalendarView materialCalendarView, @NonNull TextView noHomeworkLabel,
      @NonNull NestedScrollView scrollView, @NonNull TextSwitcher textSwitcher) {
    this.rootView = rootView;
    this.attachmentsLayout = attachmentsLayout;
    this.container = container;
    this.homeworkList = homeworkList;
    this.hwRootView = hwRootView;
    this.materialCalendarView = materialCalendarView;
    this.noHomeworkLabel = noHomeworkLabel;
    this.scrollView = scrollView;
    this.textSwitcher = textSwitcher;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityStudentHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; when attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_student_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentHomeworkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each search, so a break leaves it set to the id that failed.
    missingId: {
      id = R.id.attachments_layout;
      // findChildViewById searches below the root and returns null when no view matches, which
      // sends control to the throw after this block.
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.homework_list;
      LinearLayout homeworkList = ViewBindings.findChildViewById(rootView, id);
      if (homeworkList == null) {
        break missingId;
      }

      id = R.id.hw_root_view;
      LinearLayout hwRootView = ViewBindings.findChildViewById(rootView, id);
      if (hwRootView == null) {
        break missingId;
      }

      id = R.id.material_calendar_view;
      MaterialCalendarView materialCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (materialCalendarView == null) {
        break missingId;
      }

      id = R.id.no_homework_label;
      TextView noHomeworkLabel = ViewBindings.findChildViewById(rootView, id);
      if (noHomeworkLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_switcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded; a root of a class other than
      // CoordinatorLayout throws ClassCastException here.
      return new ActivityStudentHomeworkBinding((CoordinatorLayout) rootView, attachmentsLayout,
          container, homeworkList, hwRootView, materialCalendarView, noHomeworkLabel, scrollView,
          textSwitcher);
    }
    // Example: if text_switcher alone were missing, seven lookups succeed, and the message carries
    // the full resource name of text_switcher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
