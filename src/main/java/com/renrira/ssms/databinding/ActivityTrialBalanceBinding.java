/*
 * Gives typed access to the views of the trial balance screen: a form area, a calendar container
 * with from-date and to-date texts and their containers, credit and debit total texts, and a
 * RecyclerView of rows. inflate builds activity_trial_balance and passes the root to bind. bind
 * finds each of the nine children in turn and builds the object only when all exist. The root
 * itself is kept privately and is only reachable through getRoot.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityTrialBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appForm;

  @NonNull
  public final LinearLayout calendarContainer;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final LinearLayout fromDateContainer;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final LinearLayout toDateContainer;

  @NonNull
  public final TextView totalCredit;

  @NonNull
  public final TextView totalDebit;

  /**
   * The field name matches the id trail_bal_list_rv that bind looks up, so the layout id and this
   * name must change together.
   */
  @NonNull
  public final RecyclerView trailBalListRv;

  private ActivityTrialBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appForm, @NonNull LinearLayout calendarContainer,
      @NonNull TextView fromDate, @NonNull LinearLayout fromDateContainer,
      @NonNull TextView toDate, @NonNull LinearLayout toDateContainer,
      @NonNull TextView totalCredit, @NonNull TextView totalDebit,
      @NonNull RecyclerView trailBalListRv) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.calendarContainer = calendarContainer;
    this.fromDate = fromDate;
    this.fromDateContainer = fromDateContainer;
    this.toDate = toDate;
    this.toDateContainer = toDateContainer;
    this.totalCredit = totalCredit;
    this.totalDebit = totalDebit;
    this.trailBalListRv = trailBalListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built with no parent, so it gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. When attachToParent is true,
    // the parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_trial_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrialBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the lookup in progress, so a null sends its id to the error code
    // below. The order runs from app_form to trail_bal_list_rv, so if both to_date and total_debit
    // are absent, only to_date is reported.
    missingId: {
      id = R.id.app_form;
      RelativeLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.calendar_container;
      LinearLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.from_date;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_date_container;
      LinearLayout fromDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (fromDateContainer == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.to_date_container;
      LinearLayout toDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (toDateContainer == null) {
        break missingId;
      }

      id = R.id.total_credit;
      TextView totalCredit = ViewBindings.findChildViewById(rootView, id);
      if (totalCredit == null) {
        break missingId;
      }

      id = R.id.total_debit;
      TextView totalDebit = ViewBindings.findChildViewById(rootView, id);
      if (totalDebit == null) {
        break missingId;
      }

      id = R.id.trail_bal_list_rv;
      RecyclerView trailBalListRv = ViewBindings.findChildViewById(rootView, id);
      if (trailBalListRv == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout. Any other type throws
      // ClassCastException after all nine lookups succeed.
      return new ActivityTrialBalanceBinding((LinearLayout) rootView, appForm, calendarContainer,
          fromDate, fromDateContainer, toDate, toDateContainer, totalCredit, totalDebit,
          trailBalListRv);
    }
    // The message uses the full resource name. A missing credit total, for instance, gives
    // "Missing required view with ID: <package>:id/total_credit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
