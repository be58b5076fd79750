/*
 * Binds the session_item layout: a LinearLayout root holding a check icon and a session label.
 * Both inflate methods create the tree and pass it to bind, which requires both children and fails
 * fast with the missing id's name. The binding then gives typed access for showing or hiding the
 * check on a session row.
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

public final class SessionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a required child. bind throws if check_icon is absent, even though callers may keep
   * the icon hidden.
   */
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView session;

  private SessionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIcon,
      @NonNull TextView session) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.session = session;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never passed as the attach target, so bind always gets the row's own root.
    // Attaching, when requested, happens via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // check_icon is checked before session, so a layout missing both reports check_icon.
    missingId: {
      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SessionItemBinding((LinearLayout) rootView, checkIcon, session);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
