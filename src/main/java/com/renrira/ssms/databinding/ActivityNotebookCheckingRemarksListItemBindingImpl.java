/*
 * Binds one NotebookCheckingRecord to a list card that shows a student's details, a marks field
 * with a suffix and an error, a remarks field and two check boxes, and writes user edits back into
 * that record. Setting the record, or a property change reported by it, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose mask matches. Four inverse listeners, installed on a full rebind, copy text and
 * check state from the views into the record whenever one is bound. After construction, every read
 * and write of mDirtyFlags happens inside synchronized(this).
 */
package com.renrira.ssms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.BR;
import com.renrira.ssms.R;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord;

public class ActivityNotebookCheckingRemarksListItemBindingImpl extends ActivityNotebookCheckingRemarksListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so mapBindings gets no include table.
        sIncludes = null;
        // Lists views that have ids but no binding expression; the values are their slots in the
        // bindings array. The constructor casts slot 11 to a LinearLayout and slot 12 to a
        // TextInputLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkboxLayout, 11);
        sViewsWithIds.put(R.id.remarksTextViewLayout, 12);
    }

    /**
     * Runs when the text of emarksTextView changes and copies that text into the record's marks,
     * so the field works two ways.
     */
    private InverseBindingListener emarksTextViewTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of recordData.marks
            String recordDataMarks = TextViewBindingAdapter.getTextString(emarksTextView);
            // recordData
            NotebookCheckingRecord recordData = mRecordData;
            // recordData != null
            boolean recordDataJavaLangObjectNull = false;



            // With no record bound (before setRecordData, or after it is given null), the edit
            // stays only in the view and nothing is written.
            recordDataJavaLangObjectNull = (recordData) != (null);
            if (recordDataJavaLangObjectNull) {




                recordData.setMarks(recordDataMarks);
            }
        }
    };
    /**
     * Same pattern as the marks listener, but reads the check box in slot 6 into the record's
     * submitted flag.
     */
    private InverseBindingListener submittedCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of recordData.submitted
            boolean recordDataSubmitted = mboundView6.isChecked();
            // recordData
            NotebookCheckingRecord recordData = mRecordData;
            // recordData != null
            boolean recordDataJavaLangObjectNull = false;



            recordDataJavaLangObjectNull = (recordData) != (null);
            if (recordDataJavaLangObjectNull) {




                recordData.setSubmitted(recordDataSubmitted);
            }
        }
    };
    /**
     * Reads the check box in slot 7 into the record's checked flag; it is skipped when no record
     * is bound.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of recordData.checked
            boolean recordDataChecked = mboundView7.isChecked();
            // recordData
            NotebookCheckingRecord recordData = mRecordData;
            // recordData != null
            boolean recordDataJavaLangObjectNull = false;



            recordDataJavaLangObjectNull = (recordData) != (null);
            if (recordDataJavaLangObjectNull) {




                recordData.setChecked(recordDataChecked);
            }
        }
    };
    /**
     * Copies remarksTextView's text into the record's remarks whenever the user edits it.
     */
    private InverseBindingListener remarksTextViewTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of recordData.remarks
            String recordDataRemarks = TextViewBindingAdapter.getTextString(remarksTextView);
            // recordData
            NotebookCheckingRecord recordData = mRecordData;
            // recordData != null
            boolean recordDataJavaLangObjectNull = false;



            recordDataJavaLangObjectNull = (recordData) != (null);
            if (recordDataJavaLangObjectNull) {




                recordData.setRemarks(recordDataRemarks);
            }
        }
    };
    /**
     * Root card in slot 0. It and the two check boxes are kept here because the superclass exposes
     * no fields for them.
     */
    private final MaterialCardView mboundView0;
    private final CheckBox mboundView6;
    private final CheckBox mboundView7;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityNotebookCheckingRemarksListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array (indices 0 to 12), taking
        // slots 11 and 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityNotebookCheckingRemarksListItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                                               Object[] bindings) {
        // The 1 reserves one observed local field, which setRecordData fills as id 0. The casts
        // must follow the order of the superclass constructor's view parameters.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                );
        // Clears the tags that mapBindings used to find these views, so they hold no stale values.
        this.admissionNo.setTag(null);
        this.className.setTag(null);
        this.emarksTextView.setTag(null);
        this.fatherName.setTag(null);
        this.marksTextViewLayout.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.remarksTextView.setTag(null);
        this.rollNo.setTag(null);
        this.studentName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view and install the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x40 is in every mask executeBindings tests (0x41,
                // 0x43, 0x45, 0x49, 0x51, 0x61 and 0x40), so one full pass refreshes all views.
                mDirtyFlags = 0x40L;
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
        // Returns true only for the BR.recordData id; any other id leaves the binding untouched
        // and returns false.
        boolean variableSet = true;
        if (BR.recordData == variableId) {
            setRecordData((com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord RecordData) {
        // Observes the new record under local id 0, which is why onFieldChange only handles case
        // 0, and moves the observation off the previous record.
        updateRegistration(0, RecordData);
        this.mRecordData = RecordData;
        synchronized(this) {
            // Bit 0x1 is in every record-reading mask, so a new record reloads all of its views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordData);
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    return onChangeRecordData((com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id of the record to its own dirty bit, so only the views that depend on
     * it are rebound. BR._all means the whole record changed, and is treated like a new record.
     * Unknown ids return false, so they cause no rebind.
     */
    private boolean onChangeRecordData(com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord RecordData, int fieldId) {
        // whole record
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // submitted
        else if (fieldId == BR.submitted) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // checked
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // marksEnterAllowed
        else if (fieldId == BR.marksEnterAllowed) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // marksValid
        else if (fieldId == BR.marksValid) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // marks
        else if (fieldId == BR.marks) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being set ORs into mDirtyFlags and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when recordData is null: null strings and false
        // booleans.
        boolean recordDataMarksEnterAllowed = false;
        java.lang.String marksSuffix = null;
        java.lang.String marksError = null;
        boolean recordDataChecked = false;
        java.lang.String recordDataStudentName = null;
        java.lang.String recordDataRegisterationNo = null;
        java.lang.String recordDataMobile = null;
        java.lang.String recordDataMarks = null;
        java.lang.String recordDataRemarks = null;
        java.lang.String recordDataMaxMarks = null;
        boolean recordDataSubmitted = false;
        java.lang.String recordDataClassRoll = null;
        boolean recordDataIsMarksValid = false;
        java.lang.String recordDataFatherName = null;
        boolean recordDataMaxMarksJavaLangObjectNull = false;
        // Read once, so every view in this pass comes from the same record even if setRecordData
        // runs meanwhile.
        com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord recordData = mRecordData;

        // 0x7f covers bits 0x1 to 0x40. The record is only read when at least one of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x45 is a new record (0x1), a checked change (0x4) or a full rebind (0x40).
                if ((dirtyFlags & 0x45L) != 0) {
                    if (recordData != null) {
                        // read recordData.checked
                        recordDataChecked = recordData.isChecked();
                    }
                }
                // 0x41: the plain-text fields have no property bit of their own, so they are
                // reread only for a new record or a full rebind.
                if ((dirtyFlags & 0x41L) != 0) {
                    if (recordData != null) {
                        // read recordData fields shown as plain text
                        recordDataMaxMarks = recordData.getMaxMarks();
                        recordDataFatherName = recordData.getFather_name();
                        recordDataClassRoll = recordData.classRollNoString();
                        recordDataRegisterationNo = recordData.getRegisteration_no();
                        recordDataRemarks = recordData.getRemarks();
                        recordDataStudentName = recordData.getStudent_name();
                        recordDataMobile = recordData.getMobile();
                    }

                    // read recordData.maxMarks != null
                    recordDataMaxMarksJavaLangObjectNull = (recordDataMaxMarks) != (null);
                    // Bits 0x400 and 0x200 exist only in the local copy. They record whether
                    // maxMarks is non-null, and 0x400 decides whether the " / " suffix is built.
                    if(recordDataMaxMarksJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if (recordData != null) {
                        // read recordData.submitted
                        recordDataSubmitted = recordData.isSubmitted();
                    }
                }
                // 0x51 adds the marksValid bit (0x10). When marks are valid, marksError is null,
                // which clears the field's error.
                if((dirtyFlags & 0x51L) != 0) {
                    if (recordData != null) {
                        // read recordData.isMarksValid()
                        recordDataIsMarksValid = recordData.isMarksValid();
                    }
                    if(recordDataIsMarksValid) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }

                    // read (recordData.isMarksValid()) ? (null) : ("Marks must be less than or equal to max marks")
                    marksError = ((recordDataIsMarksValid) ? (null) : ("Marks must be less than or equal to max marks"));
                }
                // 0x49 adds the marksEnterAllowed bit (0x8); it controls only whether the marks
                // layout is enabled.
                if((dirtyFlags & 0x49L) != 0) {
                    if (recordData != null) {
                        // read recordData.marksEnterAllowed
                        recordDataMarksEnterAllowed = recordData.isMarksEnterAllowed();
                    }
                }
                // 0x61 adds the marks bit (0x20), so the marks text is reread without touching the
                // other fields.
                if((dirtyFlags & 0x61L) != 0) {
                    if (recordData != null) {
                        // read recordData.marks
                        recordDataMarks = recordData.getMarks();
                    }
                }
        }
        // read (" / ") + (recordData.maxMarks)
        java.lang.String recordDataMaxMarksSuffix = ((dirtyFlags & 0x400L) != 0) ? ((" / ") + (recordDataMaxMarks)) : (null);
        // Example: maxMarks "50" gives the suffix " / 50". A null maxMarks gives "", so the layout
        // shows no stale suffix.
        if ((dirtyFlags & 0x41L) != 0) {

                // read (recordData.maxMarks != null) ? (" / " + recordData.maxMarks) : ("")
                marksSuffix = ((recordDataMaxMarksJavaLangObjectNull) ? (recordDataMaxMarksSuffix) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.admissionNo, recordDataRegisterationNo);
            TextViewBindingAdapter.setText(this.className, recordDataClassRoll);
            TextViewBindingAdapter.setText(this.fatherName, recordDataFatherName);
            // marksSuffix is only computed under the same 0x41 mask, so it is never left at its
            // null default here.
            this.marksTextViewLayout.setSuffixText(marksSuffix);
            TextViewBindingAdapter.setText(this.remarksTextView, recordDataRemarks);
            TextViewBindingAdapter.setText(this.rollNo, recordDataMobile);
            TextViewBindingAdapter.setText(this.studentName, recordDataStudentName);
        }
        // Marks text is rewritten for a new record, a full rebind or a marks change, the last of
        // which can follow the user's own edit through the listener above.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.emarksTextView, recordDataMarks);
        }
        // 0x40 is only set by a full rebind; it installs the two-way listeners
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emarksTextView, null, null, null, emarksTextViewTextListener);
            // The null argument means no extra checked-change listener; only the inverse listener
            // is attached, and it stays on the view for later rebinds.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, null, submittedCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, null, checkedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarksTextView, null, null, null, remarksTextViewTextListener);
        }
        // Disabling the layout stops marks entry when the record disallows it; without a record it
        // is disabled, because the default is false.
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            this.marksTextViewLayout.setEnabled(recordDataMarksEnterAllowed);
        }
        // Runs on the 0x10 bit, not the marks bit, so the error only updates when the record
        // reports marksValid, a new record or a full rebind.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            this.marksTextViewLayout.setError(marksError);
        }
        // Pushes the record's submitted flag to the slot-6 check box; the inverse listener carries
        // user taps the other way.
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView6, recordDataSubmitted);
        }
        // Pushes the record's checked flag to the slot-7 check box.
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView7, recordDataChecked);
        }
    }
}
