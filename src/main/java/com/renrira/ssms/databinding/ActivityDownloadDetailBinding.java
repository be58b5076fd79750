/*
 * Inflates the activity_download_detail layout and keeps typed references to its CoordinatorLayout
 * root and nine views. These include a VimeoPlayerView from the androidvimeoplayer library beside
 * ordinary TextView, ImageView and LinearLayout children. Control always runs inflate, then bind,
 * then the private constructor. bind rejects a tree that lacks any of the nine ids, so every
 * public field is non-null once a binding exists.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.renrira.ssms.R;

public final class ActivityDownloadDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout iconView;

  @NonNull
  public final ImageView mimeTypeIcon;

  @NonNull
  public final ImageView openLinkView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final VimeoPlayerView vimeoPlayer;

  @NonNull
  public final ImageView youtubeThumbnail;

  /**
   * Reached only from bind, after all nine lookups succeeded. The arguments are stored unchanged.
   */
  private ActivityDownloadDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView description, @NonNull ImageView downloadIcon, @NonNull TextView fileName,
      @NonNull LinearLayout iconView, @NonNull ImageView mimeTypeIcon,
      @NonNull ImageView openLinkView, @NonNull TextView titleView,
      @NonNull VimeoPlayerView vimeoPlayer, @NonNull ImageView youtubeThumbnail) {
    this.rootView = rootView;
    this.description = description;
    this.downloadIcon = downloadIcon;
    this.fileName = fileName;
    this.iconView = iconView;
    this.mimeTypeIcon = mimeTypeIcon;
    this.openLinkView = openLinkView;
    this.titleView = titleView;
    this.vimeoPlayer = vimeoPlayer;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, leaving the root without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root, which bind
    // needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.activity_download_detail, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if a caller asks for attachment but passes a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // Views are resolved in the order listed, with id updated before each one. A tree missing
      // only file_name gets past description and download_icon, then breaks with id equal to
      // R.id.file_name.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.download_icon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.icon_view;
      LinearLayout iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mime_type_icon;
      ImageView mimeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mimeTypeIcon == null) {
        break missingId;
      }

      id = R.id.open_link_view;
      ImageView openLinkView = ViewBindings.findChildViewById(rootView, id);
      if (openLinkView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vimeoPlayer;
      // The element at vimeoPlayer must be that library's VimeoPlayerView. Any other class makes
      // this assignment throw ClassCastException, not the missing-view exception.
      VimeoPlayerView vimeoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vimeoPlayer == null) {
        break missingId;
      }

      id = R.id.youtube_thumbnail;
      ImageView youtubeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (youtubeThumbnail == null) {
        break missingId;
      }

      // The root element must be a CoordinatorLayout to satisfy this cast.
      return new ActivityDownloadDetailBinding((CoordinatorLayout) rootView, description,
          downloadIcon, fileName, iconView, mimeTypeIcon, openLinkView, titleView, vimeoPlayer,
          youtubeThumbnail);
    }
    // getResourceName turns the failed id into a readable name such as
    // com.renrira.ssms:id/file_name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
