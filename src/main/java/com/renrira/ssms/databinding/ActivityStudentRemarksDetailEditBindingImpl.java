/*
 * Drives the student remark edit layout from a loading flag and a StudentRemark. setLoading and
 * setRemark store the value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, then toggles spinner and content visibility for
 * loading and fills four text views from remark. Unlike the detail binding above, no listener
 * writes edits back into the remark, and no view is looked up by id alone.
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.BR;

public class ActivityStudentRemarksDetailEditBindingImpl extends ActivityStudentRemarksDetailEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included-layout data and no id-only views, every view reaches the constructor
        // through its slot in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityStudentRemarksDetailEditBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, indices 0 to 7, matching the casts in the private
        // constructor; slot 7 is the toolbar include, which may be empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStudentRemarksDetailEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.admNo.setTag(null);
        this.circularProgressIndicator.setTag(null);
        this.grade.setTag(null);
        Object toolbarView = bindings[7];
        this.mboundView0 = toolbarView != null ? IncludeToolbarBinding.bind((View) toolbarView) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.remarks.setTag(null);
        this.studentName.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set and is narrowed here to 0x4, which falls inside
        // both masks executeBindings tests, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is no 0x4-only branch here, so a full refresh counts simply as both a
                // loading change and a remark change.
                mDirtyFlags = 0x4L;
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
        if (BR.loading == variableId) {
            // A null value for BR.loading throws NullPointerException on unboxing; unknown ids
            // return false.
            setLoading((boolean) variable);
        }
        else if (BR.remark == variableId) {
            setRemark((com.renrira.ssms.student_remarks.model.StudentRemark) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setRemark(@Nullable com.renrira.ssms.student_remarks.model.StudentRemark Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.remark);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with a local field count of 0 there is no observable field that could
        // report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so setters that run mid-pass leave new bits and
        // schedule another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        java.lang.String remarkGrade = null;
        int circularProgressIndicatorVisibility = 0;
        int mboundView1Visibility = 0;
        java.lang.String remarkAdmNo = null;
        com.renrira.ssms.student_remarks.model.StudentRemark remark = mRemark;
        java.lang.String remarkRemarks = null;
        java.lang.String remarkName = null;

        // Mask 0x5 means a loading change or a full refresh. Example: with loading false the
        // spinner becomes GONE and the content LinearLayout VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    if (loading) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    circularProgressIndicatorVisibility = loading ? android.view.View.VISIBLE : android.view.View.GONE;
                    mboundView1Visibility = loading ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null remark leaves all four strings null, which clears the text views.
                if (remark != null) {
                    // read remark.grade
                    remarkGrade = remark.getGrade();
                    // read remark.remarks
                    remarkRemarks = remark.getRemarks();
                    // read remark.name
                    remarkName = remark.getName();
                    // read remark.admNo
                    remarkAdmNo = remark.getAdmNo();
                }
        }
        // Text is written only when remark changed or on a full refresh; a loading change on its
        // own keeps the current text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.admNo, remarkAdmNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grade, remarkGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarks, remarkRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentName, remarkName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.circularProgressIndicator.setVisibility(circularProgressIndicatorVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
