/*
 * Binds the fragment_enq_student_details_step layout, rooted at a ScrollView, to eight typed child
 * views, including a RadioGroup and two RadioButtons. inflate always passes its new tree to bind.
 * bind resolves each ID in order and either returns a complete binding or throws
 * NullPointerException naming the first ID not found. Every field is final and non-null once an
 * instance exists.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class FragmentEnqStudentDetailsStepBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView classSelectionView;

  @NonNull
  public final EditText dobTextLayout;

  @NonNull
  public final EditText fatherNameLayout;

  @NonNull
  public final RadioButton femaleRadioButton;

  /**
   * The group and the two buttons are bound as separate fields, each found by its own ID search
   * from the root rather than through the group.
   */
  @NonNull
  public final RadioGroup genderRg;

  @NonNull
  public final RadioButton maleRadioButton;

  @NonNull
  public final EditText motherNameLayout;

  @NonNull
  public final EditText nameInputLayout;

  /**
   * The constructor is private, so bind is the only way to build an instance, and no field can be
   * null.
   */
  private FragmentEnqStudentDetailsStepBinding(@NonNull ScrollView rootView,
      @NonNull TextView classSelectionView, @NonNull EditText dobTextLayout,
      @NonNull EditText fatherNameLayout, @NonNull RadioButton femaleRadioButton,
      @NonNull RadioGroup genderRg, @NonNull RadioButton maleRadioButton,
      @NonNull EditText motherNameLayout, @NonNull EditText nameInputLayout) {
    this.rootView = rootView;
    this.classSelectionView = classSelectionView;
    this.dobTextLayout = dobTextLayout;
    this.fatherNameLayout = fatherNameLayout;
    this.femaleRadioButton = femaleRadioButton;
    this.genderRg = genderRg;
    this.maleRadioButton = maleRadioButton;
    this.motherNameLayout = motherNameLayout;
    this.nameInputLayout = nameInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnqStudentDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnqStudentDetailsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the inflated root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_enq_student_details_step, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, yet this branch dereferences it, so attachToParent set to true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnqStudentDetailsStepBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.class_selection_view;
      TextView classSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (classSelectionView == null) {
        break missingId;
      }

      // The lookups here run in alphabetical order of ID name, and that order decides which
      // missing view is reported first.
      id = R.id.dob_text_layout;
      EditText dobTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobTextLayout == null) {
        break missingId;
      }

      id = R.id.father_name_layout;
      EditText fatherNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameLayout == null) {
        break missingId;
      }

      id = R.id.female_radio_button;
      RadioButton femaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadioButton == null) {
        break missingId;
      }

      id = R.id.gender_rg;
      RadioGroup genderRg = ViewBindings.findChildViewById(rootView, id);
      if (genderRg == null) {
        break missingId;
      }

      id = R.id.male_radio_button;
      RadioButton maleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (maleRadioButton == null) {
        break missingId;
      }

      id = R.id.mother_name_layout;
      EditText motherNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (motherNameLayout == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      EditText nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView and throws ClassCastException otherwise.
      return new FragmentEnqStudentDetailsStepBinding((ScrollView) rootView, classSelectionView,
          dobTextLayout, fatherNameLayout, femaleRadioButton, genderRg, maleRadioButton,
          motherNameLayout, nameInputLayout);
    }
    // For example, a layout lacking both gender_rg and name_input_layout reports only gender_rg,
    // because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
