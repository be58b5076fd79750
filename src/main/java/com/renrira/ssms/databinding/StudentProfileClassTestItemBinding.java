/*
 * Gives code direct references to the views in the student_profile_class_test_item layout: a
 * CardView root with a chevron image, a header row, a content container, a detail button and a
 * Highcharts chart view. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each child by ID and either returns a binding with all five fields set or throws, naming
 * the first ID it could not find. The fields are final and set once in the private constructor, so
 * a binding always refers to one complete view tree.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.highsoft.highcharts.core.HIChartView;
import com.renrira.ssms.R;

public final class StudentProfileClassTestItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final MaterialButton classTestDetailButton;

  @NonNull
  public final LinearLayout classTestHeader;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final HIChartView hiBarChartClassTest;

  private StudentProfileClassTestItemBinding(@NonNull CardView rootView,
      @NonNull ImageView chevron, @NonNull MaterialButton classTestDetailButton,
      @NonNull LinearLayout classTestHeader, @NonNull LinearLayout content,
      @NonNull HIChartView hiBarChartClassTest) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.classTestDetailButton = classTestDetailButton;
    this.classTestHeader = classTestHeader;
    this.content = content;
    this.hiBarChartClassTest = hiBarChartClassTest;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentProfileClassTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentProfileClassTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the card itself rather than parent;
    // parent only lends its layout parameters.
    View root = inflater.inflate(R.layout.student_profile_class_test_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentProfileClassTestItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order with chevron first, so if chevron and the chart are both
      // missing, the message names chevron.
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.classTestDetailButton;
      MaterialButton classTestDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (classTestDetailButton == null) {
        break missingId;
      }

      id = R.id.classTestHeader;
      LinearLayout classTestHeader = ViewBindings.findChildViewById(rootView, id);
      if (classTestHeader == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hi_bar_chart_class_test;
      HIChartView hiBarChartClassTest = ViewBindings.findChildViewById(rootView, id);
      if (hiBarChartClassTest == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The CardView cast happens only here, so a
      // root of another type throws ClassCastException after all its children were found.
      return new StudentProfileClassTestItemBinding((CardView) rootView, chevron,
          classTestDetailButton, classTestHeader, content, hiBarChartClassTest);
    }
    // Turns the failing numeric ID into its resource name, so the message names, say,
    // classTestDetailButton instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
