/*
 * Holds typed references to the views of the activity_syllabus_detail layout, among them a WebView
 * and an attachment card with its file icon, file name and download image. Instances come from
 * inflate, which inflates the layout and forwards its root to bind, or from bind on a tree that is
 * already inflated. bind checks ten child IDs in order and builds the binding only if all are
 * found; the first absent one aborts with a NullPointerException that names it.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class ActivitySyllabusDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * downloadFile and fileIcon are plain ImageViews; the binding attaches no listeners to them or
   * to any other view.
   */
  @NonNull
  public final ImageView downloadFile;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout linearLayoutWebviewSyllabus;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final MaterialCardView syllabusAttachment;

  @NonNull
  public final TextView syllabusDate;

  @NonNull
  public final LinearLayout syllabusDetailItemLayout;

  @NonNull
  public final TextView syllabusTitle;

  /**
   * webviewSyllabus is bound like any other view; the binding does not configure it, load content
   * into it or manage its lifecycle.
   */
  @NonNull
  public final WebView webviewSyllabus;

  /**
   * Private, so only bind can construct an instance, and only after every lookup has succeeded.
   */
  private ActivitySyllabusDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView downloadFile, @NonNull ImageView fileIcon, @NonNull TextView fileName,
      @NonNull LinearLayout linearLayoutWebviewSyllabus,
      @NonNull NestedScrollView nestedScrollView2,
      @NonNull MaterialCardView syllabusAttachment, @NonNull TextView syllabusDate,
      @NonNull LinearLayout syllabusDetailItemLayout, @NonNull TextView syllabusTitle,
      @NonNull WebView webviewSyllabus) {
    this.rootView = rootView;
    this.downloadFile = downloadFile;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.linearLayoutWebviewSyllabus = linearLayoutWebviewSyllabus;
    this.nestedScrollView2 = nestedScrollView2;
    this.syllabusAttachment = syllabusAttachment;
    this.syllabusDate = syllabusDate;
    this.syllabusDetailItemLayout = syllabusDetailItemLayout;
    this.syllabusTitle = syllabusTitle;
    this.webviewSyllabus = webviewSyllabus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyllabusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyllabusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root rather than the parent; when
    // attachToParent is true the root is added to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_syllabus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyllabusDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Leaving this block early skips the constructor and falls through to the error path, with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.download_file;
      ImageView downloadFile = ViewBindings.findChildViewById(rootView, id);
      if (downloadFile == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.linear_layout_webview_syllabus;
      LinearLayout linearLayoutWebviewSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWebviewSyllabus == null) {
        break missingId;
      }

      // The ID nestedScrollView2 and the field share this exact camel-case name; if the ID is
      // renamed in the layout, R.id.nestedScrollView2 no longer exists, so this reference and the
      // field must be renamed with it.
      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.syllabus_attachment;
      MaterialCardView syllabusAttachment = ViewBindings.findChildViewById(rootView, id);
      if (syllabusAttachment == null) {
        break missingId;
      }

      id = R.id.syllabus_date;
      TextView syllabusDate = ViewBindings.findChildViewById(rootView, id);
      if (syllabusDate == null) {
        break missingId;
      }

      id = R.id.syllabus_detail_item_layout;
      LinearLayout syllabusDetailItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (syllabusDetailItemLayout == null) {
        break missingId;
      }

      id = R.id.syllabus_title;
      TextView syllabusTitle = ViewBindings.findChildViewById(rootView, id);
      if (syllabusTitle == null) {
        break missingId;
      }

      id = R.id.webview_syllabus;
      WebView webviewSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (webviewSyllabus == null) {
        break missingId;
      }

      // This line runs only after all ten lookups succeed; the cast requires the layout's
      // top-level view to be a CoordinatorLayout.
      return new ActivitySyllabusDetailBinding((CoordinatorLayout) rootView, downloadFile, fileIcon,
          fileName, linearLayoutWebviewSyllabus, nestedScrollView2, syllabusAttachment,
          syllabusDate, syllabusDetailItemLayout, syllabusTitle, webviewSyllabus);
    }
    // For example, if syllabus_attachment were missing, id would be R.id.syllabus_attachment here
    // and the message would end with id/syllabus_attachment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
