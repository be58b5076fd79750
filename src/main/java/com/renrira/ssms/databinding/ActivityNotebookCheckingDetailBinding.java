/*
 * Declares the binding type for the notebook-checking detail screen: six view references supplied
 * by a subclass constructor, four bindable variables, and static factories that inflate or bind
 * the activity_notebook_checking_detail layout. The setters are abstract, and each getter returns
 * the field that the subclass setter stores. Each non-deprecated factory forwards to its
 * deprecated overload with the default DataBindingComponent. Those overloads call inflateInternal
 * or bind with the same layout resource.
 */
package com.renrira.ssms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.R;

public abstract class ActivityNotebookCheckingDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout chapterLayout;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator circularProgressIndicator;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChart;
    @NonNull
    public final android.widget.TextView session;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout topicsLayout;
    /**
     * Written by the subclass setters and read back unchanged by the getters, so each getter
     * reflects the last value set, or null before any set.
     */
    @Bindable
    protected java.lang.Boolean mLoading;
    @Bindable
    protected java.lang.Boolean mHasChapterPermission;
    @Bindable
    protected com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail mData;
    @Bindable
    protected com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount mStatisticsData;

    /**
     * The view arguments are assigned by position, so a subclass has to pass them in this order;
     * _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected ActivityNotebookCheckingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.flexbox.FlexboxLayout chapterLayout,
        com.google.android.material.progressindicator.CircularProgressIndicator circularProgressIndicator,
        LinearLayout contentLayout,
        com.github.mikephil.charting.charts.PieChart pieChart, android.widget.TextView session,
        com.google.android.flexbox.FlexboxLayout topicsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterLayout = chapterLayout;
        this.circularProgressIndicator = circularProgressIndicator;
        this.contentLayout = contentLayout;
        this.pieChart = pieChart;
        this.session = session;
        this.topicsLayout = topicsLayout;
    }

    /**
     * Each setter is left to the subclass, which decides how storing a value leads to a view
     * update.
     */
    public abstract void setLoading(@Nullable Boolean loading);
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setHasChapterPermission(@Nullable Boolean hasChapterPermission);
    @Nullable
    public Boolean getHasChapterPermission() {
        return mHasChapterPermission;
    }

    public abstract void setData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail data);
    @Nullable
    public com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail getData() {
        return mData;
    }

    public abstract void setStatisticsData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount statisticsData);
    @Nullable
    public com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount getStatisticsData() {
        return mStatisticsData;
    }

    @NonNull
    public static ActivityNotebookCheckingDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotebookCheckingDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_notebook_checking_detail into root and
        // returns the binding attached to the inflated view.
        return androidx.databinding.ViewDataBinding.<ActivityNotebookCheckingDetailBinding>inflateInternal(inflater, R.layout.activity_notebook_checking_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotebookCheckingDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotebookCheckingDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the new view tree has no parent until the caller adds
        // it, for example with setContentView.
        return androidx.databinding.ViewDataBinding.<ActivityNotebookCheckingDetailBinding>inflateInternal(inflater, R.layout.activity_notebook_checking_detail, null, false, component);
    }
    @NonNull
    public static ActivityNotebookCheckingDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotebookCheckingDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view under the same layout id and casts the result to this
        // type.
        return (ActivityNotebookCheckingDetailBinding)bind(component, view, R.layout.activity_notebook_checking_detail);
    }
}
