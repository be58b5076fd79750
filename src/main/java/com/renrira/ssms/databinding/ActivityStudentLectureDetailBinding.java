/*
 * Wraps the student lecture detail layout in an object with a typed field for each of its nineteen
 * named views under a CoordinatorLayout root. inflate builds the views from the layout resource
 * and passes the root to bind, which looks the views up in a fixed order. bind either builds the
 * holder with every field non-null or throws for the first ID it cannot find. Callers then read
 * the fields directly and use getRoot for the top-level view.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;

/**
 * @noinspection ALL
 */
public final class ActivityStudentLectureDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout attachmentContainer;

  @NonNull
  public final TextView chapterTextView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final Chip joinButton;

  @NonNull
  public final TextView joinedOn;

  @NonNull
  public final LinearLayout joinedOnLayout;

  @NonNull
  public final LinearLayout lectureResourceLayout;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * This is the RelativeLayout found under the ID named root beneath the outer view. It is not
   * what getRoot returns, which is rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final ImageView status;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all nineteen lookups have returned a view, which is what makes the
   * NonNull marks on the public fields hold.
   */
  private ActivityStudentLectureDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout attachmentContainer, @NonNull TextView chapterTextView,
      @NonNull TextView description, @NonNull TextView duration, @NonNull ImageView durationIcon,
      @NonNull LinearLayout headerView, @NonNull Chip joinButton, @NonNull TextView joinedOn,
      @NonNull LinearLayout joinedOnLayout, @NonNull LinearLayout lectureResourceLayout,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull RelativeLayout root,
      @NonNull NestedScrollView scrollView, @NonNull TextView staffName,
      @NonNull ImageView status, @NonNull LinearLayout statusView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.chapterTextView = chapterTextView;
    this.description = description;
    this.duration = duration;
    this.durationIcon = durationIcon;
    this.headerView = headerView;
    this.joinButton = joinButton;
    this.joinedOn = joinedOn;
    this.joinedOnLayout = joinedOnLayout;
    this.lectureResourceLayout = lectureResourceLayout;
    this.progressIndicator = progressIndicator;
    this.root = root;
    this.scrollView = scrollView;
    this.staffName = staffName;
    this.status = status;
    this.statusView = statusView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that bind received, typed as CoordinatorLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityStudentLectureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root element's layout attributes
    // against, so the root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentLectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout params from parent without
    // attaching the root. The flag below then decides attaching, and a true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_student_lecture_detail, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so when the flag is true the returned holder's root already
      // sits inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentLectureDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id on the
    // ID that failed. Because the lookups run in this fixed order, when several views are missing
    // only the first in the list is reported; for example, attachment_container is reported ahead
    // of title.
    missingId: {
      id = R.id.attachment_container;
      // ViewBindings.findChildViewById searches the views beneath rootView, so each of these may
      // sit at any depth of the layout. It returns null when nothing there carries the ID, which
      // sends control to the report below.
      LinearLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.chapter_text_view;
      TextView chapterTextView = ViewBindings.findChildViewById(rootView, id);
      if (chapterTextView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_icon;
      ImageView durationIcon = ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = R.id.headerView;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.join_button;
      Chip joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.joined_on;
      TextView joinedOn = ViewBindings.findChildViewById(rootView, id);
      if (joinedOn == null) {
        break missingId;
      }

      id = R.id.joined_on_layout;
      LinearLayout joinedOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinedOnLayout == null) {
        break missingId;
      }

      id = R.id.lecture_resource_layout;
      LinearLayout lectureResourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (lectureResourceLayout == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.staff_name;
      TextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_view;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The ActivityStudentLecturesBinding in this document also looks up swipe_refresh_layout.
      // R.id constants are shared across the whole app, so both layouts using that ID name resolve
      // to the same integer.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the top element of the layout is a CoordinatorLayout. If bind is called
      // on a view of another class that still contains all nineteen IDs, it throws
      // ClassCastException here.
      return new ActivityStudentLectureDetailBinding((CoordinatorLayout) rootView,
          attachmentContainer, chapterTextView, description, duration, durationIcon, headerView,
          joinButton, joinedOn, joinedOnLayout, lectureResourceLayout, progressIndicator, root,
          scrollView, staffName, status, statusView, swipeRefreshLayout, time, title);
    }
    // getResourceName returns package:type/entry, so a missing title produces "Missing required
    // view with ID: com.renrira.ssms:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means that when the layout and these fields no longer
    // match, the failure shows up at bind time instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
