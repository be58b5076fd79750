/*
 * Binds the source dialog item layout for the video gallery, a LinearLayout root with an icon
 * image and one text view, to typed fields. inflate creates the layout and passes its root to
 * bind. bind finds both children by ID and throws a NullPointerException naming the first ID it
 * cannot find.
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

public final class VideoGallerySourceDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textView1;

  private VideoGallerySourceDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.icon = icon;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGallerySourceDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGallerySourceDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the returned view is the item root and not
    // the parent it was added to.
    View root = inflater.inflate(R.layout.video_gallery_source_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGallerySourceDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // This is reached only after both lookups return non-null views; the root cast assumes the
      // layout's top element is a LinearLayout.
      return new VideoGallerySourceDialogItemBinding((LinearLayout) rootView, icon, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
