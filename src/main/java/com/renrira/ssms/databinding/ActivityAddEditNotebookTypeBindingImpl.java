/*
 * Binds a NotebookType to two text inputs in both directions. setType stores the object and marks
 * it dirty; executeBindings later copies its name and short name into the fields; two inverse
 * listeners write the user's edits back into the same object. All these paths share the dirty-flag
 * word, which is guarded by synchronizing on this. Bit 0x1 means the type changed and bit 0x2
 * means a full rebind. The constructor must end with invalidateAll so that the first
 * executeBindings both fills the fields and attaches the text watchers.
 */
package com.renrira.ssms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.renrira.ssms.BR;

public class ActivityAddEditNotebookTypeBindingImpl extends ActivityAddEditNotebookTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final IncludeToolbarBinding toolbarBinding;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextInputEditText nameInput;
    @NonNull
    private final TextInputEditText shortNameInput;

    public ActivityAddEditNotebookTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: slot 0 is the root, 1 and 2 are the name and
        // short-name inputs, and 3 is the included toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditNotebookTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            );
        // The toolbar include may be missing from the layout, and its binding stays null in that
        // case.
        this.toolbarBinding = bindings[3] != null ? IncludeToolbarBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, removing the marker the layout put
        // there.
        this.mboundView0.setTag(null);
        this.nameInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.nameInput.setTag(null);
        this.shortNameInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.shortNameInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with only the full-rebind bit, which
                // executeBindings also treats as covering the type.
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
            // Only the type variable is accepted; any other id changes nothing and returns false.
            if (BR.type == variableId) {
                setType((com.renrira.ssms.notebook_checking.model.NotebookType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable com.renrira.ssms.notebook_checking.model.NotebookType Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setType that races with
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeShortName = null;
        java.lang.String typeName = null;
        com.renrira.ssms.notebook_checking.model.NotebookType type = mType;

        // Mask 0x3 covers both bits. For example, setType alone leaves 0x1, and 0x1 & 0x3 is
        // nonzero, so the texts refresh. A null type leaves both strings null, which empties the
        // fields.
        if ((dirtyFlags & 0x3L) != 0) {



                if (type != null) {
                    // read type.shortName
                    typeShortName = type.getShortName();
                    // read type.name
                    typeName = type.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, typeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortNameInput, typeShortName);
        }
        // Only the full-rebind bit attaches the watchers. After a plain setType (flags 0x1), the
        // watchers are left alone rather than added again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shortNameInput, null, null, null, shortNameTextWatcher);
        }
    }
    private androidx.databinding.InverseBindingListener nameTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of type.name
            //         is type.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // type
            com.renrira.ssms.notebook_checking.model.NotebookType type = mType;
            // type != null
            boolean typeJavaLangObjectNull = false;



            // The type is read once into a local, so a concurrent setType cannot make it null
            // between this check and the setter call. With no type, the edit is dropped.
            typeJavaLangObjectNull = (type) != (null);
            if (typeJavaLangObjectNull) {




                type.setName(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener shortNameTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of type.shortName
            //         is type.setShortName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shortNameInput);
            // localize variables for thread safety
            // type
            com.renrira.ssms.notebook_checking.model.NotebookType type = mType;
            // type != null
            boolean typeJavaLangObjectNull = false;



            // Same pattern as the name listener: a null type means the short-name edit is not
            // stored anywhere.
            typeJavaLangObjectNull = (type) != (null);
            if (typeJavaLangObjectNull) {




                type.setShortName(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): null
    flag mapping end*/
}
