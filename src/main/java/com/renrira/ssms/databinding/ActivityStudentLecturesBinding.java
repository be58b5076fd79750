/*
 * Wraps the student lectures layout, a CoordinatorLayout holding a container, a calendar, a
 * sticky-header list, an empty-state label, a swipe-refresh wrapper and a text switcher, in typed
 * fields. inflate builds the views from the layout resource and passes the root to bind. bind
 * looks up the six IDs in order and either builds the holder or throws for the first ID it cannot
 * find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * @noinspection ALL
 */
public final class ActivityStudentLecturesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final StickyListHeadersListView lectureList;

  @NonNull
  public final MaterialCalendarView materialCalendarView;

  @NonNull
  public final TextView noLectureLabel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextSwitcher textSwitcher;

  private ActivityStudentLecturesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout container, @NonNull StickyListHeadersListView lectureList,
      @NonNull MaterialCalendarView materialCalendarView, @NonNull TextView noLectureLabel,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextSwitcher textSwitcher) {
    this.rootView = rootView;
    this.container = container;
    this.lectureList = lectureList;
    this.materialCalendarView = materialCalendarView;
    this.noLectureLabel = noLectureLabel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textSwitcher = textSwitcher;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentLecturesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout attributes have nothing to resolve against, so
    // the root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params without attaching the root. A true
    // attachToParent with a null parent then fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_student_lectures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentLecturesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it holding the ID
    // that returned null; with several missing, the earliest in this order wins.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lecture_list;
      // findChildViewById takes its result type from the variable it is assigned to. A view of
      // another class under lecture_list therefore fails here with ClassCastException rather than
      // with the missing-ID message.
      StickyListHeadersListView lectureList = ViewBindings.findChildViewById(rootView, id);
      if (lectureList == null) {
        break missingId;
      }

      id = R.id.material_calendar_view;
      MaterialCalendarView materialCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (materialCalendarView == null) {
        break missingId;
      }

      id = R.id.no_lecture_label;
      TextView noLectureLabel = ViewBindings.findChildViewById(rootView, id);
      if (noLectureLabel == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_switcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a CoordinatorLayout; binding any
      // other view class throws ClassCastException even when all six IDs are present.
      return new ActivityStudentLecturesBinding((CoordinatorLayout) rootView, container, lectureList,
          materialCalendarView, noLectureLabel, swipeRefreshLayout, textSwitcher);
    }
    // For example, a missing text switcher produces "Missing required view with ID:
    // com.renrira.ssms:id/text_switcher".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
