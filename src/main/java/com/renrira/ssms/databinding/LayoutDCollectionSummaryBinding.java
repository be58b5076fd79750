/*
 * Binds the small layout_d_collection_summary card, a MaterialCardView root with one required text
 * view, to typed fields. inflate creates the tree and passes its root to bind. bind casts the
 * root, looks up the sessionDate child, and either returns an instance or throws an error naming
 * the missing ID.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class LayoutDCollectionSummaryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same card as rootView; bind sets both from one cast.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView sessionDate;

  private LayoutDCollectionSummaryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView sessionDate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.sessionDate = sessionDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDCollectionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDCollectionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_d_collection_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDCollectionSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the only lookup, so a root that is not a card fails here with a
      // ClassCastException rather than with the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.sessionDate;
      TextView sessionDate = ViewBindings.findChildViewById(rootView, id);
      if (sessionDate == null) {
        break missingId;
      }

      return new LayoutDCollectionSummaryBinding((MaterialCardView) rootView, cardView,
          sessionDate);
    }
    // Reached only when sessionDate is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
