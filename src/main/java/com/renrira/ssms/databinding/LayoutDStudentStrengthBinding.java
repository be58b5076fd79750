/*
 * Gives callers typed references to the student strength card: text labels for total students,
 * boys, girls and transgenders, a general text label, and the transgenderLayout container. The
 * inflate overloads inflate the layout and forward to bind, which is also the entry point for a
 * root inflated elsewhere. bind casts the root, then looks up each child, and builds the holder
 * only when all are found. The first missing child ends the process with a NullPointerException
 * naming its id.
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

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class LayoutDStudentStrengthBinding implements ViewBinding {
  /**
   * The card root; cardView holds the same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView totalBoys;

  @NonNull
  public final TextView totalGirls;

  @NonNull
  public final TextView totalStudents;

  @NonNull
  public final TextView totalTransgenders;

  @NonNull
  public final LinearLayout transgenderLayout;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private LayoutDStudentStrengthBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView text, @NonNull TextView totalBoys,
      @NonNull TextView totalGirls, @NonNull TextView totalStudents,
      @NonNull TextView totalTransgenders, @NonNull LinearLayout transgenderLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.text = text;
    this.totalBoys = totalBoys;
    this.totalGirls = totalGirls;
    this.totalStudents = totalStudents;
    this.totalTransgenders = totalTransgenders;
    this.transgenderLayout = transgenderLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and has no container layout params.
   */
  @NonNull
  public static LayoutDStudentStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static LayoutDStudentStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.layout_d_student_strength, parent, false);
    // The root is appended before bind, so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting the root comes first, so a root that is not a MaterialCardView fails with
   * ClassCastException before any child lookup.
   */
  @NonNull
  public static LayoutDStudentStrengthBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id naming the missing view, skipping the
    // constructor.
    missingId: {
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.total_boys;
      TextView totalBoys = ViewBindings.findChildViewById(rootView, id);
      if (totalBoys == null) {
        break missingId;
      }

      id = R.id.total_girls;
      TextView totalGirls = ViewBindings.findChildViewById(rootView, id);
      if (totalGirls == null) {
        break missingId;
      }

      id = R.id.total_students;
      TextView totalStudents = ViewBindings.findChildViewById(rootView, id);
      if (totalStudents == null) {
        break missingId;
      }

      id = R.id.total_transgenders;
      TextView totalTransgenders = ViewBindings.findChildViewById(rootView, id);
      if (totalTransgenders == null) {
        break missingId;
      }

      // The id is used as written, in camel case unlike the others.
      id = R.id.transgenderLayout;
      LinearLayout transgenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (transgenderLayout == null) {
        break missingId;
      }

      return new LayoutDStudentStrengthBinding((MaterialCardView) rootView, cardView, text,
          totalBoys, totalGirls, totalStudents, totalTransgenders, transgenderLayout);
    }
    // If total_girls is the first missing child, for example, id holds R.id.total_girls and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
