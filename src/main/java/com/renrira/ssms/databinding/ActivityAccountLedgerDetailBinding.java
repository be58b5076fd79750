/*
 * Binds the views of the account ledger detail layout to typed, final fields so callers can reach
 * them without their own lookups. Either inflate overload inflates
 * R.layout.activity_account_ledger_detail, optionally adds the result to a parent, and hands the
 * root to bind. bind looks up each of fifteen child views by id in a fixed order and only then
 * calls the private constructor. If any lookup returns null, bind throws instead of building a
 * partial binding, so an instance exists only when every field holds a view. The root itself must
 * be a LinearLayout, because bind casts it to that type.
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

import com.renrira.ssms.R;

/**
 * A view binding for the root layout of XML layout file.
 */
public final class ActivityAccountLedgerDetailBinding implements ViewBinding {
    /**
     * The view handed to bind, kept as the layout's root LinearLayout and returned by getRoot; the
     * fifteen child fields are all found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The name of the account holder.
     */
    @NonNull
    public final TextView accountHolderName;

    /**
     * The label for the closing balance.
     */
    @NonNull
    public final TextView closingBalance;

    /**
     * The monetary amount representing the closing balance.
     */
    @NonNull
    public final TextView closingBalanceAmount;

    /**
     * The container layout for the closing balance.
     **/
    @NonNull
    public final LinearLayout closingBalanceView;

    /**
     * The label for the credited amount.
     */
    @NonNull
    public final TextView credit;

    /**
     * The monetary amount representing the credits.
     */
    @NonNull
    public final TextView creditAmount;

    /**
     * Container for the credit label and amount.
     */
    @NonNull
    public final LinearLayout creditView;

    /**
     * Displays the date range.
     */
    @NonNull
    public final TextView dateRange;

    /**
     * The label for the debited amount.
     */
    @NonNull
    public final TextView debit;

    /**
     * The monetary amount representing the debits.
     */
    @NonNull
    public final TextView debitAmount;

    /**
     * Container for the debit label and amount. 
     **/
    @NonNull
    public final LinearLayout debitView;

    /**
     * The footer section of the layout.
     */
    @NonNull
    public final LinearLayout footer;

    /**
     * A RecyclerView list of ledger entries.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * Shows the opening balance.
     */
    @NonNull
    public final TextView openingBalance;

    /**
     * The overview section.
     */
    @NonNull
    public final LinearLayout overview;

    private ActivityAccountLedgerDetailBinding(@NonNull LinearLayout rootView,
        @NonNull TextView accountHolderName, @NonNull TextView closingBalance,
        @NonNull TextView closingBalanceAmount, @NonNull LinearLayout closingBalanceView,
        @NonNull TextView credit, @NonNull TextView creditAmount,
        @NonNull LinearLayout creditView, @NonNull TextView dateRange, @NonNull TextView debit,
        @NonNull TextView debitAmount, @NonNull LinearLayout debitView,
        @NonNull LinearLayout footer, @NonNull RecyclerView list, @NonNull TextView openingBalance,
        @NonNull LinearLayout overview) {
        this.rootView = rootView;
        this.accountHolderName = accountHolderName;
        this.closingBalance = closingBalance;
        this.closingBalanceAmount = closingBalanceAmount;
        this.closingBalanceView = closingBalanceView;
        this.credit = credit;
        this.creditAmount = creditAmount;
        this.creditView = creditView;
        this.dateRange = dateRange;
        this.debit = debit;
        this.debitAmount = debitAmount;
        this.debitView = debitView;
        this.footer = footer;
        this.list = list;
        this.openingBalance = openingBalance;
        this.overview = overview;
    }

    /**
     * Returns the same object that was passed to bind, typed as LinearLayout so callers get the
     * layout root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for when there is no parent: passes null and false, so the inflated tree is
     * not attached anywhere.
     */
    @NonNull
    public static ActivityAccountLedgerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountLedgerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when the caller wants attachment, because
        // LayoutInflater then returns the inflated root rather than the parent, and bind needs the
        // layout's own root; the parent, when given, is still used to create the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_account_ledger_detail, parent, false);
        // When attachToParent is true, parent must be non-null; with a null parent this call
        // throws a NullPointerException after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a missing view fails here with the root already
        // added to parent.
        return bind(root);
    }

    /**
     * Resolves all fifteen views from an already inflated tree; it works for a view inflated
     * elsewhere as long as its root is a LinearLayout holding views with all the ids below.
     */
    @NonNull
    public static ActivityAccountLedgerDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup fails, the break leaves this at
        // the failing id, which is what the error message reports.
        int id;
        // Labeled block used as a jump target: any null lookup breaks out past the return to the
        // throwing code, so there is one failure path instead of fifteen separate throws.
        missingId: {
            // Lookups run in this order and stop at the first missing view, so if both date_range
            // and footer were absent only date_range would be named in the exception.
            id = R.id.account_holder_name;
            TextView accountHolderName = ViewBindings.findChildViewById(rootView, id);
            if (accountHolderName == null) {
                break missingId;
            }

            id = R.id.closing_balance;
            TextView closingBalance = ViewBindings.findChildViewById(rootView, id);
            if (closingBalance == null) {
                break missingId;
            }

            id = R.id.closing_balance_amount;
            TextView closingBalanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (closingBalanceAmount == null) {
                break missingId;
            }

            id = R.id.closing_balance_view;
            LinearLayout closingBalanceView = ViewBindings.findChildViewById(rootView, id);
            if (closingBalanceView == null) {
                break missingId;
            }

            id = R.id.credit;
            TextView credit = ViewBindings.findChildViewById(rootView, id);
            if (credit == null) {
                break missingId;
            }

            id = R.id.credit_amount;
            TextView creditAmount = ViewBindings.findChildViewById(rootView, id);
            if (creditAmount == null) {
                break missingId;
            }

            id = R.id.credit_view;
            LinearLayout creditView = ViewBindings.findChildViewById(rootView, id);
            if (creditView == null) {
                break missingId;
            }

            id = R.id.date_range;
            TextView dateRange = ViewBindings.findChildViewById(rootView, id);
            if (dateRange == null) {
                break missingId;
            }

            id = R.id.debit;
            TextView debit = ViewBindings.findChildViewById(rootView, id);
            if (debit == null) {
                break missingId;
            }

            id = R.id.debit_amount;
            TextView debitAmount = ViewBindings.findChildViewById(rootView, id);
            if (debitAmount == null) {
                break missingId;
            }

            id = R.id.debit_view;
            LinearLayout debitView = ViewBindings.findChildViewById(rootView, id);
            if (debitView == null) {
                break missingId;
            }

            id = R.id.footer;
            LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // findChildViewById is generic and its result is cast by this assignment; if the view
            // with this id exists but is not a RecyclerView, a ClassCastException is thrown here
            // rather than the missing-id exception.
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.opening_balance;
            TextView openingBalance = ViewBindings.findChildViewById(rootView, id);
            if (openingBalance == null) {
                break missingId;
            }

            id = R.id.overview;
            LinearLayout overview = ViewBindings.findChildViewById(rootView, id);
            if (overview == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a LinearLayout fails with
            // ClassCastException here, after all child lookups have succeeded.
            return new ActivityAccountLedgerDetailBinding((LinearLayout) rootView,
                    accountHolderName, closingBalance, closingBalanceAmount, closingBalanceView,
                    credit, creditAmount, creditView, dateRange, debit, debitAmount, debitView,
                    footer, list, openingBalance, overview);
        }
        // Converts the failing id to its full resource name, for example a string ending in
        // id/date_range when the date range view is missing, so the message names the view instead
        // of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates out of bind and both inflate overloads; no partially filled
        // binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
