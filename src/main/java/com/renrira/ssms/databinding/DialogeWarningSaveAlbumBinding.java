/*
 * Binds the dialoge_warning_save_album layout, holding a RelativeLayout root and three text views,
 * one of them used as an ok action. Both inflate overloads hand the tree to bind, which resolves
 * all three children and only then calls the private constructor. As a result an instance never
 * contains a null view. If a child is absent, bind throws a NullPointerException naming it rather
 * than returning.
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

public final class DialogeWarningSaveAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView headerLayout;

  @NonNull
  public final TextView okAction;

  private DialogeWarningSaveAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerText, @NonNull TextView headerLayout, @NonNull TextView okAction) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.headerLayout = headerLayout;
    this.okAction = okAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeWarningSaveAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeWarningSaveAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, and a non-null parent only supplies its
    // layout parameters.
    View root = inflater.inflate(R.layout.dialoge_warning_save_album, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeWarningSaveAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    missingId: {
      // Checks center_text, then header_layout, then ok_action. If only ok_action is missing, the
      // first two succeed and the message names ok_action.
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

      id = R.id.ok_action;
      TextView okAction = ViewBindings.findChildViewById(rootView, id);
      if (okAction == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new DialogeWarningSaveAlbumBinding((RelativeLayout) rootView, centerText, headerLayout,
          okAction);
    }
    // id still holds the failed lookup from just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
