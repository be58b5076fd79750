/*
 * Binds the communication screen: a RecyclerView list, a SpeedDialView, an
 * ExtendedFloatingActionButton and a SpeedDialOverlayLayout, all under a CoordinatorLayout root.
 * Both inflate paths end in bind. bind resolves the four children by id in order and throws,
 * naming the first missing id, instead of returning a partially filled instance. It only looks the
 * views up; it sets no listeners and links none of them to each other.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.leinardi.android.speeddial.SpeedDialView;
import com.renrira.ssms.R;

public final class ActivityCommunicationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView communicationListRv;

  @NonNull
  public final SpeedDialView composeAction;

  @NonNull
  public final ExtendedFloatingActionButton composeBtn;

  @NonNull
  public final SpeedDialOverlayLayout overlay;

  /**
   * Holds references only; all four views were already found by bind before this runs.
   */
  private ActivityCommunicationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView communicationListRv, @NonNull SpeedDialView composeAction,
      @NonNull ExtendedFloatingActionButton composeBtn,
      @NonNull SpeedDialOverlayLayout overlay) {
    this.rootView = rootView;
    this.communicationListRv = communicationListRv;
    this.composeAction = composeAction;
    this.composeBtn = composeBtn;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true; the addView below performs
    // the attach, so it happens exactly once.
    View root = inflater.inflate(R.layout.activity_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order sets what is reported: missing communication_list_rv and overlay together yields an
      // error naming communication_list_rv.
      id = R.id.communication_list_rv;
      RecyclerView communicationListRv = ViewBindings.findChildViewById(rootView, id);
      if (communicationListRv == null) {
        break missingId;
      }

      id = R.id.compose_action;
      SpeedDialView composeAction = ViewBindings.findChildViewById(rootView, id);
      if (composeAction == null) {
        break missingId;
      }

      id = R.id.compose_btn;
      // Each found view is cast to the declared type on assignment, so a compose_btn that is not
      // an ExtendedFloatingActionButton throws ClassCastException instead of the missing-view
      // error.
      ExtendedFloatingActionButton composeBtn = ViewBindings.findChildViewById(rootView, id);
      if (composeBtn == null) {
        break missingId;
      }

      id = R.id.overlay;
      SpeedDialOverlayLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new ActivityCommunicationBinding((CoordinatorLayout) rootView, communicationListRv,
          composeAction, composeBtn, overlay);
    }
    // Resolves the failing id to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
