/*
 * Binds the report card layout, whose root is a LinearLayout. It holds a FrameLayout and a
 * RecyclerView for the card entries. Both inflate overloads hand the inflated root to bind, which
 * finds app_form and then report_card_lv and throws naming the first one missing.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityReportCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout app_form is a FrameLayout, while the performa test layout uses the same id for
   * a ScrollView; the type of each field follows its own layout.
   */
  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final RecyclerView reportCardLv;

  private ActivityReportCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout appForm,
      @NonNull RecyclerView reportCardLv) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.reportCardLv = reportCardLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type, so callers need no cast to use LinearLayout methods on the
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; a true attachToParent adds the root by hand, so
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_report_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If app_form is absent the break happens before report_card_lv is searched, so the message
    // names app_form even if both views are missing.
    missingId: {
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.report_card_lv;
      RecyclerView reportCardLv = ViewBindings.findChildViewById(rootView, id);
      if (reportCardLv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even though both children were found.
      return new ActivityReportCardBinding((LinearLayout) rootView, appForm, reportCardLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
