/*
 * Holds typed references to the 34 child views of the activity_add_new_circular layout and to its
 * CoordinatorLayout root. Callers get an instance from inflate, which builds the layout and hands
 * its root to bind, or from bind on a view that is already inflated. bind looks up each required
 * child by id in a fixed order. It either returns a fully populated instance or throws a
 * NullPointerException that names the first id it could not find. Every field is final and set
 * once by the private constructor, so an instance built by bind never holds a null view reference.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The public view
 * fields are final, so a holder gets different views only by calling bind again on another root.
 */
public final class ActivityAddNewCircularBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot, which returns it already
   * typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView allDepartCatText;

  @NonNull
  public final TextView allDepartmentsText;

  @NonNull
  public final MaterialRadioButton allStaffWise;

  @NonNull
  public final LinearLayout attachmentContainer;

  @NonNull
  public final LinearLayout belowView;

  @NonNull
  public final ImageView categoryArrow;

  @NonNull
  public final TextInputEditText circularDescription;

  @NonNull
  public final TextInputLayout circularMessageInput;

  @NonNull
  public final TextInputEditText circularTitle;

  @NonNull
  public final MaterialButton classWise;

  @NonNull
  public final TextView classesTitle;

  @NonNull
  public final LinearLayout classesView;

  @NonNull
  public final TextView commonOptionValue;

  @NonNull
  public final LinearLayout commonOptionValueLayout;

  @NonNull
  public final ImageView departmentArrow;

  @NonNull
  public final LinearLayout departmentCatField;

  @NonNull
  public final LinearLayout departmentField;

  @NonNull
  public final MaterialRadioButton nonTeachingWise;

  @NonNull
  public final AutoCompleteTextView noticeAutocomplete;

  @NonNull
  public final TextInputLayout noticeAutocompleteLayout;

  @NonNull
  public final SwitchMaterial publicCheck;

  @NonNull
  public final AutoCompleteTextView publishDate;

  @NonNull
  public final TextInputLayout publishDateInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton sectionWise;

  @NonNull
  public final LinearLayout sendOptionIcon;

  @NonNull
  public final TextView sendOptionValue;

  @NonNull
  public final LinearLayout staffFieldsLayout;

  @NonNull
  public final RadioGroup staffRoleRg;

  @NonNull
  public final LinearLayout studentFieldsLayout;

  @NonNull
  public final MaterialButtonToggleGroup studentSelectionMode;

  @NonNull
  public final MaterialButton studentWise;

  @NonNull
  public final MaterialRadioButton teachingWise;

  @NonNull
  public final TextInputLayout titleInput;

  /**
   * Private, so every instance comes from bind, which has already rejected a null for each
   * argument. The body only copies the arguments into the matching fields.
   */
  private ActivityAddNewCircularBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allDepartCatText, @NonNull TextView allDepartmentsText,
      @NonNull MaterialRadioButton allStaffWise, @NonNull LinearLayout attachmentContainer,
      @NonNull LinearLayout belowView, @NonNull ImageView categoryArrow,
      @NonNull TextInputEditText circularDescription,
      @NonNull TextInputLayout circularMessageInput, @NonNull TextInputEditText circularTitle,
      @NonNull MaterialButton classWise, @NonNull TextView classesTitle,
      @NonNull LinearLayout classesView, @NonNull TextView commonOptionValue,
      @NonNull LinearLayout commonOptionValueLayout, @NonNull ImageView departmentArrow,
      @NonNull LinearLayout departmentCatField, @NonNull LinearLayout departmentField,
      @NonNull MaterialRadioButton nonTeachingWise,
      @NonNull AutoCompleteTextView noticeAutocomplete,
      @NonNull TextInputLayout noticeAutocompleteLayout, @NonNull SwitchMaterial publicCheck,
      @NonNull AutoCompleteTextView publishDate, @NonNull TextInputLayout publishDateInput,
      @NonNull NestedScrollView scrollView, @NonNull MaterialButton sectionWise,
      @NonNull LinearLayout sendOptionIcon, @NonNull TextView sendOptionValue,
      @NonNull LinearLayout staffFieldsLayout, @NonNull RadioGroup staffRoleRg,
      @NonNull LinearLayout studentFieldsLayout,
      @NonNull MaterialButtonToggleGroup studentSelectionMode, @NonNull MaterialButton studentWise,
      @NonNull MaterialRadioButton teachingWise, @NonNull TextInputLayout titleInput) {
    this.rootView = rootView;
    this.allDepartCatText = allDepartCatText;
    this.allDepartmentsText = allDepartmentsText;
    this.allStaffWise = allStaffWise;
    this.attachmentContainer = attachmentContainer;
    this.belowView = belowView;
    this.categoryArrow = categoryArrow;
    this.circularDescription = circularDescription;
    this.circularMessageInput = circularMessageInput;
    this.circularTitle = circularTitle;
    this.classWise = classWise;
    this.classesTitle = classesTitle;
    this.classesView = classesView;
    this.commonOptionValue = commonOptionValue;
    this.commonOptionValueLayout = commonOptionValueLayout;
    this.departmentArrow = departmentArrow;
    this.departmentCatField = departmentCatField;
    this.departmentField = departmentField;
    this.nonTeachingWise = nonTeachingWise;
    this.noticeAutocomplete = noticeAutocomplete;
    this.noticeAutocompleteLayout = noticeAutocompleteLayout;
    this.publicCheck = publicCheck;
    this.publishDate = publishDate;
    this.publishDateInput = publishDateInput;
    this.scrollView = scrollView;
    this.sectionWise = sectionWise;
    this.sendOptionIcon = sendOptionIcon;
    this.sendOptionValue = sendOptionValue;
    this.staffFieldsLayout = staffFieldsLayout;
    this.staffRoleRg = staffRoleRg;
    this.studentFieldsLayout = studentFieldsLayout;
    this.studentSelectionMode = studentSelectionMode;
    this.studentWise = studentWise;
    this.teachingWise = teachingWise;
    this.titleInput = titleInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object bind received as rootView, narrowed from View to CoordinatorLayout
    // by the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityAddNewCircularBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, which suits a
    // caller that places the root itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and passing false keeps
    // the inflater from returning parent instead of the layout's own root. bind needs that root
    // for its CoordinatorLayout cast.
    View root = inflater.inflate(R.layout.activity_add_new_circular, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so if bind throws, parent already contains the
    // inflated layout.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the ids below. The view itself must also be a
   * CoordinatorLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ActivityAddNewCircularBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // circular_title and title_input are absent, the exception names circular_title, because
      // title_input is never searched.
      id = R.id.all_depart_cat_text;
      // findChildViewById is generic, so the declared local type decides the cast. A view of an
      // incompatible type under this id fails with ClassCastException here, not with the
      // missing-view exception.
      TextView allDepartCatText = ViewBindings.findChildViewById(rootView, id);
      if (allDepartCatText == null) {
        break missingId;
      }

      id = R.id.all_departments_text;
      TextView allDepartmentsText = ViewBindings.findChildViewById(rootView, id);
      if (allDepartmentsText == null) {
        break missingId;
      }

      id = R.id.all_staff_wise;
      MaterialRadioButton allStaffWise = ViewBindings.findChildViewById(rootView, id);
      if (allStaffWise == null) {
        break missingId;
      }

      id = R.id.attachment_container;
      LinearLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.below_view;
      LinearLayout belowView = ViewBindings.findChildViewById(rootView, id);
      if (belowView == null) {
        break missingId;
      }

      id = R.id.category_arrow;
      ImageView categoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoryArrow == null) {
        break missingId;
      }

      id = R.id.circular_description;
      TextInputEditText circularDescription = ViewBindings.findChildViewById(rootView, id);
      if (circularDescription == null) {
        break missingId;
      }

      id = R.id.circular_message_input;
      TextInputLayout circularMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (circularMessageInput == null) {
        break missingId;
      }

      id = R.id.circular_title;
      TextInputEditText circularTitle = ViewBindings.findChildViewById(rootView, id);
      if (circularTitle == null) {
        break missingId;
      }

      id = R.id.class_wise;
      MaterialButton classWise = ViewBindings.findChildViewById(rootView, id);
      if (classWise == null) {
        break missingId;
      }

      id = R.id.classes_title;
      TextView classesTitle = ViewBindings.findChildViewById(rootView, id);
      if (classesTitle == null) {
        break missingId;
      }

      id = R.id.classes_view;
      LinearLayout classesView = ViewBindings.findChildViewById(rootView, id);
      if (classesView == null) {
        break missingId;
      }

      id = R.id.common_option_value;
      TextView commonOptionValue = ViewBindings.findChildViewById(rootView, id);
      if (commonOptionValue == null) {
        break missingId;
      }

      id = R.id.common_option_value_layout;
      LinearLayout commonOptionValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonOptionValueLayout == null) {
        break missingId;
      }

      id = R.id.department_arrow;
      ImageView departmentArrow = ViewBindings.findChildViewById(rootView, id);
      if (departmentArrow == null) {
        break missingId;
      }

      id = R.id.department_cat_field;
      LinearLayout departmentCatField = ViewBindings.findChildViewById(rootView, id);
      if (departmentCatField == null) {
        break missingId;
      }

      id = R.id.department_field;
      LinearLayout departmentField = ViewBindings.findChildViewById(rootView, id);
      if (departmentField == null) {
        break missingId;
      }

      id = R.id.non_teaching_wise;
      MaterialRadioButton nonTeachingWise = ViewBindings.findChildViewById(rootView, id);
      if (nonTeachingWise == null) {
        break missingId;
      }

      id = R.id.notice_autocomplete;
      AutoCompleteTextView noticeAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (noticeAutocomplete == null) {
        break missingId;
      }

      id = R.id.notice_autocomplete_layout;
      TextInputLayout noticeAutocompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeAutocompleteLayout == null) {
        break missingId;
      }

      id = R.id.public_check;
      SwitchMaterial publicCheck = ViewBindings.findChildViewById(rootView, id);
      if (publicCheck == null) {
        break missingId;
      }

      id = R.id.publish_date;
      AutoCompleteTextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      id = R.id.publish_date_input;
      TextInputLayout publishDateInput = ViewBindings.findChildViewById(rootView, id);
      if (publishDateInput == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_wise;
      MaterialButton sectionWise = ViewBindings.findChildViewById(rootView, id);
      if (sectionWise == null) {
        break missingId;
      }

      id = R.id.send_option_icon;
      LinearLayout sendOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendOptionIcon == null) {
        break missingId;
      }

      id = R.id.send_option_value;
      TextView sendOptionValue = ViewBindings.findChildViewById(rootView, id);
      if (sendOptionValue == null) {
        break missingId;
      }

      id = R.id.staff_fields_layout;
      LinearLayout staffFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (staffFieldsLayout == null) {
        break missingId;
      }

      id = R.id.staff_role_rg;
      // The staff role buttons are bound individually above as allStaffWise, nonTeachingWise and
      // teachingWise, while this RadioGroup is the container a caller can query for the checked
      // id.
      RadioGroup staffRoleRg = ViewBindings.findChildViewById(rootView, id);
      if (staffRoleRg == null) {
        break missingId;
      }

      id = R.id.studentFieldsLayout;
      LinearLayout studentFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentFieldsLayout == null) {
        break missingId;
      }

      id = R.id.student_selection_mode;
      // The toggle group and the classWise, sectionWise and studentWise buttons are separate
      // fields, so a caller can read the checked button from the group or style a single button
      // directly.
      MaterialButtonToggleGroup studentSelectionMode = ViewBindings.findChildViewById(rootView, id);
      if (studentSelectionMode == null) {
        break missingId;
      }

      id = R.id.student_wise;
      MaterialButton studentWise = ViewBindings.findChildViewById(rootView, id);
      if (studentWise == null) {
        break missingId;
      }

      id = R.id.teaching_wise;
      MaterialRadioButton teachingWise = ViewBindings.findChildViewById(rootView, id);
      if (teachingWise == null) {
        break missingId;
      }

      id = R.id.title_input;
      TextInputLayout titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeeded, so no argument is null. The cast still throws
      // ClassCastException if the root is some other layout type.
      return new ActivityAddNewCircularBinding((CoordinatorLayout) rootView, allDepartCatText,
          allDepartmentsText, allStaffWise, attachmentContainer, belowView, categoryArrow,
          circularDescription, circularMessageInput, circularTitle, classWise, classesTitle,
          classesView, commonOptionValue, commonOptionValueLayout, departmentArrow,
          departmentCatField, departmentField, nonTeachingWise, noticeAutocomplete,
          noticeAutocompleteLayout, publicCheck, publishDate, publishDateInput, scrollView,
          sectionWise, sendOptionIcon, sendOptionValue, staffFieldsLayout, staffRoleRg,
          studentFieldsLayout, studentSelectionMode, studentWise, teachingWise, titleInput);
    }
    // Resolves the numeric id to its full resource name, for example
    // "com.renrira.ssms:id/title_input", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resource name as its
    // message, not as a layout or resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
