/*
 * Base binding for the activity_notebook_checking_remarks_list_item layout. The constructor stores
 * ten view references from the implementing subclass. One bindable NotebookCheckingRecord variable
 * is exposed through an abstract setter and a plain getter. Static inflate and bind factories
 * reach ViewDataBinding with that layout id, using DataBindingUtil's default component when none
 * is given.
 */
package com.renrira.ssms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotebookCheckingRemarksListItemBinding extends ViewDataBinding {

    /**
     * View fields are final and set once in the constructor; the implementing subclass supplies
     * them from its bindings array.
     */
    @NonNull
    public final android.widget.TextView admissionNo;
    @NonNull
    public final android.widget.LinearLayout checkboxLayout;
    @NonNull
    public final android.widget.TextView className;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emarksTextView;
    @NonNull
    public final android.widget.TextView fatherName;
    /**
     * Marks and remarks each have a TextInputLayout field and a TextInputEditText field, stored
     * separately.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout marksTextViewLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText remarksTextView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout remarksTextViewLayout;
    @NonNull
    public final android.widget.TextView rollNo;
    @NonNull
    public final android.widget.TextView studentName;
    /**
     * Holds the row's record for getRecordData; it is null until a subclass sets it.
     */
    @Nullable
    @Bindable
    protected com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord mRecordData;

    /**
     * Parameters come in alphabetical order of field name. A subclass must pass each view in the
     * matching position, since swapping two of the same type would still compile.
     */
    protected ActivityNotebookCheckingRemarksListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView admissionNo
        , android.widget.LinearLayout checkboxLayout
        , android.widget.TextView className
        , com.google.android.material.textfield.TextInputEditText emarksTextView
        , android.widget.TextView fatherName
        , com.google.android.material.textfield.TextInputLayout marksTextViewLayout
        , com.google.android.material.textfield.TextInputEditText remarksTextView
        , com.google.android.material.textfield.TextInputLayout remarksTextViewLayout
        , android.widget.TextView rollNo
        , android.widget.TextView studentName
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.admissionNo = admissionNo;
        this.checkboxLayout = checkboxLayout;
        this.className = className;
        this.emarksTextView = emarksTextView;
        this.fatherName = fatherName;
        this.marksTextViewLayout = marksTextViewLayout;
        this.remarksTextView = remarksTextView;
        this.remarksTextViewLayout = remarksTextViewLayout;
        this.rollNo = rollNo;
        this.studentName = studentName;
    }

    /**
     * Abstract; each layout-specific subclass decides how a new record reaches the views.
     */
    public abstract void setRecordData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord RecordData);
    @Nullable
    public com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord getRecordData() {
        return mRecordData;
    }

    /**
     * Uses the default component; the overload taking a component is deprecated.
     */
    @NonNull
    public static ActivityNotebookCheckingRemarksListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotebookCheckingRemarksListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout under root, attaching only when attachToRoot is true, and returns
        // its binding.
        return androidx.databinding.ViewDataBinding.<ActivityNotebookCheckingRemarksListItemBinding>inflateInternal(inflater, com.renrira.ssms.R.layout.activity_notebook_checking_remarks_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotebookCheckingRemarksListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotebookCheckingRemarksListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy.
        return androidx.databinding.ViewDataBinding.<ActivityNotebookCheckingRemarksListItemBinding>inflateInternal(inflater, com.renrira.ssms.R.layout.activity_notebook_checking_remarks_list_item, null, false, component);
    }
    @NonNull
    public static ActivityNotebookCheckingRemarksListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotebookCheckingRemarksListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout rather than inflating a new one.
        return (ActivityNotebookCheckingRemarksListItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.renrira.ssms.R.layout.activity_notebook_checking_remarks_list_item);
    }
}
