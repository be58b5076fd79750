/*
 * Wraps one inflated copy of the activity_section_attendance_submit layout, holding its
 * CoordinatorLayout root and typed references to 25 child views so callers skip repeated id
 * lookups. Both inflate methods build the view tree and pass it to bind. bind looks up every
 * required id in a fixed order, then either calls the private constructor or throws. All fields
 * are final and set once, so a binding always points at the views of the tree it was built from.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class ActivitySectionAttendanceSubmitBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind gets it by casting the view it is given,
   * and that cast comes only after all child lookups succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is non-null by construction. bind reaches the constructor only after
   * every lookup has returned a view, so callers need no null checks on these fields.
   */
  @NonNull
  public final TextView absentCount;

  @NonNull
  public final TextView absentCountNames;

  @NonNull
  public final LinearLayout absentCountNamesView;

  @NonNull
  public final LinearLayout absentView;

  @NonNull
  public final TextView className;

  @NonNull
  public final LinearLayout countView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView leaveCount;

  @NonNull
  public final TextView leaveCountNames;

  @NonNull
  public final LinearLayout leaveCountNamesView;

  @NonNull
  public final LinearLayout leaveView;

  @NonNull
  public final TextView notification;

  @NonNull
  public final TextView notificationLabel;

  @NonNull
  public final LinearLayout notificationSettings;

  @NonNull
  public final TextView presentCount;

  @NonNull
  public final LinearLayout presentView;

  @NonNull
  public final TextView sms;

  @NonNull
  public final TextView smsLabel;

  @NonNull
  public final LinearLayout smsSettings;

  @NonNull
  public final LinearLayout studentCountNamesView;

  /**
   * Typed as MaterialButton, so the view found under R.id.submit_button must be that class or a
   * subclass. Otherwise the generic lookup's assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayout unmarkView;

  @NonNull
  public final TextView unmarkedAttendance;

  @NonNull
  public final TextView unmarkedCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * parameters follow the same order in which bind looks the views up, with the root first.
   */
  private ActivitySectionAttendanceSubmitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView absentCount, @NonNull TextView absentCountNames,
      @NonNull LinearLayout absentCountNamesView, @NonNull LinearLayout absentView,
      @NonNull TextView className, @NonNull LinearLayout countView, @NonNull TextView date,
      @NonNull LinearLayout header, @NonNull TextView leaveCount,
      @NonNull TextView leaveCountNames, @NonNull LinearLayout leaveCountNamesView,
      @NonNull LinearLayout leaveView, @NonNull TextView notification,
      @NonNull TextView notificationLabel, @NonNull LinearLayout notificationSettings,
      @NonNull TextView presentCount, @NonNull LinearLayout presentView, @NonNull TextView sms,
      @NonNull TextView smsLabel, @NonNull LinearLayout smsSettings,
      @NonNull LinearLayout studentCountNamesView, @NonNull MaterialButton submitButton,
      @NonNull LinearLayout unmarkView, @NonNull TextView unmarkedAttendance,
      @NonNull TextView unmarkedCount) {
    this.rootView = rootView;
    this.absentCount = absentCount;
    this.absentCountNames = absentCountNames;
    this.absentCountNamesView = absentCountNamesView;
    this.absentView = absentView;
    this.className = className;
    this.countView = countView;
    this.date = date;
    this.header = header;
    this.leaveCount = leaveCount;
    this.leaveCountNames = leaveCountNames;
    this.leaveCountNamesView = leaveCountNamesView;
    this.leaveView = leaveView;
    this.notification = notification;
    this.notificationLabel = notificationLabel;
    this.notificationSettings = notificationSettings;
    this.presentCount = presentCount;
    this.presentView = presentView;
    this.sms = sms;
    this.smsLabel = smsLabel;
    this.smsSettings = smsSettings;
    this.studentCountNamesView = studentCountNamesView;
    this.submitButton = submitButton;
    this.unmarkView = unmarkView;
    this.unmarkedAttendance = unmarkedAttendance;
    this.unmarkedCount = unmarkedCount;
  }

  /**
   * Returns the root this binding was built from. The CoordinatorLayout return type narrows
   * ViewBinding's View, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With no parent, the inflater has
   * nothing to build layout params for the root from, so they are settled only when the root is
   * later attached somewhere.
   */
  @NonNull
  public static ActivitySectionAttendanceSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned View is the layout's own root rather
   * than the parent. A non-null parent still supplies the root's layout params. Attaching is then
   * done by hand only when requested, which means attachToParent true with a null parent fails
   * with NullPointerException at addView.
   */
  @NonNull
  public static ActivitySectionAttendanceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_section_attendance_submit, parent, false);
    // Attaching happens before bind. If bind then throws, the view stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a CoordinatorLayout containing all 25 ids. Lookups stop at the
   * first absent id, so when several views are missing only the earliest in this sequence is
   * reported.
   */
  @NonNull
  public static ActivitySectionAttendanceSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so id matches the view that failed when break exits.
    // Example: if absent_count is found but absent_count_names is not, id still holds
    // R.id.absent_count_names when control reaches the message code.
    missingId: {
      id = R.id.absent_count;
      // findChildViewById searches rootView's child views and their subtrees, and its generic
      // result is cast on assignment. A view of another class under this id therefore throws
      // ClassCastException here instead of taking the break.
      TextView absentCount = ViewBindings.findChildViewById(rootView, id);
      if (absentCount == null) {
        break missingId;
      }

      id = R.id.absent_count_names;
      TextView absentCountNames = ViewBindings.findChildViewById(rootView, id);
      if (absentCountNames == null) {
        break missingId;
      }

      id = R.id.absent_count_names_view;
      LinearLayout absentCountNamesView = ViewBindings.findChildViewById(rootView, id);
      if (absentCountNamesView == null) {
        break missingId;
      }

      id = R.id.absent_view;
      LinearLayout absentView = ViewBindings.findChildViewById(rootView, id);
      if (absentView == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.count_view;
      LinearLayout countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // A view found here must be a LinearLayout. The same typed-assignment rule applies to every
      // lookup in this block.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.leave_count;
      TextView leaveCount = ViewBindings.findChildViewById(rootView, id);
      if (leaveCount == null) {
        break missingId;
      }

      id = R.id.leave_count_names;
      TextView leaveCountNames = ViewBindings.findChildViewById(rootView, id);
      if (leaveCountNames == null) {
        break missingId;
      }

      id = R.id.leave_count_names_view;
      LinearLayout leaveCountNamesView = ViewBindings.findChildViewById(rootView, id);
      if (leaveCountNamesView == null) {
        break missingId;
      }

      id = R.id.leave_view;
      LinearLayout leaveView = ViewBindings.findChildViewById(rootView, id);
      if (leaveView == null) {
        break missingId;
      }

      id = R.id.notification;
      TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notification_label;
      TextView notificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationLabel == null) {
        break missingId;
      }

      id = R.id.notification_settings;
      LinearLayout notificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettings == null) {
        break missingId;
      }

      id = R.id.present_count;
      TextView presentCount = ViewBindings.findChildViewById(rootView, id);
      if (presentCount == null) {
        break missingId;
      }

      id = R.id.present_view;
      LinearLayout presentView = ViewBindings.findChildViewById(rootView, id);
      if (presentView == null) {
        break missingId;
      }

      id = R.id.sms;
      TextView sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.sms_label;
      TextView smsLabel = ViewBindings.findChildViewById(rootView, id);
      if (smsLabel == null) {
        break missingId;
      }

      id = R.id.sms_settings;
      LinearLayout smsSettings = ViewBindings.findChildViewById(rootView, id);
      if (smsSettings == null) {
        break missingId;
      }

      id = R.id.student_count_names_view;
      LinearLayout studentCountNamesView = ViewBindings.findChildViewById(rootView, id);
      if (studentCountNamesView == null) {
        break missingId;
      }

      // submit_button is searched only after the twenty earlier ids have been found. Its absence
      // is reported only if none of those failed first.
      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.unmark_view;
      LinearLayout unmarkView = ViewBindings.findChildViewById(rootView, id);
      if (unmarkView == null) {
        break missingId;
      }

      id = R.id.unmarked_attendance;
      TextView unmarkedAttendance = ViewBindings.findChildViewById(rootView, id);
      if (unmarkedAttendance == null) {
        break missingId;
      }

      // The last of 25 checks; passing it means every field can be filled.
      id = R.id.unmarked_count;
      TextView unmarkedCount = ViewBindings.findChildViewById(rootView, id);
      if (unmarkedCount == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. Casting rootView to CoordinatorLayout is the final
      // check, so a root of another type surfaces as ClassCastException after every child was
      // found, not as the missing-view message.
      return new ActivitySectionAttendanceSubmitBinding((CoordinatorLayout) rootView, absentCount,
          absentCountNames, absentCountNamesView, absentView, className, countView, date, header,
          leaveCount, leaveCountNames, leaveCountNamesView, leaveView, notification,
          notificationLabel, notificationSettings, presentCount, presentView, sms, smsLabel,
          smsSettings, studentCountNamesView, submitButton, unmarkView, unmarkedAttendance,
          unmarkedCount);
    }
    // getResourceName gives the full "package:type/name" form, so the message reads like "Missing
    // required view with ID: com.renrira.ssms:id/absent_count".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result. The same exception
    // propagates out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
