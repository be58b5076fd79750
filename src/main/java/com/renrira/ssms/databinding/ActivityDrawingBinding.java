/*
 * Inflates the activity_drawing layout and binds its LinearLayout root with eight views. These are
 * a MaterialButtonToggleGroup, four MaterialButton controls, an ImageButton, a
 * CircularProgressIndicator and the app's own DrawingView. inflate builds the tree and hands its
 * root to bind. bind resolves each id in a fixed order and constructs the binding only when none
 * is missing, throwing otherwise. After that the fields are final and refer into that one tree.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;
import com.renrira.ssms.helper.view.DrawingView;

public final class ActivityDrawingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup brushEraserGroup;

  @NonNull
  public final MaterialButton buttonBrush;

  @NonNull
  public final MaterialButton buttonErase;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final ImageButton buttonReset;

  @NonNull
  public final DrawingView drawing;

  @NonNull
  public final MaterialButton paint;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Private, so only bind creates instances, and only with non-null views.
   */
  private ActivityDrawingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonToggleGroup brushEraserGroup, @NonNull MaterialButton buttonBrush,
      @NonNull MaterialButton buttonErase, @NonNull MaterialButton buttonOk,
      @NonNull ImageButton buttonReset, @NonNull DrawingView drawing, @NonNull MaterialButton paint,
      @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.brushEraserGroup = brushEraserGroup;
    this.buttonBrush = buttonBrush;
    this.buttonErase = buttonErase;
    this.buttonOk = buttonOk;
    this.buttonReset = buttonReset;
    this.drawing = drawing;
    this.paint = paint;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container LayoutParams
    // until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_drawing, parent, false);
    if (attachToParent) {
      // Attachment is done by hand, which requires a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If brushEraserGroup and buttonBrush
      // exist but buttonErase does not, id holds R.id.buttonErase when the block is left.
      id = R.id.brushEraserGroup;
      MaterialButtonToggleGroup brushEraserGroup = ViewBindings.findChildViewById(rootView, id);
      if (brushEraserGroup == null) {
        break missingId;
      }

      id = R.id.buttonBrush;
      MaterialButton buttonBrush = ViewBindings.findChildViewById(rootView, id);
      if (buttonBrush == null) {
        break missingId;
      }

      id = R.id.buttonErase;
      MaterialButton buttonErase = ViewBindings.findChildViewById(rootView, id);
      if (buttonErase == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // buttonReset is an ImageButton, not a MaterialButton like its siblings. The layout
      // element's type and this declared type must change together, or the assignment throws
      // ClassCastException.
      id = R.id.buttonReset;
      ImageButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.drawing;
      // The layout must use com.renrira.ssms.helper.view.DrawingView at this id, or the assignment
      // throws ClassCastException.
      DrawingView drawing = ViewBindings.findChildViewById(rootView, id);
      if (drawing == null) {
        break missingId;
      }

      id = R.id.paint;
      MaterialButton paint = ViewBindings.findChildViewById(rootView, id);
      if (paint == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The layout id is progress_bar while the field is progressBar. Renaming the id in the
      // layout changes both R.id.progress_bar and this lookup.
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new ActivityDrawingBinding((LinearLayout) rootView, brushEraserGroup, buttonBrush,
          buttonErase, buttonOk, buttonReset, drawing, paint, progressBar);
    }
    // The resource name of the first missing id is used in the message, such as
    // com.renrira.ssms:id/buttonErase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
