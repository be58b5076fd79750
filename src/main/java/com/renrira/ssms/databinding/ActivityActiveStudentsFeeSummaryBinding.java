/*
 * Binds the active students fee summary layout, rooted in a CoordinatorLayout, to seventeen typed
 * fields: a card, two section titles, five label and amount pairs for the fee figures, the
 * absents' pending fee, two dividers and a pending fee container. The inflate overloads inflate
 * R.layout.activity_active_students_fee_summary and give its root to bind. bind resolves the
 * children one by one and reaches the private constructor only if none is missing. The first
 * missing id is turned into a resource name and thrown as a NullPointerException, so no binding
 * exists with a null field. The class sets no text itself; it only exposes the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class ActivityActiveStudentsFeeSummaryBinding implements ViewBinding {
    /**
     * The CoordinatorLayout passed to bind; the card and every other field are looked up beneath
     * it, and getRoot returns it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A TextView for displaying the title for the absent students section.
     */
    @NonNull
    public final TextView absentStudentsTitle;

    /**
     * A TextView for displaying the pending fee for absent students.
     */
    @NonNull
    public final TextView absentsPendingFee;

    /**
     * A TextView for displaying the current fee amount for active students.
     */
    @NonNull
    public final TextView activeCurrentFeeAmount;

    /**
     * A TextView for displaying the current fee label for active students.
     */
    @NonNull
    public final TextView activeCurrentFeeLabel;

    /**
     * A TextView for displaying the concession amount for active students.
     */
    @NonNull
    public final TextView activeFeeConcessionAmount;

    /**
     * A TextView for displaying the concession label for active students.
     */
    @NonNull
    public final TextView activeFeeConcessionLabel;

    /**
     * A TextView for displaying the receivable amount for active students.
     */
    @NonNull
    public final TextView activeFeeReceivableAmount;

    /**
     * A TextView for displaying the receivable label for active students.
     */
    @NonNull
    public final TextView activeFeeReceivableLabel;

    /**
     * A TextView for displaying the previous fee amount for active students.
     */
    @NonNull
    public final TextView activePreviousFeeAmount;

    /**
     * A TextView for displaying the previous fee label for active students.
     */
    @NonNull
    public final TextView activePreviousFeeLabel;

    /**
     * A TextView for displaying the title for the active students section.
     */
    @NonNull
    public final TextView activeStudentsTitle;

    /**
     * A TextView for displaying the total fee amount for active students.
     */
    @NonNull
    public final TextView activeTotalFeeAmount;

    /**
     * A TextView for displaying the total fee label for active students.
     */
    @NonNull
    public final TextView activeTotalFeeLabel;

    /**
     * A MaterialCardView for the fee summary card.
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * A divider view for separating sections of the fee summary.
     */
    @NonNull
    public final LinearLayout divider;

    /**
     * A divider view for separating sections of the fee summary.
     */
    @NonNull
    public final LinearLayout divider1;

    /**
     * A LinearLayout for the pending fee section.
     */
    @NonNull
    public final LinearLayout pendingFeeView;

    /**
     * Private and reached only from bind after all seventeen lookups succeed; arguments follow the
     * field order, so adding a view means changing bind, this signature and the call together.
     */
    private ActivityActiveStudentsFeeSummaryBinding(@NonNull CoordinatorLayout rootView,
        @NonNull TextView absentStudentsTitle, @NonNull TextView absentsPendingFee,
        @NonNull TextView activeCurrentFeeAmount, @NonNull TextView activeCurrentFeeLabel,
        @NonNull TextView activeFeeConcessionAmount, @NonNull TextView activeFeeConcessionLabel,
        @NonNull TextView activeFeeReceivableAmount, @NonNull TextView activeFeeReceivableLabel,
        @NonNull TextView activePreviousFeeAmount, @NonNull TextView activePreviousFeeLabel,
        @NonNull TextView activeStudentsTitle, @NonNull TextView activeTotalFeeAmount,
        @NonNull TextView activeTotalFeeLabel, @NonNull MaterialCardView cardView,
        @NonNull LinearLayout divider, @NonNull LinearLayout divider1,
        @NonNull LinearLayout pendingFeeView) {
        this.rootView = rootView;
        this.absentStudentsTitle = absentStudentsTitle;
        this.absentsPendingFee = absentsPendingFee;
        this.activeCurrentFeeAmount = activeCurrentFeeAmount;
        this.activeCurrentFeeLabel = activeCurrentFeeLabel;
        this.activeFeeConcessionAmount = activeFeeConcessionAmount;
        this.activeFeeConcessionLabel = activeFeeConcessionLabel;
        this.activeFeeReceivableAmount = activeFeeReceivableAmount;
        this.activeFeeReceivableLabel = activeFeeReceivableLabel;
        this.activePreviousFeeAmount = activePreviousFeeAmount;
        this.activePreviousFeeLabel = activePreviousFeeLabel;
        this.activeStudentsTitle = activeStudentsTitle;
        this.activeTotalFeeAmount = activeTotalFeeAmount;
        this.activeTotalFeeLabel = activeTotalFeeLabel;
        this.cardView = cardView;
        this.divider = divider;
        this.divider1 = divider1;
        this.pendingFeeView = pendingFeeView;
    }

    /**
     * Returns the root as a CoordinatorLayout, the type bind cast it to.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ActivityActiveStudentsFeeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActiveStudentsFeeSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater even when attachToParent is true, so the call returns the
        // layout root; parent, if non-null, still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_active_students_fee_summary, parent, false);
        // Requires a non-null parent; attaching happens before bind, so a missing view throws with
        // the root already added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose root is a CoordinatorLayout containing views with all seventeen ids;
     * the lookup order here decides which id is reported when several are missing.
     */
    @NonNull
    public static ActivityActiveStudentsFeeSummaryBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on a break, it names the view that was not found.
        int id;
        missingId: {
            // The absent section's title and pending fee are checked before any of the active
            // section's views.
            id = R.id.absent_students_title;
            TextView absentStudentsTitle = ViewBindings.findChildViewById(rootView, id);
            if (absentStudentsTitle == null) {
                break missingId;
            }

            id = R.id.absents_pending_fee;
            TextView absentsPendingFee = ViewBindings.findChildViewById(rootView, id);
            if (absentsPendingFee == null) {
                break missingId;
            }

            // For each active fee figure the amount view is looked up before its label, so with
            // both missing the amount id is reported.
            id = R.id.active_current_fee_amount;
            TextView activeCurrentFeeAmount = ViewBindings.findChildViewById(rootView, id);
            if (activeCurrentFeeAmount == null) {
                break missingId;
            }

            id = R.id.active_current_fee_label;
            TextView activeCurrentFeeLabel = ViewBindings.findChildViewById(rootView, id);
            if (activeCurrentFeeLabel == null) {
                break missingId;
            }

            id = R.id.active_fee_concession_amount;
            TextView activeFeeConcessionAmount = ViewBindings.findChildViewById(rootView, id);
            if (activeFeeConcessionAmount == null) {
                break missingId;
            }

            id = R.id.active_fee_concession_label;
            TextView activeFeeConcessionLabel = ViewBindings.findChildViewById(rootView, id);
            if (activeFeeConcessionLabel == null) {
                break missingId;
            }

            id = R.id.active_fee_receivable_amount;
            TextView activeFeeReceivableAmount = ViewBindings.findChildViewById(rootView, id);
            if (activeFeeReceivableAmount == null) {
                break missingId;
            }

            id = R.id.active_fee_receivable_label;
            TextView activeFeeReceivableLabel = ViewBindings.findChildViewById(rootView, id);
            if (activeFeeReceivableLabel == null) {
                break missingId;
            }

            id = R.id.active_previous_fee_amount;
            TextView activePreviousFeeAmount = ViewBindings.findChildViewById(rootView, id);
            if (activePreviousFeeAmount == null) {
                break missingId;
            }

            id = R.id.active_previous_fee_label;
            TextView activePreviousFeeLabel = ViewBindings.findChildViewById(rootView, id);
            if (activePreviousFeeLabel == null) {
                break missingId;
            }

            id = R.id.active_students_title;
            TextView activeStudentsTitle = ViewBindings.findChildViewById(rootView, id);
            if (activeStudentsTitle == null) {
                break missingId;
            }

            id = R.id.active_total_fee_amount;
            TextView activeTotalFeeAmount = ViewBindings.findChildViewById(rootView, id);
            if (activeTotalFeeAmount == null) {
                break missingId;
            }

            id = R.id.active_total_fee_label;
            TextView activeTotalFeeLabel = ViewBindings.findChildViewById(rootView, id);
            if (activeTotalFeeLabel == null) {
                break missingId;
            }

            // Resolved as a MaterialCardView; a view with this id of another type fails by
            // ClassCastException, not by the missing-id path.
            id = R.id.card_view;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // divider and divider1 are separate ids, each checked on its own; both are typed as
            // LinearLayout.
            id = R.id.divider;
            LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider1;
            LinearLayout divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            // Last lookup: reaching the return means all seventeen views were found.
            id = R.id.pending_fee_view;
            LinearLayout pendingFeeView = ViewBindings.findChildViewById(rootView, id);
            if (pendingFeeView == null) {
                break missingId;
            }

            // The root is cast rather than looked up by id; a root that is not a CoordinatorLayout
            // throws ClassCastException here.
            return new ActivityActiveStudentsFeeSummaryBinding((CoordinatorLayout) rootView,
                    absentStudentsTitle, absentsPendingFee, activeCurrentFeeAmount,
                    activeCurrentFeeLabel, activeFeeConcessionAmount, activeFeeConcessionLabel,
                    activeFeeReceivableAmount, activeFeeReceivableLabel, activePreviousFeeAmount,
                    activePreviousFeeLabel, activeStudentsTitle, activeTotalFeeAmount,
                    activeTotalFeeLabel, cardView, divider, divider1, pendingFeeView);
        }
        // getResourceName turns the int id into a full name, for example one ending in
        // id/card_view when the card is missing, so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown from bind and from both inflate overloads that call it; no partially filled
        // binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
