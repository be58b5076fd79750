/*
 * Exposes the parts of a collapsing container layout: a MaterialButton, two LinearLayouts and a
 * title TextView, under a LinearLayout root. inflate creates the tree and hands it to bind. bind
 * looks up the four children by id in a fixed order and returns an instance only when all are
 * found. Callers reach the button, header, title and container through the public fields.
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

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class CollapsingContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton collapsingButton;

  @NonNull
  public final LinearLayout collapsingContainer;

  @NonNull
  public final LinearLayout collapsingHeader;

  @NonNull
  public final TextView headerTitle;

  private CollapsingContainerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton collapsingButton, @NonNull LinearLayout collapsingContainer,
      @NonNull LinearLayout collapsingHeader, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.collapsingButton = collapsingButton;
    this.collapsingContainer = collapsingContainer;
    this.collapsingHeader = collapsingHeader;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params, while attaching is left to
    // the check below. That check needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.collapsing_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingContainerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked in this order: collapsingButton, collapsingContainer, collapsingHeader,
      // headerTitle. If collapsingContainer and headerTitle are both missing, the exception names
      // collapsingContainer.
      id = R.id.collapsingButton;
      MaterialButton collapsingButton = ViewBindings.findChildViewById(rootView, id);
      if (collapsingButton == null) {
        break missingId;
      }

      id = R.id.collapsingContainer;
      // The generic lookup casts on assignment. A view with this id that is not a LinearLayout
      // raises a ClassCastException rather than counting as missing.
      LinearLayout collapsingContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsingContainer == null) {
        break missingId;
      }

      id = R.id.collapsingHeader;
      LinearLayout collapsingHeader = ViewBindings.findChildViewById(rootView, id);
      if (collapsingHeader == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout. Each child passed in has already been
      // checked for null.
      return new CollapsingContainerLayoutBinding((LinearLayout) rootView, collapsingButton,
          collapsingContainer, collapsingHeader, headerTitle);
    }
    // id is the last value assigned before the break, so getResourceName names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
