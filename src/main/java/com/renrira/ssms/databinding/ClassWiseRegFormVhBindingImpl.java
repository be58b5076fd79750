/*
 * Binds one ClassWiseRegForm into a registration form row. It caches the card root and five
 * TextViews of the layout, then fills the TextViews with the class name and four labelled counts.
 * setData stores the form, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits, formats the counts and writes all five texts. mDirtyFlags is the state
 * shared by setData, invalidateAll, hasPendingBindings and executeBindings, and each of them reads
 * or writes it inside synchronized(this).
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.BR;

public class ClassWiseRegFormVhBindingImpl extends ClassWiseRegFormVhBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views mapped by plain id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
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

    public ClassWiseRegFormVhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the six bound views into an array indexed by
        // their binding tags. The private constructor then takes them from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClassWiseRegFormVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, once the view is held in
        // a field.
        this.mboundView0.setTag(null);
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
        // setRootTag links this binding to root so it can be found again from the view.
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with only the 0x2 bit. Because executeBindings tests 0x3, the
                // next pass writes all five texts even if setData was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this is true from construction until the first
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled. Any other id returns false and changes nothing, and a variable
        // that is not a ClassWiseRegForm makes the cast throw.
        if (BR.data == variableId) {
            setData((com.renrira.ssms.staff.registration_forms.model.ClassWiseRegForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renrira.ssms.staff.registration_forms.model.ClassWiseRegForm Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 marks data as changed. Listeners for BR.data are then notified, and a rebind
            // is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and clearing under the lock means a setData that arrives while views are
            // being written sets a fresh bit and schedules another pass, so that change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so all five texts come from the same object even if
        // setData runs meanwhile.
        com.renrira.ssms.staff.registration_forms.model.ClassWiseRegForm data = mData;
        java.lang.String dataClassName = null;
        java.lang.String stringFormatSelectedDataSelectedCount = null;
        java.lang.String stringFormatRegistrationDataTotalRegistrations = null;
        java.lang.String stringFormatProcessingDataProcessingCount = null;
        java.lang.String stringFormatRejectedDataRejectedCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a form whose selectedCount returns "4", the formatting below yields
                // "Selected: 4". With null data every local stays null, so the counts show, for
                // example, "Selected: null" and the class name view gets null text.
                if (data != null) {
                    // read data.className
                    dataClassName = data.getClassName();
                    // read data.selectedCount
                    stringFormatSelectedDataSelectedCount = data.getSelectedCount();
                    // read data.totalRegistrations
                    stringFormatRegistrationDataTotalRegistrations = data.getTotalRegistrations();
                    // read data.processingCount
                    stringFormatProcessingDataProcessingCount = data.getProcessingCount();
                    // read data.rejectedCount
                    stringFormatRejectedDataRejectedCount = data.getRejectedCount();
                }


                // read String.format("Selected: %s", data.selectedCount)
                stringFormatSelectedDataSelectedCount = java.lang.String.format("Selected: %s", stringFormatSelectedDataSelectedCount);
                // read String.format("Registration: %s", data.totalRegistrations)
                stringFormatRegistrationDataTotalRegistrations = java.lang.String.format("Registration: %s", stringFormatRegistrationDataTotalRegistrations);
                // read String.format("Processing: %s", data.processingCount)
                stringFormatProcessingDataProcessingCount = java.lang.String.format("Processing: %s", stringFormatProcessingDataProcessingCount);
                // read String.format("Rejected: %s", data.rejectedCount)
                stringFormatRejectedDataRejectedCount = java.lang.String.format("Rejected: %s", stringFormatRejectedDataRejectedCount);
        }
        // Uses the same 0x3 mask as above. Views 1 to 5 receive the class name, then Registration,
        // Processing, Rejected and Selected. So the selected count, though formatted first, goes
        // to the last view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatRegistrationDataTotalRegistrations);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatProcessingDataProcessingCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatRejectedDataRejectedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatSelectedDataSelectedCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (overall): data
    */
}
