/*
 * Binds the dialoge_save_album layout, holding a RelativeLayout root and four text views: a center
 * text, a header and yes and no actions. The tree comes from either inflate overload or from a
 * caller, and in every case bind finds all four children before the private constructor runs. An
 * instance thus holds only non-null views. A missing child stops bind with a NullPointerException
 * that names the child's resource id.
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

public final class DialogeSaveAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView headerLayout;

  @NonNull
  public final TextView noAction;

  /**
   * The yes and no actions are plain text views, so listeners attach to TextView rather than to a
   * button type.
   */
  @NonNull
  public final TextView yesAction;

  private DialogeSaveAlbumBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerText,
      @NonNull TextView headerLayout, @NonNull TextView noAction, @NonNull TextView yesAction) {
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
  public static DialogeSaveAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeSaveAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the inflated root, and parent only provides layout
    // parameters for it.
    View root = inflater.inflate(R.layout.dialoge_save_album, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeSaveAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    missingId: {
      // id is reset before each of the four lookups. A break therefore leaves it on the first
      // missing view in the order center_text, header_layout, no_action, yes_action.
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

      // ClassCastException occurs here if bind receives a root that is not a RelativeLayout.
      return new DialogeSaveAlbumBinding((RelativeLayout) rootView, centerText, headerLayout,
          noAction, yesAction);
    }
    // The numeric id is converted back to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
