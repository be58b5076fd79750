/*
 * Binds the communication detail screen: a RelativeLayout app_form, a RecyclerView
 * messages_recycler_view and a nested type_message_area view, under a CoordinatorLayout root. The
 * nested view is found like the others and then passed to TypeMessageAreaBinding.bind, and the
 * resulting binding is stored rather than the raw view. bind returns only when all three children
 * resolve, otherwise throwing with the first missing id's resource name.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityCommunicationDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout appForm;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  /**
   * Built inside bind from the view found under type_message_area.
   */
  @NonNull
  public final TypeMessageAreaBinding typeMessageArea;

  private ActivityCommunicationDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout appForm, @NonNull RecyclerView messagesRecyclerView,
      @NonNull TypeMessageAreaBinding typeMessageArea) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.messagesRecyclerView = messagesRecyclerView;
    this.typeMessageArea = typeMessageArea;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_communication_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicationDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_form;
      RelativeLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.messages_recycler_view;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.type_message_area;
      // Looked up as a plain View, since only its presence is checked here; the typed wrapping
      // happens in the next step.
      View typeMessageArea = ViewBindings.findChildViewById(rootView, id);
      if (typeMessageArea == null) {
        break missingId;
      }
      // Runs after the null check, so a missing type_message_area is reported like any other
      // missing id; an exception thrown inside this call propagates out of bind unchanged and
      // skips the message below.
      TypeMessageAreaBinding binding_typeMessageArea = TypeMessageAreaBinding.bind(typeMessageArea);

      // The root cast runs last, after the nested binding is built.
      return new ActivityCommunicationDetailBinding((CoordinatorLayout) rootView, appForm,
          messagesRecyclerView, binding_typeMessageArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
