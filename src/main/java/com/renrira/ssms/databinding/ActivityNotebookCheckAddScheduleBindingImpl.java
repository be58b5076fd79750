/*
 * Keeps the add-schedule screen's views in step with two variables: a Boolean loading flag and a
 * NotebookCheckSchedule. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the affected views. Loading switches between the progress indicator and the content
 * layout, and the schedule fills the title, due date, teacher, section, subject and marks fields.
 * Two inverse listeners, attached when bit 0x4 is set, copy text typed into the title and marks
 * fields back into the current schedule.
 */
package com.renrira.ssms.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.textfield.TextInputEditText;
import com.renrira.ssms.BR;
import com.renrira.ssms.R;

/**
 * Binds two variables, loading and scheduleData, and does not observe any object for changes of
 * its own, so views refresh only through the setters or invalidateAll.
 */
public class ActivityNotebookCheckAddScheduleBindingImpl extends ActivityNotebookCheckAddScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to fixed slot indexes in the array that mapBindings fills; these
        // eleven views, slots 10 to 20, have ids but no bound expressions, and the lower slots are
        // the bound views that the constructor picks out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.titleTextInputLayout, 11);
        sViewsWithIds.put(R.id.typeProgressBar, 12);
        sViewsWithIds.put(R.id.typeGroup, 13);
        sViewsWithIds.put(R.id.dueDate, 14);
        sViewsWithIds.put(R.id.teacherLayout, 15);
        sViewsWithIds.put(R.id.sectionLayout, 16);
        sViewsWithIds.put(R.id.subjectLayout, 17);
        sViewsWithIds.put(R.id.marksLayout, 18);
        sViewsWithIds.put(R.id.addChapterButton, 19);
        sViewsWithIds.put(R.id.chapterTopicContainer, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Binding for the included toolbar layout; it is null when mapBindings found no view for slot
     * 9.
     */
    @Nullable
    private final com.renrira.ssms.databinding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final TextInputEditText mboundView2;
    @NonNull
    private final AutoCompleteTextView mboundView3;
    @NonNull
    private final AutoCompleteTextView mboundView4;
    @NonNull
    private final AutoCompleteTextView mboundView5;
    @NonNull
    private final AutoCompleteTextView mboundView6;
    @NonNull
    private final TextInputEditText mboundView7;
    // listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of scheduleData.title
            //         is scheduleData.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // scheduleData != null
            boolean scheduleDataJavaLangObjectNull = false;
            // scheduleData
            com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule scheduleData = mScheduleData;



            scheduleDataJavaLangObjectNull = (scheduleData) != (null);
            if (scheduleDataJavaLangObjectNull) {




                scheduleData.setTitle(callbackArg_0);
            }
        }
    };
    /**
     * Same path as the title listener but for mboundView7, writing the field's text through
     * setMarks; with a null schedule the edit is dropped.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of scheduleData.marks
            //         is scheduleData.setMarks((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // scheduleData != null
            boolean scheduleDataJavaLangObjectNull = false;
            // scheduleData
            com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule scheduleData = mScheduleData;



            scheduleDataJavaLangObjectNull = (scheduleData) != (null);
            if (scheduleDataJavaLangObjectNull) {




                scheduleData.setMarks(callbackArg_0);
            }
        }
    };

    public ActivityNotebookCheckAddScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the slot array, indexes 0 to 20, so it has to stay above the largest
        // index used in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityNotebookCheckAddScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reacting; the views follow the superclass constructor's parameter order, with slot 8 as
        // the progress indicator and slot 1 as the content layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (LinearLayout) bindings[20]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those views no
        // longer carry them once the binding is built.
        this.circularProgressIndicator.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (bindings[9] != null) ? com.renrira.ssms.databinding.IncludeToolbarBinding.bind((View) bindings[9]) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.AutoCompleteTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.AutoCompleteTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.AutoCompleteTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.AutoCompleteTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Starts the first bind; invalidateAll sets bit 0x4, which falls inside every mask that
        // executeBindings tests, so the first pass fills every field and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already reaches every block:
                // 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, both non-zero, and the watcher block tests
                // 0x4 directly.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first bind, because mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id so a layout or caller holding only the generic binding type can
        // still set either variable.
        boolean variableSet = true;
        // These ids must match the ids sent to notifyPropertyChanged in the setters. A value
        // of the wrong type throws ClassCastException. Unknown ids return false so the caller can
        // tell nothing was bound.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.scheduleData == variableId) {
            setScheduleData((com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the 0x1 bit is set, so the pass that clears that bit reads the
     * new value; null is accepted and later treated as false.
     */
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    /**
     * Replacing the schedule sets 0x2, so all six schedule fields are read again; changing a
     * property inside the same schedule object does not trigger a rebind unless a setter or
     * invalidateAll runs.
     */
    public void setScheduleData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule ScheduleData) {
        this.mScheduleData = ScheduleData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scheduleData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits in one locked step, so a setter call made during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = 0;
        com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule scheduleData = mScheduleData;
        boolean scheduleDataSubjectJavaLangObjectNull = false;
        com.renrira.ssms.model.UniqueObject scheduleDataSection = null;
        java.lang.String scheduleDataTeacherNameJavaLangObjectNullScheduleDataTeacherName = null;
        boolean scheduleDataSectionJavaLangObjectNull = false;
        java.lang.String scheduleDataMarks = null;
        java.lang.String scheduleDataTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = 0;
        com.renrira.ssms.model.UniqueObject scheduleDataSubject = null;
        com.renrira.ssms.model.UniqueObject scheduleDataTeacher = null;
        java.lang.String scheduleDataSubjectNameJavaLangObjectNullScheduleDataSubjectName = null;
        java.lang.String scheduleDataSectionNameJavaLangObjectNullScheduleDataSectionName = null;
        boolean scheduleDataTeacherJavaLangObjectNull = false;
        java.lang.String scheduleDataDueDate = null;
        java.lang.String scheduleDataTeacherNameJavaLangObjectNull = null;
        java.lang.String scheduleDataSectionNameJavaLangObjectNull = null;
        java.lang.String scheduleDataSubjectNameJavaLangObjectNull = null;

        // 0x5 means the loading bit or the full-invalidate bit; safeUnbox maps a null Boolean to
        // false, so a null loading flag is handled as false.
        if ((dirtyFlags & 0x5L) != 0) {



                // read Loading
                androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        // These higher bits record which branch of the loading flag was taken and
                        // only change the local copy, never mDirtyFlags.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Loading) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(Loading) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 means the schedule bit or the full-invalidate bit; with a null schedule all six
        // values stay null, so the text fields are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                // The teacher, section and subject are objects whose name is shown, so each one is
                // null-checked before getName is called.
                if (scheduleData != null) {
                    // read scheduleData.teacher
                    scheduleDataTeacher = scheduleData.getTeacher();
                    // read scheduleData.dueDate
                    scheduleDataDueDate = scheduleData.getDueDate();
                    // read scheduleData.marks
                    scheduleDataMarks = scheduleData.getMarks();
                    // read scheduleData.section
                    scheduleDataSection = scheduleData.getSection();
                    // read scheduleData.subject
                    scheduleDataSubject = scheduleData.getSubject();
                    // read scheduleData.title
                    scheduleDataTitle = scheduleData.getTitle();
                }


                // read scheduleData.teacher == null
                scheduleDataTeacherJavaLangObjectNull = (scheduleDataTeacher) == (null);
                // read scheduleData.section == null
                scheduleDataSectionJavaLangObjectNull = (scheduleDataSection) == (null);
                // read scheduleData.subject == null
                scheduleDataSubjectJavaLangObjectNull = (scheduleDataSubject) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(scheduleDataTeacherJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(scheduleDataSectionJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(scheduleDataSubjectJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read scheduleData.teacher == null ? null : scheduleData.teacher.name
                scheduleDataTeacherNameJavaLangObjectNullScheduleDataTeacherName = ((scheduleDataTeacherJavaLangObjectNull) ? (null) : (scheduleDataTeacher.getName()));
                // read scheduleData.section == null ? null : scheduleData.section.name
                scheduleDataSectionNameJavaLangObjectNullScheduleDataSectionName = ((scheduleDataSectionJavaLangObjectNull) ? (null) : (scheduleDataSection.getName()));
                // read scheduleData.subject == null ? null : scheduleData.subject.name
                scheduleDataSubjectNameJavaLangObjectNullScheduleDataSubjectName = ((scheduleDataSubjectJavaLangObjectNull) ? (null) : (scheduleDataSubject.getName()));
        }

        // Applies the same null tests again, so these strings equal the ones just computed; they
        // are the values passed to the teacher, section and subject fields.
        if ((dirtyFlags & 0x6L) != 0) {



                // read scheduleData.teacher == null ? null : scheduleData.teacher.name
                scheduleDataTeacherNameJavaLangObjectNull = ((scheduleDataTeacherJavaLangObjectNull) ? (null) : (scheduleDataTeacherNameJavaLangObjectNullScheduleDataTeacherName));
                // read scheduleData.section == null ? null : scheduleData.section.name
                scheduleDataSectionNameJavaLangObjectNull = ((scheduleDataSectionJavaLangObjectNull) ? (null) : (scheduleDataSectionNameJavaLangObjectNullScheduleDataSectionName));
                // read scheduleData.subject == null ? null : scheduleData.subject.name
                scheduleDataSubjectNameJavaLangObjectNull = ((scheduleDataSubjectJavaLangObjectNull) ? (null) : (scheduleDataSubjectNameJavaLangObjectNullScheduleDataSubjectName));
        }
        // Example: loading true gives the indicator VISIBLE and the content GONE; false or null
        // gives the reverse, so only one of the two is shown.
        if ((dirtyFlags & 0x5L) != 0) {

            this.circularProgressIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter's setText leaves a field alone when its text already matches, so a value
            // that an inverse listener just wrote back does not reset the field being typed in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scheduleDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scheduleDataDueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, scheduleDataTeacherNameJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, scheduleDataSectionNameJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scheduleDataSubjectNameJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, scheduleDataMarks);
        }
        // Only bit 0x4 adds the watchers, so they are attached on the first pass and again after
        // any later invalidateAll, never by the setters alone.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): scheduleData
        flag 2 (0x4L): null
        flag 3 (0x8L): loading is false
        flag 4 (0x10L): loading is true
        flag 5 (0x20L): loading is false
        flag 6 (0x40L): loading is true
        flag 7 (0x80L): scheduleData.teacher == null
        flag 8 (0x100L): scheduleData.teacher != null
        flag 9 (0x200L): scheduleData.subject == null
        flag 10 (0x400L): scheduleData.subject != null
        flag 11 (0x800L): scheduleData.section == null
        flag 12 (0x1000L): scheduleData.section != null
    flag mapping end*/
}
