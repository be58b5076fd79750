/*
 * Binds the activity_smsindox_detail layout, whose CoordinatorLayout root holds a LinearLayout
 * app_form and three TextViews: date, message and sender. inflate creates the tree and defers to
 * bind, which checks the four ids in order and builds the object only when all of them are found.
 * A caller can therefore read every public field without null checks, but must catch or avoid the
 * NullPointerException that bind throws when the layout lacks one of them.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivitySmsindoxDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout appForm;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView sender;

  private ActivitySmsindoxDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout appForm, @NonNull TextView date, @NonNull TextView message,
      @NonNull TextView sender) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.date = date;
    this.message = message;
    this.sender = sender;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsindoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsindoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done by hand afterwards, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_smsindox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsindoxDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, app_form, date, message, sender, and the first one that
    // returns null ends the block. For example, a layout missing both message and sender produces
    // an error naming only message.
    missingId: {
      id = R.id.app_form;
      LinearLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.date;
      // findChildViewById infers its result type from the variable, so a view with id date that is
      // not a TextView causes a ClassCastException here instead of a null.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = ViewBindings.findChildViewById(rootView, id);
      if (sender == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivitySmsindoxDetailBinding((CoordinatorLayout) rootView, appForm, date,
          message, sender);
    }
    // getResourceName turns the int id back into its package-qualified name, so the message shows
    // which id was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
