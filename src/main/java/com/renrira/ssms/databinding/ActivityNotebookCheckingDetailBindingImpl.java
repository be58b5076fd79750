/*
 * Binds the notebook-checking detail screen from four nullable inputs: a loading flag, a
 * chapter-permission flag, a NotebookCheckingDetailCount of counters and a NotebookCheckingDetail
 * record. Each setter stores its input, sets one dirty bit under the object lock and requests a
 * rebind. executeBindings later takes and clears the dirty mask, reads only the inputs whose bits
 * are set, and pushes text and visibility into views that the constructor located once. Bit 0x10
 * means a full refresh and is part of every mask test (0x11, 0x12, 0x14, 0x18), so invalidateAll
 * reapplies every group of views.
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.BR;
import com.renrira.ssms.R;

public class ActivityNotebookCheckingDetailBindingImpl extends ActivityNotebookCheckingDetailBinding  {

    /**
     * Null here means nothing is wired through IncludedLayouts; the toolbar include in slot 25 is
     * bound by hand in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These two views are found by resource id rather than by binding tag: session goes to slot 26
     * and pieChart to slot 27. Both are handed to the base class, and executeBindings never writes
     * them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.session, 26);
        sViewsWithIds.put(R.id.pieChart, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Stays null when slot 25 was not found in the layout; it is bound once and never updated by
     * this class.
     */
    @Nullable
    private final com.renrira.ssms.databinding.IncludeToolbarBinding mboundView0;
    /**
     * Chips 3, 10 and 14 all show the same type name and share one visibility value, so they hide
     * and show together.
     */
    @NonNull
    private final com.google.android.material.chip.Chip mboundView10;
    /**
     * Views 12 and 16 are shown only when the chapter list is empty, which is the inverse of
     * chapterLayout and topicsLayout.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Cards 13 and 9 have their visibility driven by hasChapterPermission alone.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView13;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * TextViews 19 to 23 carry the five statistics counters and are written only when bit 0x4 or
     * 0x10 is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView9;

    /**
     * mapBindings walks the root and fills an array of 28 slots (indices 0 to 27), placing each
     * view either by its binding tag or through sViewsWithIds.
     */
    public ActivityNotebookCheckingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot index is cast to a fixed view type, so if the layout and these indices disagree
     * the cast throws ClassCastException during construction.
     */
    private ActivityNotebookCheckingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.flexbox.FlexboxLayout) bindings[15]
            );
        // Each bound view's lookup tag is cleared once a reference to it is held.
        this.chapterLayout.setTag(null);
        this.circularProgressIndicator.setTag(null);
        this.contentLayout.setTag(null);
        // Slot 25 is optional; when it is absent the toolbar binding is simply null.
        this.mboundView0 = bindings[25] != null ? com.renrira.ssms.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[25]) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (com.google.android.material.chip.Chip) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.card.MaterialCardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.chip.Chip) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (com.google.android.material.chip.Chip) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.card.MaterialCardView) bindings[9];
        this.mboundView9.setTag(null);
        this.topicsLayout.setTag(null);
        // Associates this binding with the root view, so that a later bind on the same root
        // returns this instance.
        setRootTag(root);
        // This replaces the all-ones initial mask with 0x10. The first executeBindings therefore
        // applies every group even if no setter has run; with all inputs null, the content shows
        // and the progress indicator hides.
        invalidateAll();
    }

    /**
     * The mask is overwritten rather than ORed, so any bits already pending are dropped. Nothing
     * is lost, because 0x10 alone passes every mask test.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own mask is checked; the toolbar binding is not consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any id it does not know. A value of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.hasChapterPermission == variableId) {
            setHasChapterPermission((java.lang.Boolean) variable);
        }
        else if (BR.statisticsData == variableId) {
            setStatisticsData((com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount) variable);
        }
        else if (BR.data == variableId) {
            setData((com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setter stores the value, marks bit 0x1, notifies observers and schedules a rebind. The
     * views change later in executeBindings, not here.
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
     * Marks bit 0x2; only the two permission-driven cards react to it.
     */
    public void setHasChapterPermission(@Nullable java.lang.Boolean HasChapterPermission) {
        this.mHasChapterPermission = HasChapterPermission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasChapterPermission);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4; only the five counter TextViews react to it.
     */
    public void setStatisticsData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount StatisticsData) {
        this.mStatisticsData = StatisticsData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.statisticsData);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8, which refreshes every text, chip and chapter-dependent visibility taken from
     * the record.
     */
    public void setData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * The local field count passed to the base class is 0, so no observable field is ever
     * registered. Nothing reaches this method's cases, and it returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Each input is re-read only when its own bit or 0x10 is set, so a lone setStatisticsData call
     * touches only views 19 to 23.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock. A setter that runs during binding
        // then sets a fresh bit for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read after the lock is released, so a value set in between is shown now
        // and also bound again on the next pass.
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean hasChapterPermission = mHasChapterPermission;
        com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount statisticsData = mStatisticsData;
        com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail data = mData;
        int loadingVGONEVVISIBLE = 0;
        java.lang.String dataTypeName = null;
        java.util.List<com.renrira.ssms.notebook_checking.model.NotebookChapter> dataChapters = null;
        java.lang.String statisticsDataChecked = null;
        java.lang.String statisticsDataSubmittedPending = null;
        java.lang.String statisticsDataSubmitted = null;
        java.lang.String dataTeacherName = null;
        java.lang.String dataValueMaxMarks = null;
        java.lang.String statisticsDataCheckedPending = null;
        java.lang.String statisticsDataTotalStudents = null;
        java.lang.String dataTitle = null;
        int loadingVVISIBLEVGONE = 0;
        java.lang.String dataSubjectName = null;
        int dataChaptersIsEmptyVGONEVVISIBLE = 0;
        int dataChaptersIsEmptyVVISIBLEVGONE = 0;
        int dataTypeNameIsEmptyVGONEVVISIBLE = 0;
        java.lang.String dataCreatedOnAsString = null;
        java.lang.String dataDueDate = null;
        java.lang.String dataClassName = null;
        java.lang.String dataCreatedByName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasChapterPermission = false;

        // safeUnbox turns null into false. For example, loading null or false gives progress GONE
        // and content VISIBLE, while true gives progress VISIBLE and content GONE.
        if ((dirtyFlags & 0x11L) != 0) {

                // read safeUnbox(loading)
                boolean androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x11L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read loading ? GONE : VISIBLE
                loadingVGONEVVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxLoading) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read loading ? VISIBLE : GONE
                loadingVVISIBLEVGONE = (androidxDatabindingViewDataBindingSafeUnboxLoading) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A null permission unboxes to false.
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(hasChapterPermission)
                androidxDatabindingViewDataBindingSafeUnboxHasChapterPermission = androidx.databinding.ViewDataBinding.safeUnbox(hasChapterPermission);
        }
        // When statisticsData is null, all five strings stay null and are still written to their
        // TextViews.
        if ((dirtyFlags & 0x14L) != 0) {

                if (statisticsData != null) {
                    // read statisticsData.checked_pending
                    statisticsDataCheckedPending = statisticsData.getChecked_pending();
                    // read statisticsData.submitted
                    statisticsDataSubmitted = statisticsData.getSubmitted();
                    // read statisticsData.total_students
                    statisticsDataTotalStudents = statisticsData.getTotal_students();
                    // read statisticsData.submitted_pending
                    statisticsDataSubmittedPending = statisticsData.getSubmitted_pending();
                    // read statisticsData.checked
                    statisticsDataChecked = statisticsData.getChecked();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // When data is null, every field stays null: TextUtils.isEmpty(null) is true, so
                // the three type chips go GONE and each text view receives null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.subject_name
                    dataSubjectName = data.getSubject_name();
                    // read data.type_name
                    dataTypeName = data.getType_name();
                    // read data.value_max_marks
                    dataValueMaxMarks = data.getValue_max_marks();
                    // read data.createdOnAsString
                    dataCreatedOnAsString = data.getCreatedOnAsString();
                    // read data.chapters
                    dataChapters = data.getChapters();
                    // read data.teacher_name
                    dataTeacherName = data.getTeacher_name();
                    // read data.due_date
                    dataDueDate = data.getDue_date();
                    // read data.created_by_name
                    dataCreatedByName = data.getCreated_by_name();
                    // read data.class_name
                    dataClassName = data.getClass_name();
                }

                // read TextUtils.isEmpty(data.type_name)
                boolean textUtilsIsEmptyDataTypeName = android.text.TextUtils.isEmpty(dataTypeName);
                if((dirtyFlags & 0x18L) != 0) {
                    if(textUtilsIsEmptyDataTypeName) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // a missing chapter list counts as not empty
                boolean dataChaptersIsEmpty = false;
                // For example, a null chapter list keeps chapterLayout and topicsLayout VISIBLE
                // and views 12 and 16 GONE. An empty list reverses all four.
                if(dataChapters != null) {
                    // read data.chapters.isEmpty()
                    dataChaptersIsEmpty = dataChapters.isEmpty();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(dataChaptersIsEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read TextUtils.isEmpty(data.type_name) ? GONE : VISIBLE
                dataTypeNameIsEmptyVGONEVVISIBLE = (textUtilsIsEmptyDataTypeName) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read data.chapters.isEmpty() ? GONE : VISIBLE
                dataChaptersIsEmptyVGONEVVISIBLE = (dataChaptersIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read data.chapters.isEmpty() ? VISIBLE : GONE
                dataChaptersIsEmptyVVISIBLEVGONE = (dataChaptersIsEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Applies the record group. The same type name feeds three chips, and the same pair of
        // chapter visibilities feeds four views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.chapterLayout.setVisibility(dataChaptersIsEmptyVGONEVVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataTypeName);
            this.mboundView10.setVisibility(dataTypeNameIsEmptyVGONEVVISIBLE);
            this.mboundView12.setVisibility(dataChaptersIsEmptyVVISIBLEVGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataTypeName);
            this.mboundView14.setVisibility(dataTypeNameIsEmptyVGONEVVISIBLE);
            this.mboundView16.setVisibility(dataChaptersIsEmptyVVISIBLEVGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dataCreatedByName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataCreatedOnAsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTypeName);
            this.mboundView3.setVisibility(dataTypeNameIsEmptyVGONEVVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataSubjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataValueMaxMarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataDueDate);
            this.topicsLayout.setVisibility(dataChaptersIsEmptyVGONEVVISIBLE);
        }
        // The progress indicator and the content layout always get opposite visibilities.
        if ((dirtyFlags & 0x11L) != 0) {

            this.circularProgressIndicator.setVisibility(loadingVVISIBLEVGONE);
            this.contentLayout.setVisibility(loadingVGONEVVISIBLE);
        }
        // ViewBindingAdapters.goneUnless receives the unboxed permission, so a null permission is
        // passed as false.
        if ((dirtyFlags & 0x12L) != 0) {

            com.renrira.ssms.util.binding_adapters.ViewBindingAdapters.goneUnless(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxHasChapterPermission);
            com.renrira.ssms.util.binding_adapters.ViewBindingAdapters.goneUnless(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxHasChapterPermission);
        }
        // The counter strings are written as they are, with no formatting or defaults applied.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, statisticsDataTotalStudents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, statisticsDataSubmittedPending);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, statisticsDataSubmitted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, statisticsDataCheckedPending);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, statisticsDataChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
