/*
 * Wraps the subject_selection_item layout, a LinearLayout root holding a checkbox, two text views
 * and two LinearLayouts, in typed final fields. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each child by ID and either returns a filled binding or
 * throws. bind also works on a row inflated elsewhere.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.renrira.ssms.R;

public final class SubjectSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkSubject;

  @NonNull
  public final LinearLayout selectable;

  @NonNull
  public final TextView subjectIcon;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final TextView subjectName;

  private SubjectSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkSubject, @NonNull LinearLayout selectable,
      @NonNull TextView subjectIcon, @NonNull LinearLayout subjectLayout,
      @NonNull TextView subjectName) {
    this.rootView = rootView;
    this.checkSubject = checkSubject;
    this.selectable = selectable;
    this.subjectIcon = subjectIcon;
    this.subjectLayout = subjectLayout;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters from it.
   * Attaching is done by hand afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static SubjectSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectSelectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id at the first
    // missing view. For example, if check_subject exists but selectable does not, the error names
    // selectable and the other three IDs are never searched.
    missingId: {
      id = R.id.check_subject;
      MaterialCheckBox checkSubject = ViewBindings.findChildViewById(rootView, id);
      if (checkSubject == null) {
        break missingId;
      }

      id = R.id.selectable;
      LinearLayout selectable = ViewBindings.findChildViewById(rootView, id);
      if (selectable == null) {
        break missingId;
      }

      id = R.id.subject_icon;
      TextView subjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (subjectIcon == null) {
        break missingId;
      }

      id = R.id.subject_layout;
      LinearLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException instead of the missing-view error.
      return new SubjectSelectionItemBinding((LinearLayout) rootView, checkSubject, selectable,
          subjectIcon, subjectLayout, subjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
