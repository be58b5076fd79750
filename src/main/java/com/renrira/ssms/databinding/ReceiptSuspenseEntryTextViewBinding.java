/*
 * Wraps the receipt_suspense_entry_text_view layout, whose root is itself a single TextView, so
 * getRoot returns that TextView directly. The inflate overloads inflate without attaching, add the
 * view to the parent only when asked, and then hand it to bind.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

/**
 * A view binding for the receipt_suspense_entry_text_view.xml layout, a single notice line.
 */
public final class ReceiptSuspenseEntryTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ReceiptSuspenseEntryTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptSuspenseEntryTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptSuspenseEntryTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards; passing true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.receipt_suspense_entry_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptSuspenseEntryTextViewBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite the @NonNull annotation and names the argument in the
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the view is not a TextView.
    return new ReceiptSuspenseEntryTextViewBinding((TextView) rootView);
  }
}
