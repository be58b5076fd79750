/*
 * Binds the views of the fragment_class_wise_fee_structure layout to typed fields. inflate builds
 * the view tree and hands its root to bind. bind looks up each required child by ID and either
 * returns a binding holding all of them or throws, naming the first one that is absent. The
 * binding keeps no state beyond these final references, so an instance stays tied to the view tree
 * it was built from.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class FragmentClassWiseFeeStructureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout searchInputLayout;

  private FragmentClassWiseFeeStructureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout parentView, @NonNull RecyclerView recyclerView,
      @NonNull TextInputLayout searchInputLayout) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.searchInputLayout = searchInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassWiseFeeStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassWiseFeeStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it; attaching happens separately below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_class_wise_fee_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassWiseFeeStructureBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, so bind on any other view fails
      // here with ClassCastException, even after every lookup has succeeded.
      return new FragmentClassWiseFeeStructureBinding((ConstraintLayout) rootView, parentView,
          recyclerView, searchInputLayout);
    }
    // For example, if recyclerView is missing, id still holds R.id.recyclerView, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
