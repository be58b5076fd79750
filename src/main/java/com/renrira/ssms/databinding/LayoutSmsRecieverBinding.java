/*
 * Gives typed access to the views of the SMS receiver layout: a LinearLayout root holding a
 * MaterialCardView, three TextViews and a LinearLayout. inflate builds the root and hands it to
 * bind. bind looks up the five children in id order and constructs the binding only when all of
 * them exist; otherwise it throws, naming the first missing id.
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

public final class LayoutSmsRecieverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed MaterialCardView, so the card_view id must name a view of that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView smsBody;

  @NonNull
  public final TextView smsMobile;

  @NonNull
  public final TextView smsUser;

  @NonNull
  public final LinearLayout userView;

  /**
   * Each argument has already passed a null check in bind, so these fields never hold null.
   */
  private LayoutSmsRecieverBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView smsBody, @NonNull TextView smsMobile,
      @NonNull TextView smsUser, @NonNull LinearLayout userView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.smsBody = smsBody;
    this.smsMobile = smsMobile;
    this.smsUser = smsUser;
    this.userView = userView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmsRecieverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmsRecieverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the root is added to parent only by the explicit addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sms_reciever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmsRecieverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run card_view, sms_body, sms_mobile, sms_user, user_view. If sms_body and user_view
      // are both absent, the exception names sms_body, because its check comes first.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.sms_body;
      TextView smsBody = ViewBindings.findChildViewById(rootView, id);
      if (smsBody == null) {
        break missingId;
      }

      id = R.id.sms_mobile;
      TextView smsMobile = ViewBindings.findChildViewById(rootView, id);
      if (smsMobile == null) {
        break missingId;
      }

      id = R.id.sms_user;
      TextView smsUser = ViewBindings.findChildViewById(rootView, id);
      if (smsUser == null) {
        break missingId;
      }

      id = R.id.user_view;
      LinearLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a root of any other type throws
      // ClassCastException after all lookups pass.
      return new LayoutSmsRecieverBinding((LinearLayout) rootView, cardView, smsBody, smsMobile,
          smsUser, userView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
