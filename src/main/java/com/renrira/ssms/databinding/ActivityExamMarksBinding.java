/*
 * Binds a form-style layout rooted in a CoordinatorLayout: a NestedScrollView, four LinearLayouts,
 * four Spinners and one MaterialButton are located by id and held as final fields. inflate turns
 * the layout resource into a view tree and passes its root to bind, which checks each child in
 * turn and builds the instance through the private constructor only if every one exists. Otherwise
 * it stops at the first missing child and throws. After construction the binding holds no other
 * state, and the same references are returned on every read.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

/**
 * Instances are created only by bind; inflate is a convenience that inflates first and then
 * delegates to bind.
 */
public final class ActivityExamMarksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView appForm;

  @NonNull
  public final LinearLayout classSelectionLayout;

  @NonNull
  public final Spinner classSpinner;

  @NonNull
  public final LinearLayout examSelectionLayout;

  @NonNull
  public final Spinner examSpinner;

  @NonNull
  public final LinearLayout subjectSelectionLayout;

  @NonNull
  public final Spinner subjectSpinner;

  /**
   * Typed as the Material Components button, so the layout must declare that class or a subclass
   * under submit_button.
   */
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayout termSelectionLayout;

  @NonNull
  public final Spinner termSpinner;

  /**
   * Takes the already-verified views from bind and stores them without further checks.
   */
  private ActivityExamMarksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView appForm, @NonNull LinearLayout classSelectionLayout,
      @NonNull Spinner classSpinner, @NonNull LinearLayout examSelectionLayout,
      @NonNull Spinner examSpinner, @NonNull LinearLayout subjectSelectionLayout,
      @NonNull Spinner subjectSpinner, @NonNull MaterialButton submitButton,
      @NonNull LinearLayout termSelectionLayout, @NonNull Spinner termSpinner) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.classSelectionLayout = classSelectionLayout;
    this.classSpinner = classSpinner;
    this.examSelectionLayout = examSelectionLayout;
    this.examSpinner = examSpinner;
    this.subjectSelectionLayout = subjectSelectionLayout;
    this.subjectSpinner = subjectSpinner;
    this.submitButton = submitButton;
    this.termSelectionLayout = termSelectionLayout;
    this.termSpinner = termSpinner;
  }

  /**
   * Returns the same CoordinatorLayout passed to the constructor, which callers hand to
   * setContentView or a parent container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamMarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; root layout parameters declared in
    // the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens in the next
    // step so the binding is created the same way in both cases.
    View root = inflater.inflate(R.layout.activity_exam_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamMarksBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // Each id is stored before its lookup, so after a break the variable still names the view that
    // failed; if class_spinner and term_spinner were both missing, class_spinner is reported
    // because it is checked third and term_spinner last.
    missingId: {
      id = R.id.app_form;
      NestedScrollView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.class_selection_layout;
      LinearLayout classSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (classSelectionLayout == null) {
        break missingId;
      }

      id = R.id.class_spinner;
      Spinner classSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classSpinner == null) {
        break missingId;
      }

      id = R.id.exam_selection_layout;
      LinearLayout examSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (examSelectionLayout == null) {
        break missingId;
      }

      id = R.id.exam_spinner;
      Spinner examSpinner = ViewBindings.findChildViewById(rootView, id);
      if (examSpinner == null) {
        break missingId;
      }

      id = R.id.subject_selection_layout;
      LinearLayout subjectSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectionLayout == null) {
        break missingId;
      }

      id = R.id.subject_spinner;
      Spinner subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.term_selection_layout;
      LinearLayout termSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (termSelectionLayout == null) {
        break missingId;
      }

      id = R.id.term_spinner;
      Spinner termSpinner = ViewBindings.findChildViewById(rootView, id);
      if (termSpinner == null) {
        break missingId;
      }

      // All ten lookups have succeeded here; only the root's cast can still fail.
      return new ActivityExamMarksBinding((CoordinatorLayout) rootView, appForm, classSelectionLayout,
          classSpinner, examSelectionLayout, examSpinner, subjectSelectionLayout, subjectSpinner,
          submitButton, termSelectionLayout, termSpinner);
    }
    // The message carries the qualified name, e.g. "com.renrira.ssms:id/submit_button" when that
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the exception type used for a missing view; the message is a fixed
    // prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
