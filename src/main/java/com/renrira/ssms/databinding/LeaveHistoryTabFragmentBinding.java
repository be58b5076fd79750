/*
 * Binds the leave-history tab layout: a RelativeLayout root with a FrameLayout, a no-data TextView
 * and a RecyclerView, each exposed as a final field. inflate creates the tree and passes the root
 * to bind. bind resolves the three ids in order and either builds the binding or throws naming the
 * id it could not find.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class LeaveHistoryTabFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The app_form id is typed FrameLayout in this layout, while LeaveApplyFragmentBinding types the
   * same id as a ScrollView. Each binding casts to its own layout's element.
   */
  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  private LeaveHistoryTabFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout appForm, @NonNull TextView noData, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.noData = noData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveHistoryTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveHistoryTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params. The
    // optional attach follows through addView.
    View root = inflater.inflate(R.layout.leave_history_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveHistoryTabFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks out of this labeled block to the throw. The constructor runs
    // only with all three views in hand.
    missingId: {
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This line is reached only if app_form, no_data and recycler_view were all found. The root
      // must be a RelativeLayout, or the cast throws.
      return new LeaveHistoryTabFragmentBinding((RelativeLayout) rootView, appForm, noData,
          recyclerView);
    }
    // If app_form is found but no_data is not, id equals R.id.no_data at the break. recycler_view
    // is never looked up, and the message names no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
