/*
 * Binds the activity_sms layout: a LinearLayout root, three LinearLayouts (app_form,
 * compose_action, compose_action_view), a FrameLayout at list_view_data and a RecyclerView at
 * sms_list_rv. inflate creates the tree and passes it to bind, which checks the five ids in order
 * and either returns a filled binding or throws naming the first one it could not find.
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

public final class ActivitySmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appForm;

  @NonNull
  public final LinearLayout composeAction;

  @NonNull
  public final LinearLayout composeActionView;

  @NonNull
  public final FrameLayout listViewData;

  @NonNull
  public final RecyclerView smsListRv;

  /**
   * Private, so each binding comes from bind with every argument already found. The arguments
   * follow bind's lookup order after the root.
   */
  private ActivitySmsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appForm,
      @NonNull LinearLayout composeAction, @NonNull LinearLayout composeActionView,
      @NonNull FrameLayout listViewData, @NonNull RecyclerView smsListRv) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.composeAction = composeAction;
    this.composeActionView = composeActionView;
    this.listViewData = listViewData;
    this.smsListRv = smsListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is returned. A non-null parent only supplies
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the current lookup. For example, if the first four views are found and sms_list_rv
    // is not, the break leaves id at R.id.sms_list_rv for the message.
    missingId: {
      id = R.id.app_form;
      LinearLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.compose_action;
      LinearLayout composeAction = ViewBindings.findChildViewById(rootView, id);
      if (composeAction == null) {
        break missingId;
      }

      id = R.id.compose_action_view;
      LinearLayout composeActionView = ViewBindings.findChildViewById(rootView, id);
      if (composeActionView == null) {
        break missingId;
      }

      id = R.id.list_view_data;
      FrameLayout listViewData = ViewBindings.findChildViewById(rootView, id);
      if (listViewData == null) {
        break missingId;
      }

      id = R.id.sms_list_rv;
      RecyclerView smsListRv = ViewBindings.findChildViewById(rootView, id);
      if (smsListRv == null) {
        break missingId;
      }

      // Runs only after all five lookups pass. A root that is not a LinearLayout then throws
      // ClassCastException instead of the missing-view message.
      return new ActivitySmsBinding((LinearLayout) rootView, appForm, composeAction,
          composeActionView, listViewData, smsListRv);
    }
    // The message carries the full resource name, for example "com.renrira.ssms:id/sms_list_rv".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind's @NonNull result always carries every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
