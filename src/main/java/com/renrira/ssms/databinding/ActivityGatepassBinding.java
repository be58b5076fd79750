/*
 * Binds a layout whose root is a LinearLayout holding a FrameLayout and a RecyclerView, found by
 * the ids app_form and list_rv. Unlike the gate pass screens above, this root is cast to
 * LinearLayout, so bind fails with a ClassCastException on any other root type.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityGatepassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the underscored ids app_form and list_rv written in camel case.
   */
  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final RecyclerView listRv;

  private ActivityGatepassBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout appForm,
      @NonNull RecyclerView listRv) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.listRv = listRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatepassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to inflate only so the root's layout parameters can be built; attaching, if
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_gatepass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both children are required. If app_form is absent, the check stops there, list_rv is never
   * looked up, and the error names app_form.
   */
  @NonNull
  public static ActivityGatepassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      return new ActivityGatepassBinding((LinearLayout) rootView, appForm, listRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
