/*
 * Holds direct references to the views of the activity_student_summary layout. These are six *View
 * LinearLayouts and six matching *Count TextViews, a MaterialCardView, an overview container and a
 * RecyclerView. inflate creates the layout and bind resolves each view by id once, so callers read
 * public fields instead of repeating lookups. bind fails fast with a NullPointerException naming
 * the first id it cannot find, so the layout and this class must be kept in step.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class ActivityStudentSummaryBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView absentCount;

  @NonNull
  public final LinearLayout absentView;

  @NonNull
  public final TextView activeCount;

  @NonNull
  public final LinearLayout activeView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView currentCount;

  @NonNull
  public final LinearLayout currentView;

  @NonNull
  public final TextView leftCount;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView newCount;

  @NonNull
  public final LinearLayout newView;

  @NonNull
  public final LinearLayout overview;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final LinearLayout totalView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityStudentSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView absentCount, @NonNull LinearLayout absentView,
      @NonNull TextView activeCount, @NonNull LinearLayout activeView,
      @NonNull MaterialCardView cardView, @NonNull TextView currentCount,
      @NonNull LinearLayout currentView, @NonNull TextView leftCount,
      @NonNull LinearLayout leftView, @NonNull RecyclerView listRv, @NonNull TextView newCount,
      @NonNull LinearLayout newView, @NonNull LinearLayout overview, @NonNull TextView totalCount,
      @NonNull LinearLayout totalView) {
    this.rootView = rootView;
    this.absentCount = absentCount;
    this.absentView = absentView;
    this.activeCount = activeCount;
    this.activeView = activeView;
    this.cardView = cardView;
    this.currentCount = currentCount;
    this.currentView = currentView;
    this.leftCount = leftCount;
    this.leftView = leftView;
    this.listRv = listRv;
    this.newCount = newCount;
    this.newView = newView;
    this.overview = overview;
    this.totalCount = totalCount;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so the returned root is the layout
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_student_summary, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentSummaryBinding bind(@NonNull View rootView) {
    // id of the view being looked up; reported if it is missing
    int id;
    // Each lookup stores its id first, so when a view is missing, the break leaves id naming it.
    // The success path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.absent_count;
      // findChildViewById searches below rootView. Ids are checked in alphabetical order, so if
      // both absent_count and list_rv are missing, only absent_count is reported.
      TextView absentCount = ViewBindings.findChildViewById(rootView, id);
      if (absentCount == null) {
        break missingId;
      }

      id = R.id.absent_view;
      LinearLayout absentView = ViewBindings.findChildViewById(rootView, id);
      if (absentView == null) {
        break missingId;
      }

      id = R.id.active_count;
      TextView activeCount = ViewBindings.findChildViewById(rootView, id);
      if (activeCount == null) {
        break missingId;
      }

      id = R.id.active_view;
      LinearLayout activeView = ViewBindings.findChildViewById(rootView, id);
      if (activeView == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.current_count;
      TextView currentCount = ViewBindings.findChildViewById(rootView, id);
      if (currentCount == null) {
        break missingId;
      }

      id = R.id.current_view;
      LinearLayout currentView = ViewBindings.findChildViewById(rootView, id);
      if (currentView == null) {
        break missingId;
      }

      id = R.id.left_count;
      TextView leftCount = ViewBindings.findChildViewById(rootView, id);
      if (leftCount == null) {
        break missingId;
      }

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.new_count;
      TextView newCount = ViewBindings.findChildViewById(rootView, id);
      if (newCount == null) {
        break missingId;
      }

      id = R.id.new_view;
      LinearLayout newView = ViewBindings.findChildViewById(rootView, id);
      if (newView == null) {
        break missingId;
      }

      id = R.id.overview;
      LinearLayout overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_view;
      LinearLayout totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityStudentSummaryBinding((LinearLayout) rootView, absentCount, absentView,
          activeCount, activeView, cardView, currentCount, currentView, leftCount, leftView,
          listRv, newCount, newView, overview, totalCount, totalView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
