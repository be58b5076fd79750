/*
 * Binds the gate pass list screen: a RecyclerView for the passes, plus a LinearLayout and a
 * TextView named as an empty view, under a CoordinatorLayout root. bind requires all three
 * children and throws on the first one missing, so the fields of any returned instance are
 * non-null.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityGatePassListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * emptyView and gatePassList are both held in the same binding. Nothing here changes their
   * visibility, so choosing which one shows is left to the caller.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final RecyclerView gatePassList;

  private ActivityGatePassListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull TextView emptyViewText,
      @NonNull RecyclerView gatePassList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewText = emptyViewText;
    this.gatePassList = gatePassList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatePassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then attaches to parent when asked; passing true for attachToParent with a
   * null parent fails in addView.
   */
  @NonNull
  public static ActivityGatePassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gate_pass_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up emptyView, emptyViewText and gatePassList in that order and reports the first absent
   * one by its resource name; a root that is not a CoordinatorLayout fails at the cast once all
   * three are found.
   */
  @NonNull
  public static ActivityGatePassListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyViewText;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = R.id.gatePassList;
      RecyclerView gatePassList = ViewBindings.findChildViewById(rootView, id);
      if (gatePassList == null) {
        break missingId;
      }

      return new ActivityGatePassListBinding((CoordinatorLayout) rootView, emptyView, emptyViewText,
          gatePassList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
