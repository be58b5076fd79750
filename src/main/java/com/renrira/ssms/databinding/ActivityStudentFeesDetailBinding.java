/*
 * Binds the two required children of the activity_student_fees_detail layout, a FrameLayout and a
 * TableLayout, to fields of a holder whose root is a LinearLayout. inflate creates the tree and
 * passes it to bind, which either returns the holder or throws, naming whichever of the two ids it
 * found missing first.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityStudentFeesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final TableLayout tableLayout;

  private ActivityStudentFeesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout appForm, @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; unlike the other holders, this one has no CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityStudentFeesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentFeesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is this layout's root; a non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_student_fees_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentFeesDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // app_form is checked before table_layout, so if both are absent, the message names app_form.
    missingId: {
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityStudentFeesDetailBinding((LinearLayout) rootView, appForm, tableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
