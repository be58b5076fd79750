/*
 * Wraps the profile health layout's eleven child views in typed final fields. It uses the same
 * flow as the other bindings in this package: inflate passes the inflated root to bind, and bind
 * looks up each child by ID in a fixed order. bind then either builds the binding through the
 * private constructor or throws, naming the first ID it could not find.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class SProfileHealthFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bloodGroup;

  @NonNull
  public final LinearLayout bloodGroupView;

  @NonNull
  public final TextView dentalHygiene;

  @NonNull
  public final LinearLayout dentalHygieneView;

  /**
   * The only LinearLayout here without a TextView of the same base name. The values shown
   * alongside it are read through the separate leftEyeVision and rightEyeVision fields.
   */
  @NonNull
  public final LinearLayout eyeVisionView;

  @NonNull
  public final TextView height;

  @NonNull
  public final LinearLayout heightView;

  @NonNull
  public final TextView leftEyeVision;

  @NonNull
  public final TextView rightEyeVision;

  @NonNull
  public final TextView weight;

  @NonNull
  public final LinearLayout weightView;

  /**
   * The parameter order must match bind's return call. The TextView arguments are interchangeable
   * by type, so swapping height and weight would compile and put each view in the other's field.
   */
  private SProfileHealthFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bloodGroup, @NonNull LinearLayout bloodGroupView,
      @NonNull TextView dentalHygiene, @NonNull LinearLayout dentalHygieneView,
      @NonNull LinearLayout eyeVisionView, @NonNull TextView height,
      @NonNull LinearLayout heightView, @NonNull TextView leftEyeVision,
      @NonNull TextView rightEyeVision, @NonNull TextView weight,
      @NonNull LinearLayout weightView) {
    this.rootView = rootView;
    this.bloodGroup = bloodGroup;
    this.bloodGroupView = bloodGroupView;
    this.dentalHygiene = dentalHygiene;
    this.dentalHygieneView = dentalHygieneView;
    this.eyeVisionView = eyeVisionView;
    this.height = height;
    this.heightView = heightView;
    this.leftEyeVision = leftEyeVision;
    this.rightEyeVision = rightEyeVision;
    this.weight = weight;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SProfileHealthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SProfileHealthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attachment stays false
    // here and is done below.
    View root = inflater.inflate(R.layout.s_profile_health_fragment, parent, false);
    // An attachToParent of true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SProfileHealthFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so after a break id names the failing view for the
    // error path below the block.
    missingId: {
      id = R.id.blood_group;
      TextView bloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroup == null) {
        break missingId;
      }

      id = R.id.blood_group_view;
      LinearLayout bloodGroupView = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroupView == null) {
        break missingId;
      }

      id = R.id.dental_hygiene;
      TextView dentalHygiene = ViewBindings.findChildViewById(rootView, id);
      if (dentalHygiene == null) {
        break missingId;
      }

      id = R.id.dental_hygiene_view;
      LinearLayout dentalHygieneView = ViewBindings.findChildViewById(rootView, id);
      if (dentalHygieneView == null) {
        break missingId;
      }

      // eyeVisionView is checked before the two eye TextViews. If it and leftEyeVision were both
      // missing, the exception would name eye_vision_view only.
      id = R.id.eye_vision_view;
      LinearLayout eyeVisionView = ViewBindings.findChildViewById(rootView, id);
      if (eyeVisionView == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_view;
      LinearLayout heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.left_eye_vision;
      TextView leftEyeVision = ViewBindings.findChildViewById(rootView, id);
      if (leftEyeVision == null) {
        break missingId;
      }

      id = R.id.right_eye_vision;
      TextView rightEyeVision = ViewBindings.findChildViewById(rootView, id);
      if (rightEyeVision == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weight_view;
      LinearLayout weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after all eleven lookups succeed, so a wrong root
      // type throws ClassCastException instead of the missing-view message.
      return new SProfileHealthFragmentBinding((NestedScrollView) rootView, bloodGroup,
          bloodGroupView, dentalHygiene, dentalHygieneView, eyeVisionView, height, heightView,
          leftEyeVision, rightEyeVision, weight, weightView);
    }
    // Turns the failing integer ID into its package-qualified resource name. A missing weight
    // view, for example, gives a name ending in id/weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
