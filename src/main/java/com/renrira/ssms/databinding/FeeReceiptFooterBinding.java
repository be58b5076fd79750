/*
 * Binds the fee receipt footer from fee_receipt_footer: the payment mode text and its container,
 * the received-by text, a download image and a sidebar view. inflate builds the tree and delegates
 * to bind. bind looks up the five children in order and throws NullPointerException naming the
 * first missing id. The holder's fields are final, and getRoot returns the LinearLayout root.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class FeeReceiptFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final LinearLayout paymentModeView;

  @NonNull
  public final ImageView receiptDownload;

  @NonNull
  public final TextView receivedBy;

  /**
   * Held as a plain View, so bind accepts any view type that carries the sidebar id.
   */
  @NonNull
  public final View sidebar;

  private FeeReceiptFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView paymentMode,
      @NonNull LinearLayout paymentModeView, @NonNull ImageView receiptDownload,
      @NonNull TextView receivedBy, @NonNull View sidebar) {
    this.rootView = rootView;
    this.paymentMode = paymentMode;
    this.paymentModeView = paymentModeView;
    this.receiptDownload = receiptDownload;
    this.receivedBy = receivedBy;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeReceiptFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeReceiptFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below. It runs only for attachToParent true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fee_receipt_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeReceiptFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.payment_mode;
      TextView paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.payment_mode_view;
      LinearLayout paymentModeView = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeView == null) {
        break missingId;
      }

      id = R.id.receipt_download;
      ImageView receiptDownload = ViewBindings.findChildViewById(rootView, id);
      if (receiptDownload == null) {
        break missingId;
      }

      id = R.id.received_by;
      TextView receivedBy = ViewBindings.findChildViewById(rootView, id);
      if (receivedBy == null) {
        break missingId;
      }

      id = R.id.sidebar;
      // Assigned to View, so unlike the other lookups this one cannot fail on type; only a missing
      // id breaks out.
      View sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      return new FeeReceiptFooterBinding((LinearLayout) rootView, paymentMode, paymentModeView,
          receiptDownload, receivedBy, sidebar);
    }
    // id is the last id assigned before the break, which is the view that was not found. For
    // example, if only receipt_download is missing, the message names receipt_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
