/*
 * Maps the list_item_download layout onto six typed fields under a LinearLayout root: two text
 * views, three image views and a RelativeLayout container. Callers either inflate the layout
 * through an inflate overload or wrap an existing view with bind. Either way, bind checks each
 * required child in turn and constructs the binding only when all are found. A missing child stops
 * the sequence and raises a NullPointerException carrying the resource name of the id that failed,
 * so the layout and this class must keep the same ids.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ListItemDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView downloadFile;

  @NonNull
  public final RelativeLayout infoContent;

  @NonNull
  public final ImageView openLinkView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView youtubeThumbnail;

  private ListItemDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView downloadFile, @NonNull RelativeLayout infoContent,
      @NonNull ImageView openLinkView, @NonNull TextView title,
      @NonNull ImageView youtubeThumbnail) {
    this.rootView = rootView;
    this.date = date;
    this.downloadFile = downloadFile;
    this.infoContent = infoContent;
    this.openLinkView = openLinkView;
    this.title = title;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never attaches the view; a non-null parent only supplies
    // layout parameters, and addView below does any attaching.
    View root = inflater.inflate(R.layout.list_item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if date, download_file and info_content are found but open_link_view is not, id
    // still holds R.id.open_link_view when the block is left. That id is reported, and title and
    // youtube_thumbnail are never looked up.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.download_file;
      ImageView downloadFile = ViewBindings.findChildViewById(rootView, id);
      if (downloadFile == null) {
        break missingId;
      }

      id = R.id.info_content;
      RelativeLayout infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.open_link_view;
      ImageView openLinkView = ViewBindings.findChildViewById(rootView, id);
      if (openLinkView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.youtube_thumbnail;
      ImageView youtubeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (youtubeThumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind received a view that is not a LinearLayout.
      return new ListItemDownloadBinding((LinearLayout) rootView, date, downloadFile, infoContent,
          openLinkView, title, youtubeThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
