/*
 * Binds the views of the activity_student_fee_summary layout to typed final fields. inflate
 * creates the tree from that layout, and bind then resolves twenty-one child ids in a fixed order.
 * If all of them resolve, bind hands the views to the private constructor; otherwise it throws,
 * naming the first id that is absent. getRoot exposes the top CoordinatorLayout, which is the only
 * view not reached by a lookup.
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

public final class ActivityStudentFeeSummaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below holds a view found by bind under the matching id, so none of them can
   * be null on a built instance.
   */
  @NonNull
  public final LinearLayout classFeeOverview;

  @NonNull
  public final RelativeLayout classFeeView;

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

  /**
   * A plain ListView, filled through an adapter by its caller, not through this binding.
   */
  @NonNull
  public final ListView list;

  /**
   * ll01 to ll3 are six separate LinearLayouts, each looked up under its own id and each required,
   * so renaming or removing any of them in the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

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
  public final TextView studentTotal;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalBal;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final LinearLayout totalStudentView;

  /**
   * Private, and reached only from bind once every lookup has succeeded.
   */
  private ActivityStudentFeeSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout classFeeOverview, @NonNull RelativeLayout classFeeView,
      @NonNull TextView currentFee, @NonNull MaterialDivider divider, @NonNull TextView feeBalance,
      @NonNull TextView feePaid, @NonNull TextView feePaidPercentage, @NonNull ListView list,
      @NonNull LinearLayout ll01, @NonNull LinearLayout ll02, @NonNull LinearLayout ll03,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull TextView prevFee, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull TextView studentTotal, @NonNull MaterialToolbar toolbar, @NonNull TextView totalBal,
      @NonNull TextView totalFee, @NonNull LinearLayout totalStudentView) {
    this.rootView = rootView;
    this.classFeeOverview = classFeeOverview;
    this.classFeeView = classFeeView;
    this.currentFee = currentFee;
    this.divider = divider;
    this.feeBalance = feeBalance;
    this.feePaid = feePaid;
    this.feePaidPercentage = feePaidPercentage;
    this.list = list;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.prevFee = prevFee;
    this.progressIndicator = progressIndicator;
    this.studentTotal = studentTotal;
    this.toolbar = toolbar;
    this.totalBal = totalBal;
    this.totalFee = totalFee;
    this.totalStudentView = totalStudentView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that was cast to CoordinatorLayout in bind.
    return rootView;
  }

  @NonNull
  public static ActivityStudentFeeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentFeeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is this layout's root; attaching,
    // if requested, happens on the next step.
    View root = inflater.inflate(R.layout.activity_student_fee_summary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentFeeSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break from any step jumps past the return to the throw, and id keeps the value of the
    // lookup that failed.
    missingId: {
      id = R.id.class_fee_overview;
      LinearLayout classFeeOverview = ViewBindings.findChildViewById(rootView, id);
      if (classFeeOverview == null) {
        break missingId;
      }

      id = R.id.class_fee_view;
      RelativeLayout classFeeView = ViewBindings.findChildViewById(rootView, id);
      if (classFeeView == null) {
        break missingId;
      }

      id = R.id.current_fee;
      TextView currentFee = ViewBindings.findChildViewById(rootView, id);
      if (currentFee == null) {
        break missingId;
      }

      // Typed as MaterialDivider, so the view under the divider id must be of that class, or the
      // assignment throws ClassCastException.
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

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll02;
      LinearLayout ll02 = ViewBindings.findChildViewById(rootView, id);
      if (ll02 == null) {
        break missingId;
      }

      id = R.id.ll03;
      LinearLayout ll03 = ViewBindings.findChildViewById(rootView, id);
      if (ll03 == null) {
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

      // R.id values are shared by the whole app, so other layouts may reuse the progressIndicator
      // and toolbar ids; this lookup only searches below this binding's root.
      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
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

      // Runs only after all twenty-one lookups return views; the root cast throws
      // ClassCastException if the layout's top view is not a CoordinatorLayout.
      return new ActivityStudentFeeSummaryBinding((CoordinatorLayout) rootView, classFeeOverview,
          classFeeView, currentFee, divider, feeBalance, feePaid, feePaidPercentage, list, ll01,
          ll02, ll03, ll1, ll2, ll3, prevFee, progressIndicator, studentTotal, toolbar, totalBal,
          totalFee, totalStudentView);
    }
    // Example: if ll02 were absent, the lookups stop after ll01 and ll02 are tried, and the
    // message names ll02's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to these
    // resources, in which case that exception replaces this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
