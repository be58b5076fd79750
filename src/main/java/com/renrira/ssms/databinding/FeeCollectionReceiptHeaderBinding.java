/*
 * Binds the fee_collection_receipt_header layout, a LinearLayout root holding a single text view
 * named headerText. inflate inflates the layout, adds it to a parent when asked and passes the
 * root to bind, which returns a binding or throws when headerText is absent.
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

public final class FeeCollectionReceiptHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  private FeeCollectionReceiptHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeCollectionReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeCollectionReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fee_collection_receipt_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeCollectionReceiptHeaderBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block: one null check leads straight to the throw.
    int id = R.id.headerText;
    TextView headerText = ViewBindings.findChildViewById(rootView, id);
    if (headerText == null) {
      // getResourceName turns the id into package:type/entry form so the message names the view
      // rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casts the root to LinearLayout, so a root of any other type throws ClassCastException here.
    return new FeeCollectionReceiptHeaderBinding((LinearLayout) rootView, headerText);
  }
}
