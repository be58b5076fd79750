/*
 * Binds the transport_pick_point_header layout: a LinearLayout root holding the TextView for the
 * pick point name. inflate creates the tree and optionally adds it to a parent. bind then looks
 * the text view up by id and throws if it is absent, so a returned binding never has a null
 * pickPointName.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class TransportPickPointHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pickPointName;

  private TransportPickPointHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pickPointName) {
    this.rootView = rootView;
    this.pickPointName = pickPointName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportPickPointHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportPickPointHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transport_pick_point_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportPickPointHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure here is the only way to reach the throw below, which then
      // names pick_point_name.
      id = R.id.pick_point_name;
      TextView pickPointName = ViewBindings.findChildViewById(rootView, id);
      if (pickPointName == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new TransportPickPointHeaderBinding((LinearLayout) rootView, pickPointName);
    }
    // The resource name of the stored id makes the message read as a full name ending in
    // id/pick_point_name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
