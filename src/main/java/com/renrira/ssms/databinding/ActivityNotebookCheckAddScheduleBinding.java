/*
 * Abstract data binding for the notebook-check add-schedule screen. Unlike the plain view
 * bindings, it extends ViewDataBinding and declares two bindable variables, loading and
 * scheduleData. Their setters are abstract and their getters read the protected fields. Every
 * inflate and bind overload ends in ViewDataBinding's internals with the layout id, optionally
 * passing a binding component. Those internals resolve the layout to its concrete generated
 * binding. Screen code creates the binding through these factories, sets the two variables, and
 * reaches the form views through the public fields.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule;

/**
 * Binding for activity_notebook_check_add_schedule. The subclass binds the schedule's title and
 * marks both ways and swaps the form for the progress indicator while loading.
 */
public abstract class ActivityNotebookCheckAddScheduleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addChapterButton;

  @NonNull
  public final LinearLayout chapterTopicContainer;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextInputLayout dueDate;

  @NonNull
  public final TextInputLayout marksLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout sectionLayout;

  @NonNull
  public final TextInputLayout subjectLayout;

  @NonNull
  public final TextInputLayout teacherLayout;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  @NonNull
  public final ChipGroup typeGroup;

  @NonNull
  public final CircularProgressIndicator typeProgressBar;

  /**
   * This is a boxed Boolean that may be null, and getLoading returns it as is. Callers must check
   * for null before unboxing it.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * This stays null until a schedule is set, and getScheduleData returns it without a copy.
   */
  @Bindable
  protected NotebookCheckSchedule mScheduleData;

  /**
   * The root view and _localFieldCount are passed up to ViewDataBinding. The view fields are
   * assigned once here and cannot change afterwards.
   */
  protected ActivityNotebookCheckAddScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addChapterButton, LinearLayout chapterTopicContainer,
      CircularProgressIndicator circularProgressIndicator, LinearLayout contentLayout,
      TextInputLayout dueDate, TextInputLayout marksLayout, NestedScrollView scrollView,
      TextInputLayout sectionLayout, TextInputLayout subjectLayout, TextInputLayout teacherLayout,
      TextInputLayout titleTextInputLayout, ChipGroup typeGroup,
      CircularProgressIndicator typeProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addChapterButton = addChapterButton;
    this.chapterTopicContainer = chapterTopicContainer;
    this.circularProgressIndicator = circularProgressIndicator;
    this.contentLayout = contentLayout;
    this.dueDate = dueDate;
    this.marksLayout = marksLayout;
    this.scrollView = scrollView;
    this.sectionLayout = sectionLayout;
    this.subjectLayout = subjectLayout;
    this.teacherLayout = teacherLayout;
    this.titleTextInputLayout = titleTextInputLayout;
    this.typeGroup = typeGroup;
    this.typeProgressBar = typeProgressBar;
  }

  /**
   * Only the setters are abstract. The getters below read mLoading and mScheduleData directly.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setScheduleData(@Nullable NotebookCheckSchedule scheduleData);

  @Nullable
  public NotebookCheckSchedule getScheduleData() {
    return mScheduleData;
  }

  @NonNull
  public static ActivityNotebookCheckAddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. Unlike the view bindings in this package,
    // attachToRoot is passed straight through to inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotebookCheckAddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_notebook_check_add_schedule and binds it through the
    // data-binding mapper. The result is typed as this abstract class.
    return ViewDataBinding.<ActivityNotebookCheckAddScheduleBinding>inflateInternal(inflater, R.layout.activity_notebook_check_add_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotebookCheckAddScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotebookCheckAddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated unattached.
    return ViewDataBinding.<ActivityNotebookCheckAddScheduleBinding>inflateInternal(inflater, R.layout.activity_notebook_check_add_schedule, null, false, component);
  }

  public static ActivityNotebookCheckAddScheduleBinding bind(@NonNull View view) {
    // The view passed in must be the root of activity_notebook_check_add_schedule. Binding
    // resolves the concrete class from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotebookCheckAddScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this class for the same layout id.
    return (ActivityNotebookCheckAddScheduleBinding)bind(component, view, R.layout.activity_notebook_check_add_schedule);
  }
}
