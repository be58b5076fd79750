/*
 * Binds a gateway card: a MaterialCardView root with an image and a name text view. Either inflate
 * overload builds the view tree and passes it to bind. bind resolves gateway_image and then
 * gateway_name, and throws a NullPointerException naming the first one that is missing.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class GatewayViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView gatewayImage;

  @NonNull
  public final TextView gatewayName;

  private GatewayViewBinding(@NonNull MaterialCardView rootView, @NonNull ImageView gatewayImage,
      @NonNull TextView gatewayName) {
    this.rootView = rootView;
    this.gatewayImage = gatewayImage;
    this.gatewayName = gatewayName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gateway_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gateway_image;
      ImageView gatewayImage = ViewBindings.findChildViewById(rootView, id);
      if (gatewayImage == null) {
        break missingId;
      }

      id = R.id.gateway_name;
      TextView gatewayName = ViewBindings.findChildViewById(rootView, id);
      if (gatewayName == null) {
        break missingId;
      }

      // Both children were found, so only the cast of the root to MaterialCardView can still fail
      // here.
      return new GatewayViewBinding((MaterialCardView) rootView, gatewayImage, gatewayName);
    }
    // If gateway_image is missing, id is never reassigned to gateway_name, so the message names
    // gateway_image even when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
