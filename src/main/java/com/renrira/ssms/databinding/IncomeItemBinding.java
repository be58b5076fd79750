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

/**
 * A view binding class representing a view for a income item.
 *
 * This class holds LinearLayout view for income item.
 */
public final class IncomeItemBinding implements ViewBinding {
    // The root view of the income item layout.
    @NonNull
    private final LinearLayout rootView;

    // TextView for displaying account information.
    @NonNull
    public final TextView account;

    // TextView for displaying the amount of the income item.
    @NonNull
    public final TextView amount;

    // TextView for displaying the effected accounts information.
    @NonNull
    public final TextView effectedAccounts;

    // TextView for displaying the narration of the income item.
    @NonNull
    public final TextView narration;

    /**
     * Creates a new instance of the IncomeItemBinding class.
     * @param rootView The root view of the income item layout.
     * @param account TextView for displaying account information.
     * @param amount TextView for displaying the amount of the income item.
     * @param effectedAccounts TextView for displaying the effected accounts information.
     * @param narration TextView for displaying the narration of the income item.
     */
    private IncomeItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView account,
        @NonNull TextView amount,
        @NonNull TextView effectedAccounts,
        @NonNull TextView narration) {
        // bind() is the only caller, and it calls this only after every lookup has succeeded, so
        // the public fields are never null.
        this.rootView = rootView;
        this.account = account;
        this.amount = amount;
        this.effectedAccounts = effectedAccounts;
        this.narration = narration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the income_item layout and returns a new IncomeItemBinding instance.
     * @param inflater The layout inflater.
     * @return A new IncomeItemBinding instance.
     */
    @NonNull
    public static IncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without a parent to resolve its layout parameters
        // against, and it stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the income_item layout and returns a new IncomeItemBinding instance.
     * @param inflater The layout inflater.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
     * @return A new IncomeItemBinding instance.
     */
    @NonNull
    public static IncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing false here and adding the view afterwards keeps the parent's layout parameters
        // and still returns the layout's own root rather than the parent. If attachToParent is
        // true with a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.income_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given view to the IncomeItemBinding layout.
     * @param rootView The root view of the income item layout.
     * @return A new IncomeItemBinding instance.
     */
    @NonNull
    public static IncomeItemBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so after a break it still names the view that was not
        // found. Lookups stop at the first missing view: if both amount and narration are absent,
        // only amount is reported.
        int id;
        missingId:
            {
                id = R.id.account;
                TextView account = ViewBindings.findChildViewById(rootView, id);
                if (account == null) {
                    break missingId;
                }

                id = R.id.amount;
                TextView amount = ViewBindings.findChildViewById(rootView, id);
                if (amount == null) {
                    break missingId;
                }

                id = R.id.effected_accounts;
                TextView effectedAccounts = ViewBindings.findChildViewById(rootView, id);
                if (effectedAccounts == null) {
                    break missingId;
                }

                id = R.id.narration;
                TextView narration = ViewBindings.findChildViewById(rootView, id);
                if (narration == null) {
                    break missingId;
                }

                // Throws ClassCastException if the given root is not a LinearLayout; the root's
                // type is not checked any other way.
                return new IncomeItemBinding((LinearLayout) rootView, account, amount, effectedAccounts,
                    narration);
            }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
