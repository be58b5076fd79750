/*
 * Keeps typed references to a summary card: a MaterialCardView root with a group name text, an
 * availability text and six count texts. Each count text is paired with a LinearLayout field of
 * the same prefix: absent, active, current, left, new and total. Both inflate overloads finish in
 * bind, which resolves all fourteen children by id and throws with the resource name of the first
 * one not found.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class StudentSummaryListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Fields run in alphabetical order of name. The constructor parameters and the lookups in bind
   * follow the same order.
   */
  @NonNull
  public final TextView absentCount;

  @NonNull
  public final LinearLayout absentView;

  @NonNull
  public final TextView activeCount;

  @NonNull
  public final LinearLayout activeView;

  @NonNull
  public final TextView availabilityPer;

  @NonNull
  public final TextView currentCount;

  @NonNull
  public final LinearLayout currentView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView leftCount;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final TextView newCount;

  @NonNull
  public final LinearLayout newView;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final LinearLayout totalView;

  /**
   * Many parameters share a type, so reordering them here or at the call in bind would still
   * compile but hand views to the wrong fields. Keep both lists in the same alphabetical order.
   */
  private StudentSummaryListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView absentCount, @NonNull LinearLayout absentView,
      @NonNull TextView activeCount, @NonNull LinearLayout activeView,
      @NonNull TextView availabilityPer, @NonNull TextView currentCount,
      @NonNull LinearLayout currentView, @NonNull TextView groupName, @NonNull TextView leftCount,
      @NonNull LinearLayout leftView, @NonNull TextView newCount, @NonNull LinearLayout newView,
      @NonNull TextView totalCount, @NonNull LinearLayout totalView) {
    this.rootView = rootView;
    this.absentCount = absentCount;
    this.absentView = absentView;
    this.activeCount = activeCount;
    this.activeView = activeView;
    this.availabilityPer = availabilityPer;
    this.currentCount = currentCount;
    this.currentView = currentView;
    this.groupName = groupName;
    this.leftCount = leftCount;
    this.leftView = leftView;
    this.newCount = newCount;
    this.newView = newView;
    this.totalCount = totalCount;
    this.totalView = totalView;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static StudentSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StudentSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's layout params without attaching. With
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.student_summary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids strictly in field order and stops at the first miss. For example, with left_view
   * and total_view both absent, the checks stop at left_view, the tenth lookup, and only that name
   * reaches the message.
   */
  public static StudentSummaryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.absent_count;
      TextView absentCount = ViewBindings.findChildViewById(rootView, id);
      if (absentCount == null) {
        break missingId;
      }

      id = R.id.absent_view;
      LinearLayout absentView = ViewBindings.findChildViewById(rootView, id);
      if (absentView == null) {
        break missingId;
      }

      id = R.id.active_count;
      TextView activeCount = ViewBindings.findChildViewById(rootView, id);
      if (activeCount == null) {
        break missingId;
      }

      id = R.id.active_view;
      LinearLayout activeView = ViewBindings.findChildViewById(rootView, id);
      if (activeView == null) {
        break missingId;
      }

      id = R.id.availability_per;
      TextView availabilityPer = ViewBindings.findChildViewById(rootView, id);
      if (availabilityPer == null) {
        break missingId;
      }

      id = R.id.current_count;
      TextView currentCount = ViewBindings.findChildViewById(rootView, id);
      if (currentCount == null) {
        break missingId;
      }

      id = R.id.current_view;
      LinearLayout currentView = ViewBindings.findChildViewById(rootView, id);
      if (currentView == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.left_count;
      TextView leftCount = ViewBindings.findChildViewById(rootView, id);
      if (leftCount == null) {
        break missingId;
      }

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.new_count;
      TextView newCount = ViewBindings.findChildViewById(rootView, id);
      if (newCount == null) {
        break missingId;
      }

      id = R.id.new_view;
      LinearLayout newView = ViewBindings.findChildViewById(rootView, id);
      if (newView == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_view;
      LinearLayout totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a MaterialCardView,
      // the root of this layout.
      return new StudentSummaryListItemBinding((MaterialCardView) rootView, absentCount, absentView,
          activeCount, activeView, availabilityPer, currentCount, currentView, groupName, leftCount,
          leftView, newCount, newView, totalCount, totalView);
    }
    // Reached only through a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
