/*
 * Binds the views of assignment_submissions_fragment, whose root is a RelativeLayout, to typed
 * final fields. The fields include a RecyclerView, a horizontal filter strip, and several
 * TextViews and LinearLayouts for counts and status. inflate parses the layout and passes the root
 * to bind. bind looks up eleven child IDs in a fixed order and builds the object only when all of
 * them resolve. Otherwise it throws a NullPointerException naming the first ID that resolved to
 * nothing. The object keeps no other state.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class AssignmentSubmissionsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the root that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout checkedStatusView;

  @NonNull
  public final HorizontalScrollView filtersLayout;

  @NonNull
  public final TextView lateFeeChecked;

  /**
   * A RelativeLayout found by ID under the root, so it is a separate view from rootView even
   * though both share the type.
   */
  @NonNull
  public final RelativeLayout overviewLayout;

  /**
   * The binding only exposes this RecyclerView. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView section;

  @NonNull
  public final LinearLayout sectionView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView studentCount;

  @NonNull
  public final TextView submissionCount;

  @NonNull
  public final LinearLayout submissionStatusView;

  /**
   * Private, so instances come only from bind, after every lookup returned non-null.
   */
  private AssignmentSubmissionsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout checkedStatusView, @NonNull HorizontalScrollView filtersLayout,
      @NonNull TextView lateFeeChecked, @NonNull RelativeLayout overviewLayout,
      @NonNull RecyclerView rv, @NonNull TextView section, @NonNull LinearLayout sectionView,
      @NonNull TextView status, @NonNull TextView studentCount, @NonNull TextView submissionCount,
      @NonNull LinearLayout submissionStatusView) {
    this.rootView = rootView;
    this.checkedStatusView = checkedStatusView;
    this.filtersLayout = filtersLayout;
    this.lateFeeChecked = lateFeeChecked;
    this.overviewLayout = overviewLayout;
    this.rv = rv;
    this.section = section;
    this.sectionView = sectionView;
    this.status = status;
    this.studentCount = studentCount;
    this.submissionCount = submissionCount;
    this.submissionStatusView = submissionStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentSubmissionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach, so the root gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentSubmissionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root. parent, if non-null, still shapes the
    // root's LayoutParams. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.assignment_submissions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after any addView, so a missing view throws with the root already placed in
    // parent.
    return bind(root);
  }

  @NonNull
  public static AssignmentSubmissionsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block through a break skips the return and reaches the throw, with id still set
    // to the last ID tried. Example: if section_view is absent, the six lookups before it succeed,
    // the break happens with id equal to R.id.section_view, and the message names that view.
    missingId: {
      id = R.id.checked_status_view;
      // findChildViewById searches the children of rootView and their subtrees, and returns null
      // when none has the ID.
      LinearLayout checkedStatusView = ViewBindings.findChildViewById(rootView, id);
      if (checkedStatusView == null) {
        break missingId;
      }

      id = R.id.filters_layout;
      HorizontalScrollView filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.id.late_fee_checked;
      TextView lateFeeChecked = ViewBindings.findChildViewById(rootView, id);
      if (lateFeeChecked == null) {
        break missingId;
      }

      id = R.id.overview_layout;
      RelativeLayout overviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      // The variable's declared type is RecyclerView, so a view of another class at rv fails here
      // with a ClassCastException rather than a NullPointerException.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.section;
      TextView section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.section_view;
      LinearLayout sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.student_count;
      TextView studentCount = ViewBindings.findChildViewById(rootView, id);
      if (studentCount == null) {
        break missingId;
      }

      id = R.id.submission_count;
      TextView submissionCount = ViewBindings.findChildViewById(rootView, id);
      if (submissionCount == null) {
        break missingId;
      }

      id = R.id.submission_status_view;
      LinearLayout submissionStatusView = ViewBindings.findChildViewById(rootView, id);
      if (submissionStatusView == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups have succeeded. A root of the wrong type
      // is therefore reported only when every child is present.
      return new AssignmentSubmissionsFragmentBinding((RelativeLayout) rootView, checkedStatusView,
          filtersLayout, lateFeeChecked, overviewLayout, rv, section, sectionView, status,
          studentCount, submissionCount, submissionStatusView);
    }
    // getResourceName gives the package:type/name form of the ID. It throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
