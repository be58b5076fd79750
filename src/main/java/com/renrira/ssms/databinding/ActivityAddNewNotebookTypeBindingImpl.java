/*
 * Concrete data binding for activity_add_new_notebook_type, built from an object array that
 * mapBindings fills by walking the inflated view tree. Slot 0 is the root CoordinatorLayout, slot
 * 1 a view bound through IncludeToolbarBinding, and slot 2 the RecyclerView. setVariable stores
 * nothing and onFieldChange reports no change, so the dirty-flag cycle only tracks whether a
 * rebind is pending. invalidateAll sets a bit and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether any bit is still set.
 */
package com.renrira.ssms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.R;

public class ActivityAddNewNotebookTypeBindingImpl extends ActivityAddNewNotebookTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @Nullable
    private final com.renrira.ssms.databinding.IncludeToolbarBinding mboundView0;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Places the recyclerView id in slot 2. The size 3 passed to mapBindings covers slots 0 to
        // 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivityAddNewNotebookTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes localFieldCount 0 to the base class, so no observable fields are registered and
        // onFieldChange is never needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewNotebookTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        Object _tmpMboundView0 = bindings[1];
        // When slot 1 holds no view, mboundView0 stays null instead of binding the toolbar.
        this.mboundView0 = _tmpMboundView0 != null ? com.renrira.ssms.databinding.IncludeToolbarBinding.bind((android.view.View) _tmpMboundView0) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that identified the root during mapping.
        this.mboundView01.setTag(null);
        // Records this binding on root, so a later lookup or bind on the same view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this lock because the scheduled executeBindings
        // can run on a different thread from invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the flags to zero, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
