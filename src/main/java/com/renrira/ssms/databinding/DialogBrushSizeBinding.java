/*
 * Binds the dialog_brush_size layout: a LinearLayout holding three ImageButtons with ids
 * large_brush, medium_brush and small_brush. inflate creates the view and bind resolves the three
 * buttons by id before the private constructor stores them in final public fields. getRoot returns
 * the LinearLayout.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class DialogBrushSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton largeBrush;

  @NonNull
  public final ImageButton mediumBrush;

  @NonNull
  public final ImageButton smallBrush;

  private DialogBrushSizeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton largeBrush,
      @NonNull ImageButton mediumBrush, @NonNull ImageButton smallBrush) {
    this.rootView = rootView;
    this.largeBrush = largeBrush;
    this.mediumBrush = mediumBrush;
    this.smallBrush = smallBrush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrushSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrushSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; the manual addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_brush_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrushSizeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Looked up as large, medium, then small; with medium_brush and small_brush both absent, the
    // message names medium_brush.
    missingId: {
      id = R.id.large_brush;
      ImageButton largeBrush = ViewBindings.findChildViewById(rootView, id);
      if (largeBrush == null) {
        break missingId;
      }

      id = R.id.medium_brush;
      ImageButton mediumBrush = ViewBindings.findChildViewById(rootView, id);
      if (mediumBrush == null) {
        break missingId;
      }

      id = R.id.small_brush;
      ImageButton smallBrush = ViewBindings.findChildViewById(rootView, id);
      if (smallBrush == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException after all
      // three buttons were found.
      return new DialogBrushSizeBinding((LinearLayout) rootView, largeBrush, mediumBrush,
          smallBrush);
    }
    // Converts the first missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
