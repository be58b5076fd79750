/*
 * Holds typed references to the activity_smsinbox layout: a CoordinatorLayout root, a FrameLayout
 * with id app_form and a RecyclerView with id sms_list_rv. Both inflate overloads build the view
 * tree and pass it to bind. bind looks each child up by id and creates the object only after every
 * lookup has found its view, so a returned binding never holds a null field.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivitySmsinboxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final RecyclerView smsListRv;

  private ActivitySmsinboxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout appForm, @NonNull RecyclerView smsListRv) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.smsListRv = smsListRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsinboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsinboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. The view is added below only on request, so passing true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_smsinbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsinboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.sms_list_rv;
      RecyclerView smsListRv = ViewBindings.findChildViewById(rootView, id);
      if (smsListRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivitySmsinboxBinding((CoordinatorLayout) rootView, appForm, smsListRv);
    }
    // Only the first missing id is reported. If both app_form and sms_list_rv are absent, id still
    // holds app_form when the block is left, so the message names app_form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
