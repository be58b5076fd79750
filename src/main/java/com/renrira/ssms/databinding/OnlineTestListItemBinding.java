/*
 * Wraps the inflated online test list item card and exposes its seventeen named children as typed
 * fields: text views, four MaterialButtons, two LinearLayouts, an image and a toggle group.
 * inflate builds the tree from R.layout.online_test_list_item and passes the root to bind. bind
 * finds each child by id in a fixed order, throws on the first one absent, and otherwise hands all
 * of them to the private constructor. The binding keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

/**
 * Only bind creates instances, so all seventeen fields are non-null once a binding exists; they
 * are final and never reassigned.
 */
public final class OnlineTestListItemBinding implements ViewBinding {
  /**
   * Private; callers reach the card through getRoot, which returns it as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton analysis;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final MaterialButton details;

  @NonNull
  public final TextView marks;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView per;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView questions;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final MaterialButton resumeTest;

  @NonNull
  public final MaterialButton takeTest;

  @NonNull
  public final TextView testName;

  @NonNull
  public final LinearLayout testNotTaken;

  @NonNull
  public final LinearLayout testResultInfo;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final TextView when;

  /**
   * Only assigns; all checking was done by bind before this is called.
   */
  private OnlineTestListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton analysis, @NonNull TextView date, @NonNull TextView dateLabel,
      @NonNull MaterialButton details, @NonNull TextView marks, @NonNull TextView message,
      @NonNull TextView per, @NonNull TextView profileName, @NonNull TextView questions,
      @NonNull ImageView rankIcon, @NonNull MaterialButton resumeTest,
      @NonNull MaterialButton takeTest, @NonNull TextView testName,
      @NonNull LinearLayout testNotTaken, @NonNull LinearLayout testResultInfo,
      @NonNull MaterialButtonToggleGroup toggleButton, @NonNull TextView when) {
    this.rootView = rootView;
    this.analysis = analysis;
    this.date = date;
    this.dateLabel = dateLabel;
    this.details = details;
    this.marks = marks;
    this.message = message;
    this.per = per;
    this.profileName = profileName;
    this.questions = questions;
    this.rankIcon = rankIcon;
    this.resumeTest = resumeTest;
    this.takeTest = takeTest;
    this.testName = testName;
    this.testNotTaken = testNotTaken;
    this.testResultInfo = testResultInfo;
    this.toggleButton = toggleButton;
    this.when = when;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView so card methods need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left unattached.
   */
  @NonNull
  public static OnlineTestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so layout params fit it, yet always asks it not to attach;
   * addView below does that, and throws NullPointerException if attachToParent is true and parent
   * is null.
   */
  @NonNull
  public static OnlineTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_test_list_item, parent, false);
    // The view joins the parent before bind runs, so if bind then throws, the incomplete view is
    // still in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all seventeen children in declaration order inside the labeled block; any failed
   * lookup breaks out to a single error path, so a binding is returned only when every child is
   * found.
   */
  @NonNull
  public static OnlineTestListItemBinding bind(@NonNull View rootView) {
    // Lives outside the block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      // Each id is stored before its lookup. For example, if analysis, date and date_label are
      // found but details is not, the break leaves id at R.id.details, the message names details,
      // and marks and later views are never searched.
      id = R.id.analysis;
      // findChildViewById searches the views below rootView, not the root itself.
      MaterialButton analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.details;
      MaterialButton details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.per;
      TextView per = ViewBindings.findChildViewById(rootView, id);
      if (per == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.questions;
      TextView questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.resume_test;
      MaterialButton resumeTest = ViewBindings.findChildViewById(rootView, id);
      if (resumeTest == null) {
        break missingId;
      }

      id = R.id.take_test;
      MaterialButton takeTest = ViewBindings.findChildViewById(rootView, id);
      if (takeTest == null) {
        break missingId;
      }

      id = R.id.test_name;
      TextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.test_not_taken;
      LinearLayout testNotTaken = ViewBindings.findChildViewById(rootView, id);
      if (testNotTaken == null) {
        break missingId;
      }

      id = R.id.test_result_info;
      LinearLayout testResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (testResultInfo == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.when;
      TextView when = ViewBindings.findChildViewById(rootView, id);
      if (when == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a MaterialCardView.
      return new OnlineTestListItemBinding((MaterialCardView) rootView, analysis, date, dateLabel,
          details, marks, message, per, profileName, questions, rankIcon, resumeTest, takeTest,
          testName, testNotTaken, testResultInfo, toggleButton, when);
    }
    // Converts the stored id into its name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
