/*
 * Binds a LinearLayout root inflated from R.layout.letter_attachment_item and its three children:
 * a download button, an image view and a name text view. inflate creates the view, attaches it
 * only on request, and passes it to bind. bind checks each child by id and builds the instance
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class LetterAttachmentItemBinding implements ViewBinding {
  /**
   * Root of the attachment row; bind casts the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button download;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private LetterAttachmentItemBinding(@NonNull LinearLayout rootView, @NonNull Button download,
      @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.download = download;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; with attachToParent true the next line adds it,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.letter_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterAttachmentItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the exception code after this block; the return runs only when
    // download, image and name are all found.
    missingId: {
      id = R.id.download;
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast is checked last, so a root that is not a LinearLayout throws ClassCastException
      // only after the three lookups succeed.
      return new LetterAttachmentItemBinding((LinearLayout) rootView, download, image, name);
    }
    // id holds the first id that failed, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
