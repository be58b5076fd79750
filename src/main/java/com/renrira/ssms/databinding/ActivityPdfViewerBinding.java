/*
 * Binds the PDF viewer screen: a CoordinatorLayout root holding a toolbar, a PDFView from the
 * barteksc pdfviewer library, a page count label and a swipe overlay with its icon. The inflate
 * overloads load the activity_pdf_viewer layout and pass the root to bind. bind resolves the eight
 * child views by ID in declaration order and either constructs the binding or throws, naming the
 * first missing ID.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.renrira.ssms.R;

public final class ActivityPdfViewerBinding implements ViewBinding {
  /**
   * Every public field is found by a search below this root, so none of them refers to it; it is
   * reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LinearLayout studentDetailToolbar;

  @NonNull
  public final ImageView swipeIcon;

  @NonNull
  public final RelativeLayout swipeOverlay;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPdfViewerBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView action,
      @NonNull TextView appTitle, @NonNull TextView pageCount, @NonNull PDFView pdfView,
      @NonNull LinearLayout studentDetailToolbar, @NonNull ImageView swipeIcon,
      @NonNull RelativeLayout swipeOverlay, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.action = action;
    this.appTitle = appTitle;
    this.pageCount = pageCount;
    this.pdfView = pdfView;
    this.studentDetailToolbar = studentDetailToolbar;
    this.swipeIcon = swipeIcon;
    this.swipeOverlay = swipeOverlay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added below only after
    // inflation completes, and then bind runs on it.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step records the ID before searching, so a break carries it out of the block. The
    // search covers descendants of the root only.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.page_count;
      TextView pageCount = ViewBindings.findChildViewById(rootView, id);
      if (pageCount == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.student_detail_toolbar;
      LinearLayout studentDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (studentDetailToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_icon;
      ImageView swipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeIcon == null) {
        break missingId;
      }

      id = R.id.swipe_overlay;
      RelativeLayout swipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swipeOverlay == null) {
        break missingId;
      }

      // toolbar is the last check, so if it alone is missing, all seven earlier lookups have
      // already run before the exception.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a root of another type throws ClassCastException
      // here, after every child was found.
      return new ActivityPdfViewerBinding((CoordinatorLayout) rootView, action, appTitle, pageCount,
          pdfView, studentDetailToolbar, swipeIcon, swipeOverlay, toolbar);
    }
    // The message ends with the resource name of the ID, such as id/swipe_overlay when that view
    // is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
