/*
 * Wraps the transport layout, whose NestedScrollView root needs no child references. As a result,
 * bind only null-checks and casts the root and never looks up a view by ID.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

public final class SProfileTransportFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private SProfileTransportFragmentBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SProfileTransportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SProfileTransportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.s_profile_transport_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SProfileTransportFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only validation bind performs
    // on its argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here instead of producing a binding.
    return new SProfileTransportFragmentBinding((NestedScrollView) rootView);
  }
}
