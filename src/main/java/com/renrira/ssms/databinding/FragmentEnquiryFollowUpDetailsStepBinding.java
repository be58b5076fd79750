/*
 * Binds the fragment_enquiry_follow_up_details_step layout, rooted at a ScrollView, to five
 * TextView fields. inflate builds the tree, and bind resolves each ID in order. bind returns the
 * binding only when all five views exist and otherwise throws NullPointerException naming the
 * first missing ID. All fields are final, so the binding is fixed to the tree it was built from.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class FragmentEnquiryFollowUpDetailsStepBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Every child here is bound as a TextView, so any TextView subclass carrying these IDs also
   * satisfies the assignments.
   */
  @NonNull
  public final TextView dateRequiredLabel;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView enquiryStatusView;

  @NonNull
  public final TextView nextActionView;

  @NonNull
  public final TextView timeView;

  private FragmentEnquiryFollowUpDetailsStepBinding(@NonNull ScrollView rootView,
      @NonNull TextView dateRequiredLabel, @NonNull TextView dateView,
      @NonNull TextView enquiryStatusView, @NonNull TextView nextActionView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.dateRequiredLabel = dateRequiredLabel;
    this.dateView = dateView;
    this.enquiryStatusView = enquiryStatusView;
    this.nextActionView = nextActionView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnquiryFollowUpDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnquiryFollowUpDetailsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the root that bind needs; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_enquiry_follow_up_details_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnquiryFollowUpDetailsStepBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.date_required_label;
      TextView dateRequiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateRequiredLabel == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.enquiry_status_view;
      TextView enquiryStatusView = ViewBindings.findChildViewById(rootView, id);
      if (enquiryStatusView == null) {
        break missingId;
      }

      id = R.id.next_action_view;
      TextView nextActionView = ViewBindings.findChildViewById(rootView, id);
      if (nextActionView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, or it throws ClassCastException.
      return new FragmentEnquiryFollowUpDetailsStepBinding((ScrollView) rootView, dateRequiredLabel,
          dateView, enquiryStatusView, nextActionView, timeView);
    }
    // For example, if next_action_view and time_view are both missing, only next_action_view is
    // reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
