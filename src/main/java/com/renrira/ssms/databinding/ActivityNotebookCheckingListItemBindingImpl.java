/*
 * Shows one NotebookChecking item in a card and wires its two buttons. setData stores the item,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the lock, then copies the item's fields into the text views. It hides the subject and
 * grade views when their strings are empty. Bit 0x2, set by invalidateAll from the constructor,
 * also attaches the two click listeners. A click reaches _internalCallbackOnClick with source id 1
 * or 2 and opens the detail or record screen for the item's pk.
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.BR;
import com.renrira.ssms.R;
import com.renrira.ssms.generated.callback.OnClickListener;

public class ActivityNotebookCheckingListItemBindingImpl extends ActivityNotebookCheckingListItemBinding implements com.renrira.ssms.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps guideline2 to slot 9 and guideline to slot 10 of the bindings array, so mapBindings
     * finds them by id and the constructor can cast them to Guideline.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.guideline, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 1 belongs to the detail button, and mCallback2 above carries id 2 for the record
     * button. Both forward clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityNotebookCheckingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10, hold the views that the private constructor casts. The
        // highest index is the guideline registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNotebookCheckingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched, which is why onFieldChange
        // always returns false. The slot order here must match the superclass constructor's view
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.date.setTag(null);
        this.detailButton.setTag(null);
        this.grade.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.recordButton.setTag(null);
        this.subject.setTag(null);
        this.subjectClassName.setTag(null);
        this.subjectName.setTag(null);
        this.teacherName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Created before invalidateAll, so the first executeBindings pass has non-null listeners
        // to attach.
        mCallback1 = new OnClickListener(this, 1);
        // Sets only bit 0x2, which falls inside both the 0x3 text mask and the 0x2 listener mask,
        // so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; no earlier bit is
                // lost, because 0x2 already triggers every block in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet run for the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false and leaves the
        // binding untouched.
        if (BR.data == variableId) {
            setData((com.renrira.ssms.notebook_checking.model.NotebookChecking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookChecking Data) {
        // Written before the dirty bit, so the pass triggered by that bit reads this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that BR.data changed.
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
        // Copying and clearing under the lock means a setData call made during binding sets fresh
        // bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataType_name = null;
        java.lang.String dataValue_max_marks = null;
        java.lang.String dataTeacher_name = null;
        java.lang.CharSequence dataSubjectClassSectionText = null;
        java.lang.String dataDue_date = null;
        boolean typeNameEmpty = false;
        boolean valueMaxMarksEmpty = false;
        java.lang.String totalMarksText = null;
        java.lang.String teacherNameText = null;
        int subjectVisibility = 0;
        int gradeVisibility = 0;
        com.renrira.ssms.notebook_checking.model.NotebookChecking data = mData;

        // Mask 0x3 covers a new item (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item every string stays null. Both isEmpty checks are then true, so
            // subject and grade are hidden, and the formats below give "Total Marks: null" and
            // "By: null".
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
                // read data.type_name
                dataType_name = data.getType_name();
                // read data.value_max_marks
                dataValue_max_marks = data.getValue_max_marks();
                // read data.teacher_name
                dataTeacher_name = data.getTeacher_name();
                // read data.subjectClassSectionText(context)
                dataSubjectClassSectionText = data.subjectClassSectionText(getRoot().getContext());
                // read data.due_date
                dataDue_date = data.getDue_date();
            }

            // read TextUtils.isEmpty(type_name)
            typeNameEmpty = android.text.TextUtils.isEmpty(dataType_name);
            // read TextUtils.isEmpty(value_max_marks)
            valueMaxMarksEmpty = android.text.TextUtils.isEmpty(dataValue_max_marks);
            // read String.format("Total Marks: %s", value_max_marks)
            totalMarksText = java.lang.String.format("Total Marks: %s", dataValue_max_marks);
            // read String.format("By: %s", teacher_name)
            teacherNameText = java.lang.String.format("By: %s", dataTeacher_name);
            if((dirtyFlags & 0x3L) != 0) {
                if(typeNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(valueMaxMarksEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read TextUtils.isEmpty(type_name) ? View.GONE : View.VISIBLE
            subjectVisibility = ((typeNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(value_max_marks) ? View.GONE : View.VISIBLE
            gradeVisibility = ((valueMaxMarksEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Applies the values computed above. For example, value_max_marks "25" gives the grade
        // text "Total Marks: 25" and makes it visible.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataDue_date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grade, totalMarksText);
            this.grade.setVisibility(gradeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, dataType_name);
            this.subject.setVisibility(subjectVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectClassName, dataSubjectClassSectionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectName, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, teacherNameText);
        }
        // Listeners are attached only on an invalidate, not on each setData, since the click
        // handler reads mData when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.detailButton.setOnClickListener(mCallback1);
            this.recordButton.setOnClickListener(mCallback2);
        }
    }

    /**
     * sourceId is the id given to the OnClickListener that fired; any id other than 1 or 2 does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.getPk()
        long dataGetPk = 0;
        // Read at click time, so the most recently set item is used even if executeBindings has
        // not run since.
        com.renrira.ssms.notebook_checking.model.NotebookChecking data = mData;

        switch(sourceId) {
            // Record button: opens NotebookCheckingRecordActivity for the item's pk. A click with
            // no item does nothing.
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    // read data.getPk()
                    dataGetPk = data.getPk();

                    com.renrira.ssms.notebook_checking.view.NotebookCheckingRecordActivity.start(getRoot().getContext(), dataGetPk);
                }
                break;
            }
            // Detail button: same null check, but opens NotebookCheckingDetailActivity.
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    // read data.getPk()
                    dataGetPk = data.getPk();

                    com.renrira.ssms.notebook_checking.view.NotebookCheckingDetailActivity.start(getRoot().getContext(), dataGetPk);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(data.type_name) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(data.type_name) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(data.value_max_marks) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(data.value_max_marks) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
