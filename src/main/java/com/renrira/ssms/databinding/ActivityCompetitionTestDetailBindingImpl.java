/*
 * Implements the detail binding. It maps eight view slots from the layout, keeps the detail and
 * adapter variables, and pushes their values into the views. Setters store a value, set its bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the lock
 * and updates only the views whose inputs changed: the detail feeds five text views, and the
 * adapter feeds the recycler view. The constructor calls invalidateAll to force the first full
 * pass.
 */
package com.renrira.ssms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.BR;
import com.renrira.ssms.competition.model.CompetitionTestDetail;

public class ActivityCompetitionTestDetailBindingImpl extends ActivityCompetitionTestDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nullable because slot 7 may be empty; in that case no toolbar binding is created.
     */
    @Nullable
    private final com.renrira.ssms.databinding.IncludeToolbarBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/

    public ActivityCompetitionTestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-entry array from the view tree. Judging by the casts below,
        // slot 0 is the root, 1 to 5 are text views, 6 is the recycler view and 7 is the included
        // toolbar root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCompetitionTestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the slot-6 recycler view goes to the base class, which
        // stores it in the public recyclerView field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (bindings[7] != null) ? com.renrira.ssms.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the views are filled even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks tested in executeBindings (0x5 and 0x6), so this
                // single bit triggers every update. It also replaces the initial -1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the typed setters. Any other id changes nothing and returns
        // false. A non-null object of the wrong type throws a ClassCastException at the cast.
        if (BR.detail == variableId) {
            setDetail((com.renrira.ssms.competition.model.CompetitionTestDetail) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable CompetitionTestDetail Detail) {
        // Only the flag update is locked. The views are not touched here; they change later in
        // executeBindings.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then requestRebind schedules executeBindings instead of
        // updating the views at once.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrira.ssms.competition.model.CompetitionTestDetail detail = mDetail;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.String detailMaxMarksFormatted = null;
        java.lang.String detailDescription = null;
        java.lang.String detailName = null;
        java.lang.String detailDate = null;
        java.lang.String detailNoOfQuestionsFormatted = null;

        // 0x5 covers a new detail or a full invalidation. For example, after setAdapter alone the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the text views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null detail all five strings stay null, so each text view is given null
                // text.
                if (detail != null) {
                    // read detail.maxMarksFormatted
                    detailMaxMarksFormatted = detail.getMaxMarksFormatted();
                    // read detail.description
                    detailDescription = detail.getDescription();
                    // read detail.name
                    detailName = detail.getName();
                    // read detail.date
                    detailDate = detail.getDate();
                    // read detail.noOfQuestionsFormatted
                    detailNoOfQuestionsFormatted = detail.getNoOfQuestionsFormatted();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Slot order: 1 shows the name, 2 the max marks, 3 the question count, 4 the date and
            // 5 the description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailMaxMarksFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailNoOfQuestionsFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailDescription);
        }
        // 0x6 covers a new adapter or a full invalidation; a null adapter is passed through
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
    }
}
