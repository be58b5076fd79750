/*
 * Inflates or wraps the activity_student_syllabus_detail layout, whose root is a
 * CoordinatorLayout, and holds nine of its children as typed fields: title and date text, an
 * attachment row with icon, name and download image, a WebView, and the layouts around them. The
 * inflate overloads create the tree and route its root through bind, the only place the fields are
 * filled. bind resolves the ids one after another and returns a holder only when every lookup has
 * succeeded; the first missing id stops the chain and becomes the exception message.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityStudentSyllabusDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView downloadFile;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout linearLayoutWebviewSyllabus;

  @NonNull
  public final LinearLayout syllabusAttachment;

  @NonNull
  public final TextView syllabusDate;

  @NonNull
  public final LinearLayout syllabusDetailItemLayout;

  @NonNull
  public final TextView syllabusTitle;

  @NonNull
  public final WebView webviewSyllabus;

  private ActivityStudentSyllabusDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView downloadFile, @NonNull ImageView fileIcon, @NonNull TextView fileName,
      @NonNull LinearLayout linearLayoutWebviewSyllabus, @NonNull LinearLayout syllabusAttachment,
      @NonNull TextView syllabusDate, @NonNull LinearLayout syllabusDetailItemLayout,
      @NonNull TextView syllabusTitle, @NonNull WebView webviewSyllabus) {
    this.rootView = rootView;
    this.downloadFile = downloadFile;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.linearLayoutWebviewSyllabus = linearLayoutWebviewSyllabus;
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
  public static ActivityStudentSyllabusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root params are not resolved against a container, and
    // attachToParent stays false, so no parent is dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentSyllabusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater, since an attaching
    // inflate returns the parent and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_student_syllabus_detail, parent, false);
    if (attachToParent) {
      // This line runs only when attaching, so a null parent combined with attachToParent true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentSyllabusDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.download_file;
      // findChildViewById yields null when no view under rootView carries the id. The result is
      // typed by the variable it is assigned to, so if the id belongs to a view of another class,
      // the assignment fails with ClassCastException instead of taking the missing-id path.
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

      id = R.id.syllabus_attachment;
      LinearLayout syllabusAttachment = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout root to be a CoordinatorLayout; if the XML root changes type,
      // this throws ClassCastException even though every child was found.
      return new ActivityStudentSyllabusDetailBinding((CoordinatorLayout) rootView, downloadFile,
          fileIcon, fileName, linearLayoutWebviewSyllabus, syllabusAttachment, syllabusDate,
          syllabusDetailItemLayout, syllabusTitle, webviewSyllabus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
