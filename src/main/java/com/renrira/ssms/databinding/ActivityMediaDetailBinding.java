/*
 * Binds the media-detail layout, R.layout.activity_media_detail, to a CoordinatorLayout root, a
 * CarouselView from the carouselview library, and four TextViews. inflate creates the tree from
 * the layout and always goes through bind. bind looks up the five children by id, throws on the
 * first one missing, and otherwise builds the binding with every field set.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synnapps.carouselview.CarouselView;
import com.renrira.ssms.R;

/**
 * Only bind constructs it, so the carousel and text views are never null.
 */
public final class ActivityMediaDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView mediaDetailSource;

  @NonNull
  public final TextView subject;

  private ActivityMediaDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CarouselView carouselView, @NonNull TextView date, @NonNull TextView description,
      @NonNull TextView mediaDetailSource, @NonNull TextView subject) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.date = date;
    this.description = description;
    this.mediaDetailSource = mediaDetailSource;
    this.subject = subject;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_media_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when more than one view is missing: the
   * earliest in this sequence wins.
   */
  @NonNull
  public static ActivityMediaDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Exits via break only on a failed lookup, leaving that lookup's id in id.
    missingId: {
      id = R.id.carousel_view;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // If media_detail_source were absent, carousel_view, date and description resolve first,
      // then this check breaks out with id set to R.id.media_detail_source.
      id = R.id.media_detail_source;
      TextView mediaDetailSource = ViewBindings.findChildViewById(rootView, id);
      if (mediaDetailSource == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root throws
      // ClassCastException here.
      return new ActivityMediaDetailBinding((CoordinatorLayout) rootView, carouselView, date,
          description, mediaDetailSource, subject);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
