/*
 * Binds the remarks view layout, whose linear-layout root must contain one required remarks text
 * view. inflate creates the layout and hands it to bind, while bind alone can wrap a root that
 * already exists.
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

public final class FeeReceiptRemarksViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView remarks;

  private FeeReceiptRemarksViewBinding(@NonNull LinearLayout rootView, @NonNull TextView remarks) {
    this.rootView = rootView;
    this.remarks = remarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeReceiptRemarksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeReceiptRemarksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the layout's own root for bind, with
    // the parent used only for layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fee_receipt_remarks_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeReceiptRemarksViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      // Remarks is the only lookup, so any failure reports the remarks id. The root must be a
      // LinearLayout or the cast throws.
      return new FeeReceiptRemarksViewBinding((LinearLayout) rootView, remarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
