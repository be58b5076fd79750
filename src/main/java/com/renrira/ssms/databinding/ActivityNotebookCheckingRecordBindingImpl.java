/*
 * Binds the notebook checking record screen from three of its four variables. setLoading,
 * setDetailData and setCountData each store the value, set their own dirty bit (0x1, 0x4 or 0x8)
 * and request a rebind; setRecordData only stores. executeBindings takes and clears the bits under
 * the lock and updates only the matching view groups: the progress indicator and content layout
 * for loading, the title and two chips for detail data, and five count texts for count data. Bit
 * 0x10, set by invalidateAll from the constructor, lies in every mask, so the first pass updates
 * all groups.
 */
package com.renrira.ssms.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.BR;
import com.renrira.ssms.R;
import com.renrira.ssms.util.binding_adapters.BaseProgressIndicatorBindingAdapters;

public class ActivityNotebookCheckingRecordBindingImpl extends ActivityNotebookCheckingRecordBinding  {

    /**
     * No entries here, yet slot 11 still holds an included toolbar view that the constructor binds
     * by hand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, at slot 12; no variable is bound to it here.
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Built only when mapBindings finds a view at slot 11; otherwise it stays null.
     */
    @Nullable
    private final IncludeToolbarBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView3;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityNotebookCheckingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indexes 0 to 12. Slot 10 is the progress indicator, 1 the content layout
        // and 12 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNotebookCheckingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Removes the binding tags now that each view is held in a field.
        this.circularProgressIndicator.setTag(null);
        this.contentLayout.setTag(null);
        Object _tmpMboundView11 = bindings[11];
        // Wraps the included toolbar view in its own binding when the view is present.
        this.mboundView11 = (_tmpMboundView11 != null) ? IncludeToolbarBinding.bind((android.view.View) _tmpMboundView11) : null;
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.chip.Chip) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.chip.Chip) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x11, 0x14 and 0x18 masks in executeBindings, so it alone
                // triggers all three groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these four returns false.
        if (BR.loading == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.recordData == variableId) {
            setRecordData((com.renrira.ssms.notebook_checking.model.NotebookCheckingRecordData) variable);
        }
        else if (BR.detailData == variableId) {
            setDetailData((com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail) variable);
        }
        else if (BR.countData == variableId) {
            setCountData((com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Stored before raising the bit, so the scheduled pass reads the new value.
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 selects the indicator and content-layout group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setRecordData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingRecordData RecordData) {
        // Stores only: no dirty bit, notification or rebind. executeBindings does not read
        // mRecordData, so no view here changes.
        this.mRecordData = RecordData;
    }
    public void setDetailData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail DetailData) {
        this.mDetailData = DetailData;
        synchronized(this) {
            // Bit 0x4 selects the title, class-name and subject-name group.
            mDirtyFlags |= 0x4L;
        }
        // Observers of BR.detailData are told at once; the view update itself waits for
        // executeBindings.
        notifyPropertyChanged(BR.detailData);
        super.requestRebind();
    }
    public void setCountData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount CountData) {
        this.mCountData = CountData;
        synchronized(this) {
            // Bit 0x8 selects the five count texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.countData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 was passed to super), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together keeps setter calls made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countDataChecked_pending = null;
        java.lang.String countDataSubmitted_pending = null;
        boolean safeUnboxLoading = false;
        java.lang.String detailDataType_name = null;
        java.lang.String countDataSubmitted = null;
        int safeUnboxLoadingViewGONEViewVISIBLE = 0;
        // Each field is read once here, so every group in this pass uses a single value for it.
        java.lang.Boolean loading = mLoading;
        com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail detailData = mDetailData;
        com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount countData = mCountData;

        java.lang.String countDataChecked = null;
        int safeUnboxLoadingViewVISIBLEViewGONE = 0;
        java.lang.String detailDataSubject_name = null;
        java.lang.String detailDataTitle = null;
        boolean detailDataType_nameEmpty = false;
        java.lang.String countDataTotal_students = null;
        java.lang.String detailDataClass_name = null;
        int typeNameVisibility = 0;

        // Runs when loading changed or after invalidateAll.
        if ((dirtyFlags & 0x11L) != 0) {

                // read SafeUnbox.unbox(loading)
                safeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x11L) != 0) {
                if(safeUnboxLoading) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read SafeUnbox.unbox(loading) ? View.VISIBLE : View.GONE
                safeUnboxLoadingViewVISIBLEViewGONE = ((safeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read SafeUnbox.unbox(loading) ? View.GONE : View.VISIBLE
                safeUnboxLoadingViewGONEViewVISIBLE = ((safeUnboxLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when detailData changed or after invalidateAll.
        if ((dirtyFlags & 0x14L) != 0) {
            if (detailData != null) {
                // read detailData.subject_name
                detailDataSubject_name = detailData.getSubject_name();
                // read detailData.title
                detailDataTitle = detailData.getTitle();
                // read detailData.type_name
                detailDataType_name = detailData.getType_name();
                // read detailData.class_name
                detailDataClass_name = detailData.getClass_name();
            }

            // read TextUtils.isEmpty(detailData.type_name)
            detailDataType_nameEmpty = TextUtils.isEmpty(detailDataType_name);
            if((dirtyFlags & 0x14L) != 0) {
                if(detailDataType_nameEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read TextUtils.isEmpty(detailData.type_name) ? View.GONE : View.VISIBLE
            typeNameVisibility = ((detailDataType_nameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null countData leaves all five counts null.
        if ((dirtyFlags & 0x18L) != 0) {
            if (countData != null) {
                countDataChecked_pending = countData.getChecked_pending();
                countDataSubmitted_pending = countData.getSubmitted_pending();
                countDataSubmitted = countData.getSubmitted();
                countDataTotal_students = countData.getTotal_students();
                countDataChecked = countData.getChecked();
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // The indicator gets the loading flag through setShow plus a matching visibility,
            // while contentLayout gets the opposite visibility, so only one of the two shows.
            BaseProgressIndicatorBindingAdapters.setShow(this.circularProgressIndicator, safeUnboxLoading);
            this.circularProgressIndicator.setVisibility(safeUnboxLoadingViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(safeUnboxLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailDataClass_name);
            // Both chips follow type_name's emptiness, not their own text: an empty type name
            // hides the class name and subject name even when these are set.
            this.mboundView3.setVisibility(typeNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailDataSubject_name);
            this.mboundView4.setVisibility(typeNameVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Views 5 to 9 take, in order, total students, submitted pending, submitted, checked
            // pending and checked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, countDataTotal_students);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, countDataSubmitted_pending);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, countDataSubmitted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, countDataChecked_pending);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, countDataChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 2 (0x4L): detailData
        flag 3 (0x8L): countData
        flag 4 (0x10L): null
        flag 5 (0x20L): SafeUnbox.unbox(loading) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): SafeUnbox.unbox(loading) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): SafeUnbox.unbox(loading) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): SafeUnbox.unbox(loading) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): TextUtils.isEmpty(detailData.type_name) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(detailData.type_name) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
