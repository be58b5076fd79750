/*
 * Binds an operator row, a LinearLayout with four required children: a call_action Chip, a
 * ShapeableImageView and two TextViews for designation and name. inflate builds the tree, and bind
 * resolves the four ids in order, so a binding exists only when every child is present.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

/**
 * Fields are final and set only through bind, so none of them is ever null on a returned binding.
 */
public final class OperatorRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip callAction;

  @NonNull
  public final ShapeableImageView driverImage;

  @NonNull
  public final TextView operatorDesignation;

  @NonNull
  public final TextView operatorName;

  private OperatorRowBinding(@NonNull LinearLayout rootView, @NonNull Chip callAction,
      @NonNull ShapeableImageView driverImage, @NonNull TextView operatorDesignation,
      @NonNull TextView operatorName) {
    this.rootView = rootView;
    this.callAction = callAction;
    this.driverImage = driverImage;
    this.operatorDesignation = operatorDesignation;
    this.operatorName = operatorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperatorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here even when attachToParent is true; the view is added by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.operator_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.call_action;
      Chip callAction = ViewBindings.findChildViewById(rootView, id);
      if (callAction == null) {
        break missingId;
      }

      // Looked up second; if call_action were missing, this line is never reached and the message
      // names call_action instead.
      id = R.id.driverImage;
      ShapeableImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      id = R.id.operator_designation;
      TextView operatorDesignation = ViewBindings.findChildViewById(rootView, id);
      if (operatorDesignation == null) {
        break missingId;
      }

      id = R.id.operator_name;
      TextView operatorName = ViewBindings.findChildViewById(rootView, id);
      if (operatorName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; casting a root that is not a LinearLayout
      // throws ClassCastException.
      return new OperatorRowBinding((LinearLayout) rootView, callAction, driverImage,
          operatorDesignation, operatorName);
    }
    // Converts the id left from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
