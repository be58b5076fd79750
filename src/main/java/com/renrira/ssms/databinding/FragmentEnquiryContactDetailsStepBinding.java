/*
 * Binds the fragment_enquiry_contact_details_step layout, rooted at a ScrollView, to twelve typed
 * child fields, most of them Material TextInputLayout containers. inflate creates the tree and
 * hands it to bind. bind checks every ID in turn and builds the binding only if all twelve views
 * exist; otherwise it throws with the name of the first absent one. The station input is bound
 * twice, once as its TextInputLayout and once as an AutoCompleteTextView, each found by its own
 * ID.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class FragmentEnquiryContactDetailsStepBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final TextInputLayout contactInputLayout;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputLayout fatherContactInputLayout;

  @NonNull
  public final TextInputLayout landmarkInputLayout;

  @NonNull
  public final TextInputLayout motherContactInputLayout;

  @NonNull
  public final TextInputLayout pinCodeInputLayout;

  @NonNull
  public final LinearLayout stateCityLayout;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextInputLayout stationInputLayout;

  /**
   * This is bound separately from stationInputLayout, and nothing here checks that this view sits
   * inside that layout.
   */
  @NonNull
  public final AutoCompleteTextView stationInputView;

  /**
   * The constructor is private, so every instance comes from bind with all twelve views already
   * found non-null.
   */
  private FragmentEnquiryContactDetailsStepBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout addressInputLayout, @NonNull TextView cityView,
      @NonNull TextInputLayout contactInputLayout, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextInputLayout fatherContactInputLayout,
      @NonNull TextInputLayout landmarkInputLayout,
      @NonNull TextInputLayout motherContactInputLayout,
      @NonNull TextInputLayout pinCodeInputLayout, @NonNull LinearLayout stateCityLayout,
      @NonNull TextView stateView, @NonNull TextInputLayout stationInputLayout,
      @NonNull AutoCompleteTextView stationInputView) {
    this.rootView = rootView;
    this.addressInputLayout = addressInputLayout;
    this.cityView = cityView;
    this.contactInputLayout = contactInputLayout;
    this.emailInputLayout = emailInputLayout;
    this.fatherContactInputLayout = fatherContactInputLayout;
    this.landmarkInputLayout = landmarkInputLayout;
    this.motherContactInputLayout = motherContactInputLayout;
    this.pinCodeInputLayout = pinCodeInputLayout;
    this.stateCityLayout = stateCityLayout;
    this.stateView = stateView;
    this.stationInputLayout = stationInputLayout;
    this.stationInputView = stationInputView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnquiryContactDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnquiryContactDetailsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the root itself; attaching, if requested,
    // is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enquiry_contact_details_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnquiryContactDetailsStepBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.address_input_layout;
      // Assigning the result to TextInputLayout throws ClassCastException if the view with this ID
      // is another type, for example a plain EditText.
      TextInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.city_view;
      TextView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.contact_input_layout;
      TextInputLayout contactInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInputLayout == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.father_contact_input_layout;
      TextInputLayout fatherContactInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatherContactInputLayout == null) {
        break missingId;
      }

      id = R.id.landmark_input_layout;
      TextInputLayout landmarkInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (landmarkInputLayout == null) {
        break missingId;
      }

      id = R.id.mother_contact_input_layout;
      TextInputLayout motherContactInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (motherContactInputLayout == null) {
        break missingId;
      }

      id = R.id.pin_code_input_layout;
      TextInputLayout pinCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.state_city_layout;
      LinearLayout stateCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateCityLayout == null) {
        break missingId;
      }

      id = R.id.state_view;
      TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Both station lookups are required. A layout that has the container but not the inner view
      // still throws, naming station_input_view.
      id = R.id.station_input_layout;
      TextInputLayout stationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationInputLayout == null) {
        break missingId;
      }

      id = R.id.station_input_view;
      AutoCompleteTextView stationInputView = ViewBindings.findChildViewById(rootView, id);
      if (stationInputView == null) {
        break missingId;
      }

      // All twelve views are non-null at this point, and the cast throws unless the layout root is
      // a ScrollView.
      return new FragmentEnquiryContactDetailsStepBinding((ScrollView) rootView, addressInputLayout,
          cityView, contactInputLayout, emailInputLayout, fatherContactInputLayout,
          landmarkInputLayout, motherContactInputLayout, pinCodeInputLayout, stateCityLayout,
          stateView, stationInputLayout, stationInputView);
    }
    // For example, if only landmark_input_layout is missing, the five lookups before it succeed,
    // id then holds its ID, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
