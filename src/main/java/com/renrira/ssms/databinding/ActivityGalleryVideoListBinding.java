/*
 * Binds the activity_gallery_video_list layout, whose LinearLayout root contains a RecyclerView
 * and a YouTubePlayerView from the androidyoutubeplayer library. Both inflate overloads route the
 * inflated root into bind, which returns a binding only after finding both views.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.renrira.ssms.R;

public final class ActivityGalleryVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityGalleryVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView videoList, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.videoList = videoList;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout parameters only. The root is attached by hand so
    // bind receives the layout root, and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryVideoListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // video_list is looked up before youtube_player_view, so if both are absent the message names
    // video_list; only when the list is found and the player is not does it name
    // youtube_player_view.
    missingId: {
      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // ClassCastException results here if rootView is not a LinearLayout.
      return new ActivityGalleryVideoListBinding((LinearLayout) rootView, videoList,
          youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
