/*
 * Holds typed references to the two TextViews of the fee_concession_item_header layout, whose root
 * is a RelativeLayout. Both inflate methods create the view tree and pass it to bind. bind can
 * also wrap a view that is already inflated. bind finds both children by id and builds the object
 * only when both exist. Otherwise it throws, naming the missing id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class FeeConcessionItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classWiseConcession;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private FeeConcessionItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView className, @NonNull TextView classWiseConcession) {
    this.rootView = rootView;
    this.className = className;
    this.classWiseConcession = classWiseConcession;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeConcessionItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeConcessionItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout's own root. The parent, if any, is added
    // to separately below and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fee_concession_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeConcessionItemHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // class_name is checked first, so if both views are missing the error names class_name
      // rather than class_wise_concession.
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_wise_concession;
      TextView classWiseConcession = ViewBindings.findChildViewById(rootView, id);
      if (classWiseConcession == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, matching getRoot's return type.
      return new FeeConcessionItemHeaderBinding((RelativeLayout) rootView, className,
          classWiseConcession);
    }
    // The resource name replaces the raw integer id in the error, giving package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
