/*
 * Binds the status_icon_item layout, whose whole content is a single TextView root with no
 * children to look up.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

public final class StatusIconItemBinding implements ViewBinding {
  private final TextView rootView;

  private StatusIconItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static StatusIconItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatusIconItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.status_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child views to check, bind only rejects null and casts. A root that is not a TextView
   * raises ClassCastException.
   */
  public static StatusIconItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StatusIconItemBinding((TextView) rootView);
  }
}
