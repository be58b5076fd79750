/*
 * Gives code direct references to the views in the student_profile_exam_result layout: a
 * MaterialCardView root with a chevron image, a header row, a content container, a detail button
 * and two Highcharts chart views, hiBarChartTerm1 and hiBarChartTerm2. Both inflate overloads pass
 * the new tree to bind. bind resolves all six children by ID or throws, naming the first one
 * absent. Only after that does the private constructor fill the final fields.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.highsoft.highcharts.core.HIChartView;
import com.renrira.ssms.R;

public final class StudentProfileExamResultBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final MaterialButton examDetailButton;

  @NonNull
  public final LinearLayout examResultContent;

  @NonNull
  public final LinearLayout examResultHeader;

  @NonNull
  public final HIChartView hiBarChartTerm1;

  @NonNull
  public final HIChartView hiBarChartTerm2;

  /**
   * Both chart parameters have the HIChartView type, so swapping them here or in bind still
   * compiles but puts each chart in the other field.
   */
  private StudentProfileExamResultBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView chevron, @NonNull MaterialButton examDetailButton,
      @NonNull LinearLayout examResultContent, @NonNull LinearLayout examResultHeader,
      @NonNull HIChartView hiBarChartTerm1, @NonNull HIChartView hiBarChartTerm2) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.examDetailButton = examDetailButton;
    this.examResultContent = examResultContent;
    this.examResultHeader = examResultHeader;
    this.hiBarChartTerm1 = hiBarChartTerm1;
    this.hiBarChartTerm2 = hiBarChartTerm2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentProfileExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentProfileExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the card itself and parent only lends its
    // layout parameters. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.student_profile_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentProfileExamResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run chevron, examDetailButton, examResultContent, examResultHeader, then the two
      // charts. So if both charts are absent, the message names hi_bar_chart_term1.
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.examDetailButton;
      MaterialButton examDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (examDetailButton == null) {
        break missingId;
      }

      id = R.id.examResultContent;
      LinearLayout examResultContent = ViewBindings.findChildViewById(rootView, id);
      if (examResultContent == null) {
        break missingId;
      }

      id = R.id.examResultHeader;
      LinearLayout examResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (examResultHeader == null) {
        break missingId;
      }

      id = R.id.hi_bar_chart_term1;
      HIChartView hiBarChartTerm1 = ViewBindings.findChildViewById(rootView, id);
      if (hiBarChartTerm1 == null) {
        break missingId;
      }

      id = R.id.hi_bar_chart_term2;
      HIChartView hiBarChartTerm2 = ViewBindings.findChildViewById(rootView, id);
      if (hiBarChartTerm2 == null) {
        break missingId;
      }

      // The MaterialCardView cast comes after every lookup, so a root of another type finds all
      // six children and then throws ClassCastException.
      return new StudentProfileExamResultBinding((MaterialCardView) rootView, chevron,
          examDetailButton, examResultContent, examResultHeader, hiBarChartTerm1, hiBarChartTerm2);
    }
    // The failing ID becomes its resource name, so the NullPointerException text names the view,
    // for example examResultHeader, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
