/*
 * Gives typed access to the nine text views of the student_fee_summary_list_item resource, whose
 * root is a MaterialCardView. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each ID in turn, throws on the first that is absent and otherwise builds the binding
 * through the private constructor. getRoot returns the card so a caller can place it in a
 * hierarchy.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

/**
 * Instances come only from bind, so all nine public text fields are non-null once a caller holds
 * one.
 */
public final class StudentFeeSummaryListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final TextView feeBalance;

  @NonNull
  public final TextView feePaid;

  @NonNull
  public final TextView previousBalance;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final TextView totalFee;

  private StudentFeeSummaryListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView className, @NonNull TextView currentBalance, @NonNull TextView fatherName,
      @NonNull TextView feeBalance, @NonNull TextView feePaid, @NonNull TextView previousBalance,
      @NonNull TextView studentName, @NonNull TextView totalBalance, @NonNull TextView totalFee) {
    this.rootView = rootView;
    this.className = className;
    this.currentBalance = currentBalance;
    this.fatherName = fatherName;
    this.feeBalance = feeBalance;
    this.feePaid = feePaid;
    this.previousBalance = previousBalance;
    this.studentName = studentName;
    this.totalBalance = totalBalance;
    this.totalFee = totalFee;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentFeeSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentFeeSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, so a null
    // parent with attachToParent set fails at addView.
    View root = inflater.inflate(R.layout.student_fee_summary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentFeeSummaryListItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so the exception after the block names the view that
    // stopped the lookup.
    int id;
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // Resource IDs in this layout mix camelCase and snake_case, so each lookup must use the
      // exact spelling; R.id.currentBalance and R.id.class_name both appear.
      id = R.id.currentBalance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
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

      id = R.id.previousBalance;
      TextView previousBalance = ViewBindings.findChildViewById(rootView, id);
      if (previousBalance == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.totalBalance;
      TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.total_fee;
      TextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, even when all nine
      // children were found.
      return new StudentFeeSummaryListItemBinding((MaterialCardView) rootView, className,
          currentBalance, fatherName, feeBalance, feePaid, previousBalance, studentName,
          totalBalance, totalFee);
    }
    // Reached only through a break; getResourceName turns the failed numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
