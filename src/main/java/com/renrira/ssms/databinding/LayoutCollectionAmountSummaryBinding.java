/*
 * Binds the collection amount summary layout, which shows amount labels for bank, cash and online
 * payments, a discount label and a total label, along with the LinearLayouts for the bank, cash
 * and online rows. inflate builds layout_collection_amount_summary and forwards it to bind, which
 * looks up all eight children by id and throws if any is absent. The binding holds only view
 * references, and callers set what each label shows through these fields.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class LayoutCollectionAmountSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each payment channel has a TextView and a LinearLayout that are resolved separately, so the
     * layout must provide both ids for bank, cash and online.
     */
    @NonNull
    public final TextView bankAmount;

    @NonNull
    public final LinearLayout bankLayout;

    @NonNull
    public final TextView cashAmount;

    @NonNull
    public final LinearLayout cashLayout;

    @NonNull
    public final TextView discount;

    @NonNull
    public final TextView onlineAmount;

    @NonNull
    public final LinearLayout onlineLayout;

    @NonNull
    public final TextView totalAmount;

    /**
     * Private so instances come only from bind, after every view has been checked as non-null.
     */
    private LayoutCollectionAmountSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView bankAmount,
            @NonNull LinearLayout bankLayout, @NonNull TextView cashAmount, @NonNull LinearLayout cashLayout,
            @NonNull TextView discount, @NonNull TextView onlineAmount, @NonNull LinearLayout onlineLayout,
            @NonNull TextView totalAmount) {
        this.rootView = rootView;
        this.bankAmount = bankAmount;
        this.bankLayout = bankLayout;
        this.cashAmount = cashAmount;
        this.cashLayout = cashLayout;
        this.discount = discount;
        this.onlineAmount = onlineAmount;
        this.onlineLayout = onlineLayout;
        this.totalAmount = totalAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCollectionAmountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCollectionAmountSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attachToParent is true; the view is added by
        // addView below, and bind runs after that, so the returned binding wraps the attached
        // root.
        View root = inflater.inflate(R.layout.layout_collection_amount_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCollectionAmountSummaryBinding bind(@NonNull View rootView) {
        // Holds the id being resolved; these ids use camelCase names such as R.id.bankAmount that
        // match the field names directly.
        int id;
        missingId:
            {
                id = R.id.bankAmount;
                TextView bankAmount = ViewBindings.findChildViewById(rootView, id);
                if (bankAmount == null) {
                    break missingId;
                }

                id = R.id.bankLayout;
                LinearLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
                if (bankLayout == null) {
                    break missingId;
                }

                id = R.id.cashAmount;
                TextView cashAmount = ViewBindings.findChildViewById(rootView, id);
                if (cashAmount == null) {
                    break missingId;
                }

                id = R.id.cashLayout;
                LinearLayout cashLayout = ViewBindings.findChildViewById(rootView, id);
                if (cashLayout == null) {
                    break missingId;
                }

                id = R.id.discount;
                TextView discount = ViewBindings.findChildViewById(rootView, id);
                if (discount == null) {
                    break missingId;
                }

                id = R.id.onlineAmount;
                TextView onlineAmount = ViewBindings.findChildViewById(rootView, id);
                if (onlineAmount == null) {
                    break missingId;
                }

                id = R.id.onlineLayout;
                LinearLayout onlineLayout = ViewBindings.findChildViewById(rootView, id);
                if (onlineLayout == null) {
                    break missingId;
                }

                // totalAmount is checked last, so it is named in the error only when all seven
                // earlier lookups succeeded.
                id = R.id.totalAmount;
                TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
                if (totalAmount == null) {
                    break missingId;
                }

                // The root is cast rather than found by id, so a root of another type throws
                // ClassCastException instead of the missing-view error.
                return new LayoutCollectionAmountSummaryBinding((LinearLayout) rootView, bankAmount, bankLayout,
                        cashAmount, cashLayout, discount, onlineAmount, onlineLayout, totalAmount);
            }
        // The message is "Missing required view with ID: " followed by the resource name of the
        // first id that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
