/*
 * Wraps the accounts_list_image_header layout and gives typed access to its header image and
 * header title. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * both children by id and throws naming whichever is missing first, so a returned instance always
 * holds both views.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

/**
 * A view binding for the accounts_list_image_header.xml layout.
 */
public final class AccountsListImageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerTitle;

  /**
   * Invoked only by bind after both children have been located.
   */
  private AccountsListImageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerImage, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached and without parent layout params.
   */
  @NonNull
  public static AccountsListImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsListImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the header's LinearLayout root. Attaching
    // happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.accounts_list_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsListImageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The resource ids here are headerImage and headerTitle, the same spelling as the fields.
    // headerImage is checked first, so it is the one reported if both are missing.
    missingId: {
      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the layout root is another
      // type.
      return new AccountsListImageHeaderBinding((LinearLayout) rootView, headerImage, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
