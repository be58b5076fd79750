/*
 * Binds the activity_create_visitor layout to typed references: the CoordinatorLayout root itself
 * plus eight views found below it by id. inflate produces the tree and passes it to bind, which
 * checks each id in order and either builds the binding or throws, naming the first missing id.
 * Unlike the other fields, coordinatorLayout is not looked up; it is the root view, so that field
 * and getRoot return the same object.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityCreateVisitorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView; bind sets it from the root rather than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Shares its name with the ViewGroup argument of inflate but is a separate view: a
   * ConstraintLayout found below the root.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextInputLayout visitorAddressTextInput;

  @NonNull
  public final TextInputLayout visitorEmailTextInput;

  @NonNull
  public final ShapeableImageView visitorImage;

  @NonNull
  public final TextInputLayout visitorMobileTextInput;

  @NonNull
  public final TextInputLayout visitorNameTextInput;

  @NonNull
  public final TextInputLayout visitorVehicleNoTextInput;

  private ActivityCreateVisitorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout parent,
      @NonNull RelativeLayout photoLayout, @NonNull TextInputLayout visitorAddressTextInput,
      @NonNull TextInputLayout visitorEmailTextInput, @NonNull ShapeableImageView visitorImage,
      @NonNull TextInputLayout visitorMobileTextInput,
      @NonNull TextInputLayout visitorNameTextInput,
      @NonNull TextInputLayout visitorVehicleNoTextInput) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.parent = parent;
    this.photoLayout = photoLayout;
    this.visitorAddressTextInput = visitorAddressTextInput;
    this.visitorEmailTextInput = visitorEmailTextInput;
    this.visitorImage = visitorImage;
    this.visitorMobileTextInput = visitorMobileTextInput;
    this.visitorNameTextInput = visitorNameTextInput;
    this.visitorVehicleNoTextInput = visitorVehicleNoTextInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent argument (not the parent field) must be non-null,
   * since the root is added to it after inflation.
   */
  @NonNull
  public static ActivityCreateVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to CoordinatorLayout happens before any lookup, so a root of another type fails with
   * a ClassCastException before any id is checked; findChildViewById searches only below the root,
   * which is why the root is taken by the cast instead of looked up.
   */
  @NonNull
  public static ActivityCreateVisitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    int id;
    // Each miss breaks out of this block with id holding the id that failed; for example, if
    // visitorImage is absent, the four lookups before it succeed and the exception names
    // visitorImage.
    missingId: {
      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      RelativeLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.visitorAddressTextInput;
      TextInputLayout visitorAddressTextInput = ViewBindings.findChildViewById(rootView, id);
      if (visitorAddressTextInput == null) {
        break missingId;
      }

      id = R.id.visitorEmailTextInput;
      TextInputLayout visitorEmailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (visitorEmailTextInput == null) {
        break missingId;
      }

      id = R.id.visitorImage;
      ShapeableImageView visitorImage = ViewBindings.findChildViewById(rootView, id);
      if (visitorImage == null) {
        break missingId;
      }

      id = R.id.visitorMobileTextInput;
      TextInputLayout visitorMobileTextInput = ViewBindings.findChildViewById(rootView, id);
      if (visitorMobileTextInput == null) {
        break missingId;
      }

      id = R.id.visitorNameTextInput;
      TextInputLayout visitorNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (visitorNameTextInput == null) {
        break missingId;
      }

      id = R.id.visitorVehicleNoTextInput;
      TextInputLayout visitorVehicleNoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (visitorVehicleNoTextInput == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, so rootView and
      // coordinatorLayout end up identical.
      return new ActivityCreateVisitorBinding((CoordinatorLayout) rootView, coordinatorLayout,
          parent, photoLayout, visitorAddressTextInput, visitorEmailTextInput, visitorImage,
          visitorMobileTextInput, visitorNameTextInput, visitorVehicleNoTextInput);
    }
    // Resolves the failing id to its resource name so the exception message names the missing
    // view's layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
