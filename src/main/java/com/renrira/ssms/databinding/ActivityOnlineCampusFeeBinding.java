/*
 * Gives typed access to the activity_online_campus_fee layout, whose root is a LinearLayout; no
 * child views are bound, so only that root is exposed. bind does not look up any child, so it
 * cannot fail over a missing view, only over a null or wrongly typed root.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

public final class ActivityOnlineCampusFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityOnlineCampusFeeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineCampusFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineCampusFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_online_campus_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineCampusFeeBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull does not stop a null at runtime. The cast below
    // throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityOnlineCampusFeeBinding((LinearLayout) rootView);
  }
}
