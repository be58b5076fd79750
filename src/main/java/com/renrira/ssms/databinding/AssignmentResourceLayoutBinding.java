/*
 * Binds the views of assignment_resource_layout, whose root is a RelativeLayout, to typed final
 * fields. The inflate overloads parse the layout and hand the root to bind. bind takes
 * attachmentRoot straight from the root, then looks up eight children in a fixed order. The
 * constructor runs only if all eight lookups succeed; otherwise the first missing ID is reported
 * through a NullPointerException that carries its resource name.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class AssignmentResourceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind gets it by casting the root, not by a lookup, so it can never be
   * missing.
   */
  @NonNull
  public final RelativeLayout attachmentRoot;

  @NonNull
  public final ImageView checkFile;

  /**
   * An ImageButton rather than an ImageView like its siblings. The layout must declare this type
   * at delete_action, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageButton deleteAction;

  @NonNull
  public final ImageView downloadFile;

  @NonNull
  public final RelativeLayout infoContent;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final ImageView openLinkView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView youtubeThumbnail;

  /**
   * Private, so every instance comes from bind with all fields non-null.
   */
  private AssignmentResourceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout attachmentRoot, @NonNull ImageView checkFile,
      @NonNull ImageButton deleteAction, @NonNull ImageView downloadFile,
      @NonNull RelativeLayout infoContent, @NonNull LinearLayout layoutIcon,
      @NonNull ImageView openLinkView, @NonNull TextView title,
      @NonNull ImageView youtubeThumbnail) {
    this.rootView = rootView;
    this.attachmentRoot = attachmentRoot;
    this.checkFile = checkFile;
    this.deleteAction = deleteAction;
    this.downloadFile = downloadFile;
    this.infoContent = infoContent;
    this.layoutIcon = layoutIcon;
    this.openLinkView = openLinkView;
    this.title = title;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentResourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentResourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams can be created for the root. Attaching is done by
    // hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.assignment_resource_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentResourceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast comes before any child lookup. A root that is not a RelativeLayout therefore
      // throws ClassCastException even when child views are also missing.
      RelativeLayout attachmentRoot = (RelativeLayout) rootView;

      // Each step sets id before its lookup, so a break reports the view that failed. Example: if
      // check_file and title are both absent, the first break happens here and only check_file is
      // named.
      id = R.id.check_file;
      ImageView checkFile = ViewBindings.findChildViewById(rootView, id);
      if (checkFile == null) {
        break missingId;
      }

      id = R.id.delete_action;
      ImageButton deleteAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteAction == null) {
        break missingId;
      }

      id = R.id.download_file;
      ImageView downloadFile = ViewBindings.findChildViewById(rootView, id);
      if (downloadFile == null) {
        break missingId;
      }

      id = R.id.info_content;
      RelativeLayout infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      LinearLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.open_link_view;
      ImageView openLinkView = ViewBindings.findChildViewById(rootView, id);
      if (openLinkView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.youtube_thumbnail;
      ImageView youtubeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (youtubeThumbnail == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and attachmentRoot hold the same
      // reference.
      return new AssignmentResourceLayoutBinding((RelativeLayout) rootView, attachmentRoot,
          checkFile, deleteAction, downloadFile, infoContent, layoutIcon, openLinkView, title,
          youtubeThumbnail);
    }
    // getResourceName throws Resources.NotFoundException for an ID these resources do not know, in
    // place of the intended NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
