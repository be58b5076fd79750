/*
 * Binds the activity_skill_marks layout: a CoordinatorLayout root, a NestedScrollView at app_form,
 * four Spinners, four LinearLayouts and a MaterialButton. inflate produces the tree and bind
 * resolves the ten child ids in a fixed order, returning a fully filled binding or throwing on the
 * first id it cannot find. The fields are final and set only by the private constructor, so a
 * binding keeps referring to the views of the tree it was built on.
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

public final class ActivitySkillMarksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView appForm;

  /**
   * Looked up under R.id.childSkills, the only camel-case id in this layout. The field name and
   * the id constant therefore follow the XML id exactly, unlike the snake-case ids mapped to
   * camel-case fields elsewhere.
   */
  @NonNull
  public final Spinner childSkills;

  @NonNull
  public final LinearLayout childSkillsLayout;

  @NonNull
  public final LinearLayout classSelectionLayout;

  @NonNull
  public final Spinner classSpinner;

  @NonNull
  public final LinearLayout skillsLayout;

  @NonNull
  public final Spinner skillsSpinner;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayout termSelectionLayout;

  @NonNull
  public final Spinner termSpinner;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments
   * follow bind's lookup order with the root first.
   */
  private ActivitySkillMarksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView appForm, @NonNull Spinner childSkills,
      @NonNull LinearLayout childSkillsLayout, @NonNull LinearLayout classSelectionLayout,
      @NonNull Spinner classSpinner, @NonNull LinearLayout skillsLayout,
      @NonNull Spinner skillsSpinner, @NonNull MaterialButton submitButton,
      @NonNull LinearLayout termSelectionLayout, @NonNull Spinner termSpinner) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.childSkills = childSkills;
    this.childSkillsLayout = childSkillsLayout;
    this.classSelectionLayout = classSelectionLayout;
    this.classSpinner = classSpinner;
    this.skillsLayout = skillsLayout;
    this.skillsSpinner = skillsSpinner;
    this.submitButton = submitButton;
    this.termSelectionLayout = termSelectionLayout;
    this.termSpinner = termSpinner;
  }

  /**
   * The CoordinatorLayout return type narrows ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillMarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so root layout params
    // are settled only when the view is attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout root. It is added to
    // parent only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_skill_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillMarksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each search, so it names whichever view failed. If app_form through
    // term_selection_layout are found but term_spinner is not, the break leaves id at
    // R.id.term_spinner.
    missingId: {
      id = R.id.app_form;
      // The view found under app_form must be a NestedScrollView, because the generic result is
      // cast on assignment. A view of another class throws ClassCastException here rather than
      // breaking out.
      NestedScrollView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.childSkills;
      Spinner childSkills = ViewBindings.findChildViewById(rootView, id);
      if (childSkills == null) {
        break missingId;
      }

      id = R.id.child_skills_layout;
      LinearLayout childSkillsLayout = ViewBindings.findChildViewById(rootView, id);
      if (childSkillsLayout == null) {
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

      id = R.id.skills_layout;
      LinearLayout skillsLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillsLayout == null) {
        break missingId;
      }

      id = R.id.skills_spinner;
      Spinner skillsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (skillsSpinner == null) {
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

      // Reached only when all ten lookups succeed. The cast of rootView is the last check, so a
      // non-CoordinatorLayout root fails with ClassCastException after the children were found.
      return new ActivitySkillMarksBinding((CoordinatorLayout) rootView, appForm, childSkills,
          childSkillsLayout, classSelectionLayout, classSpinner, skillsLayout, skillsSpinner,
          submitButton, termSelectionLayout, termSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
