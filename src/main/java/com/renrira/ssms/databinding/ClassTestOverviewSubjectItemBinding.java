/*
 * Exposes the six TextViews of a subject card in a class test overview list, with the
 * MaterialCardView as the root. inflate creates the card tree and hands it to bind. bind looks up
 * each child by id in a fixed order and builds the instance only after all six are found. Callers
 * then write text into the public fields. bind can also be called alone on a card tree that
 * already exists.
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

public final class ClassTestOverviewSubjectItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView checkedNotebooks;

  @NonNull
  public final TextView labelLeft;

  @NonNull
  public final TextView labelRight;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView submittedNotebooks;

  @NonNull
  public final TextView totalTests;

  private ClassTestOverviewSubjectItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView checkedNotebooks, @NonNull TextView labelLeft,
      @NonNull TextView labelRight, @NonNull TextView subjectName,
      @NonNull TextView submittedNotebooks, @NonNull TextView totalTests) {
    this.rootView = rootView;
    this.checkedNotebooks = checkedNotebooks;
    this.labelLeft = labelLeft;
    this.labelRight = labelRight;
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
  public static ClassTestOverviewSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassTestOverviewSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's layout params; the view is added by hand
    // afterwards. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.class_test_overview_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTestOverviewSubjectItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order: checked_notebooks, labelLeft, labelRight, subject_name,
      // submitted_notebooks, total_tests. Each step sets id before searching. So if both labelLeft
      // and total_tests are missing, the exception names only labelLeft, because the block exits
      // at the first null.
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

      // The root must be a MaterialCardView, or the cast throws a ClassCastException. All six
      // children are non-null by this point, which backs the @NonNull fields.
      return new ClassTestOverviewSubjectItemBinding((MaterialCardView) rootView, checkedNotebooks,
          labelLeft, labelRight, subjectName, submittedNotebooks, totalTests);
    }
    // id is the last value assigned before the break, which is always the id of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
