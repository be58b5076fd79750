/*
 * Inflates or wraps the basic_list_header layout, a LinearLayout root holding one required
 * TextView, and exposes both. Both inflate overloads funnel into bind, which throws an exception
 * naming tv when that child is missing.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class BasicListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout studentListItemLayout;

  @NonNull
  public final TextView tv;

  private BasicListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout studentListItemLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.studentListItemLayout = studentListItemLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root takes layout parameters from parent without being added
    // twice. The manual addView runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.basic_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicListHeaderBinding bind(@NonNull View rootView) {
    // The root itself is the list item layout.
    LinearLayout studentListItemLayout = (LinearLayout) rootView;

    int id;
    // A root that is not a LinearLayout has already thrown ClassCastException at the cast above,
    // before tv is ever searched.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new BasicListHeaderBinding((LinearLayout) rootView, studentListItemLayout, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
