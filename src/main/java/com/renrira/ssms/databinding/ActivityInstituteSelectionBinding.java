/*
 * Binds the institute selection layout, whose root is a ScrollView, to a confirm button, an
 * institute text input layout and a logo container. inflate creates the tree from
 * R.layout.activity_institute_selection and hands it to bind. bind finds the three children by id
 * and then takes mainScrollView from the root itself. If a child is missing, bind throws a
 * NullPointerException with that id's resource name instead of returning.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityInstituteSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot(); mainScrollView refers to this same ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextInputLayout instituteInputLayout;

  @NonNull
  public final LinearLayout logoLayout;

  /**
   * Not looked up by id: bind sets it to the root, so it and getRoot() return the same ScrollView.
   */
  @NonNull
  public final ScrollView mainScrollView;

  /**
   * Only bind calls this, after its three lookups have passed.
   */
  private ActivityInstituteSelectionBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton confirmButton, @NonNull TextInputLayout instituteInputLayout,
      @NonNull LinearLayout logoLayout, @NonNull ScrollView mainScrollView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.instituteInputLayout = instituteInputLayout;
    this.logoLayout = logoLayout;
    this.mainScrollView = mainScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached and without container layout params.
   */
  @NonNull
  public static ActivityInstituteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent for addView. false returns the root unattached,
   * with layout params derived from parent.
   */
  @NonNull
  public static ActivityInstituteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_institute_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstituteSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource ID.
    int id;
    // Lookups run confirmButton, instituteInputLayout, logoLayout; the first one missing is the
    // one reported.
    missingId: {
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.instituteInputLayout;
      TextInputLayout instituteInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (instituteInputLayout == null) {
        break missingId;
      }

      id = R.id.logoLayout;
      LinearLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      // Cast only after the three lookups pass; a root of another type then throws
      // ClassCastException.
      ScrollView mainScrollView = (ScrollView) rootView;

      return new ActivityInstituteSelectionBinding((ScrollView) rootView, confirmButton,
          instituteInputLayout, logoLayout, mainScrollView);
    }
    // Message format example: "Missing required view with ID: com.renrira.ssms:id/logoLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
