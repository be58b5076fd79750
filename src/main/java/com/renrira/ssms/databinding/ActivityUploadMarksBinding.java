/*
 * Binds R.layout.activity_upload_marks to typed view fields. inflate creates the tree and calls
 * bind, which looks up the list header, the two text views and the RecyclerView under the root.
 * bind returns an instance only if all are found and throws otherwise. The fields are final and
 * set only by the private constructor, and getRoot returns the LinearLayout root.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityUploadMarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final TextView marksFrom;

  @NonNull
  public final RecyclerView testMarksListView;

  @NonNull
  public final TextView testName;

  private ActivityUploadMarksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listHeader, @NonNull TextView marksFrom,
      @NonNull RecyclerView testMarksListView, @NonNull TextView testName) {
    this.rootView = rootView;
    this.listHeader = listHeader;
    this.marksFrom = marksFrom;
    this.testMarksListView = testMarksListView;
    this.testName = testName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadMarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root itself, while a
    // supplied parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_upload_marks, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadMarksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks here with id naming it; later ids go
    // unchecked.
    missingId: {
      id = R.id.list_header;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.marks_from;
      TextView marksFrom = ViewBindings.findChildViewById(rootView, id);
      if (marksFrom == null) {
        break missingId;
      }

      id = R.id.test_marks_list_view;
      RecyclerView testMarksListView = ViewBindings.findChildViewById(rootView, id);
      if (testMarksListView == null) {
        break missingId;
      }

      id = R.id.test_name;
      TextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityUploadMarksBinding((LinearLayout) rootView, listHeader, marksFrom,
          testMarksListView, testName);
    }
    // A missing list_header, for instance, yields a message ending in package:id/list_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
