/*
 * Binds one editable student row. executeBindings copies the bound StudentRemarksList into the
 * views, and two text watchers copy the grade and remarks text back into the same object as the
 * user edits. Pending work is tracked in mDirtyFlags: bit 0x1 means the model was replaced and bit
 * 0x2 means a full rebind, which is also the only time the click and text listeners are attached.
 * setRemarks or invalidateAll sets a bit and requests a rebind; the rebind takes and clears the
 * flags under the lock, then applies them. A click on the grade field opens its drop-down list.
 */
package com.renrira.ssms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.BR;
import com.renrira.ssms.R;
import com.renrira.ssms.generated.callback.OnClickListener;
import com.renrira.ssms.student_remarks.model.StudentRemarksList;

public class ActivityStudentRemarksListItem2BindingImpl extends ActivityStudentRemarksListItem2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id rather than by tag; here that is only
        // remarksTextViewLayout, placed in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remarksTextViewLayout, 9);
    }
    /**
     * The root MaterialCardView from slot 0; it has no public field and is kept only so its tag
     * can be cleared.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener gradeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of remarks.gradeName
            //         is remarks.setGradeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(grade);
            // localize variables for thread safety
            // remarks != null
            boolean remarksJavaLangObjectNull = false;
            // remarks
            com.renrira.ssms.student_remarks.model.StudentRemarksList remarks = mRemarks;

            remarksJavaLangObjectNull = (remarks) != (null);
            if (remarksJavaLangObjectNull) {
                remarks.setGradeName(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back for the remarks input, into remarks.remarks.
     */
    private InverseBindingListener remarksTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of remarks.remarks
            //         is remarks.setRemarks((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarksTextView);
            // localize variables for thread safety
            // remarks != null
            boolean remarksJavaLangObjectNull = false;
            // remarks
            com.renrira.ssms.student_remarks.model.StudentRemarksList remarks = mRemarks;

            remarksJavaLangObjectNull = (remarks) != (null);
            if (remarksJavaLangObjectNull) {
                remarks.setRemarks(callbackArg_0);
            }
        }
    };
    // click listener for the grade field
    private final View.OnClickListener mCallback2;

    /**
     * Starts with every bit set so a binding is pending before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityStudentRemarksListItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-slot array: slots 0 to 8 come from the
        // views' binding tags and slot 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStudentRemarksListItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no model properties are watched for change notifications.
        super(bindingComponent, root, 0

            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view; remarksTextViewLayout was
        // located by id, so its tag is not touched.
        this.admissionNo.setTag(null);
        this.className.setTag(null);
        this.fatherName.setTag(null);
        this.grade.setTag(null);
        this.gradeLayout.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.remarksTextView.setTag(null);
        this.studentImage.setTag(null);
        this.studentName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Marks the whole binding dirty so the first executeBindings fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, which drops a pending 0x1. That is harmless because
                // 0x2 also passes the 0x3 check that refreshes the model values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a concurrent setRemarks is seen.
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
            // A variable that is not a StudentRemarksList throws ClassCastException here.
            setRemarks((com.renrira.ssms.student_remarks.model.StudentRemarksList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemarks(@Nullable StudentRemarksList Remarks) {
        this.mRemarks = Remarks;
        synchronized(this) {
            // Bit 0x1 refreshes the view values on the next executeBindings but does not re-add
            // the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the remarks property changed, before the views
        // themselves are updated.
        notifyPropertyChanged(BR.remarks);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags atomically; a setRemarks arriving during this pass sets
            // new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String remarksName = null;
        // Read once into a local so every view in this pass reflects the same object, even if
        // setRemarks runs mid-pass.
        com.renrira.ssms.student_remarks.model.StudentRemarksList remarks = mRemarks;
        com.renrira.ssms.adapters.NoFilterArrayAdapter gradeAdapter = null;
        java.lang.String remarksFatherName = null;
        java.lang.String remarksRemarks = null;
        int gradeLayoutVisibility = 0;
        java.lang.String remarksStudentImage = null;
        java.lang.String remarksRollNoRemarksClassName = null;
        java.lang.String remarksGradeName = null;
        java.lang.String remarksAdmissionNo = null;

        // Entered for a new model (0x1) or a full rebind (0x2). With className "5A" and rollNo
        // "12" the class line reads "5A (12)"; with no model it reads "null (null)", because
        // String.format prints null as "null".
        if ((dirtyFlags & 0x3L) != 0) {

                // read remarks.name
                remarksName = ((remarks != null) ? remarks.getName() : null);
                // read remarks.fatherName
                remarksFatherName = ((remarks != null) ? remarks.getFatherName() : null);
                // read remarks.admissionNo
                remarksAdmissionNo = ((remarks != null) ? remarks.getAdmissionNo() : null);
                // read remarks.rollNo
                java.lang.String remarksRollNo = ((remarks != null) ? remarks.getRollNo() : null);
                // read remarks.gradeList
                java.util.List<com.renrira.ssms.model.UniqueObject> remarksGradeList = ((remarks != null) ? remarks.getGradeList() : null);
                // read remarks.className
                java.lang.String remarksClassName = ((remarks != null) ? remarks.getClassName() : null);
                // read remarks.remarks
                remarksRemarks = ((remarks != null) ? remarks.getRemarks() : null);
                // read remarks.studentImage
                remarksStudentImage = ((remarks != null) ? remarks.getStudentImage() : null);
                // read remarks.gradeName
                remarksGradeName = ((remarks != null) ? remarks.getGradeName() : null);
                // read CollectionsUtil.isEmpty(remarks.gradeList)
                boolean remarksGradeListIsEmpty = com.renrira.ssms.util.CollectionsUtil.isEmpty(remarksGradeList);
                // read NoFilterArrayAdapter.create(getRoot().getContext(), remarks.gradeList)
                gradeAdapter = com.renrira.ssms.adapters.NoFilterArrayAdapter.create(getRoot().getContext(), remarksGradeList);
                // read String.format("%s (%s)", remarks.className, remarks.rollNo)
                remarksRollNoRemarksClassName = (java.lang.String.format("%s (%s)", remarksClassName, remarksRollNo));
            if((dirtyFlags & 0x3L) != 0) {
                if(remarksGradeListIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read CollectionsUtil.isEmpty(remarks.gradeList) ? View.GONE : View.VISIBLE
                gradeLayoutVisibility = ((remarksGradeListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.admissionNo, remarksAdmissionNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, remarksRollNoRemarksClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatherName, remarksFatherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grade, remarksGradeName);
            // A fresh adapter from NoFilterArrayAdapter.create is set on every refresh, built from
            // the current gradeList and the root view's context.
            this.grade.setAdapter(gradeAdapter);
            // The grade picker is GONE, freeing its space, when CollectionsUtil.isEmpty reports
            // the grade list empty, and VISIBLE otherwise.
            this.gradeLayout.setVisibility(gradeLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksTextView, remarksRemarks);
            // Hands the image value and the default_student drawable to
            // ImageViewBindingAdapters.load, which does the loading.
            com.renrira.ssms.util.binding_adapters.ImageViewBindingAdapters.load(this.studentImage, remarksStudentImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.studentImage.getContext(), R.drawable.default_student));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentName, remarksName);
        }
        // Only a full rebind attaches the listeners, so each one is set once rather than on every
        // model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.grade.setOnClickListener(mCallback2);
            // The three nulls leave the before-, on- and after-change callbacks unset, so only the
            // inverse listener is notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.grade, null, null, null, gradeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarksTextView, null, null, null, remarksTextViewandroidTextAttrChanged);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because the grade click is the only callback this binding
        // creates.
        if (this.grade != null) {
            this.grade.showDropDown();
        }
    }

}
