/*
 * Gives typed access to the carousel, date, description and subject views of activity_news_detail.
 * inflate inflates the layout unattached, adds it to the parent only when asked, and hands the
 * root to bind. bind looks up the four ids in order and constructs the binding only when all of
 * them are present. Otherwise it throws a NullPointerException naming the first missing id.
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

import com.renrira.ssms.R;
import com.synnapps.carouselview.CarouselView;

/**
 * A view binding for the activity_news_detail.xml layout.
 */
public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView subject;

  private ActivityNewsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CarouselView carouselView,
      @NonNull TextView date,
      @NonNull TextView description,
      @NonNull TextView subject) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.date = date;
    this.description = description;
    this.subject = subject;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind needs. Adding
    // the view to the parent is done separately.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      // The parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets a single throw below report whichever of the four lookups failed,
    // using the last value assigned to id.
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

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityNewsDetailBinding((CoordinatorLayout) rootView, carouselView, date, description, subject);
    }
    // This is reached only from a break, so id is the missing view's id, for example
    // "com.renrira.ssms:id/date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
