/*
 * Binds the standalone Vimeo player screen, whose LinearLayout root holds a single VimeoPlayerView
 * from the androidvimeoplayer library. The inflate methods build the tree and bind checks that the
 * player view exists before wrapping both.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.renrira.ssms.R;

public final class ActivityVimeoStandalonePlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VimeoPlayerView vimeoPlayerView;

  private ActivityVimeoStandalonePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull VimeoPlayerView vimeoPlayerView) {
    this.rootView = rootView;
    this.vimeoPlayerView = vimeoPlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVimeoStandalonePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVimeoStandalonePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView call below, which
    // throws NullPointerException if attachToParent is true and the parent is null.
    View view = inflater.inflate(R.layout.activity_vimeo_standalone_player, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityVimeoStandalonePlayerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.vimeo_player_view;
      VimeoPlayerView vimeoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (vimeoPlayerView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is some other view type.
      return new ActivityVimeoStandalonePlayerBinding((LinearLayout) rootView, vimeoPlayerView);
    }
    // Only one id is looked up, so a failure here always names vimeo_player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
