/*
 * Binds the views of the activity_class_fee_summary layout to typed, final fields so callers can
 * reach them without their own lookups. Callers get an instance through inflate, which builds the
 * view tree from the layout resource and passes its root to bind, or by calling bind directly on a
 * tree they already have. bind looks up each required child by id in a fixed order. It constructs
 * the object only once every lookup has succeeded, so a layout lacking any view fails at once with
 * that view's resource name. getRoot then returns the CoordinatorLayout that bind received.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renrira.ssms.R;

/**
 * Holds one reference per required view; the private constructor is reached only from bind, so no
 * instance exists with a missing view.
 */
public final class ActivityClassFeeSummaryBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it is given to CoordinatorLayout, so a tree
   * with any other root type throws ClassCastException after all child lookups have passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView currentFee;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView feeBalance;

  @NonNull
  public final TextView feePaid;

  @NonNull
  public final TextView feePaidPercentage;

  @NonNull
  public final LinearLayout feePaidPercentageLayout;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView prevFee;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final LinearLayout schoolFee;

  @NonNull
  public final RelativeLayout schoolFeeOverview;

  @NonNull
  public final TextView studentTotal;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalBal;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final LinearLayout totalStudentView;

  private ActivityClassFeeSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView currentFee, @NonNull MaterialDivider divider,
      @NonNull TextView feeBalance, @NonNull TextView feePaid, @NonNull TextView feePaidPercentage,
      @NonNull LinearLayout feePaidPercentageLayout, @NonNull LinearLayout l1,
      @NonNull LinearLayout l2, @NonNull LinearLayout l3, @NonNull ListView list,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull TextView prevFee, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull LinearLayout schoolFee, @NonNull RelativeLayout schoolFeeOverview,
      @NonNull TextView studentTotal, @NonNull MaterialToolbar toolbar, @NonNull TextView totalBal,
      @NonNull TextView totalFee, @NonNull LinearLayout totalStudentView) {
    this.rootView = rootView;
    this.currentFee = currentFee;
    this.divider = divider;
    this.feeBalance = feeBalance;
    this.feePaid = feePaid;
    this.feePaidPercentage = feePaidPercentage;
    this.feePaidPercentageLayout = feePaidPercentageLayout;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.list = list;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.prevFee = prevFee;
    this.progressIndicator = progressIndicator;
    this.schoolFee = schoolFee;
    this.schoolFeeOverview = schoolFeeOverview;
    this.studentTotal = studentTotal;
    this.toolbar = toolbar;
    this.totalBal = totalBal;
    this.totalFee = totalFee;
    this.totalStudentView = totalStudentView;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to CoordinatorLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassFeeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassFeeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attachToRoot is
    // hard-coded to false and attaching is done by hand below, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_class_fee_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Checks ids in the order listed, from current_fee through total_student_view; if both
   * current_fee and divider were absent, current_fee would be the one named in the exception.
   */
  @NonNull
  public static ActivityClassFeeSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed, which
      // the code after the block reports.
      id = R.id.current_fee;
      // findChildViewById searches the children of rootView and its generic result is cast to the
      // declared type, so a view found under this id but of another class raises
      // ClassCastException rather than the missing-view error.
      TextView currentFee = ViewBindings.findChildViewById(rootView, id);
      if (currentFee == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fee_balance;
      TextView feeBalance = ViewBindings.findChildViewById(rootView, id);
      if (feeBalance == null) {
        break missingId;
      }

      id = R.id.fee_paid;
      TextView feePaid = ViewBindings.findChildViewById(rootView, id);
      if (feePaid == null) {
        break missingId;
      }

      id = R.id.feePaidPercentage;
      TextView feePaidPercentage = ViewBindings.findChildViewById(rootView, id);
      if (feePaidPercentage == null) {
        break missingId;
      }

      id = R.id.feePaidPercentageLayout;
      LinearLayout feePaidPercentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (feePaidPercentageLayout == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.prev_fee;
      TextView prevFee = ViewBindings.findChildViewById(rootView, id);
      if (prevFee == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.school_fee;
      LinearLayout schoolFee = ViewBindings.findChildViewById(rootView, id);
      if (schoolFee == null) {
        break missingId;
      }

      id = R.id.school_fee_overview;
      RelativeLayout schoolFeeOverview = ViewBindings.findChildViewById(rootView, id);
      if (schoolFeeOverview == null) {
        break missingId;
      }

      id = R.id.student_total;
      TextView studentTotal = ViewBindings.findChildViewById(rootView, id);
      if (studentTotal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_bal;
      TextView totalBal = ViewBindings.findChildViewById(rootView, id);
      if (totalBal == null) {
        break missingId;
      }

      id = R.id.total_fee;
      TextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      id = R.id.total_student_view;
      LinearLayout totalStudentView = ViewBindings.findChildViewById(rootView, id);
      if (totalStudentView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the argument order must match the
      // constructor, since many parameters share a type and swapping two LinearLayouts such as l1
      // and ll1 would compile yet bind the wrong views.
      return new ActivityClassFeeSummaryBinding((CoordinatorLayout) rootView, currentFee, divider,
          feeBalance, feePaid, feePaidPercentage, feePaidPercentageLayout, l1, l2, l3, list, ll1,
          ll2, ll3, prevFee, progressIndicator, schoolFee, schoolFeeOverview, studentTotal, toolbar,
          totalBal, totalFee, totalStudentView);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so a caller that does not
    // catch it fails at inflate or bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
