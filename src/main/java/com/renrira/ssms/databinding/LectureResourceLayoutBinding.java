/*
 * Holds references to the card inflated from R.layout.lecture_resource_layout and to its five
 * named children: three image views, a RelativeLayout and a title text view. The inflate overloads
 * produce the view and pass it to bind. bind resolves each child by id in declaration order and
 * constructs the instance only when all five are present. A missing child ends the lookups early
 * and throws a NullPointerException carrying that child's resource name.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class LectureResourceLayoutBinding implements ViewBinding {
  /**
   * Root card of the layout, set by bind through a cast once every child has been found.
   */
  @NonNull
  private final MaterialCardView rootView;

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

  private LectureResourceLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView downloadFile, @NonNull RelativeLayout infoContent,
      @NonNull ImageView openLinkView, @NonNull TextView title,
      @NonNull ImageView youtubeThumbnail) {
    this.rootView = rootView;
    this.downloadFile = downloadFile;
    this.infoContent = infoContent;
    this.openLinkView = openLinkView;
    this.title = title;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LectureResourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureResourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the view is added to parent on the
    // next line, so parent must then be non-null.
    View root = inflater.inflate(R.layout.lecture_resource_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureResourceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the exception below; the return is reached only
    // when all five views exist.
    missingId: {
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

      // The cast to MaterialCardView runs only after the five lookups succeed, so a root of
      // another type surfaces as a ClassCastException rather than a missing-view error.
      return new LectureResourceLayoutBinding((MaterialCardView) rootView, downloadFile, infoContent,
          openLinkView, title, youtubeThumbnail);
    }
    // Resolves the last id assigned above, which is the first one that was missing, into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
