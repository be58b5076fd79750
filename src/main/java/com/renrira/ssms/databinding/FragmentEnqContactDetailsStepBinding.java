/*
 * Binds the fragment_enq_contact_details_step layout, whose root is a ScrollView, to eleven typed
 * child fields. inflate creates the view tree and always finishes in bind. bind searches the tree
 * for each ID in a fixed order and builds the binding only when every view is found; otherwise it
 * throws, naming the first ID that failed. Callers own the returned object and read its public
 * final fields, which are never reassigned after construction.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class FragmentEnqContactDetailsStepBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText addressInputLayout;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final EditText contactInputLayout;

  @NonNull
  public final EditText emailInputLayout;

  @NonNull
  public final EditText fatherContactInputLayout;

  @NonNull
  public final EditText landmarkInputLayout;

  @NonNull
  public final EditText motherContactInputLayout;

  @NonNull
  public final EditText pinCodeInputLayout;

  @NonNull
  public final LinearLayout stateCityLayout;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final AutoCompleteTextView stationInputView;

  /**
   * The constructor is private, so instances come only from bind, after every child has been found
   * non-null.
   */
  private FragmentEnqContactDetailsStepBinding(@NonNull ScrollView rootView,
      @NonNull EditText addressInputLayout, @NonNull TextView cityView,
      @NonNull EditText contactInputLayout, @NonNull EditText emailInputLayout,
      @NonNull EditText fatherContactInputLayout, @NonNull EditText landmarkInputLayout,
      @NonNull EditText motherContactInputLayout, @NonNull EditText pinCodeInputLayout,
      @NonNull LinearLayout stateCityLayout, @NonNull TextView stateView,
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
    this.stationInputView = stationInputView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnqContactDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnqContactDetailsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching afterwards with addView keeps the return value
    // as the inflated root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_enq_contact_details_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnqContactDetailsStepBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.address_input_layout;
      // findChildViewById searches the descendants of rootView. Assigning the result to EditText
      // throws ClassCastException if the view with this ID is some other type.
      EditText addressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.city_view;
      TextView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.contact_input_layout;
      EditText contactInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInputLayout == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      EditText emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.father_contact_input_layout;
      EditText fatherContactInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatherContactInputLayout == null) {
        break missingId;
      }

      id = R.id.landmark_input_layout;
      EditText landmarkInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (landmarkInputLayout == null) {
        break missingId;
      }

      id = R.id.mother_contact_input_layout;
      EditText motherContactInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (motherContactInputLayout == null) {
        break missingId;
      }

      id = R.id.pin_code_input_layout;
      EditText pinCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.station_input_view;
      AutoCompleteTextView stationInputView = ViewBindings.findChildViewById(rootView, id);
      if (stationInputView == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned non-null, and the cast requires
      // the layout root to be a ScrollView.
      return new FragmentEnqContactDetailsStepBinding((ScrollView) rootView, addressInputLayout,
          cityView, contactInputLayout, emailInputLayout, fatherContactInputLayout,
          landmarkInputLayout, motherContactInputLayout, pinCodeInputLayout, stateCityLayout,
          stateView, stationInputView);
    }
    // getResourceName turns the last ID tried into a readable name. For example, if city_view is
    // missing, the search stops right after address_input_layout succeeds, so city_view is
    // reported even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
