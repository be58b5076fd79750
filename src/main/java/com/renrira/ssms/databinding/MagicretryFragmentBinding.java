/*
 * Binds the magicretry_fragment layout, a LinearLayout root with two error text views, a progress
 * bar, a retry image and two nested LinearLayout containers. The inflate overloads inflate the
 * layout and call bind. bind resolves the six children in declaration order and constructs the
 * binding only when all of them exist. The first missing child ends the lookups and is reported by
 * name in a NullPointerException. Callers then reach the views through the public final fields and
 * place getRoot in their hierarchy.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class MagicretryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView errorTitle2;

  @NonNull
  public final ProgressBar magicReloadProgress;

  /**
   * A LinearLayout found under the root by id, distinct from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout magicRetryParent;

  @NonNull
  public final ImageView retryBtn;

  @NonNull
  public final LinearLayout waitingDotsParent;

  private MagicretryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorTitle, @NonNull TextView errorTitle2,
      @NonNull ProgressBar magicReloadProgress, @NonNull LinearLayout magicRetryParent,
      @NonNull ImageView retryBtn, @NonNull LinearLayout waitingDotsParent) {
    this.rootView = rootView;
    this.errorTitle = errorTitle;
    this.errorTitle2 = errorTitle2;
    this.magicReloadProgress = magicReloadProgress;
    this.magicRetryParent = magicRetryParent;
    this.retryBtn = retryBtn;
    this.waitingDotsParent = waitingDotsParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicretryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicretryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.magicretry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicretryFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: when error_title, error_title2 and magic_reload_progress are found but
    // magic_retry_parent is not, the message carries magic_retry_parent's name, and retry_btn and
    // waiting_dots_parent are never looked up.
    missingId: {
      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.error_title2;
      TextView errorTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle2 == null) {
        break missingId;
      }

      id = R.id.magic_reload_progress;
      ProgressBar magicReloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (magicReloadProgress == null) {
        break missingId;
      }

      id = R.id.magic_retry_parent;
      LinearLayout magicRetryParent = ViewBindings.findChildViewById(rootView, id);
      if (magicRetryParent == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      ImageView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.waiting_dots_parent;
      LinearLayout waitingDotsParent = ViewBindings.findChildViewById(rootView, id);
      if (waitingDotsParent == null) {
        break missingId;
      }

      // Reached only after all six checks pass, so every field gets a non-null view; the cast
      // requires a LinearLayout root.
      return new MagicretryFragmentBinding((LinearLayout) rootView, errorTitle, errorTitle2,
          magicReloadProgress, magicRetryParent, retryBtn, waitingDotsParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
