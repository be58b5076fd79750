/*
 * Holds typed references to the views of the student-details step layout: a ScrollView root with
 * name, father-name, mother-name and date-of-birth inputs, a gender radio group with two buttons,
 * and two selection text views. Callers get an instance from either inflate overload, which builds
 * the view tree and hands it to bind, or by calling bind directly on a tree that is already
 * inflated. bind resolves each child by ID and either returns a fully populated binding or throws.
 * Every field is final, so the references never change after construction.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class FragmentStudentDetailsStepBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ScrollView that bind
   * received.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView classSelectionView;

  @NonNull
  public final TextInputEditText dobEditText;

  @NonNull
  public final TextInputLayout dobTextLayout;

  @NonNull
  public final TextInputLayout fatherNameLayout;

  @NonNull
  public final RadioButton femaleRadioButton;

  @NonNull
  public final RadioGroup genderRg;

  @NonNull
  public final RadioButton maleRadioButton;

  @NonNull
  public final TextInputLayout motherNameLayout;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextView sourceSelectionView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null here.
   */
  private FragmentStudentDetailsStepBinding(@NonNull ScrollView rootView,
      @NonNull TextView classSelectionView, @NonNull TextInputEditText dobEditText,
      @NonNull TextInputLayout dobTextLayout, @NonNull TextInputLayout fatherNameLayout,
      @NonNull RadioButton femaleRadioButton, @NonNull RadioGroup genderRg,
      @NonNull RadioButton maleRadioButton, @NonNull TextInputLayout motherNameLayout,
      @NonNull TextInputLayout nameInputLayout, @NonNull TextView sourceSelectionView) {
    this.rootView = rootView;
    this.classSelectionView = classSelectionView;
    this.dobEditText = dobEditText;
    this.dobTextLayout = dobTextLayout;
    this.fatherNameLayout = fatherNameLayout;
    this.femaleRadioButton = femaleRadioButton;
    this.genderRg = genderRg;
    this.maleRadioButton = maleRadioButton;
    this.motherNameLayout = motherNameLayout;
    this.nameInputLayout = nameInputLayout;
    this.sourceSelectionView = sourceSelectionView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentStudentDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentDetailsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attaching is
    // always left to the check below; attachToParent true requires a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_student_details_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten required children in a fixed order and stops at the first one that is
   * missing; the root must itself be a ScrollView, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentStudentDetailsStepBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the ID that failed. For
    // example, if dob_text_layout is absent, the first two lookups succeed, the third breaks, and
    // the message below names dob_text_layout rather than any later missing view.
    missingId: {
      id = R.id.class_selection_view;
      TextView classSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (classSelectionView == null) {
        break missingId;
      }

      id = R.id.dob_edit_text;
      TextInputEditText dobEditText = ViewBindings.findChildViewById(rootView, id);
      if (dobEditText == null) {
        break missingId;
      }

      id = R.id.dob_text_layout;
      TextInputLayout dobTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobTextLayout == null) {
        break missingId;
      }

      id = R.id.father_name_layout;
      TextInputLayout fatherNameLayout = ViewBindings.findChildViewById(rootView, id);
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
      TextInputLayout motherNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (motherNameLayout == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.source_selection_view;
      TextView sourceSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (sourceSelectionView == null) {
        break missingId;
      }

      return new FragmentStudentDetailsStepBinding((ScrollView) rootView, classSelectionView,
          dobEditText, dobTextLayout, fatherNameLayout, femaleRadioButton, genderRg,
          maleRadioButton, motherNameLayout, nameInputLayout, sourceSelectionView);
    }
    // Reached only through a break: getResourceName turns the numeric ID into its resource name,
    // so the NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
