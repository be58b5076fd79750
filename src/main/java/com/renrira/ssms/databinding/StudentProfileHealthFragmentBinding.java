/*
 * Holds typed references to the views of the student_profile_health_fragment layout, whose root is
 * a NestedScrollView. Inside it are text views for blood group, dental hygiene, height, weight and
 * left and right eye vision, plus the LinearLayout containers named after those rows. inflate
 * builds the view tree and passes it to bind, and bind is also usable on an existing tree. bind
 * succeeds only when all eleven children are present, so each public field is non-null once an
 * instance exists.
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

/**
 * All fields are final and set only by the private constructor, which is reached only through
 * bind. Each instance therefore mirrors a single view tree and cannot be re-pointed at another.
 */
public final class StudentProfileHealthFragmentBinding implements ViewBinding {
  /**
   * The scrolling root of the screen, returned by getRoot for use as the fragment's content view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bloodGroup;

  @NonNull
  public final LinearLayout bloodGroupContainer;

  @NonNull
  public final TextView dentalHygiene;

  @NonNull
  public final LinearLayout dentalHygieneContainer;

  @NonNull
  public final LinearLayout eyeVisionContainer;

  @NonNull
  public final TextView height;

  @NonNull
  public final LinearLayout heightContainer;

  @NonNull
  public final TextView leftEyeVision;

  @NonNull
  public final TextView rightEyeVision;

  @NonNull
  public final TextView weight;

  @NonNull
  public final LinearLayout weightContainer;

  private StudentProfileHealthFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bloodGroup, @NonNull LinearLayout bloodGroupContainer,
      @NonNull TextView dentalHygiene, @NonNull LinearLayout dentalHygieneContainer,
      @NonNull LinearLayout eyeVisionContainer, @NonNull TextView height,
      @NonNull LinearLayout heightContainer, @NonNull TextView leftEyeVision,
      @NonNull TextView rightEyeVision, @NonNull TextView weight,
      @NonNull LinearLayout weightContainer) {
    this.rootView = rootView;
    this.bloodGroup = bloodGroup;
    this.bloodGroupContainer = bloodGroupContainer;
    this.dentalHygiene = dentalHygiene;
    this.dentalHygieneContainer = dentalHygieneContainer;
    this.eyeVisionContainer = eyeVisionContainer;
    this.height = height;
    this.heightContainer = heightContainer;
    this.leftEyeVision = leftEyeVision;
    this.rightEyeVision = rightEyeVision;
    this.weight = weight;
    this.weightContainer = weightContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_* attributes are not resolved against any container,
   * and the tree stays detached.
   */
  @NonNull
  public static StudentProfileHealthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated unattached, with parent only shaping layout parameters. Attaching
   * is a separate addView call, which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static StudentProfileHealthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_profile_health_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eleven ids one after another and gives up at the first absent one. Because
   * findChildViewById looks below rootView only, an id carried by the root itself would not match
   * here.
   */
  @NonNull
  public static StudentProfileHealthFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id naming the failed lookup and lands on the throw after it.
    // For example, if weight and height were both missing, the message would name height, since
    // height is looked up earlier.
    missingId: {
      id = R.id.blood_group;
      TextView bloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroup == null) {
        break missingId;
      }

      id = R.id.blood_group_container;
      LinearLayout bloodGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroupContainer == null) {
        break missingId;
      }

      id = R.id.dental_hygiene;
      TextView dentalHygiene = ViewBindings.findChildViewById(rootView, id);
      if (dentalHygiene == null) {
        break missingId;
      }

      id = R.id.dental_hygiene_container;
      LinearLayout dentalHygieneContainer = ViewBindings.findChildViewById(rootView, id);
      if (dentalHygieneContainer == null) {
        break missingId;
      }

      id = R.id.eye_vision_container;
      LinearLayout eyeVisionContainer = ViewBindings.findChildViewById(rootView, id);
      if (eyeVisionContainer == null) {
        break missingId;
      }

      // The text view and the container for each row are separate lookups, so a layout that keeps
      // one but drops the other still fails at this point in bind.
      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_container;
      LinearLayout heightContainer = ViewBindings.findChildViewById(rootView, id);
      if (heightContainer == null) {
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

      id = R.id.weight_container;
      LinearLayout weightContainer = ViewBindings.findChildViewById(rootView, id);
      if (weightContainer == null) {
        break missingId;
      }

      // Requires the root to be a NestedScrollView. The cast comes after every child lookup
      // succeeded, so a root of another type fails with a ClassCastException instead of the
      // missing-view message.
      return new StudentProfileHealthFragmentBinding((NestedScrollView) rootView, bloodGroup,
          bloodGroupContainer, dentalHygiene, dentalHygieneContainer, eyeVisionContainer, height,
          heightContainer, leftEyeVision, rightEyeVision, weight, weightContainer);
    }
    // Resolves the failing numeric id to its package:type/entry resource name, so the exception
    // text identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
