/*
 * Fills the read-only remark row from a StudentRemark. executeBindings reads seven getters and
 * writes them into seven TextViews, composing the remarks line with a fixed label. mDirtyFlags
 * records why a rebind is due: 0x1 after setRemarks and 0x2 after invalidateAll, and either bit
 * triggers the same full refresh. No listeners or observable fields are involved, so data flows
 * one way, from model to views.
 */
package com.renrira.ssms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.BR;
import com.renrira.ssms.R;
import com.renrira.ssms.student_remarks.model.StudentRemark;

public class ActivityStudentRemarksListItemBindingImpl extends ActivityStudentRemarksListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The Guideline carries no binding expression, so it is found by id and placed in slot 8.
        sViewsWithIds.put(R.id.guideline, 8);
    }
    /**
     * Root card from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * Every bit stays set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityStudentRemarksListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 come from binding tags and 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStudentRemarksListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags on the bound views; guideline is not touched.
        this.admissionNo.setTag(null);
        this.className.setTag(null);
        this.fatherName.setTag(null);
        this.grade.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.remarksTextView.setTag(null);
        this.studentName.setTag(null);
        this.subject.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which is harmless because both bits lead to the same
                // refresh here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.remarks is the "remarks" variable. Any other id is refused by returning false.
        if (BR.remarks == variableId) {
            // A variable that is not a StudentRemark throws ClassCastException here.
            setRemarks((com.renrira.ssms.student_remarks.model.StudentRemark) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemarks(@Nullable StudentRemark Remarks) {
        this.mRemarks = Remarks;
        synchronized(this) {
            // Flags the model change; the actual view update waits for the scheduled rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remarks);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps out the flags under the lock so a concurrent setRemarks is applied in a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String remarksAdmNo = null;
        java.lang.String remarksName = null;
        // Single read so every view in this pass comes from the same object.
        com.renrira.ssms.student_remarks.model.StudentRemark remarks = mRemarks;
        java.lang.String remarksFatherName = null;
        java.lang.String remarksGrade = null;
        java.lang.String stringFormatRemarksMarksSRemarks = null;
        java.lang.String remarksSubject = null;
        java.lang.String remarksClassName = null;
        java.lang.String remarksRemarks = null;

        // Runs for either reason bit. With a null model every getter is skipped, but the remarks
        // line still shows the label with "null" as its value, because String.format prints null
        // that way.
        if ((dirtyFlags & 0x3L) != 0) {

                // read remarks.admNo
                remarksAdmNo = ((remarks != null) ? remarks.getAdmNo() : null);
                // read remarks.remarks
                remarksRemarks = ((remarks != null) ? remarks.getRemarks() : null);
                // read remarks.name
                remarksName = ((remarks != null) ? remarks.getName() : null);
                // read remarks.fatherName
                remarksFatherName = ((remarks != null) ? remarks.getFatherName() : null);
                // read remarks.grade
                remarksGrade = ((remarks != null) ? remarks.getGrade() : null);
                // read remarks.subject
                remarksSubject = ((remarks != null) ? remarks.getSubject() : null);
                // read remarks.className
                remarksClassName = ((remarks != null) ? remarks.getClassName() : null);

                // read (String.format("%s : %s", "Remarks: ", remarks.remarks))
                stringFormatRemarksMarksSRemarks = (java.lang.String.format("%s : %s", "Remarks: ", remarksRemarks));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.admissionNo, remarksAdmNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, remarksClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatherName, remarksFatherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grade, remarksGrade);
            // The remarks view gets the formatted label line, not the raw remarks text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksTextView, stringFormatRemarksMarksSRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentName, remarksName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, remarksSubject);
        }
    }
}
