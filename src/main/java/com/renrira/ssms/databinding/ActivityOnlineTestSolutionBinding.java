/*
 * Wraps the views of the online test solution screen in one object, so callers reach each widget
 * through a typed field. The inflate overloads build the view tree from the
 * activity_online_test_solution layout and hand its root to bind. bind finds every required child
 * in a fixed order and either returns a fully populated instance or throws, naming the first ID it
 * could not find. Fields are final and set once in the private constructor, so an instance never
 * holds a null view.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrira.ssms.R;

public final class ActivityOnlineTestSolutionBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; testDetail points at this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nextAction;

  @NonNull
  public final FloatingActionButton nextQuestionFloatingAction;

  @NonNull
  public final LinearLayout previousAction;

  @NonNull
  public final FloatingActionButton previousQuestionFloatingAction;

  @NonNull
  public final TextView queNo;

  @NonNull
  public final ViewPager2 questionViewPager;

  @NonNull
  public final FloatingActionButton sideViewAction;

  @NonNull
  public final TextView subject;

  @NonNull
  public final RelativeLayout testActions;

  @NonNull
  public final LinearLayout testDetail;

  @NonNull
  public final LinearLayout topView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityOnlineTestSolutionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nextAction, @NonNull FloatingActionButton nextQuestionFloatingAction,
      @NonNull LinearLayout previousAction,
      @NonNull FloatingActionButton previousQuestionFloatingAction, @NonNull TextView queNo,
      @NonNull ViewPager2 questionViewPager, @NonNull FloatingActionButton sideViewAction,
      @NonNull TextView subject, @NonNull RelativeLayout testActions,
      @NonNull LinearLayout testDetail, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.nextAction = nextAction;
    this.nextQuestionFloatingAction = nextQuestionFloatingAction;
    this.previousAction = previousAction;
    this.previousQuestionFloatingAction = previousQuestionFloatingAction;
    this.queNo = queNo;
    this.questionViewPager = questionViewPager;
    this.sideViewAction = sideViewAction;
    this.subject = subject;
    this.testActions = testActions;
    this.testDetail = testDetail;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineTestSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root itself when asked. A null parent works only
   * with attachToParent false, because the add step calls a method on parent.
   */
  @NonNull
  public static ActivityOnlineTestSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater use the parent to build layout
    // parameters for the root without adding it yet.
    View root = inflater.inflate(R.layout.activity_online_test_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineTestSolutionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the absent view.
    // If both que_no and subject are missing, the message names que_no because it is checked
    // first.
    missingId: {
      id = R.id.next_action;
      LinearLayout nextAction = ViewBindings.findChildViewById(rootView, id);
      if (nextAction == null) {
        break missingId;
      }

      id = R.id.next_question_floating_action;
      FloatingActionButton nextQuestionFloatingAction = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestionFloatingAction == null) {
        break missingId;
      }

      id = R.id.previous_action;
      LinearLayout previousAction = ViewBindings.findChildViewById(rootView, id);
      if (previousAction == null) {
        break missingId;
      }

      id = R.id.previous_question_floating_action;
      FloatingActionButton previousQuestionFloatingAction = ViewBindings.findChildViewById(rootView, id);
      if (previousQuestionFloatingAction == null) {
        break missingId;
      }

      id = R.id.que_no;
      TextView queNo = ViewBindings.findChildViewById(rootView, id);
      if (queNo == null) {
        break missingId;
      }

      id = R.id.question_view_pager;
      ViewPager2 questionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (questionViewPager == null) {
        break missingId;
      }

      id = R.id.side_view_action;
      FloatingActionButton sideViewAction = ViewBindings.findChildViewById(rootView, id);
      if (sideViewAction == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.test_actions;
      RelativeLayout testActions = ViewBindings.findChildViewById(rootView, id);
      if (testActions == null) {
        break missingId;
      }

      // testDetail is the root itself, and findChildViewById searches only below the root, so the
      // root is taken by cast instead. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout testDetail = (LinearLayout) rootView;

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityOnlineTestSolutionBinding((LinearLayout) rootView, nextAction,
          nextQuestionFloatingAction, previousAction, previousQuestionFloatingAction, queNo,
          questionViewPager, sideViewAction, subject, testActions, testDetail, topView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:type/entry
    // name, so the message ends in something like id/que_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
