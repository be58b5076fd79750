/*
 * Concrete binding that fills the add and edit chapter screen from a Chapter. setChapter, and
 * property changes on the observed chapter, set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears the bits, then updates only what they cover.
 * The class section and subject names fill two AutoCompleteTextViews. Whether chapterNameList is
 * empty sets the values passed to goneUnless for the chip group and for a TextView.
 */
package com.renrira.ssms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.BR;
import com.renrira.ssms.R;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.notebook_checking.model.Chapter;
import com.renrira.ssms.util.binding_adapters.ViewBindingAdapters;

import java.util.List;

/**
 * Dirty bits: 0x1 means the chapter was replaced or changed as a whole, 0x2 means its
 * chapterNameList changed, and 0x4 means full invalidation. Bits 0x8 to 0x40 live only on the local
 * copy in executeBindings.
 */
public class ActivityAddEditChapterBindingImpl extends ActivityAddEditChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-mapped views have no expressions; they take slots 6 to 9, which the constructor
        // passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionLayout, 6);
        sViewsWithIds.put(R.id.subjectLayout, 7);
        sViewsWithIds.put(R.id.chapterInputLayout, 8);
        sViewsWithIds.put(R.id.addChapterButton, 9);
    }

    // views
    @Nullable
    private final IncludeToolbarBinding mboundView05;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final AutoCompleteTextView mboundView1;
    @NonNull
    private final AutoCompleteTextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityAddEditChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: 0 is the root, 1 to 4 are the updated views, 5 is the included
        // toolbar, and 6 to 9 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAddEditChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects, the Chapter as local field 0. The casts follow
        // the base constructor's parameter order.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[9]
                , (TextInputLayout) bindings[8]
                , (ChipGroup) bindings[4]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[7]
        );
        this.chaptersChipGroup.setTag(null);
        // Slot 5 may be null, leaving mboundView05 null.
        this.mboundView05 = (bindings[5] != null) ? IncludeToolbarBinding.bind((View) bindings[5]) : null;
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AutoCompleteTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AutoCompleteTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Keeps this binding on the root view, then sets 0x4 so the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x4 alone meets both masks, 0x5 and 0x7, in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.chapter is the id setChapter notifies with. Other ids return false.
        if (BR.chapter == variableId) {
            setChapter((Chapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChapter(@Nullable Chapter Chapter) {
        // Moves the listener from the old chapter to this one under local field 0, so its property
        // changes reach onFieldChange case 0.
        updateRegistration(0, Chapter);
        this.mChapter = Chapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the chapter variable, then schedules the view update instead of
        // running it here.
        notifyPropertyChanged(BR.chapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is registered; any other id returns false and no rebind follows.
                return onChangeChapter((Chapter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChapter(Chapter Chapter, int fieldId) {
        // BR._all means every property changed. BR.chapterNameList sets only 0x2, which redoes the
        // chip group and message visibility but leaves the section and subject text untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.chapterNameList) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so changes made during binding raise new bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Chapter chapter = mChapter;
        boolean chapterChapterNameListIsEmpty = false;
        boolean chapterChapterNameListNotEmpty = false;
        String chapterSubjectName = null;
        String chapterClassSectionName = null;
        boolean chapterSubjectNameNull = false;
        boolean chapterClassSectionNameNull = false;

        if ((dirtyFlags & 0x7L) != 0) {
            List<String> chapterChapterNameList = null;
            if (chapter != null) {
                // read chapter.chapterNameList
                chapterChapterNameList = chapter.getChapterNameList();
            }
            // A null list is treated as not empty. With a null chapter, IsEmpty is false and
            // NotEmpty is true, so goneUnless gets true for the chip group and false for the
            // message view.
            chapterChapterNameListIsEmpty = (chapterChapterNameList != null) ? chapterChapterNameList.isEmpty() : false;
            chapterChapterNameListNotEmpty = !chapterChapterNameListIsEmpty;

            if ((dirtyFlags & 0x5L) != 0) {
                UniqueObject chapterSubject = null;
                UniqueObject chapterClassSection = null;
                if (chapter != null) {
                    // read chapter.subject and chapter.classSection
                    chapterSubject = chapter.getSubject();
                    chapterClassSection = chapter.getClassSection();
                }
                // A missing chapter, subject or class section leaves its name null, which is shown
                // below as an empty string.
                if (chapterSubject != null) {
                    chapterSubjectName = chapterSubject.getName();
                }
                if (chapterClassSection != null) {
                    chapterClassSectionName = chapterClassSection.getName();
                }
                chapterSubjectNameNull = chapterSubjectName == null;
                chapterClassSectionNameNull = chapterClassSectionName == null;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= chapterSubjectNameNull ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= chapterClassSectionNameNull ? 0x10L : 0x8L;
                }
            }
        }

        String chapterClassSectionText = null;
        String chapterSubjectText = null;
        // Texts are built only on 0x1 or 0x4. On a chapterNameList-only change both stay null and
        // are not applied.
        if ((dirtyFlags & 0x5L) != 0) {
            chapterClassSectionText = chapterClassSectionNameNull ? "" : chapterClassSectionName;
            chapterSubjectText = chapterSubjectNameNull ? "" : chapterSubjectName;
        }
        // The chip group and the message get opposite booleans, so exactly one of them is passed
        // true.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.goneUnless(this.chaptersChipGroup, chapterChapterNameListNotEmpty);
            ViewBindingAdapters.goneUnless(this.mboundView3, chapterChapterNameListIsEmpty);
        }
        // Skipped when only 0x2 is set, so the current section and subject text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, chapterClassSectionText);
            TextViewBindingAdapter.setText(this.mboundView2, chapterSubjectText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
