/*
 * Maps the content_about layout onto seven typed fields under a ScrollView root, among them a
 * nested ScrollView with ID app_form, an image, a progress bar and two text views. inflate builds
 * the tree and delegates to bind, which resolves the children in declaration order and constructs
 * the holder only when all seven are found. Callers keep the instance and reach the views through
 * its fields, while getRoot returns the outer ScrollView.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ContentAboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView appForm;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout mmm;

  @NonNull
  public final TextView powered;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RelativeLayout topBox;

  @NonNull
  public final TextView versionName;

  private ContentAboutBinding(@NonNull ScrollView rootView, @NonNull ScrollView appForm,
      @NonNull ImageView img, @NonNull LinearLayout mmm, @NonNull TextView powered,
      @NonNull ProgressBar progressIndicator, @NonNull RelativeLayout topBox,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.img = img;
    this.mmm = mmm;
    this.powered = powered;
    this.progressIndicator = progressIndicator;
    this.topBox = topBox;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the parent supplies layout
    // parameters either way, but attachment happens only when requested; a null parent works only
    // with attachToParent false.
    View root = inflater.inflate(R.layout.content_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run from app_form to version_name, and the first null breaks out with id still set
    // to that child: if only progress_indicator is missing, the exception names
    // progress_indicator, and topBox and version_name are not searched.
    missingId: {
      id = R.id.app_form;
      ScrollView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mmm;
      LinearLayout mmm = ViewBindings.findChildViewById(rootView, id);
      if (mmm == null) {
        break missingId;
      }

      id = R.id.powered;
      TextView powered = ViewBindings.findChildViewById(rootView, id);
      if (powered == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.topBox;
      RelativeLayout topBox = ViewBindings.findChildViewById(rootView, id);
      if (topBox == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Unlike app_form, which is looked up as a descendant, the root itself is cast here, so the
      // layout's outermost element must be a ScrollView.
      return new ContentAboutBinding((ScrollView) rootView, appForm, img, mmm, powered,
          progressIndicator, topBox, versionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
