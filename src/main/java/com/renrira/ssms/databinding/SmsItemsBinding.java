/*
 * Holds typed references to the views of the sms_items layout: a LinearLayout root with four
 * TextViews for date, icon, message and sender. Callers either go through inflate, which hands the
 * new root to bind, or call bind on a view inflated elsewhere. bind looks up each child by ID and
 * throws as soon as one is absent. smsItemLayout and getRoot both refer to the root view itself.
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

import com.renrira.ssms.R;

public final class SmsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView sender;

  @NonNull
  public final LinearLayout smsItemLayout;

  private SmsItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView icon, @NonNull TextView message, @NonNull TextView sender,
      @NonNull LinearLayout smsItemLayout) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.message = message;
    this.sender = sender;
    this.smsItemLayout = smsItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent without adding the view, and makes inflate return the new root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.sms_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first view in this order that was not found.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // The root itself serves as smsItemLayout; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout smsItemLayout = (LinearLayout) rootView;

      return new SmsItemsBinding((LinearLayout) rootView, date, icon, message, sender,
          smsItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
