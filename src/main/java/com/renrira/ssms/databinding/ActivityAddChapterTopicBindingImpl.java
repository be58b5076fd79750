/*
 * Concrete binding that copies a Topic into the add chapter topic screen. setTopic, or a property
 * change on the observed topic, ORs a bit into mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views they
 * cover. The section, subject and chapter names fill three AutoCompleteTextViews. Whether
 * topicNames is empty decides the values passed to goneUnless for a TextView and for the chip
 * group.
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrira.ssms.BR;
import com.renrira.ssms.R;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.notebook_checking.model.Topic;
import com.renrira.ssms.util.binding_adapters.ViewBindingAdapters;

import java.util.List;

/**
 * Dirty bits: 0x1 means the topic was replaced or changed as a whole, 0x2 means its topicNames
 * changed, and 0x4 means full invalidation. Bits 0x8 to 0x100 are only set on the local copy in
 * executeBindings.
 */
public class ActivityAddChapterTopicBindingImpl extends ActivityAddChapterTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to their slots 7 to 11 in the bindings
        // array; the constructor hands those slots to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sectionLayout, 7);
        sViewsWithIds.put(R.id.subjectLayout, 8);
        sViewsWithIds.put(R.id.chpaterLayout, 9);
        sViewsWithIds.put(R.id.topicInputLayout, 10);
        sViewsWithIds.put(R.id.addChapterTopicButton, 11);
    }
    // views
    @Nullable
    private final IncludeToolbarBinding mboundView04;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView1;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView2;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityAddChapterTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 12-slot array. Slots 0 to 5 hold the views the bindings update,
        // slot 6 holds the included toolbar, and slots 7 to 11 hold the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddChapterTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, the Topic in local field 0. The view casts
        // follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.AutoCompleteTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.AutoCompleteTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.AutoCompleteTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 6 may be null, in which case mboundView04 stays null.
        this.mboundView04 = (bindings[6] != null) ? IncludeToolbarBinding.bind((android.view.View) bindings[6]) : null;
        this.topicsChipGroup.setTag(null);
        // Stores this binding on the root so a later bind on that view finds it, then marks
        // everything dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already meets both masks, 0x5 and
                // 0x7, in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first executeBindings, since the constructor leaves 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.topic is the id setTopic notifies with. Any other id is rejected with false.
        if (BR.topic == variableId) {
            setTopic((com.renrira.ssms.notebook_checking.model.Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(@Nullable com.renrira.ssms.notebook_checking.model.Topic Topic) {
        // Stops listening to the previous topic and listens to this one as local field 0, so its
        // later property changes arrive at onFieldChange case 0.
        updateRegistration(0, Topic);
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the topic variable changed, then schedules a
        // rebind instead of binding immediately.
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered slot, so any other id returns false and no
                // rebind follows.
                return onChangeTopic((com.renrira.ssms.notebook_checking.model.Topic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopic(com.renrira.ssms.notebook_checking.model.Topic Topic, int fieldId) {
        // BR._all means all properties changed, so text and visibility are both redone.
        // BR.topicNames sets only 0x2, which falls under mask 0x7 but not 0x5. It reruns the
        // visibility step without resetting the three text fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.topicNames) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids return false, so they do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step. A change that lands while views are
        // being set raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Topic topic = mTopic;
        String topicSectionName = null;
        String topicSubjectName = null;
        String topicChapterName = null;
        boolean topicSectionNameNull = false;
        boolean topicSubjectNameNull = false;
        boolean topicChapterNameNull = false;
        boolean topicTopicNamesIsEmpty = false;
        boolean topicTopicNamesNotEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                UniqueObject topicSection = null;
                UniqueObject topicSubject = null;
                UniqueObject topicChapter = null;
                if (topic != null) {
                    // read topic.section, topic.subject and topic.chapter
                    topicSection = topic.getSection();
                    topicSubject = topic.getSubject();
                    topicChapter = topic.getChapter();
                }
                // Each name stays null when the topic or that object is null. A null name is later
                // shown as an empty string.
                if (topicSection != null) {
                    topicSectionName = topicSection.getName();
                }
                if (topicSubject != null) {
                    topicSubjectName = topicSubject.getName();
                }
                if (topicChapter != null) {
                    topicChapterName = topicChapter.getName();
                }
                topicSectionNameNull = topicSectionName == null;
                topicSubjectNameNull = topicSubjectName == null;
                topicChapterNameNull = topicChapterName == null;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= topicSectionNameNull ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= topicSubjectNameNull ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= topicChapterNameNull ? 0x40L : 0x20L;
                }
            }
            List<String> topicTopicNames = null;
            if (topic != null) {
                // read topic.topicNames
                topicTopicNames = topic.getTopicNames();
            }
            // A null list counts as not empty. For example, a null topic gives
            // topicTopicNamesIsEmpty false and topicTopicNamesNotEmpty true, so goneUnless gets
            // false for the message view and true for the chip group.
            topicTopicNamesIsEmpty = (topicTopicNames != null) ? topicTopicNames.isEmpty() : false;
            topicTopicNamesNotEmpty = !topicTopicNamesIsEmpty;
        }

        // Runs only on 0x1 or 0x4, so a topicNames-only change (0x2) leaves the current text of
        // these three fields as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            String topicSectionText = topicSectionNameNull ? "" : topicSectionName;
            String topicSubjectText = topicSubjectNameNull ? "" : topicSubjectName;
            String topicChapterText = topicChapterNameNull ? "" : topicChapterName;

            TextViewBindingAdapter.setText(this.mboundView1, topicSectionText);
            TextViewBindingAdapter.setText(this.mboundView2, topicSubjectText);
            TextViewBindingAdapter.setText(this.mboundView3, topicChapterText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // goneUnless receives opposite values for the message view and the chip group, so
            // exactly one of the two gets true.
            ViewBindingAdapters.goneUnless(this.mboundView4, topicTopicNamesIsEmpty);
            ViewBindingAdapters.goneUnless(this.topicsChipGroup, topicTopicNamesNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
