/*
 * Inflates or wraps the base_layout view tree and keeps typed references to its frame, list and
 * progress bar under a LinearLayout root. Both inflate overloads end in bind, which resolves the
 * three required children in a fixed order and builds the binding only when all are found. Any
 * absent child ends the search with an exception that names its resource.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class BaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final ListView listViewList;

  @NonNull
  public final ProgressBar progressIndicator;

  private BaseLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout appForm,
      @NonNull ListView listViewList, @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.listViewList = listViewList;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters for the root. The view
    // is added by hand below only when asked, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if list_view_list is absent, the break leaves id at that resource, so the message
    // names it and progress_indicator is never searched.
    missingId: {
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.list_view_list;
      ListView listViewList = ViewBindings.findChildViewById(rootView, id);
      if (listViewList == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new BaseLayoutBinding((LinearLayout) rootView, appForm, listViewList,
          progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
