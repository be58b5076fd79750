/*
 * Fills the registration summary item from a StudentSummaryItem. It maps the inflated layout's
 * views into an array and keeps a set of dirty flags. setData and invalidateAll set flags under
 * the object's lock and request a rebind. executeBindings later takes and clears the flags under
 * the same lock and, when either flag is set, recomputes every text, the status image and the
 * status color from mData. No observable fields are tracked, so changes inside an item show only
 * after setData or invalidateAll is called again.
 */
package com.renrira.ssms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.BR;
import com.renrira.ssms.R;

public class StudentSummaryRegVhBindingImpl extends StudentSummaryRegVhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the call button is found by id. Index 9 places it after slots 0 to 8, which hold
        // the views found by the tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.call, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public StudentSummaryRegVhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slots 0 to 8 for the tagged views, with the card
        // root at 0, and slot 9 for the call button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StudentSummaryRegVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes decide which view each field gets: 9 call, 5 dob, 4 fatherName, 3 name, 2
        // regDate, 1 regNo, 8 source. The 0 before them is the local field count, so no fields are
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // The lookup tags are cleared once the fields hold the views.
        this.dob.setTag(null);
        this.fatherName.setTag(null);
        // Slots 6 and 7, the status image and status text, are kept only in this class, along with
        // the card root at slot 0.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.regDate.setTag(null);
        this.regNo.setTag(null);
        this.source.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then marks everything
        // dirty so the first rebind fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is flag 1 in the mapping below, and it alone passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind. The flags are read under the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the id this class uses for data, matching notifyPropertyChanged below. Any
        // other id is rejected and returns false.
        if (BR.data == variableId) {
            setData((com.renrira.ssms.staff.registration_forms.model.StudentSummaryItem) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller this binding has no variable with that id.
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrira.ssms.staff.registration_forms.model.StudentSummaryItem Data) {
        // mData is written before the flag is set, so the rebind that follows reads the new item.
        this.mData = Data;
        synchronized(this) {
            // 0x1 is flag 0 (data). It is ORed in so that a pending invalidateAll flag is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property are told first, and then a rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got a local field count of 0, so there is nothing to observe and this
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a flag set by a concurrent
            // setData after this point stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRegNo = null;
        java.lang.String dataSourceFormatted = null;
        java.lang.String dataFathersName = null;
        java.lang.String dataRegDateFormatted = null;
        int dataStatusColorGetRootContext = 0;
        android.graphics.drawable.Drawable dataStatusImageGetRootContext = null;
        java.lang.String dataStatusAlias = null;
        // mData is copied once so every view in this pass is filled from the same item.
        com.renrira.ssms.staff.registration_forms.model.StudentSummaryItem data = mData;
        java.lang.String dataName = null;
        java.lang.String dataDobText = null;

        // 0x3 covers both flags, so either setData or invalidateAll leads to a full recompute.
        // With mData null, every value keeps its default of null, 0 or no drawable.
        if ((dirtyFlags & 0x3L) != 0) {



                // The status color and image are resolved against the root view's context.
                if (data != null) {
                    // read data.regNo
                    dataRegNo = data.getRegNo();
                    // read data.getSourceFormatted()
                    dataSourceFormatted = data.getSourceFormatted();
                    // read data.fathersName
                    dataFathersName = data.getFathersName();
                    // read data.getRegDateFormatted()
                    dataRegDateFormatted = data.getRegDateFormatted();
                    // read data.getStatusColor(getRoot().getContext())
                    dataStatusColorGetRootContext = data.getStatusColor(getRoot().getContext());
                    // read data.statusAlias
                    dataStatusAlias = data.getStatusAlias();
                    // read data.dob
                    dataDobText = data.getDob();
                    // read data.name
                    dataName = data.getName();
                    // read data.getStatusImage(getRoot().getContext())
                    dataStatusImageGetRootContext = data.getStatusImage(getRoot().getContext());
                }


                // read @{"DOB: " + data.dob}
                dataDobText = "DOB: " + dataDobText;
        }
        // Worked case: a dob of 12/03/2010 shows as "DOB: 12/03/2010". A null dob or null data
        // shows "DOB: null", since Java string concatenation writes null as that text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dob, dataDobText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatherName, dataFathersName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, dataStatusImageGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataStatusAlias);
            // The same status color drives the status text here and the color filter on the status
            // image below.
            this.mboundView7.setTextColor(dataStatusColorGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regDate, dataRegDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regNo, dataRegNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.source, dataSourceFormatted);
            if(getBuildSdkInt() >= android.os.Build.VERSION_CODES.FROYO) {
                this.mboundView6.setColorFilter(dataStatusColorGetRootContext);
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
