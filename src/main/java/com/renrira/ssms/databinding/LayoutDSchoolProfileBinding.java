/*
 * Binds the school profile card, exposing its MaterialCardView root plus three TextViews, an
 * ImageView and a LinearLayout. inflate loads R.layout.layout_d_school_profile without attaching,
 * adds it to the parent on request, and calls bind. bind looks up affiliation, affiliation_code,
 * imageView, school_name and student_image_layout in that order, and casts the root to the card
 * between the second and third lookups. The first missing id aborts with a NullPointerException
 * naming it, so no instance is built with a null view.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class LayoutDSchoolProfileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView affiliation;

  @NonNull
  public final TextView affiliationCode;

  /**
   * This is the root cast, not a child lookup, so it is the same object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView schoolName;

  /**
   * The view under R.id.student_image_layout is typed as LinearLayout, so a different element type
   * under that id makes bind fail with a cast error.
   */
  @NonNull
  public final LinearLayout studentImageLayout;

  private LayoutDSchoolProfileBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView affiliation, @NonNull TextView affiliationCode,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageView,
      @NonNull TextView schoolName, @NonNull LinearLayout studentImageLayout) {
    this.rootView = rootView;
    this.affiliation = affiliation;
    this.affiliationCode = affiliationCode;
    this.cardView = cardView;
    this.imageView = imageView;
    this.schoolName = schoolName;
    this.studentImageLayout = studentImageLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDSchoolProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDSchoolProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The optional addView requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_d_school_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDSchoolProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.affiliation;
      TextView affiliation = ViewBindings.findChildViewById(rootView, id);
      if (affiliation == null) {
        // id holds R.id.affiliation at this point, so the error below names affiliation.
        break missingId;
      }

      id = R.id.affiliation_code;
      TextView affiliationCode = ViewBindings.findChildViewById(rootView, id);
      if (affiliationCode == null) {
        break missingId;
      }

      // The cast runs only after both affiliation lookups succeed. A wrong root type is reported
      // as a missing view if either of those is absent, and as a ClassCastException otherwise.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // The imageView id has camel case while the other ids use underscores, and lookup uses the
      // id exactly as declared in R.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.student_image_layout;
      LinearLayout studentImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentImageLayout == null) {
        break missingId;
      }

      return new LayoutDSchoolProfileBinding((MaterialCardView) rootView, affiliation,
          affiliationCode, cardView, imageView, schoolName, studentImageLayout);
    }
    // The id of the first missing view is turned into its resource name, for example a name ending
    // in id/school_name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
