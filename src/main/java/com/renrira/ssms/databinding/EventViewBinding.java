/*
 * Binds the event_view layout, whose root is a plain View with no child fields, so the binding
 * only holds and returns that root.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

public final class EventViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EventViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventViewBinding bind(@NonNull View rootView) {
    // No ids are looked up and no cast is made, so the only check is this explicit rejection of a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EventViewBinding(rootView);
  }
}
