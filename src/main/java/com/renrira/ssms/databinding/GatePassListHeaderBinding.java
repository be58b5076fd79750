/*
 * Binds the gate-pass list header, a ConstraintLayout root with one title text view. inflate
 * routes through bind, which has a single lookup, so it checks and throws in place instead of
 * using a labeled block.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class GatePassListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for the life of the binding, because bind throws before construction when the view is
   * absent.
   */
  @NonNull
  public final TextView headerTitle;

  private GatePassListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatePassListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatePassListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gate_pass_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatePassListHeaderBinding bind(@NonNull View rootView) {
    int id;

    id = R.id.headerTitle;
    TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
    // A missing headerTitle is reported at once as a NullPointerException carrying its resource
    // name; with only one child, there is no later lookup to skip.
    if (headerTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout for this cast to succeed.
    return new GatePassListHeaderBinding((ConstraintLayout) rootView, headerTitle);
  }
}
