/*
 * Binds the logout_view layout, a LinearLayout root holding a single required ImageView. bind
 * looks up that image by id and builds the binding. inflate does the same after inflating the
 * layout, attaching it to a parent only when asked.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class LogoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView despite the field name; the lookup below expects that type.
   */
  @NonNull
  public final ImageView logoutViewTxt;

  private LogoutViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoutViewTxt) {
    this.rootView = rootView;
    this.logoutViewTxt = logoutViewTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.logout_view_txt;
      ImageView logoutViewTxt = ViewBindings.findChildViewById(rootView, id);
      if (logoutViewTxt == null) {
        break missingId;
      }

      return new LogoutViewBinding((LinearLayout) rootView, logoutViewTxt);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
