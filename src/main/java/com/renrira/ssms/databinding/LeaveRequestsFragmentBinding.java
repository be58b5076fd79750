/*
 * Binds the leave_requests_fragment layout, whose RelativeLayout root holds two LinearLayouts
 * (app_form and no_leave_view) and a RecyclerView (request_list_rv). The inflate methods create
 * the tree from that layout and call bind. bind resolves the three children in order and throws
 * naming the first one not found. Otherwise it stores them with the root in a new binding.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class LeaveRequestsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appForm;

  @NonNull
  public final LinearLayout noLeaveView;

  @NonNull
  public final RecyclerView requestListRv;

  private LeaveRequestsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appForm, @NonNull LinearLayout noLeaveView,
      @NonNull RecyclerView requestListRv) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.noLeaveView = noLeaveView;
    this.requestListRv = requestListRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens in the
    // next step, so it runs only when asked for.
    View root = inflater.inflate(R.layout.leave_requests_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveRequestsFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // All three children are required, so a layout lacking any of them cannot be bound. For
    // example, a missing no_leave_view stops the search before request_list_rv is looked up.
    missingId: {
      id = R.id.app_form;
      LinearLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.no_leave_view;
      LinearLayout noLeaveView = ViewBindings.findChildViewById(rootView, id);
      if (noLeaveView == null) {
        break missingId;
      }

      id = R.id.request_list_rv;
      RecyclerView requestListRv = ViewBindings.findChildViewById(rootView, id);
      if (requestListRv == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's root element is of that type.
      return new LeaveRequestsFragmentBinding((RelativeLayout) rootView, appForm, noLeaveView,
          requestListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
