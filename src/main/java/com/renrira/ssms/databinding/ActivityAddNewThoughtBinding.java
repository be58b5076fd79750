/*
 * Holds typed references to the views of the activity_add_new_thought layout: a NestedScrollView,
 * two EditText fields and a TextInputLayout under a CoordinatorLayout root. inflate builds the
 * layout and passes its root to bind. bind looks up the four required children in order and either
 * returns a complete instance or throws a NullPointerException naming the first missing id. Every
 * field is final and set once by the private constructor.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityAddNewThoughtBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView appForm;

  @NonNull
  public final EditText thoughtBy;

  /**
   * Unlike thoughtBy and thoughtValue, this is the TextInputLayout wrapper, so its text field is
   * reached through getEditText().
   */
  @NonNull
  public final TextInputLayout thoughtDate;

  @NonNull
  public final EditText thoughtValue;

  /**
   * Private, so instances come only from bind, after each argument has been found.
   */
  private ActivityAddNewThoughtBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView appForm, @NonNull EditText thoughtBy,
      @NonNull TextInputLayout thoughtDate, @NonNull EditText thoughtValue) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.thoughtBy = thoughtBy;
    this.thoughtDate = thoughtDate;
    this.thoughtValue = thoughtValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewThoughtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewThoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root rather than parent, which bind
    // needs for its CoordinatorLayout cast.
    View root = inflater.inflate(R.layout.activity_add_new_thought, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a CoordinatorLayout whose descendants carry all four ids.
   */
  @NonNull
  public static ActivityAddNewThoughtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Control leaves this labeled block without returning only through a break, so the code after
    // it runs only when a lookup failed.
    missingId: {
      // The order is fixed: if both thought_by and thought_value are missing, the message names
      // thought_by, since the search stops there.
      id = R.id.app_form;
      NestedScrollView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.thought_by;
      EditText thoughtBy = ViewBindings.findChildViewById(rootView, id);
      if (thoughtBy == null) {
        break missingId;
      }

      id = R.id.thought_date;
      TextInputLayout thoughtDate = ViewBindings.findChildViewById(rootView, id);
      if (thoughtDate == null) {
        break missingId;
      }

      id = R.id.thought_value;
      EditText thoughtValue = ViewBindings.findChildViewById(rootView, id);
      if (thoughtValue == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout, even when all four
      // children were found.
      return new ActivityAddNewThoughtBinding((CoordinatorLayout) rootView, appForm, thoughtBy,
          thoughtDate, thoughtValue);
    }
    // Produces a message such as "Missing required view with ID:
    // com.renrira.ssms:id/thought_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
