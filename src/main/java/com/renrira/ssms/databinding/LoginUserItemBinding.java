/*
 * Gives typed access to the login_user_item layout: a check box, a shapeable image view, and title
 * and subtitle text views under a LinearLayout root. Instances come from bind, called either
 * directly on an existing view or through the inflate overloads. bind builds an instance only
 * after all four children are found in order. If any child is absent, the exception names the
 * first absent id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class LoginUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The reference is fixed for the binding's lifetime, while the check box's own state stays
   * changeable through it.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private LoginUserItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ShapeableImageView imageView, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching waits for the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginUserItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // This id is camel case, unlike the underscored ids that follow, so a rename in the layout
    // must match it exactly here.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LoginUserItemBinding((LinearLayout) rootView, checkBox, imageView, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
