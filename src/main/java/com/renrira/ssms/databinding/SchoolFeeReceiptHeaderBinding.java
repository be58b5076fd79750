/*
 * Gives typed access to the two text views of the school_fee_receipt_header layout. Both inflate
 * methods create the tree and pass it to bind, which requires both children and throws with the
 * missing id's resource name if either is absent. The bound root is the LinearLayout returned by
 * getRoot.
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

public final class SchoolFeeReceiptHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView session;

  @NonNull
  public final TextView sessionTotal;

  private SchoolFeeReceiptHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView session,
      @NonNull TextView sessionTotal) {
    this.rootView = rootView;
    this.session = session;
    this.sessionTotal = sessionTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolFeeReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolFeeReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the layout params. Attaching is a separate addView, so bind
    // always receives the inflated LinearLayout and not the parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.school_fee_receipt_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolFeeReceiptHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // session is looked up before session_total. If both are missing, the exception names session.
    missingId: {
      id = R.id.session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      id = R.id.session_total;
      TextView sessionTotal = ViewBindings.findChildViewById(rootView, id);
      if (sessionTotal == null) {
        break missingId;
      }

      return new SchoolFeeReceiptHeaderBinding((LinearLayout) rootView, session, sessionTotal);
    }
    // When this line runs, id still holds the lookup that came back null. Turning it into its
    // resource name makes the failure point to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
