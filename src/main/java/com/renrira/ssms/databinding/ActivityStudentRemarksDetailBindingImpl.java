/*
 * Connects the student remark detail layout to two variables, a loading flag and a StudentRemark,
 * and keeps the views in step with them. Each setter records its change as a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * affected views: spinner and content visibility for loading, five text views for remark. Bit 0x1
 * means loading changed, 0x2 means remark changed and 0x4 means a full refresh. Two inverse
 * listeners, attached on a full refresh, copy edits in the grade and remarks views back into the
 * current StudentRemark.
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.BR;
import com.renrira.ssms.R;

public class ActivityStudentRemarksDetailBindingImpl extends ActivityStudentRemarksDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two TextInputLayouts are only looked up by id and are never written to in
        // executeBindings. They land in slots 9 and 10 of the bindings array, and no included
        // layouts are declared, so sIncludes stays null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.categoryTextInput, 9);
        sViewsWithIds.put(R.id.gradeTextInput, 10);
    }
    // views
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityStudentRemarksDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array, indices 0 to 10. The casts in the
        // private constructor below depend on these slot positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStudentRemarksDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Each captured view has its tag reset to null, and setRootTag then ties root to this
        // binding instance. The toolbar include in slot 8 is bound only if that slot holds a view,
        // otherwise mboundView0 stays null.
        this.admNo.setTag(null);
        this.category.setTag(null);
        this.circularProgressIndicator.setTag(null);
        this.grade.setTag(null);
        Object toolbarView = bindings[8];
        this.mboundView0 = toolbarView != null ? IncludeToolbarBinding.bind((View) toolbarView) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.remarks.setTag(null);
        this.studentName.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces it with 0x4, which lies
        // inside every mask executeBindings tests, so the first pass refreshes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already selects every branch, including the
                // text-watcher setup that only a full refresh performs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from a full refresh, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.loading routes to loading and BR.remark to remark, matching the ids passed to
        // notifyPropertyChanged. A null value for BR.loading throws NullPointerException on
        // unboxing. Unknown ids return false so a caller can tell the variable was not taken.
        if (BR.loading == variableId) {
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
        // The field is written before its bit is set, so executeBindings, which reads mLoading
        // after taking the bits, sees the new value.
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
        // No observable fields are registered here (the super constructor received a count of 0),
        // so a field change can never mark anything dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        java.lang.String remarkGrade = null;
        int circularProgressIndicatorVisibility = 0;
        int mboundView1Visibility = 0;
        com.renrira.ssms.student_remarks.model.StudentRemark remark = mRemark;
        java.lang.String remarkRemarks = null;
        java.lang.String remarkName = null;
        java.lang.String remarkCategoryName = null;
        java.lang.String remarkAdmNo = null;

        // Mask 0x5 means a loading change or a full refresh. Example: after setLoading(true) the
        // bits are 0x1, so the spinner becomes VISIBLE and the content LinearLayout GONE. Both 0x6
        // branches are skipped, so the texts stay as they were.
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

                // With a null remark all five strings stay null, so every text view is set to
                // null.
                if (remark != null) {
                    // read remark.grade
                    remarkGrade = remark.getGrade();
                    // read remark.remarks
                    remarkRemarks = remark.getRemarks();
                    // read remark.name
                    remarkName = remark.getName();
                    // read remark.categoryName
                    remarkCategoryName = remark.getCategoryName();
                    // read remark.admNo
                    remarkAdmNo = remark.getAdmNo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.admNo, remarkAdmNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, remarkCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grade, remarkGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarks, remarkRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentName, remarkName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.circularProgressIndicator.setVisibility(circularProgressIndicatorVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // Watchers are attached only on passes that include a full refresh (0x4), not on every
        // remark or loading change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.grade, null, null, null, gradeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarks, null, null, null, remarksandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener gradeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the grade view's text changes: it reads that text and stores it in the current
        // remark through setGrade, and does nothing while no remark is set. It updates only the
        // model and sets no dirty bit.
        @Override
        public void onChange() {
            // Inverse of remark.grade
            //         is remark.setGrade((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(grade);
            // remark
            com.renrira.ssms.student_remarks.model.StudentRemark remark = mRemark;
            // remark != null
            boolean remarkJavaLangObjectNull = false;



            remarkJavaLangObjectNull = (remark) != (null);
            if (remarkJavaLangObjectNull) {




                remark.setGrade(callbackArg_0);
            }
        }
    };
    private InverseBindingListener remarksandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the grade listener for the remarks view, writing through setRemarks and skipping
        // a null remark.
        @Override
        public void onChange() {
            // Inverse of remark.remarks
            //         is remark.setRemarks((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarks);
            // remark
            com.renrira.ssms.student_remarks.model.StudentRemark remark = mRemark;
            // remark != null
            boolean remarkJavaLangObjectNull = false;



            remarkJavaLangObjectNull = (remark) != (null);
            if (remarkJavaLangObjectNull) {




                remark.setRemarks(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
