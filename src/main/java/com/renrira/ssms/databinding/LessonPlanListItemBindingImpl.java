/*
 * Implements the lesson plan row binding by tracking pending work in a long of dirty flags guarded
 * by synchronized(this). The constructor maps the layout's tagged views into an array, stores the
 * card root and the class-name text, attaches itself to the root and schedules a first full bind.
 * setData stores the LessonPlan, sets the data bit and requests a rebind. executeBindings later
 * reads and clears the flags under the lock and, when either bit is set, writes
 * data.getClassName() into the text view, or null when there is no data.
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.BR;

public class LessonPlanListItemBindingImpl extends LessonPlanListItemBinding {

    /**
     * Both are null: the layout has no included layouts and no views bound by id alone, so
     * mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public LessonPlanListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 2; the private constructor reads index 0 as the root
        // card and index 1 as the class-name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LessonPlanListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the views' tags after mapping; setRootTag then records this binding on the root,
        // and invalidateAll schedules the first bind.
        this.className.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 1 (full invalidate); the 0x3 mask in executeBindings
                // includes it, so the text is refreshed even if setData is never called.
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
        // BR.data is the variable ID this binding uses for data; any other ID is ignored and false
        // tells the caller so.
        if (BR.data == variableId) {
            setData((com.renrira.ssms.lesson_plan.model.LessonPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renrira.ssms.lesson_plan.model.LessonPlan Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending invalidate bit; for example 0x2 after construction becomes 0x3,
            // which still triggers a single pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the data property changed, before the
        // rebind is requested.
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
        // Reading and clearing under the same lock means a setData arriving during this pass sets
        // a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataClassName = null;
        com.renrira.ssms.lesson_plan.model.LessonPlan data = mData;

        // 0x3 covers bit 0 (data changed) and bit 1 (invalidate all); either one refreshes the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data dataClassName stays null, so the text view is given null text.
                if (data != null) {
                    // read data.className
                    dataClassName = data.getClassName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, dataClassName);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll, so
     * right after construction only the full-invalidate bit is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
