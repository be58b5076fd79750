/*
 * Binds the fragment_login_as_number layout, whose root is a NestedScrollView, to three child
 * views: two TextViews and one Material TextInputLayout. inflate creates the tree, and bind checks
 * message, numberInput and title in that order. bind builds the binding only if all three are
 * found and otherwise throws, naming the first one missing.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class FragmentLoginAsNumberBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView message;

  /**
   * This is the container, not the edit field; the text field inside it is reached through
   * getEditText.
   */
  @NonNull
  public final TextInputLayout numberInput;

  @NonNull
  public final TextView title;

  private FragmentLoginAsNumberBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView message, @NonNull TextInputLayout numberInput, @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.numberInput = numberInput;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginAsNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAsNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root itself; attaching is done with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_as_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginAsNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.numberInput;
      TextInputLayout numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a NestedScrollView root, so a plain ScrollView or any other root throws
      // ClassCastException here.
      return new FragmentLoginAsNumberBinding((NestedScrollView) rootView, message, numberInput,
          title);
    }
    // For example, if only title is missing, message and numberInput are found first, and the
    // exception names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
