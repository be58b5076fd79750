/*
 * Binds the online test detail dialog. Its CoordinatorLayout root holds a scroll view, a detail
 * container, text views for test name, duration, maximum marks and total questions, a subjects
 * container, a WebView for the description, a progress indicator and an OK button. inflate reads
 * R.layout.dialog_online_test_detail and passes the result to bind, which resolves all ten
 * children in a fixed order before calling the private constructor. Every field is therefore
 * non-null on a returned instance, and a layout lacking any one id fails with a
 * NullPointerException naming it. No text, web content or visibility is set here.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;

public final class DialogOnlineTestDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView maxMarks;

  @NonNull
  public final MaterialButton okAction;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout subjects;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView totalQuestions;

  /**
   * The WebView is bound like any other child; this class loads no content into it.
   */
  @NonNull
  public final WebView wvDescription;

  /**
   * Private so that only bind, after ten successful lookups, can create an instance.
   */
  private DialogOnlineTestDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout detailContainer, @NonNull TextView duration, @NonNull TextView maxMarks,
      @NonNull MaterialButton okAction, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout subjects,
      @NonNull TextView testName, @NonNull TextView totalQuestions,
      @NonNull WebView wvDescription) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.duration = duration;
    this.maxMarks = maxMarks;
    this.okAction = okAction;
    this.progressIndicator = progressIndicator;
    this.scrollView = scrollView;
    this.subjects = subjects;
    this.testName = testName;
    this.totalQuestions = totalQuestions;
    this.wvDescription = wvDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent at most shapes layout params, and
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.dialog_online_test_detail, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineTestDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Ten lookups run in field order; with progress_indicator missing, the first four succeeded
    // and id is R.id.progress_indicator when the block is left, so later ids such as scroll_view
    // go unchecked.
    missingId: {
      id = R.id.detail_container;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.max_marks;
      TextView maxMarks = ViewBindings.findChildViewById(rootView, id);
      if (maxMarks == null) {
        break missingId;
      }

      id = R.id.ok_action;
      MaterialButton okAction = ViewBindings.findChildViewById(rootView, id);
      if (okAction == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subjects;
      LinearLayout subjects = ViewBindings.findChildViewById(rootView, id);
      if (subjects == null) {
        break missingId;
      }

      id = R.id.test_name;
      TextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.total_questions;
      TextView totalQuestions = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestions == null) {
        break missingId;
      }

      id = R.id.wv_description;
      WebView wvDescription = ViewBindings.findChildViewById(rootView, id);
      if (wvDescription == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new DialogOnlineTestDetailBinding((CoordinatorLayout) rootView, detailContainer,
          duration, maxMarks, okAction, progressIndicator, scrollView, subjects, testName,
          totalQuestions, wvDescription);
    }
    // For example, the message ends in "com.renrira.ssms:id/wv_description" when the WebView is the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
