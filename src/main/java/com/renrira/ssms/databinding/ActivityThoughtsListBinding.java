/*
 * Holds typed references to the views of the activity_thoughts_list layout, under a LinearLayout
 * root: a RelativeLayout container, a floating action button and a RecyclerView. inflate inflates
 * the layout and forwards its root to bind, which looks up the three IDs in order and builds the
 * binding only when all exist; otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrira.ssms.R;

public final class ActivityThoughtsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * appForm is a RelativeLayout here, while other layouts use the same app_form ID for a
   * LinearLayout or a FrameLayout; each binding casts to the type in its own layout.
   */
  @NonNull
  public final RelativeLayout appForm;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView thoughtsListRv;

  private ActivityThoughtsListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appForm, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView thoughtsListRv) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.fab = fab;
    this.thoughtsListRv = thoughtsListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThoughtsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThoughtsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind receives it rather than the parent; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_thoughts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThoughtsListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.app_form;
      RelativeLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.thoughts_list_rv;
      RecyclerView thoughtsListRv = ViewBindings.findChildViewById(rootView, id);
      if (thoughtsListRv == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point; the top-level view must be a LinearLayout,
      // or the cast throws a ClassCastException.
      return new ActivityThoughtsListBinding((LinearLayout) rootView, appForm, fab, thoughtsListRv);
    }
    // For example, with app_form and fab present but thoughts_list_rv absent, id is
    // R.id.thoughts_list_rv, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
