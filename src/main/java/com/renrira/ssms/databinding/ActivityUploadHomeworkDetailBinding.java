/*
 * Gives typed access to the homework-detail upload screen built from
 * R.layout.activity_upload_homework_detail. inflate creates the tree and passes its root to bind.
 * bind locates the three LinearLayouts and the NestedScrollView by id, returning an instance only
 * when all four exist. The private constructor leaves bind as the sole way to create one, so every
 * field is set once and non-null, and getRoot returns the CoordinatorLayout root.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityUploadHomeworkDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout attachmentView;

  @NonNull
  public final LinearLayout homeworkAttachmentList;

  @NonNull
  public final LinearLayout homeworkDetailList;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityUploadHomeworkDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout attachmentView, @NonNull LinearLayout homeworkAttachmentList,
      @NonNull LinearLayout homeworkDetailList, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.homeworkAttachmentList = homeworkAttachmentList;
    this.homeworkDetailList = homeworkDetailList;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the layout's root instead of the parent, so bind
    // gets the right view; parent still contributes layout params. Any attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_upload_homework_detail, parent, false);
    // This branch calls addView on parent, so a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadHomeworkDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id left on that view. Checking stops at the first
    // miss, so a layout lacking several views reports only the earliest in this order.
    missingId: {
      id = R.id.attachment_view;
      LinearLayout attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.homework_attachment_list;
      LinearLayout homeworkAttachmentList = ViewBindings.findChildViewById(rootView, id);
      if (homeworkAttachmentList == null) {
        break missingId;
      }

      id = R.id.homework_detail_list;
      LinearLayout homeworkDetailList = ViewBindings.findChildViewById(rootView, id);
      if (homeworkDetailList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, throwing ClassCastException if the layout's top
      // view is another type.
      return new ActivityUploadHomeworkDetailBinding((CoordinatorLayout) rootView, attachmentView,
          homeworkAttachmentList, homeworkDetailList, scrollView);
    }
    // For example, if homework_attachment_list is absent, id holds R.id.homework_attachment_list
    // and the message shows package:id/homework_attachment_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
