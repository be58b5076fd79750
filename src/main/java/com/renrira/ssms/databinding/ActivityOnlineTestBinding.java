/*
 * Wraps the activity_online_test layout resource in one object whose public fields hold typed
 * references to its views, with the DrawerLayout root among them. Callers either use inflate,
 * which builds the view tree and hands its root to bind, or call bind directly on a tree they
 * already have. bind looks up each required id in a fixed order and calls the private constructor
 * only when every lookup has succeeded. If an id is absent, no object is built and the exception
 * names the first missing id, so every field of a returned instance is non-null.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrira.ssms.R;

/**
 * Holds only view references: it sets no listeners, text or state, so all behaviour of these views
 * comes from whatever code receives the binding.
 */
public final class ActivityOnlineTestBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; bind casts the passed view to DrawerLayout, so a layout
   * whose root has any other type fails with ClassCastException.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout allQuestions;

  @NonNull
  public final LinearLayout answeredQuestions;

  @NonNull
  public final TextView answeredQuestionsFilter;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final LinearLayout bookmarkAction;

  @NonNull
  public final LinearLayout bookmarkedQuestions;

  @NonNull
  public final TextView bookmarkedQuestionsFilter;

  /**
   * Refers to the same object as rootView, because bind reuses the root itself instead of
   * searching the children for an id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout nextAction;

  @NonNull
  public final FloatingActionButton nextQuestionFloatingAction;

  @NonNull
  public final LinearLayout notAnsweredQuestions;

  @NonNull
  public final TextView notAnsweredQuestionsFilter;

  @NonNull
  public final LinearLayout previousAction;

  @NonNull
  public final FloatingActionButton previousQuestionFloatingAction;

  @NonNull
  public final TextView queNo;

  @NonNull
  public final LinearLayout questionGroups;

  @NonNull
  public final ViewPager2 questionViewPager;

  @NonNull
  public final TextView removeQuestionsFilter;

  @NonNull
  public final TextView selectedTraverseModeIcon;

  @NonNull
  public final LinearLayout selectedTraverseModeLayout;

  @NonNull
  public final TextView selectedTraverseModeText;

  @NonNull
  public final LinearLayout sidePanel;

  @NonNull
  public final FloatingActionButton sideViewAction;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView timer;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final ImageView unbookmark;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null; the
   * constructor itself only stores them.
   */
  private ActivityOnlineTestBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout allQuestions, @NonNull LinearLayout answeredQuestions,
      @NonNull TextView answeredQuestionsFilter, @NonNull ImageView bookmark,
      @NonNull LinearLayout bookmarkAction, @NonNull LinearLayout bookmarkedQuestions,
      @NonNull TextView bookmarkedQuestionsFilter, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout nextAction, @NonNull FloatingActionButton nextQuestionFloatingAction,
      @NonNull LinearLayout notAnsweredQuestions, @NonNull TextView notAnsweredQuestionsFilter,
      @NonNull LinearLayout previousAction,
      @NonNull FloatingActionButton previousQuestionFloatingAction, @NonNull TextView queNo,
      @NonNull LinearLayout questionGroups, @NonNull ViewPager2 questionViewPager,
      @NonNull TextView removeQuestionsFilter, @NonNull TextView selectedTraverseModeIcon,
      @NonNull LinearLayout selectedTraverseModeLayout, @NonNull TextView selectedTraverseModeText,
      @NonNull LinearLayout sidePanel, @NonNull FloatingActionButton sideViewAction,
      @NonNull TextView subjectName, @NonNull MaterialButton submitButton,
      @NonNull TextView testName, @NonNull TextView timer, @NonNull LinearLayout timerLayout,
      @NonNull RelativeLayout topView, @NonNull ImageView unbookmark) {
    this.rootView = rootView;
    this.allQuestions = allQuestions;
    this.answeredQuestions = answeredQuestions;
    this.answeredQuestionsFilter = answeredQuestionsFilter;
    this.bookmark = bookmark;
    this.bookmarkAction = bookmarkAction;
    this.bookmarkedQuestions = bookmarkedQuestions;
    this.bookmarkedQuestionsFilter = bookmarkedQuestionsFilter;
    this.drawerLayout = drawerLayout;
    this.nextAction = nextAction;
    this.nextQuestionFloatingAction = nextQuestionFloatingAction;
    this.notAnsweredQuestions = notAnsweredQuestions;
    this.notAnsweredQuestionsFilter = notAnsweredQuestionsFilter;
    this.previousAction = previousAction;
    this.previousQuestionFloatingAction = previousQuestionFloatingAction;
    this.queNo = queNo;
    this.questionGroups = questionGroups;
    this.questionViewPager = questionViewPager;
    this.removeQuestionsFilter = removeQuestionsFilter;
    this.selectedTraverseModeIcon = selectedTraverseModeIcon;
    this.selectedTraverseModeLayout = selectedTraverseModeLayout;
    this.selectedTraverseModeText = selectedTraverseModeText;
    this.sidePanel = sidePanel;
    this.sideViewAction = sideViewAction;
    this.subjectName = subjectName;
    this.submitButton = submitButton;
    this.testName = testName;
    this.timer = timer;
    this.timerLayout = timerLayout;
    this.topView = topView;
    this.unbookmark = unbookmark;
  }

  /**
   * Narrows ViewBinding's View return type to DrawerLayout, so callers can use drawer methods
   * without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached tree: it passes a null parent, so the root gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityOnlineTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to LayoutInflater only so it can create matching layout params for the
    // root; attachToRoot is always false here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_online_test, parent, false);
    // With attachToParent true, the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineTestBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A labelled block: any failed lookup breaks out to the error path after it, while success
    // returns from inside, so leaving the block normally always means a view was missing.
    missingId: {
      id = R.id.all_questions;
      // The lookup result is assigned to the declared type, so a view of another class under this
      // id fails with ClassCastException instead of reaching the break.
      LinearLayout allQuestions = ViewBindings.findChildViewById(rootView, id);
      if (allQuestions == null) {
        break missingId;
      }

      id = R.id.answered_questions;
      LinearLayout answeredQuestions = ViewBindings.findChildViewById(rootView, id);
      if (answeredQuestions == null) {
        break missingId;
      }

      id = R.id.answered_questions_filter;
      TextView answeredQuestionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (answeredQuestionsFilter == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.bookmark_action;
      LinearLayout bookmarkAction = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkAction == null) {
        break missingId;
      }

      id = R.id.bookmarked_questions;
      LinearLayout bookmarkedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedQuestions == null) {
        break missingId;
      }

      id = R.id.bookmarked_questions_filter;
      TextView bookmarkedQuestionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedQuestionsFilter == null) {
        break missingId;
      }

      // No lookup here, because the drawer is the root itself; this step cannot cause a break, and
      // id keeps the previous value.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

      id = R.id.not_answered_questions;
      LinearLayout notAnsweredQuestions = ViewBindings.findChildViewById(rootView, id);
      if (notAnsweredQuestions == null) {
        break missingId;
      }

      id = R.id.not_answered_questions_filter;
      TextView notAnsweredQuestionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (notAnsweredQuestionsFilter == null) {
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

      id = R.id.question_groups;
      LinearLayout questionGroups = ViewBindings.findChildViewById(rootView, id);
      if (questionGroups == null) {
        break missingId;
      }

      id = R.id.question_view_pager;
      ViewPager2 questionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (questionViewPager == null) {
        break missingId;
      }

      id = R.id.remove_questions_filter;
      TextView removeQuestionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (removeQuestionsFilter == null) {
        break missingId;
      }

      id = R.id.selected_traverse_mode_icon;
      TextView selectedTraverseModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedTraverseModeIcon == null) {
        break missingId;
      }

      id = R.id.selected_traverse_mode_layout;
      LinearLayout selectedTraverseModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedTraverseModeLayout == null) {
        break missingId;
      }

      id = R.id.selected_traverse_mode_text;
      TextView selectedTraverseModeText = ViewBindings.findChildViewById(rootView, id);
      if (selectedTraverseModeText == null) {
        break missingId;
      }

      id = R.id.side_panel;
      LinearLayout sidePanel = ViewBindings.findChildViewById(rootView, id);
      if (sidePanel == null) {
        break missingId;
      }

      id = R.id.side_view_action;
      FloatingActionButton sideViewAction = ViewBindings.findChildViewById(rootView, id);
      if (sideViewAction == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.test_name;
      TextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Last of 29 checks; their order decides which id is reported when several are missing, e.g.
      // if both que_no and timer are absent, only que_no appears in the message.
      id = R.id.unbookmark;
      ImageView unbookmark = ViewBindings.findChildViewById(rootView, id);
      if (unbookmark == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field, so
      // rootView and drawerLayout hold the same reference.
      return new ActivityOnlineTestBinding((DrawerLayout) rootView, allQuestions, answeredQuestions,
          answeredQuestionsFilter, bookmark, bookmarkAction, bookmarkedQuestions,
          bookmarkedQuestionsFilter, drawerLayout, nextAction, nextQuestionFloatingAction,
          notAnsweredQuestions, notAnsweredQuestionsFilter, previousAction,
          previousQuestionFloatingAction, queNo, questionGroups, questionViewPager,
          removeQuestionsFilter, selectedTraverseModeIcon, selectedTraverseModeLayout,
          selectedTraverseModeText, sidePanel, sideViewAction, subjectName, submitButton, testName,
          timer, timerLayout, topView, unbookmark);
    }
    // Turns the numeric id into its full resource name (package:type/entry), e.g. a name ending in
    // id/timer when that view is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so a caller never receives a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
