/*
 * Concrete binding for the notebook-checking list screen. It pushes the adapter variable into the
 * RecyclerView and wires the add button to open AddNotebookCheckScheduleActivity. setAdapter sets
 * bit 0x1, while invalidateAll, which the constructor calls, sets 0x2. executeBindings tests 0x3
 * for the adapter and 0x2 alone for the click listener.
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.BR;
import com.renrira.ssms.R;
import com.renrira.ssms.notebook_checking.view.AddNotebookCheckScheduleActivity;

public class ActivityNotebookCheckingListBindingImpl extends ActivityNotebookCheckingListBinding implements com.renrira.ssms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress indicator is found by id and placed in slot 4; this class never changes its
        // visibility.
        sViewsWithIds.put(R.id.circularProgressIndicator, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @Nullable
    private final com.renrira.ssms.databinding.IncludeToolbarBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills five slots, indices 0 to 4: root, RecyclerView, add button, toolbar
     * include and progress indicator.
     */
    public ActivityNotebookCheckingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNotebookCheckingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.addButton.setTag(null);
        // When the toolbar include is missing from slot 3, mboundView0 is null.
        this.mboundView0 = bindings[3] != null ? com.renrira.ssms.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renrira.ssms.generated.callback.OnClickListener(this, 1);
        // This call must come after mCallback1 is created, because the first executeBindings
        // installs that listener on the add button.
        invalidateAll();
    }

    /**
     * Setting 0x2 covers both the adapter test (0x3) and the listener test (0x2), and it discards
     * any pending 0x1 bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.adapter must match the id passed to notifyPropertyChanged in setAdapter. Any other id
        // returns false.
        if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 only, so a later adapter change re-runs the RecyclerView block and leaves the
     * click listener untouched.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock; any setAdapter call made after that point is
     * applied on the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;

        // Runs on both adapter changes and full refreshes. A null adapter is passed straight to
        // RecyclerView.setAdapter, which detaches the current one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        // Bit 0x2 comes only from invalidateAll, so the listener is normally installed once, at
        // the first binding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ignores sourceId and the clicked view, so every click opens
        // AddNotebookCheckScheduleActivity using the root view's context.
        AddNotebookCheckScheduleActivity.start(getRoot().getContext());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
