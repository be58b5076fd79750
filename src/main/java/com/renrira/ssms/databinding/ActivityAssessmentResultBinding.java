package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.renrira.ssms.R;

public final class ActivityAssessmentResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final ListView assessmentResultList;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAssessmentResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout appForm, @NonNull ListView assessmentResultList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.assessmentResultList = assessmentResultList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand inflates without a parent, so the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assessment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentResultBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the failing id survives the break out of the labeled
    // block.
    int id;
    missingId: {
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.assessment_result_list;
      ListView assessmentResultList = ViewBindings.findChildViewById(rootView, id);
      if (assessmentResultList == null) {
        break missingId;
      }

      // toolbar is checked last, so if it and app_form are both absent, the error names app_form.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAssessmentResultBinding((CoordinatorLayout) rootView, appForm,
          assessmentResultList, toolbar);
    }
    // The resource name in the message comes from the Resources of rootView, so the id is resolved
    // in the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
