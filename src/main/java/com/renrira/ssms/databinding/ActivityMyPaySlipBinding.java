/*
 * Binds the pay slip layout, R.layout.activity_my_pay_slip, to a CoordinatorLayout root and one
 * RecyclerView. inflate creates the tree and passes it to bind. bind returns a binding only if the
 * list view is found, and throws otherwise.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

/**
 * The single list field is non-null in every instance, as bind checks it before constructing.
 */
public final class ActivityMyPaySlipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView paySlipList;

  private ActivityMyPaySlipBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView paySlipList) {
    this.rootView = rootView;
    this.paySlipList = paySlipList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPaySlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPaySlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_pay_slip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPaySlipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With only one lookup, breaking out always means pay_slip_list is missing.
    missingId: {
      id = R.id.pay_slip_list;
      RecyclerView paySlipList = ViewBindings.findChildViewById(rootView, id);
      if (paySlipList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityMyPaySlipBinding((CoordinatorLayout) rootView, paySlipList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
