/*
 * Wraps the fee concession layout in an immutable holder. Unlike the dashboard bindings, its root
 * is a LinearLayout. inflate builds activity_student_fee_concession and passes the root to bind.
 * bind requires a title text view, a sticky-header list and a RelativeLayout container. Any
 * missing ID makes bind throw before a binding is created.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityStudentFeeConcessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feeConcession;

  @NonNull
  public final StickyListHeadersListView feeConcessionList;

  @NonNull
  public final RelativeLayout feeConcessionView;

  private ActivityStudentFeeConcessionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feeConcession, @NonNull StickyListHeadersListView feeConcessionList,
      @NonNull RelativeLayout feeConcessionView) {
    this.rootView = rootView;
    this.feeConcession = feeConcession;
    this.feeConcessionList = feeConcessionList;
    this.feeConcessionView = feeConcessionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentFeeConcessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentFeeConcessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView does that afterwards. This way bind always
    // gets the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_fee_concession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentFeeConcessionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, so with both fee_concession_list and fee_concession_view
    // missing, the message names fee_concession_list.
    missingId: {
      id = R.id.fee_concession;
      TextView feeConcession = ViewBindings.findChildViewById(rootView, id);
      if (feeConcession == null) {
        break missingId;
      }

      id = R.id.fee_concession_list;
      StickyListHeadersListView feeConcessionList = ViewBindings.findChildViewById(rootView, id);
      if (feeConcessionList == null) {
        break missingId;
      }

      id = R.id.fee_concession_view;
      RelativeLayout feeConcessionView = ViewBindings.findChildViewById(rootView, id);
      if (feeConcessionView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout with any other root type throws
      // ClassCastException at this cast.
      return new ActivityStudentFeeConcessionBinding((LinearLayout) rootView, feeConcession,
          feeConcessionList, feeConcessionView);
    }
    // Only reached after a failed lookup. id still holds the ID that was not found, and it is
    // turned into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
