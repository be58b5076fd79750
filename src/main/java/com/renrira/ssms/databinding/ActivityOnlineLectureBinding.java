/*
 * Gives typed, final access to each required view of the activity_online_lecture layout. Both
 * inflate overloads delegate to bind, which can also be called directly on a tree that is already
 * inflated. bind looks up thirteen children by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Every object it builds therefore has a
 * non-null value in each field.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Instances come only from bind, because the constructor is private, so each public field refers
 * to a view inside the tree.
 */
public final class ActivityOnlineLectureBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. Do not confuse it with the public field
   * named root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addLecture;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ImageButton collapseButton;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final TextView dateRangeTextSmall;

  @NonNull
  public final MaterialButton editFilterButton;

  @NonNull
  public final LinearLayout filterViewLarge;

  @NonNull
  public final LinearLayout filterViewSmall;

  @NonNull
  public final StickyListHeadersListView lectureList;

  /**
   * A LinearLayout whose id is root inside the tree. It is a different object from rootView, and
   * getRoot never returns it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView sectionsText;

  @NonNull
  public final TextView sectionsTextSmall;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only stores the arguments. Non-null checks happen earlier in bind.
   */
  private ActivityOnlineLectureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addLecture, @NonNull MaterialButton applyButton,
      @NonNull ImageButton collapseButton, @NonNull TextView dateRangeText,
      @NonNull TextView dateRangeTextSmall, @NonNull MaterialButton editFilterButton,
      @NonNull LinearLayout filterViewLarge, @NonNull LinearLayout filterViewSmall,
      @NonNull StickyListHeadersListView lectureList, @NonNull LinearLayout root,
      @NonNull TextView sectionsText, @NonNull TextView sectionsTextSmall,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.addLecture = addLecture;
    this.applyButton = applyButton;
    this.collapseButton = collapseButton;
    this.dateRangeText = dateRangeText;
    this.dateRangeTextSmall = dateRangeTextSmall;
    this.editFilterButton = editFilterButton;
    this.filterViewLarge = filterViewLarge;
    this.filterViewSmall = filterViewSmall;
    this.lectureList = lectureList;
    this.root = root;
    this.sectionsText = sectionsText;
    this.sectionsTextSmall = sectionsTextSmall;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root tag's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's root, which bind needs. Attaching to the
    // parent is done separately afterwards.
    View root = inflater.inflate(R.layout.activity_online_lecture, parent, false);
    // A true flag with a null parent makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineLectureBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Each failed lookup leaves through this label to the shared error path. Only a complete set
    // of views reaches the return.
    missingId: {
      // Lookups run in the order shown. When add_lecture and root are both absent, the error names
      // add_lecture because it is checked first.
      id = R.id.add_lecture;
      FloatingActionButton addLecture = ViewBindings.findChildViewById(rootView, id);
      if (addLecture == null) {
        break missingId;
      }

      id = R.id.apply_button;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.collapse_button;
      ImageButton collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.date_range_text;
      TextView dateRangeText = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.date_range_text_small;
      TextView dateRangeTextSmall = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeTextSmall == null) {
        break missingId;
      }

      id = R.id.edit_filter_button;
      MaterialButton editFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (editFilterButton == null) {
        break missingId;
      }

      id = R.id.filter_view_large;
      LinearLayout filterViewLarge = ViewBindings.findChildViewById(rootView, id);
      if (filterViewLarge == null) {
        break missingId;
      }

      id = R.id.filter_view_small;
      LinearLayout filterViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (filterViewSmall == null) {
        break missingId;
      }

      id = R.id.lecture_list;
      StickyListHeadersListView lectureList = ViewBindings.findChildViewById(rootView, id);
      if (lectureList == null) {
        break missingId;
      }

      // The id name root is looked up like any other child. It does not refer to rootView itself.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.sections_text;
      TextView sectionsText = ViewBindings.findChildViewById(rootView, id);
      if (sectionsText == null) {
        break missingId;
      }

      id = R.id.sections_text_small;
      TextView sectionsTextSmall = ViewBindings.findChildViewById(rootView, id);
      if (sectionsTextSmall == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs last. If the layout's top view has another type, it
      // throws ClassCastException rather than the missing-view error.
      return new ActivityOnlineLectureBinding((CoordinatorLayout) rootView, addLecture, applyButton,
          collapseButton, dateRangeText, dateRangeTextSmall, editFilterButton, filterViewLarge,
          filterViewSmall, lectureList, root, sectionsText, sectionsTextSmall, swipeRefreshLayout);
    }
    // Converts the numeric id into its package:type/entry resource name. For example, a missing
    // lecture_list gives a name ending in id/lecture_list.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception needs no catch at the call site. Its message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
