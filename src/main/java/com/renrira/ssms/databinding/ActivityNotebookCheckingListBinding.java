/*
 * Declares the view references and the adapter variable for the notebook-checking list layout,
 * along with static factories that inflate or bind R.layout.activity_notebook_checking_list. A
 * concrete subclass supplies setAdapter and decides how the adapter reaches the RecyclerView.
 * Every factory without a component argument delegates to one that takes
 * DataBindingUtil.getDefaultComponent().
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.R;

public abstract class ActivityNotebookCheckingListBinding extends ViewDataBinding {

    /**
     * These fields are public and final, so callers can reach the three views directly without a
     * findViewById lookup.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator circularProgressIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The base class holds this field, but only the subclass setter writes it; getAdapter returns
     * whatever was last set, which may be null.
     */
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    protected ActivityNotebookCheckingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton addButton
        , com.google.android.material.progressindicator.CircularProgressIndicator circularProgressIndicator
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.circularProgressIndicator = circularProgressIndicator;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations must store the value and trigger a rebind, because the RecyclerView is
     * updated only during binding.
     */
    public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Inflates into the given parent and attaches to it only when attachToParent is true.
     */
    @NonNull
    public static ActivityNotebookCheckingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityNotebookCheckingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityNotebookCheckingListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_notebook_checking_list, parent, attachToParent, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root gets no parent layout params.
     */
    @NonNull
    public static ActivityNotebookCheckingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityNotebookCheckingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityNotebookCheckingListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_notebook_checking_list, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout; the result is cast to this type.
     */
    public static ActivityNotebookCheckingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotebookCheckingListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNotebookCheckingListBinding)bind(component, view, R.layout.activity_notebook_checking_list);
    }
}
