/*
 * Gives typed access to every view in the add-calendar-event layout so the screen's code can use
 * them without repeated lookups. Both inflate methods end in bind, and a caller that already has
 * the inflated view can call bind directly. bind looks up twenty-four child views by resource ID
 * in a fixed order and passes them all to the private constructor. An instance therefore exists
 * only once every view has been found. The CoordinatorLayout root is exposed through getRoot.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view. All fields are
 * final and set once by the constructor, so the references cannot change after bind returns.
 */
public final class ActivityAddNewCalenderEventBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. It is typed CoordinatorLayout because bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout allClassesView;

  @NonNull
  public final LinearLayout allDepartmentsView;

  @NonNull
  public final ImageView classesOptionIcon;

  @NonNull
  public final TextView classesOptionValue;

  @NonNull
  public final ImageView departmentsOptionIcon;

  @NonNull
  public final TextView departmentsOptionValue;

  @NonNull
  public final TextInputLayout eventDescriptionInput;

  @NonNull
  public final ImageView eventForAction;

  @NonNull
  public final TextView eventForValue;

  @NonNull
  public final TextInputLayout eventMessageInput;

  @NonNull
  public final TextInputLayout eventTitleInput;

  @NonNull
  public final ImageView eventTypeAction;

  @NonNull
  public final TextView eventTypeValue;

  @NonNull
  public final TextView fromDate;

  /**
   * The switch's checked state lives in the widget itself; the binding stores no copy of it, so
   * read it from holidayCheck when needed.
   */
  @NonNull
  public final SwitchMaterial holidayCheck;

  /**
   * loginForm is the NestedScrollView found under R.id.login_form. It is looked up like any other
   * child and is not the root.
   */
  @NonNull
  public final NestedScrollView loginForm;

  @NonNull
  public final LinearLayout notificationOption;

  @NonNull
  public final ImageView notificationOptionIcon;

  @NonNull
  public final TextView notificationOptionValue;

  @NonNull
  public final TextView notificationSchedule;

  @NonNull
  public final SwitchMaterial publicCheck;

  @NonNull
  public final ImageView sendOptionIcon;

  @NonNull
  public final TextView sendOptionValue;

  @NonNull
  public final TextView toDate;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The
   * parameters follow the same alphabetical-by-ID order as the lookups in bind, so a new view must
   * be added in matching places in both.
   */
  private ActivityAddNewCalenderEventBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout allClassesView, @NonNull LinearLayout allDepartmentsView,
      @NonNull ImageView classesOptionIcon, @NonNull TextView classesOptionValue,
      @NonNull ImageView departmentsOptionIcon, @NonNull TextView departmentsOptionValue,
      @NonNull TextInputLayout eventDescriptionInput, @NonNull ImageView eventForAction,
      @NonNull TextView eventForValue, @NonNull TextInputLayout eventMessageInput,
      @NonNull TextInputLayout eventTitleInput, @NonNull ImageView eventTypeAction,
      @NonNull TextView eventTypeValue, @NonNull TextView fromDate,
      @NonNull SwitchMaterial holidayCheck, @NonNull NestedScrollView loginForm,
      @NonNull LinearLayout notificationOption, @NonNull ImageView notificationOptionIcon,
      @NonNull TextView notificationOptionValue, @NonNull TextView notificationSchedule,
      @NonNull SwitchMaterial publicCheck, @NonNull ImageView sendOptionIcon,
      @NonNull TextView sendOptionValue, @NonNull TextView toDate) {
    this.rootView = rootView;
    this.allClassesView = allClassesView;
    this.allDepartmentsView = allDepartmentsView;
    this.classesOptionIcon = classesOptionIcon;
    this.classesOptionValue = classesOptionValue;
    this.departmentsOptionIcon = departmentsOptionIcon;
    this.departmentsOptionValue = departmentsOptionValue;
    this.eventDescriptionInput = eventDescriptionInput;
    this.eventForAction = eventForAction;
    this.eventForValue = eventForValue;
    this.eventMessageInput = eventMessageInput;
    this.eventTitleInput = eventTitleInput;
    this.eventTypeAction = eventTypeAction;
    this.eventTypeValue = eventTypeValue;
    this.fromDate = fromDate;
    this.holidayCheck = holidayCheck;
    this.loginForm = loginForm;
    this.notificationOption = notificationOption;
    this.notificationOptionIcon = notificationOptionIcon;
    this.notificationOptionValue = notificationOptionValue;
    this.notificationSchedule = notificationSchedule;
    this.publicCheck = publicCheck;
    this.sendOptionIcon = sendOptionIcon;
    this.sendOptionValue = sendOptionValue;
    this.toDate = toDate;
  }

  /**
   * Returns the same view object that was passed to bind, already cast. After the one-argument
   * inflate, this view has no parent until the caller attaches it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root element's layout params are not
   * resolved against any parent. The caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityAddNewCalenderEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewCalenderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attachToParent is handled separately below. With
    // attach set to true, LayoutInflater would return the parent instead of the inflated layout,
    // and bind's cast to CoordinatorLayout would then apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_add_new_calender_event, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is therefore thrown
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty-four IDs. The view itself must also be a
   * CoordinatorLayout for the final cast.
   */
  @NonNull
  public static ActivityAddNewCalenderEventBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor to the error
    // path with break. Only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.all_classes_view;
      // findChildViewById searches rootView's descendants by ID and returns null when none
      // matches. Its generic result is cast to LinearLayout on assignment, so a view of another
      // type under this ID throws ClassCastException instead of taking the missing-ID path.
      LinearLayout allClassesView = ViewBindings.findChildViewById(rootView, id);
      if (allClassesView == null) {
        break missingId;
      }

      id = R.id.all_departments_view;
      LinearLayout allDepartmentsView = ViewBindings.findChildViewById(rootView, id);
      if (allDepartmentsView == null) {
        break missingId;
      }

      id = R.id.classes_option_icon;
      ImageView classesOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (classesOptionIcon == null) {
        break missingId;
      }

      id = R.id.classes_option_value;
      TextView classesOptionValue = ViewBindings.findChildViewById(rootView, id);
      if (classesOptionValue == null) {
        break missingId;
      }

      id = R.id.departments_option_icon;
      ImageView departmentsOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (departmentsOptionIcon == null) {
        break missingId;
      }

      id = R.id.departments_option_value;
      TextView departmentsOptionValue = ViewBindings.findChildViewById(rootView, id);
      if (departmentsOptionValue == null) {
        break missingId;
      }

      id = R.id.event_description_input;
      TextInputLayout eventDescriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (eventDescriptionInput == null) {
        break missingId;
      }

      id = R.id.event_for_action;
      ImageView eventForAction = ViewBindings.findChildViewById(rootView, id);
      if (eventForAction == null) {
        break missingId;
      }

      id = R.id.event_for_value;
      TextView eventForValue = ViewBindings.findChildViewById(rootView, id);
      if (eventForValue == null) {
        break missingId;
      }

      id = R.id.event_message_input;
      TextInputLayout eventMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (eventMessageInput == null) {
        break missingId;
      }

      id = R.id.event_title_input;
      TextInputLayout eventTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleInput == null) {
        break missingId;
      }

      id = R.id.event_type_action;
      ImageView eventTypeAction = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeAction == null) {
        break missingId;
      }

      id = R.id.event_type_value;
      TextView eventTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeValue == null) {
        break missingId;
      }

      id = R.id.from_date;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.holiday_check;
      SwitchMaterial holidayCheck = ViewBindings.findChildViewById(rootView, id);
      if (holidayCheck == null) {
        break missingId;
      }

      id = R.id.login_form;
      NestedScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.notification_option;
      LinearLayout notificationOption = ViewBindings.findChildViewById(rootView, id);
      if (notificationOption == null) {
        break missingId;
      }

      id = R.id.notification_option_icon;
      ImageView notificationOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationOptionIcon == null) {
        break missingId;
      }

      id = R.id.notification_option_value;
      TextView notificationOptionValue = ViewBindings.findChildViewById(rootView, id);
      if (notificationOptionValue == null) {
        break missingId;
      }

      id = R.id.notification_schedule;
      TextView notificationSchedule = ViewBindings.findChildViewById(rootView, id);
      if (notificationSchedule == null) {
        break missingId;
      }

      id = R.id.public_check;
      SwitchMaterial publicCheck = ViewBindings.findChildViewById(rootView, id);
      if (publicCheck == null) {
        break missingId;
      }

      id = R.id.send_option_icon;
      ImageView sendOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendOptionIcon == null) {
        break missingId;
      }

      id = R.id.send_option_value;
      TextView sendOptionValue = ViewBindings.findChildViewById(rootView, id);
      if (sendOptionValue == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups have passed. A root of the wrong type
      // therefore shows up as ClassCastException, not as a missing-ID error.
      return new ActivityAddNewCalenderEventBinding((CoordinatorLayout) rootView, allClassesView,
          allDepartmentsView, classesOptionIcon, classesOptionValue, departmentsOptionIcon,
          departmentsOptionValue, eventDescriptionInput, eventForAction, eventForValue,
          eventMessageInput, eventTitleInput, eventTypeAction, eventTypeValue, fromDate,
          holidayCheck, loginForm, notificationOption, notificationOptionIcon,
          notificationOptionValue, notificationSchedule, publicCheck, sendOptionIcon,
          sendOptionValue, toDate);
    }
    // getResourceName turns the int ID into its full package:type/entry name. For example, a
    // missing to_date gives a name ending in id/to_date. This is reached only after a break, so id
    // always holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract. Only the first
    // missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
