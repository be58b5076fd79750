/*
 * Ties the views of the school fee layout to typed fields so callers can use them without looking
 * each one up by id. The two inflate methods build the view tree and always hand its root to bind.
 * bind finds each required view under that root in a fixed order and builds the object through the
 * private constructor only when every one is present. Otherwise it throws, naming the first id it
 * could not find. After construction the fields never change, and they all point into the one view
 * tree whose root getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

/**
 * Instances can only come from bind, since the constructor is private, so every field of an
 * existing instance has passed bind's null check.
 */
public final class ActivitySchoolFeeBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it is given to CoordinatorLayout, so the layout's
   * root element must be that class or a subclass.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and set once, so binding a new view tree means creating a new
   * instance rather than updating this one.
   */
  @NonNull
  public final MaterialCardView actionView;

  @NonNull
  public final MaterialCardView bankFeeCardView;

  @NonNull
  public final LinearLayout bankFeeContainer;

  @NonNull
  public final TextView bankFeeLabel;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cashFeeCardView;

  @NonNull
  public final LinearLayout cashFeeContainer;

  @NonNull
  public final TextView cashFeeLabel;

  @NonNull
  public final TextView concessionAmount;

  @NonNull
  public final TextView concessionLabel;

  @NonNull
  public final TextView currentFeeAmount;

  @NonNull
  public final TextView currentFeeLabel;

  @NonNull
  public final LinearLayout divider1;

  @NonNull
  public final LinearLayout divider2;

  @NonNull
  public final LinearLayout divider3;

  @NonNull
  public final ImageView exemptionIcon;

  /**
   * Declared as the charting library's PieChart, so the view with id fee_chart must be of that
   * class; a view of another type makes bind fail with a ClassCastException rather than a null.
   */
  @NonNull
  public final PieChart feeChart;

  @NonNull
  public final RelativeLayout feeCollectionAction;

  @NonNull
  public final ImageView feeCollectionIcon;

  @NonNull
  public final TextView feeDueAmount;

  @NonNull
  public final TextView feeDueLabel;

  @NonNull
  public final TextView feeDueLabel1;

  @NonNull
  public final MaterialCardView feeDueView;

  @NonNull
  public final TextView feeOverviewDate;

  @NonNull
  public final TextView feeReceivableAmount;

  @NonNull
  public final TextView feeReceivableLabel;

  @NonNull
  public final TextView feeReceivedAmount;

  @NonNull
  public final TextView feeReceivedLabel;

  @NonNull
  public final RelativeLayout feeSummeryAction;

  @NonNull
  public final ImageView feeSummeryIcon;

  @NonNull
  public final RelativeLayout ledgerFeeAction;

  @NonNull
  public final ImageView ledgerIcon;

  @NonNull
  public final TextView pendingFeeAmount;

  @NonNull
  public final TextView pendingFeeLabel;

  @NonNull
  public final TextView previousFeeAmount;

  @NonNull
  public final TextView previousFeeLabel;

  @NonNull
  public final RelativeLayout studentFeeAction;

  @NonNull
  public final ImageView studentFeeIcon;

  @NonNull
  public final TextView todayCollectionAmount;

  @NonNull
  public final MaterialCardView todayCollectionView;

  @NonNull
  public final TextView totalBank;

  @NonNull
  public final TextView totalCash;

  @NonNull
  public final TextView totalCollectionAmount;

  @NonNull
  public final TextView totalDiscountAmount;

  @NonNull
  public final TextView totalFeeAmount;

  @NonNull
  public final TextView totalFeeLabel;

  /**
   * Takes one argument per field in the same order as the fields, and does no null checks of its
   * own because bind checks every argument before calling it.
   */
  private ActivitySchoolFeeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView actionView, @NonNull MaterialCardView bankFeeCardView,
      @NonNull LinearLayout bankFeeContainer, @NonNull TextView bankFeeLabel,
      @NonNull MaterialCardView cardView, @NonNull MaterialCardView cashFeeCardView,
      @NonNull LinearLayout cashFeeContainer, @NonNull TextView cashFeeLabel,
      @NonNull TextView concessionAmount, @NonNull TextView concessionLabel,
      @NonNull TextView currentFeeAmount, @NonNull TextView currentFeeLabel,
      @NonNull LinearLayout divider1, @NonNull LinearLayout divider2, @NonNull LinearLayout divider3,
      @NonNull ImageView exemptionIcon, @NonNull PieChart feeChart,
      @NonNull RelativeLayout feeCollectionAction, @NonNull ImageView feeCollectionIcon,
      @NonNull TextView feeDueAmount, @NonNull TextView feeDueLabel, @NonNull TextView feeDueLabel1,
      @NonNull MaterialCardView feeDueView, @NonNull TextView feeOverviewDate,
      @NonNull TextView feeReceivableAmount, @NonNull TextView feeReceivableLabel,
      @NonNull TextView feeReceivedAmount, @NonNull TextView feeReceivedLabel,
      @NonNull RelativeLayout feeSummeryAction, @NonNull ImageView feeSummeryIcon,
      @NonNull RelativeLayout ledgerFeeAction, @NonNull ImageView ledgerIcon,
      @NonNull TextView pendingFeeAmount, @NonNull TextView pendingFeeLabel,
      @NonNull TextView previousFeeAmount, @NonNull TextView previousFeeLabel,
      @NonNull RelativeLayout studentFeeAction, @NonNull ImageView studentFeeIcon,
      @NonNull TextView todayCollectionAmount, @NonNull MaterialCardView todayCollectionView,
      @NonNull TextView totalBank, @NonNull TextView totalCash,
      @NonNull TextView totalCollectionAmount, @NonNull TextView totalDiscountAmount,
      @NonNull TextView totalFeeAmount, @NonNull TextView totalFeeLabel) {
    // Plain stores with no dependencies between them; their order has no effect.
    this.rootView = rootView;
    this.actionView = actionView;
    this.bankFeeCardView = bankFeeCardView;
    this.bankFeeContainer = bankFeeContainer;
    this.bankFeeLabel = bankFeeLabel;
    this.cardView = cardView;
    this.cashFeeCardView = cashFeeCardView;
    this.cashFeeContainer = cashFeeContainer;
    this.cashFeeLabel = cashFeeLabel;
    this.concessionAmount = concessionAmount;
    this.concessionLabel = concessionLabel;
    this.currentFeeAmount = currentFeeAmount;
    this.currentFeeLabel = currentFeeLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.exemptionIcon = exemptionIcon;
    this.feeChart = feeChart;
    this.feeCollectionAction = feeCollectionAction;
    this.feeCollectionIcon = feeCollectionIcon;
    this.feeDueAmount = feeDueAmount;
    this.feeDueLabel = feeDueLabel;
    this.feeDueLabel1 = feeDueLabel1;
    this.feeDueView = feeDueView;
    this.feeOverviewDate = feeOverviewDate;
    this.feeReceivableAmount = feeReceivableAmount;
    this.feeReceivableLabel = feeReceivableLabel;
    this.feeReceivedAmount = feeReceivedAmount;
    this.feeReceivedLabel = feeReceivedLabel;
    this.feeSummeryAction = feeSummeryAction;
    this.feeSummeryIcon = feeSummeryIcon;
    this.ledgerFeeAction = ledgerFeeAction;
    this.ledgerIcon = ledgerIcon;
    this.pendingFeeAmount = pendingFeeAmount;
    this.pendingFeeLabel = pendingFeeLabel;
    this.previousFeeAmount = previousFeeAmount;
    this.previousFeeLabel = previousFeeLabel;
    this.studentFeeAction = studentFeeAction;
    this.studentFeeIcon = studentFeeIcon;
    this.todayCollectionAmount = todayCollectionAmount;
    this.todayCollectionView = todayCollectionView;
    this.totalBank = totalBank;
    this.totalCash = totalCash;
    this.totalCollectionAmount = totalCollectionAmount;
    this.totalDiscountAmount = totalDiscountAmount;
    this.totalFeeAmount = totalFeeAmount;
    this.totalFeeLabel = totalFeeLabel;
  }

  /**
   * The CoordinatorLayout return type narrows the interface method's View, so callers get the root
   * with its concrete type and need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the layout's root gets no parent against which its
   * layout_ attributes could be resolved.
   */
  @NonNull
  public static ActivitySchoolFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; if parent is given but attachToParent is false, parent only
   * supplies layout parameters for the root.
   */
  @NonNull
  public static ActivitySchoolFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with attaching on, it would return parent instead
    // of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_school_fee, parent, false);
    // Attaching is done here by hand instead. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so if bind throws, the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFeeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The successful path returns from inside this labeled block, and each failed lookup breaks
    // out to the code after it. For example, if action_view is found but bank_fee_card_view is
    // not, id is left at R.id.bank_fee_card_view, the message names that view, and the remaining
    // ids are never looked up.
    missingId: {
      id = R.id.action_view;
      // findChildViewById searches below rootView and returns a generic type. The result is cast
      // to the local variable's declared type at this assignment, so a view with the right id but
      // the wrong class throws a ClassCastException here instead of yielding null.
      MaterialCardView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.bank_fee_card_view;
      MaterialCardView bankFeeCardView = ViewBindings.findChildViewById(rootView, id);
      if (bankFeeCardView == null) {
        break missingId;
      }

      id = R.id.bank_fee_container;
      LinearLayout bankFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankFeeContainer == null) {
        break missingId;
      }

      id = R.id.bank_fee_label;
      TextView bankFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankFeeLabel == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cash_fee_card_view;
      MaterialCardView cashFeeCardView = ViewBindings.findChildViewById(rootView, id);
      if (cashFeeCardView == null) {
        break missingId;
      }

      id = R.id.cash_fee_container;
      LinearLayout cashFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashFeeContainer == null) {
        break missingId;
      }

      id = R.id.cash_fee_label;
      TextView cashFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashFeeLabel == null) {
        break missingId;
      }

      id = R.id.concession_amount;
      TextView concessionAmount = ViewBindings.findChildViewById(rootView, id);
      if (concessionAmount == null) {
        break missingId;
      }

      id = R.id.concession_label;
      TextView concessionLabel = ViewBindings.findChildViewById(rootView, id);
      if (concessionLabel == null) {
        break missingId;
      }

      id = R.id.current_fee_amount;
      TextView currentFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentFeeAmount == null) {
        break missingId;
      }

      id = R.id.current_fee_label;
      TextView currentFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentFeeLabel == null) {
        break missingId;
      }

      // The three divider containers are required like every other view, so removing one from the
      // layout makes bind throw.
      id = R.id.divider1;
      LinearLayout divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      LinearLayout divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      LinearLayout divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.exemption_icon;
      ImageView exemptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (exemptionIcon == null) {
        break missingId;
      }

      id = R.id.fee_chart;
      PieChart feeChart = ViewBindings.findChildViewById(rootView, id);
      if (feeChart == null) {
        break missingId;
      }

      id = R.id.fee_collection_action;
      RelativeLayout feeCollectionAction = ViewBindings.findChildViewById(rootView, id);
      if (feeCollectionAction == null) {
        break missingId;
      }

      id = R.id.fee_collection_icon;
      ImageView feeCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (feeCollectionIcon == null) {
        break missingId;
      }

      id = R.id.fee_due_amount;
      TextView feeDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeDueAmount == null) {
        break missingId;
      }

      id = R.id.fee_due_label;
      TextView feeDueLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeDueLabel == null) {
        break missingId;
      }

      // Looked up separately from fee_due_label; both ids must exist in the layout.
      id = R.id.fee_due_label1;
      TextView feeDueLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (feeDueLabel1 == null) {
        break missingId;
      }

      id = R.id.fee_due_view;
      MaterialCardView feeDueView = ViewBindings.findChildViewById(rootView, id);
      if (feeDueView == null) {
        break missingId;
      }

      id = R.id.fee_overview_date;
      TextView feeOverviewDate = ViewBindings.findChildViewById(rootView, id);
      if (feeOverviewDate == null) {
        break missingId;
      }

      id = R.id.fee_receivable_amount;
      TextView feeReceivableAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeReceivableAmount == null) {
        break missingId;
      }

      id = R.id.fee_receivable_label;
      TextView feeReceivableLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeReceivableLabel == null) {
        break missingId;
      }

      id = R.id.fee_received_amount;
      TextView feeReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeReceivedAmount == null) {
        break missingId;
      }

      id = R.id.fee_received_label;
      TextView feeReceivedLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeReceivedLabel == null) {
        break missingId;
      }

      id = R.id.fee_summery_action;
      RelativeLayout feeSummeryAction = ViewBindings.findChildViewById(rootView, id);
      if (feeSummeryAction == null) {
        break missingId;
      }

      id = R.id.fee_summery_icon;
      ImageView feeSummeryIcon = ViewBindings.findChildViewById(rootView, id);
      if (feeSummeryIcon == null) {
        break missingId;
      }

      id = R.id.ledger_fee_action;
      RelativeLayout ledgerFeeAction = ViewBindings.findChildViewById(rootView, id);
      if (ledgerFeeAction == null) {
        break missingId;
      }

      id = R.id.ledger_icon;
      ImageView ledgerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ledgerIcon == null) {
        break missingId;
      }

      id = R.id.pending_fee_amount;
      TextView pendingFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (pendingFeeAmount == null) {
        break missingId;
      }

      id = R.id.pending_fee_label;
      TextView pendingFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (pendingFeeLabel == null) {
        break missingId;
      }

      id = R.id.previous_fee_amount;
      TextView previousFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (previousFeeAmount == null) {
        break missingId;
      }

      id = R.id.previous_fee_label;
      TextView previousFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (previousFeeLabel == null) {
        break missingId;
      }

      id = R.id.student_fee_action;
      RelativeLayout studentFeeAction = ViewBindings.findChildViewById(rootView, id);
      if (studentFeeAction == null) {
        break missingId;
      }

      id = R.id.student_fee_icon;
      ImageView studentFeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (studentFeeIcon == null) {
        break missingId;
      }

      id = R.id.today_collection_amount;
      TextView todayCollectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (todayCollectionAmount == null) {
        break missingId;
      }

      id = R.id.today_collection_view;
      MaterialCardView todayCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (todayCollectionView == null) {
        break missingId;
      }

      id = R.id.total_bank;
      TextView totalBank = ViewBindings.findChildViewById(rootView, id);
      if (totalBank == null) {
        break missingId;
      }

      id = R.id.total_cash;
      TextView totalCash = ViewBindings.findChildViewById(rootView, id);
      if (totalCash == null) {
        break missingId;
      }

      id = R.id.total_collection_amount;
      TextView totalCollectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalCollectionAmount == null) {
        break missingId;
      }

      id = R.id.total_discount_amount;
      TextView totalDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountAmount == null) {
        break missingId;
      }

      id = R.id.total_fee_amount;
      TextView totalFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeAmount == null) {
        break missingId;
      }

      id = R.id.total_fee_label;
      TextView totalFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeLabel == null) {
        break missingId;
      }

      // The cast runs only after all lookups have succeeded, so a root of the wrong class is
      // reported after the missing-id checks, as a ClassCastException.
      return new ActivitySchoolFeeBinding((CoordinatorLayout) rootView, actionView, bankFeeCardView,
          bankFeeContainer, bankFeeLabel, cardView, cashFeeCardView, cashFeeContainer, cashFeeLabel,
          concessionAmount, concessionLabel, currentFeeAmount, currentFeeLabel, divider1, divider2,
          divider3, exemptionIcon, feeChart, feeCollectionAction, feeCollectionIcon, feeDueAmount,
          feeDueLabel, feeDueLabel1, feeDueView, feeOverviewDate, feeReceivableAmount,
          feeReceivableLabel, feeReceivedAmount, feeReceivedLabel, feeSummeryAction, feeSummeryIcon,
          ledgerFeeAction, ledgerIcon, pendingFeeAmount, pendingFeeLabel, previousFeeAmount,
          previousFeeLabel, studentFeeAction, studentFeeIcon, todayCollectionAmount,
          todayCollectionView, totalBank, totalCash, totalCollectionAmount, totalDiscountAmount,
          totalFeeAmount, totalFeeLabel);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled object. Only the first missing id in
    // lookup order is reported, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
