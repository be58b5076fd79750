/*
 * Gives typed access to a form screen whose CoordinatorLayout root holds three text fields, ok and
 * cancel labels, an extraction button with a title label, and a LinearLayout around the extractor.
 * The inflate overloads create the view tree from the layout and delegate to bind. bind resolves
 * the eight required children one after another and fails on the first one it cannot find. The
 * resulting instance keeps the root and each child as final fields, so every reference stays fixed
 * for the binding's lifetime.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class ActivityVideoIdSelectorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final MaterialButton extractVideoIdAction;

  @NonNull
  public final TextView extractVideoTitle;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final EditText videoId;

  @NonNull
  public final EditText videoTitle;

  @NonNull
  public final EditText videoUrl;

  @NonNull
  public final LinearLayout youtubeIdExtractorLayout;

  /**
   * Only bind calls this, so each field is non-null once an instance exists.
   */
  private ActivityVideoIdSelectorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView cancelButton, @NonNull MaterialButton extractVideoIdAction,
      @NonNull TextView extractVideoTitle, @NonNull TextView okButton,
      @NonNull EditText videoId, @NonNull EditText videoTitle, @NonNull EditText videoUrl,
      @NonNull LinearLayout youtubeIdExtractorLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.extractVideoIdAction = extractVideoIdAction;
    this.extractVideoTitle = extractVideoTitle;
    this.okButton = okButton;
    this.videoId = videoId;
    this.videoTitle = videoTitle;
    this.videoUrl = videoUrl;
    this.youtubeIdExtractorLayout = youtubeIdExtractorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoIdSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that need a container are not applied, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoIdSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attachToParent is true the view is added by hand
    // afterwards. Passing true with a null parent makes addView throw NullPointerException.
    View view = inflater.inflate(R.layout.activity_video_id_selector, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityVideoIdSelectorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Lookups follow a fixed order, starting with cancel_button and ending with
    // youtube_id_extractor_layout. If both video_id and video_url are absent, only video_id is
    // reported, because the search stops at the first null.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.extract_video_id_action;
      MaterialButton extractVideoIdAction = ViewBindings.findChildViewById(rootView, id);
      if (extractVideoIdAction == null) {
        break missingId;
      }

      id = R.id.extract_video_title;
      TextView extractVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (extractVideoTitle == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.video_id;
      EditText videoId = ViewBindings.findChildViewById(rootView, id);
      if (videoId == null) {
        break missingId;
      }

      id = R.id.video_title;
      EditText videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.video_url;
      EditText videoUrl = ViewBindings.findChildViewById(rootView, id);
      if (videoUrl == null) {
        break missingId;
      }

      id = R.id.youtube_id_extractor_layout;
      LinearLayout youtubeIdExtractorLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIdExtractorLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a CoordinatorLayout or the
      // cast throws ClassCastException.
      return new ActivityVideoIdSelectorBinding((CoordinatorLayout) rootView, cancelButton,
          extractVideoIdAction, extractVideoTitle, okButton, videoId, videoTitle, videoUrl,
          youtubeIdExtractorLayout);
    }
    // getResourceName turns the failing int id into its full resource name, so the message shows a
    // readable identifier instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
