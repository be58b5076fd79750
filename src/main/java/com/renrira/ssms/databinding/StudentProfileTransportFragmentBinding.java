/*
 * Holds typed references to the views of the student_profile_transport_fragment layout, whose root
 * is a NestedScrollView. The required children are a self_transport text view and the
 * transportContainer LinearLayout. inflate builds the view tree and passes it to bind, which
 * either returns a binding with both fields non-null or throws naming the first missing view.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

/**
 * All fields are final and are assigned only by the private constructor, which only bind reaches.
 */
public final class StudentProfileTransportFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView selfTransport;

  @NonNull
  public final LinearLayout transportContainer;

  private StudentProfileTransportFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView selfTransport, @NonNull LinearLayout transportContainer) {
    this.rootView = rootView;
    this.selfTransport = selfTransport;
    this.transportContainer = transportContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes are not resolved against any container
   * and the tree stays detached.
   */
  @NonNull
  public static StudentProfileTransportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, with parent only shaping layout parameters, and then adds the tree
   * to parent if requested. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static StudentProfileTransportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_profile_transport_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks self_transport first and transportContainer second. If both are missing, the exception
   * names self_transport.
   */
  @NonNull
  public static StudentProfileTransportFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands on the throw with id holding the failed lookup.
    missingId: {
      id = R.id.self_transport;
      TextView selfTransport = ViewBindings.findChildViewById(rootView, id);
      if (selfTransport == null) {
        break missingId;
      }

      id = R.id.transportContainer;
      LinearLayout transportContainer = ViewBindings.findChildViewById(rootView, id);
      if (transportContainer == null) {
        break missingId;
      }

      // Requires a NestedScrollView root. The cast runs only after both children were found.
      return new StudentProfileTransportFragmentBinding((NestedScrollView) rootView, selfTransport,
          transportContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
