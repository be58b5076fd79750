/*
 * Implements the remarks binding by mapping the inflated layout into four slots, then turning the
 * loading flag and the adapter into view state on each rebind. Each setter stores its value, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. Bit 0x1 marks loading and 0x2
 * marks adapter, while 0x4, set by invalidateAll, forces both updates.
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.BR;

public class ActivityAddStudentRemarksBindingImpl extends ActivityAddStudentRemarksBinding  {

    /**
     * Both tables are null, so mapBindings gets no include table and no id-to-slot table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Null when slot 3 of the mapped array is empty.
     */
    @Nullable
    private final com.renrira.ssms.databinding.IncludeToolbarBinding mboundView1;

    public ActivityAddStudentRemarksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, read by the private constructor as: 0 root, 1
        // recycler view, 2 progress indicator, 3 included toolbar view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddStudentRemarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tags are cleared once the views have been mapped into slots.
        this.circularProgressIndicator.setTag(null);
        this.mboundView1 = bindings[3] != null ? com.renrira.ssms.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[3]) : null;
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both visibilities and the
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already matches both update masks,
                // 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, the all-ones starting value included, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setLoading(true) sets 0x1. On rebind, 0x1 & 0x5 is non-zero, so the visibilities
     * update, while 0x1 & 0x6 is zero, so the adapter is left alone.
     */
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches only the 0x6 mask, so only recyclerView.setAdapter runs for this change.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter running at the same moment either
        // lands before the read or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        int loadingViewVISIBLERecyclerViewGONE = 0;
        int loadingViewGONERecyclerViewVISIBLE = 0;
        boolean safeUnboxLoading = false;

        // safeUnbox maps null to false, so an unset loading value shows the list and hides the
        // progress indicator.
        if ((dirtyFlags & 0x5L) != 0) {
                // read loading
                safeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read loading ? VISIBLE : GONE
                loadingViewVISIBLERecyclerViewGONE = ((safeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loading ? GONE : VISIBLE
                loadingViewGONERecyclerViewVISIBLE = ((safeUnboxLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The two views always get opposite visibility: loading true gives the indicator
            // VISIBLE and the list GONE, and false gives the reverse.
            this.circularProgressIndicator.setVisibility(loadingViewVISIBLERecyclerViewGONE);
            this.recyclerView.setVisibility(loadingViewGONERecyclerViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on an adapter change or a full invalidate; a null adapter is handed to the
            // RecyclerView as is.
            this.recyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
