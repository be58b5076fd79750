/*
 * Collects typed references for the pending fee concession detail screen: student and class
 * labels, amount and session, two chip groups, a scroll view, a progress indicator and a bottom
 * bar with approve and cancel buttons. inflate loads activity_pending_fee_concession_detail and
 * passes its root to bind, which checks fifteen child IDs one after another. If all are present,
 * bind builds the binding through the private constructor. Otherwise it stops at the first missing
 * ID and throws a NullPointerException naming it.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;

public final class ActivityPendingFeeConcessionDetailBinding implements ViewBinding {
  /**
   * CoordinatorLayout root; all fifteen public fields are found beneath it, so none of them is the
   * root itself.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView admissionNo;

  @NonNull
  public final TextView amount;

  @NonNull
  public final MaterialButton approveConcessionButton;

  @NonNull
  public final MaterialCardView bottomBar;

  @NonNull
  public final MaterialButton cancelConcessionButton;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView concesssionHead;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final LinearLayout headsContainer;

  /**
   * headsFlexBoxLayout and periodsFlexBoxLayout are both ChipGroup instances, found under separate
   * IDs.
   */
  @NonNull
  public final ChipGroup headsFlexBoxLayout;

  @NonNull
  public final ChipGroup periodsFlexBoxLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView session;

  @NonNull
  public final TextView studentName;

  /**
   * Called only from bind once every lookup has returned a view, so no parameter can be null.
   * Argument order must match parameter order exactly: several neighbours share a type, so a swap
   * would still compile.
   */
  private ActivityPendingFeeConcessionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView admissionNo, @NonNull TextView amount,
      @NonNull MaterialButton approveConcessionButton, @NonNull MaterialCardView bottomBar,
      @NonNull MaterialButton cancelConcessionButton,
      @NonNull CircularProgressIndicator circularProgressIndicator, @NonNull TextView className,
      @NonNull TextView concesssionHead, @NonNull TextView fatherName,
      @NonNull LinearLayout headsContainer, @NonNull ChipGroup headsFlexBoxLayout,
      @NonNull ChipGroup periodsFlexBoxLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView session, @NonNull TextView studentName) {
    this.rootView = rootView;
    this.admissionNo = admissionNo;
    this.amount = amount;
    this.approveConcessionButton = approveConcessionButton;
    this.bottomBar = bottomBar;
    this.cancelConcessionButton = cancelConcessionButton;
    this.circularProgressIndicator = circularProgressIndicator;
    this.className = className;
    this.concesssionHead = concesssionHead;
    this.fatherName = fatherName;
    this.headsContainer = headsContainer;
    this.headsFlexBoxLayout = headsFlexBoxLayout;
    this.periodsFlexBoxLayout = periodsFlexBoxLayout;
    this.scrollView = scrollView;
    this.session = session;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not derived from any container.
   */
  @NonNull
  public static ActivityPendingFeeConcessionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingFeeConcessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is; passing parent still lets the
    // inflater create layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_pending_fee_concession_detail, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingFeeConcessionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // IDs are checked in alphabetical order of field name, from admissionNo to studentName. The
    // order only affects which ID is reported when several are absent.
    missingId: {
      id = R.id.admissionNo;
      TextView admissionNo = ViewBindings.findChildViewById(rootView, id);
      if (admissionNo == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.approveConcessionButton;
      MaterialButton approveConcessionButton = ViewBindings.findChildViewById(rootView, id);
      if (approveConcessionButton == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      MaterialCardView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cancelConcessionButton;
      MaterialButton cancelConcessionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelConcessionButton == null) {
        break missingId;
      }

      // If this lookup fails, the five views checked before it were found, and the exception names
      // circularProgressIndicator whether or not later views are also missing.
      id = R.id.circularProgressIndicator;
      CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.concesssionHead;
      TextView concesssionHead = ViewBindings.findChildViewById(rootView, id);
      if (concesssionHead == null) {
        break missingId;
      }

      id = R.id.fatherName;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.headsContainer;
      LinearLayout headsContainer = ViewBindings.findChildViewById(rootView, id);
      if (headsContainer == null) {
        break missingId;
      }

      id = R.id.headsFlexBoxLayout;
      ChipGroup headsFlexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (headsFlexBoxLayout == null) {
        break missingId;
      }

      id = R.id.periodsFlexBoxLayout;
      ChipGroup periodsFlexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodsFlexBoxLayout == null) {
        break missingId;
      }

      // The scroll view is searched for like any other child. findChildViewById descends into
      // nested groups, so the view can sit anywhere under the root.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all fifteen lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view exception.
      return new ActivityPendingFeeConcessionDetailBinding((CoordinatorLayout) rootView, admissionNo,
          amount, approveConcessionButton, bottomBar, cancelConcessionButton,
          circularProgressIndicator, className, concesssionHead, fatherName, headsContainer,
          headsFlexBoxLayout, periodsFlexBoxLayout, scrollView, session, studentName);
    }
    // getResourceName yields a package:type/entry string. If admissionNo was found but amount was
    // not, the message ends in id/amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
