/*
 * Binds the user-selection layout, R.layout.activity_login_user_selection, to a LinearLayout root,
 * a label, a RecyclerView and a select-all checkbox. inflate builds the tree and passes it to
 * bind. bind finds the three child views by id and throws if any is missing.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.renrira.ssms.R;

/**
 * Built only by bind, so all three view fields are non-null.
 */
public final class ActivityLoginUserSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCheckBox selectAllButton;

  private ActivityLoginUserSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull RecyclerView recyclerView, @NonNull MaterialCheckBox selectAllButton) {
    this.rootView = rootView;
    this.label = label;
    this.recyclerView = recyclerView;
    this.selectAllButton = selectAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment follows by hand, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_user_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginUserSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Left by break only when a lookup fails, with id holding the id that was not found.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // If recycler_view were missing, label is found first, id becomes R.id.recycler_view, and
      // that name is reported.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectAllButton;
      MaterialCheckBox selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityLoginUserSelectionBinding((LinearLayout) rootView, label, recyclerView,
          selectAllButton);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
