/*
 * Binds the staff_training_list_item layout, whose LinearLayout root holds five text views for a
 * training record's title, source, trainer, date and duration. inflate creates the tree from the
 * layout resource and delegates to bind. bind looks up the five views in a fixed order and builds
 * the binding only when all are present, after which callers set text directly through the public
 * final fields.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class StaffTrainingListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dateOfTraining;

  public final TextView source;

  public final TextView title;

  public final TextView trainer;

  public final TextView trainingDuration;

  private StaffTrainingListItemBinding(LinearLayout rootView, TextView dateOfTraining,
      TextView source, TextView title, TextView trainer, TextView trainingDuration) {
    this.rootView = rootView;
    this.dateOfTraining = dateOfTraining;
    this.source = source;
    this.title = title;
    this.trainer = trainer;
    this.trainingDuration = trainingDuration;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StaffTrainingListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StaffTrainingListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // This never attaches during inflation, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.staff_training_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StaffTrainingListItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first absent view. For
    // example, with both source and trainer missing, the error names source because it is checked
    // earlier.
    missingId: {
      id = R.id.dateOfTraining;
      TextView dateOfTraining = ViewBindings.findChildViewById(rootView, id);
      if (dateOfTraining == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trainer;
      TextView trainer = ViewBindings.findChildViewById(rootView, id);
      if (trainer == null) {
        break missingId;
      }

      id = R.id.trainingDuration;
      TextView trainingDuration = ViewBindings.findChildViewById(rootView, id);
      if (trainingDuration == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new StaffTrainingListItemBinding((LinearLayout) rootView, dateOfTraining, source,
          title, trainer, trainingDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
