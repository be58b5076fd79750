/*
 * Binds the ledger filter layout, whose root is a CoordinatorLayout, to six typed child fields.
 * The inflate overloads inflate R.layout.activity_account_ledger_filter and pass its root to bind,
 * which resolves each child by id in field order and throws on the first one missing, so a binding
 * is built only when all six exist.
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

import com.renrira.ssms.R;

public final class ActivityAccountLedgerFilterBinding implements ViewBinding {
    /**
     * Root of the filter layout as passed to bind; getRoot returns it unchanged.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * LinearLayout found under the id email_login_form; bind fails if it is absent.
     */
    @NonNull
    public final LinearLayout emailLoginForm;

    /**
     * Shows the "from" date of the filter.
     **/
    @NonNull
    public final TextView fromDate;

    /**
     * Icon associated with the "from" date selection.
     **/
    @NonNull
    public final LinearLayout fromDateIcon;

    /**
     * NestedScrollView found under the id login_form; a view with that id of another type throws
     * ClassCastException in bind.
     */
    @NonNull
    public final NestedScrollView loginForm;

    /**
     * Shows the "to" date of the filter.
     **/
    @NonNull
    public final TextView toDate;

    /**
     * Icon associated with the "to" date selection.
     **/
    @NonNull
    public final LinearLayout toDateIcon;

    /**
     * Only bind calls this, and only after all six lookups succeed.
     */
    private ActivityAccountLedgerFilterBinding(@NonNull CoordinatorLayout rootView,
        @NonNull LinearLayout emailLoginForm, @NonNull TextView fromDate,
        @NonNull LinearLayout fromDateIcon, @NonNull NestedScrollView loginForm,
        @NonNull TextView toDate, @NonNull LinearLayout toDateIcon) {
        this.rootView = rootView;
        this.emailLoginForm = emailLoginForm;
        this.fromDate = fromDate;
        this.fromDateIcon = fromDateIcon;
        this.loginForm = loginForm;
        this.toDate = toDate;
        this.toDateIcon = toDateIcon;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountLedgerFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountLedgerFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root itself; attachment, if
        // wanted, is done on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_account_ledger_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountLedgerFilterBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block with id still set to the failing view's id,
        // skipping the return.
        missingId: {
            id = R.id.email_login_form;
            LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
            if (emailLoginForm == null) {
                break missingId;
            }

            id = R.id.from_date;
            TextView fromDate = ViewBindings.findChildViewById(rootView, id);
            if (fromDate == null) {
                break missingId;
            }

            id = R.id.from_date_icon;
            LinearLayout fromDateIcon = ViewBindings.findChildViewById(rootView, id);
            if (fromDateIcon == null) {
                break missingId;
            }

            id = R.id.login_form;
            NestedScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
            if (loginForm == null) {
                break missingId;
            }

            id = R.id.to_date;
            TextView toDate = ViewBindings.findChildViewById(rootView, id);
            if (toDate == null) {
                break missingId;
            }

            id = R.id.to_date_icon;
            LinearLayout toDateIcon = ViewBindings.findChildViewById(rootView, id);
            if (toDateIcon == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root of another type throws ClassCastException
            // here.
            return new ActivityAccountLedgerFilterBinding((CoordinatorLayout) rootView,
                    emailLoginForm, fromDate, fromDateIcon, loginForm, toDate, toDateIcon);
        }
        // The failing id becomes a resource name, such as one ending in id/to_date, which is then
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
