/*
 * Binds the notebook_test_overview_subject_item layout, whose root is a MaterialCardView, to eight
 * TextViews. Their names cover a subject, two labels, total tests, and notebooks submitted, not
 * submitted, checked and not checked. Both inflate overloads produce the card and pass it to bind,
 * which resolves the eight children in a fixed order and constructs the binding only if every one
 * is found. Nothing here sets their text.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class NotebookTestOverviewSubjectItemBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card and callers can use card methods
   * without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView checkedNotebooks;

  @NonNull
  public final TextView labelLeft;

  @NonNull
  public final TextView labelRight;

  @NonNull
  public final TextView notCheckedNotebooks;

  @NonNull
  public final TextView notSubmittedNotebooks;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView submittedNotebooks;

  @NonNull
  public final TextView totalTests;

  private NotebookTestOverviewSubjectItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView checkedNotebooks, @NonNull TextView labelLeft,
      @NonNull TextView labelRight, @NonNull TextView notCheckedNotebooks,
      @NonNull TextView notSubmittedNotebooks, @NonNull TextView subjectName,
      @NonNull TextView submittedNotebooks, @NonNull TextView totalTests) {
    this.rootView = rootView;
    this.checkedNotebooks = checkedNotebooks;
    this.labelLeft = labelLeft;
    this.labelRight = labelRight;
    this.notCheckedNotebooks = notCheckedNotebooks;
    this.notSubmittedNotebooks = notSubmittedNotebooks;
    this.subjectName = subjectName;
    this.submittedNotebooks = submittedNotebooks;
    this.totalTests = totalTests;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotebookTestOverviewSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the card gets no parent layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotebookTestOverviewSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the card is added to the parent
    // afterwards, and a null parent then fails on addView.
    View root = inflater.inflate(R.layout.notebook_test_overview_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotebookTestOverviewSubjectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups follow the order checked_notebooks, labelLeft, labelRight, not_checked_notebooks,
      // not_submitted_notebooks, subject_name, submitted_notebooks, total_tests. Each failure
      // skips the rest, so only one missing id is ever reported.
      id = R.id.checked_notebooks;
      TextView checkedNotebooks = ViewBindings.findChildViewById(rootView, id);
      if (checkedNotebooks == null) {
        break missingId;
      }

      id = R.id.labelLeft;
      TextView labelLeft = ViewBindings.findChildViewById(rootView, id);
      if (labelLeft == null) {
        break missingId;
      }

      id = R.id.labelRight;
      TextView labelRight = ViewBindings.findChildViewById(rootView, id);
      if (labelRight == null) {
        break missingId;
      }

      id = R.id.not_checked_notebooks;
      TextView notCheckedNotebooks = ViewBindings.findChildViewById(rootView, id);
      if (notCheckedNotebooks == null) {
        break missingId;
      }

      id = R.id.not_submitted_notebooks;
      TextView notSubmittedNotebooks = ViewBindings.findChildViewById(rootView, id);
      if (notSubmittedNotebooks == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.submitted_notebooks;
      TextView submittedNotebooks = ViewBindings.findChildViewById(rootView, id);
      if (submittedNotebooks == null) {
        break missingId;
      }

      id = R.id.total_tests;
      TextView totalTests = ViewBindings.findChildViewById(rootView, id);
      if (totalTests == null) {
        break missingId;
      }

      return new NotebookTestOverviewSubjectItemBinding((MaterialCardView) rootView,
          checkedNotebooks, labelLeft, labelRight, notCheckedNotebooks, notSubmittedNotebooks,
          subjectName, submittedNotebooks, totalTests);
    }
    // For example, a card lacking only total_tests passes seven lookups, and the message gives the
    // resource name of total_tests.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
