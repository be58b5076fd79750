/*
 * Keeps typed references to the views of the student subjects list item, a MaterialCardView root
 * with a name text and a subjects text. Both inflate overloads build the layout and end in bind,
 * which can also be called on a view that already exists. bind finds each child by id in a fixed
 * order and throws on the first miss, so a returned binding has every field set.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class StudentSubjectsListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subjects;

  private StudentSubjectsListItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView name,
      @NonNull TextView subjects) {
    this.rootView = rootView;
    this.name = name;
    this.subjects = subjects;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static StudentSubjectsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StudentSubjectsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching happens below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.student_subjects_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StudentSubjectsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subjects;
      TextView subjects = ViewBindings.findChildViewById(rootView, id);
      if (subjects == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not the card root of this layout.
      return new StudentSubjectsListItemBinding((MaterialCardView) rootView, name, subjects);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
