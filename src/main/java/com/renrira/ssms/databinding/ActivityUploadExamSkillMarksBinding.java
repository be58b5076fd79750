/*
 * Binds the skill-marks upload layout, R.layout.activity_upload_exam_skill_marks, to typed fields.
 * inflate produces the view tree and calls bind. bind resolves the header, the two text views and
 * the marks RecyclerView under the root and either returns a fully filled instance or throws.
 * Nothing is reassigned after construction, and getRoot hands back the LinearLayout at the top of
 * the tree.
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

public final class ActivityUploadExamSkillMarksBinding implements ViewBinding {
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

  private ActivityUploadExamSkillMarksBinding(@NonNull LinearLayout rootView,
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
  public static ActivityUploadExamSkillMarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadExamSkillMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent, which bind requires;
    // the parent, if any, still provides layout params.
    View root = inflater.inflate(R.layout.activity_upload_exam_skill_marks, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadExamSkillMarksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A miss exits this block with id left on the failed lookup, so the error names the first
    // absent view only.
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

      // A root of any other type than LinearLayout makes this cast throw ClassCastException.
      return new ActivityUploadExamSkillMarksBinding((LinearLayout) rootView, listHeader, marksFrom,
          testMarksListView, testName);
    }
    // When test_name alone is absent, id is R.id.test_name and the message ends with its resource
    // name, package:id/test_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
