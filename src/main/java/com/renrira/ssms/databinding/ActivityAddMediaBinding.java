/*
 * Holds direct references to the views of the add-media form, built either by inflate or by bind
 * on a view that is already inflated. bind looks up each required child by id and stops with an
 * exception naming the first one missing. Only when every lookup succeeds does it construct the
 * binding. The root is a CircularRevealCoordinatorLayout and is exposed twice, through getRoot and
 * through myCoordinatorLayout.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityAddMediaBinding implements ViewBinding {
  @NonNull
  private final CircularRevealCoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView appForm;

  @NonNull
  public final ProgressBar attachmentProgress;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AutoCompleteTextView mediaDate;

  @NonNull
  public final TextInputEditText mediaDescription;

  @NonNull
  public final TextInputLayout mediaDescriptionLayout;

  @NonNull
  public final TextInputEditText mediaHeadline;

  @NonNull
  public final TextInputLayout mediaHeadlineLayout;

  @NonNull
  public final TextInputLayout mediaSourceLayout;

  /**
   * Not looked up by id. It is the root itself, so no missing-view check applies to it.
   */
  @NonNull
  public final CircularRevealCoordinatorLayout myCoordinatorLayout;

  @NonNull
  public final AutoCompleteTextView source;

  private ActivityAddMediaBinding(@NonNull CircularRevealCoordinatorLayout rootView,
      @NonNull NestedScrollView appForm, @NonNull ProgressBar attachmentProgress,
      @NonNull LinearLayout container, @NonNull AutoCompleteTextView mediaDate,
      @NonNull TextInputEditText mediaDescription, @NonNull TextInputLayout mediaDescriptionLayout,
      @NonNull TextInputEditText mediaHeadline, @NonNull TextInputLayout mediaHeadlineLayout,
      @NonNull TextInputLayout mediaSourceLayout,
      @NonNull CircularRevealCoordinatorLayout myCoordinatorLayout,
      @NonNull AutoCompleteTextView source) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.attachmentProgress = attachmentProgress;
    this.container = container;
    this.mediaDate = mediaDate;
    this.mediaDescription = mediaDescription;
    this.mediaDescriptionLayout = mediaDescriptionLayout;
    this.mediaHeadline = mediaHeadline;
    this.mediaHeadlineLayout = mediaHeadlineLayout;
    this.mediaSourceLayout = mediaSourceLayout;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.source = source;
  }

  @Override
  @NonNull
  public CircularRevealCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every search so that, after a break, it identifies the view that could
      // not be found.
      id = R.id.app_form;
      NestedScrollView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.attachment_progress;
      ProgressBar attachmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (attachmentProgress == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.media_date;
      AutoCompleteTextView mediaDate = ViewBindings.findChildViewById(rootView, id);
      if (mediaDate == null) {
        break missingId;
      }

      id = R.id.media_description;
      TextInputEditText mediaDescription = ViewBindings.findChildViewById(rootView, id);
      if (mediaDescription == null) {
        break missingId;
      }

      id = R.id.media_description_layout;
      TextInputLayout mediaDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.media_headline;
      TextInputEditText mediaHeadline = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeadline == null) {
        break missingId;
      }

      id = R.id.media_headline_layout;
      TextInputLayout mediaHeadlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeadlineLayout == null) {
        break missingId;
      }

      id = R.id.media_source_layout;
      TextInputLayout mediaSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaSourceLayout == null) {
        break missingId;
      }

      // This cast runs before the source lookup. A root of another type fails here with
      // ClassCastException rather than with the missing-id error.
      CircularRevealCoordinatorLayout myCoordinatorLayout = (CircularRevealCoordinatorLayout) rootView;

      id = R.id.source;
      AutoCompleteTextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // All ten looked-up views are non-null at this point, which satisfies the constructor's
      // NonNull parameters.
      return new ActivityAddMediaBinding((CircularRevealCoordinatorLayout) rootView, appForm,
          attachmentProgress, container, mediaDate, mediaDescription, mediaDescriptionLayout,
          mediaHeadline, mediaHeadlineLayout, mediaSourceLayout, myCoordinatorLayout, source);
    }
    // Converts the failing id to its resource name for the message. For example, a missing source
    // view is reported by that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
