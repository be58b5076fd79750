/*
 * Binds the account list layout, a LinearLayout root holding one RecyclerView, to a typed field.
 * Inflation goes through bind, which throws if the RecyclerView with id list_rv is absent.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityAccountListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.list_rv; bind guarantees it is non-null.
     */
    @NonNull
    public final RecyclerView listRv;

    private ActivityAccountListBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView listRv) {
        this.rootView = rootView;
        this.listRv = listRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_account_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list_rv;
            RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
            if (listRv == null) {
                break missingId;
            }

            // Root cast to LinearLayout; a root of another type throws ClassCastException.
            return new ActivityAccountListBinding((LinearLayout) rootView, listRv);
        }
        // Only one lookup exists, so a failure here always names list_rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
