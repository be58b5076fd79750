/*
 * Shows one competition test section in three text views: its name, its question count and its
 * maximum marks. mapBindings finds the root LinearLayout and the three TextViews by the tags the
 * layout gives them, and the constructor clears those tags. setPart sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock and then
 * rewrites all three texts together, or clears them when the section is null.
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrira.ssms.BR;

/**
 * Binds one part of a competition test. Dirty bits: 0x1 part, 0x2 full rebind.
 */
public class CompetitionTestPartBindingImpl extends CompetitionTestPartBinding {

    /**
     * No included layouts and no id-only views, so mapBindings fills only the slots of bound
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Four slots: the root at 0 and the three text views at 1 to 3.
     */
    public CompetitionTestPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompetitionTestPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setPart is never called; they
        // are cleared in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, since executeBindings checks the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only BR.part is handled; any other id returns false, and an object of the wrong type
        // makes the cast throw.
        if (BR.part == variableId) {
            setPart((com.renrira.ssms.competition.model.CompetitionTestDetail.Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPart(@Nullable com.renrira.ssms.competition.model.CompetitionTestDetail.Section Part) {
        // Stored before the dirty bit is set, so the pass that sees the bit reads this section.
        this.mPart = Part;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.part);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setPart from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrira.ssms.competition.model.CompetitionTestDetail.Section part = mPart;

        // Either bit redraws all three views; no finer per-property mask is kept.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, part != null ? part.getName() : null);
            // Labels are joined in code: a section with 10 questions and 40 maximum marks shows
            // "Questions: 10" and "Max Marks: 40"; a null section sets both texts to null.
            TextViewBindingAdapter.setText(this.mboundView2, part != null ? "Questions: " + part.getNoOfQuestions() : null);
            TextViewBindingAdapter.setText(this.mboundView3, part != null ? "Max Marks: " + part.getMax_marks() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
