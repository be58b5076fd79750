/*
 * Connects the remarks list layout to a single variable, the RecyclerView adapter. mapBindings
 * locates the views once into a four-slot array: slot 0 holds the root CoordinatorLayout, slot 1
 * the recycler view, and slots 2 and 3 the progress indicator and add button registered in
 * sViewsWithIds. setAdapter sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings takes and clears the flags under the lock and hands the adapter to the
 * recycler view when either bit is set.
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.R;

/**
 * Binds the student remarks list screen. Dirty bits: 0x1 adapter, 0x2 full rebind.
 */
public class ActivityStudentRemarksListBindingImpl extends ActivityStudentRemarksListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives array slots to views that carry an id but no binding expression, so mapBindings
        // puts the progress indicator at bindings[2] and the add button at bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circularProgressIndicator, 2);
        sViewsWithIds.put(R.id.addButton, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * The array size 4 matches the highest slot used, which is 3, plus one.
     */
    public ActivityStudentRemarksListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStudentRemarksListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root so that later lookups on this view return this binding.
        setRootTag(root);
        // Makes the first executeBindings pass apply the adapter even if setAdapter is never
        // called, in which case it applies null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x2 alone is enough because executeBindings
                // tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.adapter is accepted; any other id leaves the binding untouched and returns
        // false.
        if (com.renrira.ssms.BR.adapter == variableId) {
            // An object that is not a RecyclerView.Adapter makes this cast throw
            // ClassCastException.
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also reads
        // the new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the adapter property has changed.
        notifyPropertyChanged(com.renrira.ssms.BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a setAdapter arriving after this point
        // sets its bit again and causes a later pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;

        // 0x3 covers both bits. After the constructor the flags are 0x2 and after setAdapter they
        // include 0x1, so either case gives a nonzero result and the adapter is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
