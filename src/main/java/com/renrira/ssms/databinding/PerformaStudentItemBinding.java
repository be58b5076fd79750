/*
 * Binds the performa_student_item layout, a LinearLayout row with a shaped image, two text views
 * and a nested titleLayout. inflate passes the inflated root to bind. bind looks up four children
 * by id and returns a binding, or throws naming the first absent id. One field, menuActionLayout,
 * is not searched for but is taken from the root itself.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class PerformaStudentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewPerforma;

  /**
   * Refers to the same LinearLayout as rootView and getRoot(), because bind assigns it from the
   * root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout menuActionLayout;

  @NonNull
  public final TextView studentNamePerforma;

  @NonNull
  public final TextView studentPercentage;

  @NonNull
  public final LinearLayout titleLayout;

  private PerformaStudentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageViewPerforma,
      @NonNull LinearLayout menuActionLayout, @NonNull TextView studentNamePerforma,
      @NonNull TextView studentPercentage, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.imageViewPerforma = imageViewPerforma;
    this.menuActionLayout = menuActionLayout;
    this.studentNamePerforma = studentNamePerforma;
    this.studentPercentage = studentPercentage;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformaStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformaStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root that bind casts; attaching
    // happens below when the flag is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.performa_student_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformaStudentItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_view_performa;
      ShapeableImageView imageViewPerforma = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPerforma == null) {
        break missingId;
      }

      // There is no id lookup and no null check here, so id still holds R.id.image_view_performa.
      // A later missing child is still reported by its own id, because each step reassigns id
      // first.
      LinearLayout menuActionLayout = (LinearLayout) rootView;

      id = R.id.student_name_performa;
      TextView studentNamePerforma = ViewBindings.findChildViewById(rootView, id);
      if (studentNamePerforma == null) {
        break missingId;
      }

      id = R.id.student_percentage;
      TextView studentPercentage = ViewBindings.findChildViewById(rootView, id);
      if (studentPercentage == null) {
        break missingId;
      }

      // If titleLayout is the only absent child, the three earlier checks pass and the exception
      // names the titleLayout resource.
      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new PerformaStudentItemBinding((LinearLayout) rootView, imageViewPerforma,
          menuActionLayout, studentNamePerforma, studentPercentage, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
