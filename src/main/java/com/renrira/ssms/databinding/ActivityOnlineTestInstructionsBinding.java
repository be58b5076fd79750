/*
 * Gives typed access to the activity_online_test_instructions layout: seven required descendants,
 * among them a WebView, a MaterialButton and a plain View, under a CoordinatorLayout root. inflate
 * creates the tree from the resource and forwards the root to bind. bind searches for each id in
 * field order, stops at the first absent one and throws NullPointerException with that id's
 * resource name. A returned binding therefore has no null fields, and its root is the passed view
 * cast to CoordinatorLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class ActivityOnlineTestInstructionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as plain View, so any widget class under the divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView maxMarks;

  @NonNull
  public final MaterialButton startTest;

  @NonNull
  public final LinearLayout subjects;

  @NonNull
  public final TextView testName;

  /**
   * Only looked up here; no WebView settings or content are applied by this class.
   */
  @NonNull
  public final WebView wvInstructions;

  private ActivityOnlineTestInstructionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View divider, @NonNull TextView durationView, @NonNull TextView maxMarks,
      @NonNull MaterialButton startTest, @NonNull LinearLayout subjects,
      @NonNull TextView testName, @NonNull WebView wvInstructions) {
    this.rootView = rootView;
    this.divider = divider;
    this.durationView = durationView;
    this.maxMarks = maxMarks;
    this.startTest = startTest;
    this.subjects = subjects;
    this.testName = testName;
    this.wvInstructions = wvInstructions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineTestInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineTestInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout params while attachToRoot stays false; with
    // attachToParent true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_online_test_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineTestInstructionsBinding bind(@NonNull View rootView) {
    // Updated before each search, so after a break the resource name built from it matches the
    // missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.duration_view;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.max_marks;
      TextView maxMarks = ViewBindings.findChildViewById(rootView, id);
      if (maxMarks == null) {
        break missingId;
      }

      id = R.id.start_test;
      MaterialButton startTest = ViewBindings.findChildViewById(rootView, id);
      if (startTest == null) {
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

      id = R.id.wv_instructions;
      WebView wvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (wvInstructions == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any type other than CoordinatorLayout, and it
      // runs only after all seven lookups succeed.
      return new ActivityOnlineTestInstructionsBinding((CoordinatorLayout) rootView, divider,
          durationView, maxMarks, startTest, subjects, testName, wvInstructions);
    }
    // Resolves the failing id to its resource name, e.g. one ending in id/wv_instructions when
    // only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
