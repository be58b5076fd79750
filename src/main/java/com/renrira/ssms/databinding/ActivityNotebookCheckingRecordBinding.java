/*
 * Base binding for the activity_notebook_checking_record layout. It holds three view references
 * and four bindable variables, and leaves their setters abstract for the implementing subclass.
 * Its static inflate and bind factories all reach ViewDataBinding with that layout id. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotebookCheckingRecordBinding extends ViewDataBinding {

    /**
     * Shown while loading; the implementing class hides contentLayout at the same time.
     */
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator circularProgressIndicator;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Nullable Boolean. The implementing class unboxes null as false, so a null value means not
     * loading.
     */
    @Nullable
    @Bindable
    protected Boolean mLoading;
    @Nullable
    @Bindable
    protected com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail mDetailData;
    @Nullable
    @Bindable
    protected com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount mCountData;
    /**
     * Its setter in the implementing class only stores the value, without a rebind.
     */
    @Nullable
    @Bindable
    protected com.renrira.ssms.notebook_checking.model.NotebookCheckingRecordData mRecordData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the record screen
     * implementation passes 0.
     */
    protected ActivityNotebookCheckingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.progressindicator.CircularProgressIndicator circularProgressIndicator
        , android.widget.LinearLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circularProgressIndicator = circularProgressIndicator;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Setters are abstract so the implementing class can also raise its dirty bits; each getter
     * below just returns the stored field.
     */
    public abstract void setLoading(@Nullable Boolean Loading);
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setDetailData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail DetailData);
    @Nullable
    public com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail getDetailData() {
        return mDetailData;
    }

    public abstract void setCountData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount CountData);
    @Nullable
    public com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount getCountData() {
        return mCountData;
    }

    public abstract void setRecordData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingRecordData RecordData);
    @Nullable
    public com.renrira.ssms.notebook_checking.model.NotebookCheckingRecordData getRecordData() {
        return mRecordData;
    }

    /**
     * Delegates with the default component; root and attachToRoot keep their LayoutInflater
     * meaning.
     */
    @NonNull
    public static ActivityNotebookCheckingRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotebookCheckingRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding, typed through the generic parameter.
        return androidx.databinding.ViewDataBinding.<ActivityNotebookCheckingRecordBinding>inflateInternal(inflater, com.renrira.ssms.R.layout.activity_notebook_checking_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotebookCheckingRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotebookCheckingRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the caller must place the returned root view itself,
        // for example with setContentView.
        return androidx.databinding.ViewDataBinding.<ActivityNotebookCheckingRecordBinding>inflateInternal(inflater, com.renrira.ssms.R.layout.activity_notebook_checking_record, null, false, component);
    }
    @NonNull
    public static ActivityNotebookCheckingRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotebookCheckingRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityNotebookCheckingRecordBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.renrira.ssms.R.layout.activity_notebook_checking_record);
    }
}
