/*
 * Declares the view references and the NotebookChecking data variable for one list row, along with
 * static factories that inflate or bind R.layout.activity_notebook_checking_list_item. A concrete
 * subclass implements setData and fills the row's texts from the record. Every factory without a
 * component argument delegates to one that takes DataBindingUtil.getDefaultComponent().
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrira.ssms.R;

/**
 * Row binding with ten view fields, each assigned once in the constructor from values the subclass
 * resolves.
 */
public abstract class ActivityNotebookCheckingListItemBinding extends ViewDataBinding {

    /**
     * Texts and buttons are public so that a holder can set listeners, such as on detailButton and
     * recordButton, without looking the views up again.
     */
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final com.google.android.material.button.MaterialButton detailButton;
    @NonNull
    public final android.widget.TextView grade;
    /**
     * The two Guideline fields are layout constraints only; they are exposed alongside the visible
     * views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final com.google.android.material.button.MaterialButton recordButton;
    @NonNull
    public final com.google.android.material.chip.Chip subject;
    @NonNull
    public final android.widget.TextView subjectClassName;
    @NonNull
    public final android.widget.TextView subjectName;
    @NonNull
    public final android.widget.TextView teacherName;
    /**
     * Holds the row's record; it is null until setData is called, and getData returns this field
     * unchanged.
     */
    @Bindable
    protected com.renrira.ssms.notebook_checking.model.NotebookChecking mData;
    /**
     * Arguments must arrive in the same order as the fields; each one is stored as given, with no
     * null check.
     */
    protected ActivityNotebookCheckingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date
        , com.google.android.material.button.MaterialButton detailButton
        , android.widget.TextView grade
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.Guideline guideline2
        , com.google.android.material.button.MaterialButton recordButton
        , com.google.android.material.chip.Chip subject
        , android.widget.TextView subjectClassName
        , android.widget.TextView subjectName
        , android.widget.TextView teacherName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.detailButton = detailButton;
        this.grade = grade;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.recordButton = recordButton;
        this.subject = subject;
        this.subjectClassName = subjectClassName;
        this.subjectName = subjectName;
        this.teacherName = teacherName;
    }

    /**
     * Implementations must store the record and request a rebind so that the row's texts refresh.
     */
    public abstract void setData(@Nullable com.renrira.ssms.notebook_checking.model.NotebookChecking Data);
    @Nullable
    public com.renrira.ssms.notebook_checking.model.NotebookChecking getData() {
        return mData;
    }

    /**
     * Inflates into the given parent and attaches only when attachToParent is true; the parent
     * still supplies the layout params.
     */
    @NonNull
    public static ActivityNotebookCheckingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed to inflateInternal untouched, and the result is cast to this row
     * type.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityNotebookCheckingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityNotebookCheckingListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_notebook_checking_list_item, parent, attachToParent, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root gets no parent layout params.
     */
    @NonNull
    public static ActivityNotebookCheckingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityNotebookCheckingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityNotebookCheckingListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_notebook_checking_list_item, null, false, component);
    }
    /**
     * Binds a row view that was already inflated from this layout.
     */
    public static ActivityNotebookCheckingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the base bind with this layout's id and casts the result to the row binding.
     */
    @Deprecated
    public static ActivityNotebookCheckingListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNotebookCheckingListItemBinding)bind(component, view, R.layout.activity_notebook_checking_list_item);
    }
}
