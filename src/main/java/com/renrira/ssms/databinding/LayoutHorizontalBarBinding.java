/*
 * Binds the horizontal bar layout, whose LinearLayout root holds two text views: the bar itself
 * and its label. inflate builds the tree from the layout resource and passes it to bind. bind
 * finds both children by id, returns an instance when both exist, and otherwise throws naming the
 * missing id.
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

import com.renrira.ssms.R;

public final class LayoutHorizontalBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not a progress widget; it is looked up first, by R.id.bar.
   */
  @NonNull
  public final TextView bar;

  @NonNull
  public final TextView barLabel;

  private LayoutHorizontalBarBinding(@NonNull LinearLayout rootView, @NonNull TextView bar,
      @NonNull TextView barLabel) {
    this.rootView = rootView;
    this.bar = bar;
    this.barLabel = barLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the bar's own root as the returned view. Attaching happens by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_horizontal_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalBarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break reports the right view.
    int id;
    missingId: {
      id = R.id.bar;
      TextView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bar_label;
      TextView barLabel = ViewBindings.findChildViewById(rootView, id);
      if (barLabel == null) {
        break missingId;
      }

      // Reached only when both children were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutHorizontalBarBinding((LinearLayout) rootView, bar, barLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing label yields the message for the resource name of R.id.bar_label.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
