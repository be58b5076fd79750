/*
 * Binds the sms_item layout: a LinearLayout card with a title, a description, and date, month and
 * relative-time labels. Both inflate methods pass the tree to bind. bind takes circularItemLayout
 * from the root itself, then looks up five required text views. It throws NullPointerException
 * naming the first id that is missing. Callers fill one message entry through the typed fields.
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

public final class SmsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as getRoot(). bind takes it by cast, not by id lookup.
   */
  @NonNull
  public final LinearLayout circularItemLayout;

  @NonNull
  public final TextView prettyTime;

  @NonNull
  public final TextView smsDate;

  @NonNull
  public final TextView smsDescription;

  @NonNull
  public final TextView smsMonth;

  @NonNull
  public final TextView smsTitle;

  private SmsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circularItemLayout, @NonNull TextView prettyTime,
      @NonNull TextView smsDate, @NonNull TextView smsDescription, @NonNull TextView smsMonth,
      @NonNull TextView smsTitle) {
    this.rootView = rootView;
    this.circularItemLayout = circularItemLayout;
    this.prettyTime = prettyTime;
    this.smsDate = smsDate;
    this.smsDescription = smsDescription;
    this.smsMonth = smsMonth;
    this.smsTitle = smsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflated card, not the parent, goes to bind. With
    // attachToParent true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.sms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the first step and it does not touch id. A root that is not a LinearLayout throws
      // ClassCastException before any child lookup.
      LinearLayout circularItemLayout = (LinearLayout) rootView;

      // From here id is set before each lookup, so a break always leaves it at the view that came
      // back null.
      id = R.id.pretty_time;
      TextView prettyTime = ViewBindings.findChildViewById(rootView, id);
      if (prettyTime == null) {
        break missingId;
      }

      id = R.id.sms_date;
      TextView smsDate = ViewBindings.findChildViewById(rootView, id);
      if (smsDate == null) {
        break missingId;
      }

      id = R.id.sms_description;
      TextView smsDescription = ViewBindings.findChildViewById(rootView, id);
      if (smsDescription == null) {
        break missingId;
      }

      id = R.id.sms_month;
      TextView smsMonth = ViewBindings.findChildViewById(rootView, id);
      if (smsMonth == null) {
        break missingId;
      }

      id = R.id.sms_title;
      TextView smsTitle = ViewBindings.findChildViewById(rootView, id);
      if (smsTitle == null) {
        break missingId;
      }

      // This is reached only when all five text views exist. rootView and circularItemLayout are
      // the same instance.
      return new SmsItemBinding((LinearLayout) rootView, circularItemLayout, prettyTime, smsDate,
          smsDescription, smsMonth, smsTitle);
    }
    // Every break happens after id is assigned, so this never resolves an uninitialised id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
