/*
 * Binds the multiple_date_selection_fragment layout: a LinearLayout root with a calendar
 * FragmentContainerView, cancel and ok MaterialButtons and a title TextView. Both inflate
 * overloads inflate the layout and end in bind, which resolves the four children in a fixed order
 * and fails on the first that is absent. The binding only holds the views; no listeners or content
 * are set here.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class MultipleDateSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container view for a fragment; the binding holds only the container, not any fragment placed
   * in it.
   */
  @NonNull
  public final FragmentContainerView calendar;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextView title;

  private MultipleDateSelectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView calendar, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton okButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleDateSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleDateSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater, but the inflater does not attach to it.
    // The attach below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.multiple_date_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleDateSelectionFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run calendar, cancel_button, ok_button, title, so if both buttons are missing the
      // exception names cancel_button.
      id = R.id.calendar;
      FragmentContainerView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MultipleDateSelectionFragmentBinding((LinearLayout) rootView, calendar,
          cancelButton, okButton, title);
    }
    // getResourceName turns the integer id into its full resource name for the message. The
    // resulting NullPointerException is thrown even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
