/*
 * Binds a CoordinatorLayout-rooted layout with five required children: a ScrollView, a
 * ProgressBar, a TableLayout, a TextView and a LinearLayout. Callers use either inflate overload,
 * which inflates the resource and delegates to bind. bind finds each child by id in order and
 * passes all five to the private constructor. A missing child aborts with an exception naming its
 * id, so a binding never exists with an unset field.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityExamTermBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the framework ScrollView; a layout that declares another class under app_form would
   * not match this field type.
   */
  @NonNull
  public final ScrollView appForm;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final TextView termName;

  @NonNull
  public final LinearLayout titleBar;

  private ActivityExamTermBinding(@NonNull CoordinatorLayout rootView, @NonNull ScrollView appForm,
      @NonNull ProgressBar progressIndicator, @NonNull TableLayout table,
      @NonNull TextView termName, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.progressIndicator = progressIndicator;
    this.table = table;
    this.termName = termName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by addView, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_exam_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamTermBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // Checks run from app_form to title_bar; if progress_indicator and table were both missing,
    // the exception names progress_indicator.
    missingId: {
      id = R.id.app_form;
      ScrollView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.term_name;
      TextView termName = ViewBindings.findChildViewById(rootView, id);
      if (termName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after every child is confirmed present.
      return new ActivityExamTermBinding((CoordinatorLayout) rootView, appForm, progressIndicator,
          table, termName, titleBar);
    }
    // The resource name is read from the root's own Resources, the same ones used when the layout
    // was inflated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
