/*
 * Wraps the gate-pass card layout: inflate builds it and bind checks its one required child, a
 * TextView, throwing a NullPointerException with that id's resource name when it is absent.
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

public final class LayoutDTodayGatePassBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView textView;

  /**
   * Reached only through bind, once textView has been found.
   */
  private LayoutDTodayGatePassBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDTodayGatePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDTodayGatePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so a true attachToParent needs a non-null parent for the
    // addView that follows.
    View root = inflater.inflate(R.layout.layout_d_today_gate_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDTodayGatePassBinding bind(@NonNull View rootView) {
    // The root doubles as cardView, so getRoot and cardView return the same object; a root of any
    // other type throws ClassCastException.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id = R.id.textView;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutDTodayGatePassBinding((MaterialCardView) rootView, cardView, textView);
  }
}
