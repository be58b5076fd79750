/*
 * Binds the dialoge_delete_album_image layout, holding a RelativeLayout root and four text views,
 * two of which serve as the yes and no actions. Inflation through either overload ends in bind,
 * the only caller of the private constructor. bind finds all four children before building the
 * object, so every field is non-null. The first child it cannot find makes it throw a
 * NullPointerException with that child's resource name.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class DialogeDeleteAlbumImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView headerLayout;

  @NonNull
  public final TextView noAction;

  @NonNull
  public final TextView yesAction;

  private DialogeDeleteAlbumImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerText, @NonNull TextView headerLayout, @NonNull TextView noAction,
      @NonNull TextView yesAction) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.headerLayout = headerLayout;
    this.noAction = noAction;
    this.yesAction = yesAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeDeleteAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeDeleteAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the RelativeLayout root, and the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialoge_delete_album_image, parent, false);
    // Throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeDeleteAlbumImageBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    missingId: {
      // Lookups run center_text, header_layout, no_action, yes_action. For example, if
      // header_layout and yes_action are both absent, the break happens at header_layout and that
      // is the id reported.
      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      TextView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.no_action;
      TextView noAction = ViewBindings.findChildViewById(rootView, id);
      if (noAction == null) {
        break missingId;
      }

      id = R.id.yes_action;
      TextView yesAction = ViewBindings.findChildViewById(rootView, id);
      if (yesAction == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogeDeleteAlbumImageBinding((RelativeLayout) rootView, centerText, headerLayout,
          noAction, yesAction);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
