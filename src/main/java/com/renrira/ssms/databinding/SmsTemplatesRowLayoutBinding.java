/*
 * Binds the sms_templates_row_layout layout, a LinearLayout root holding one TextView,
 * titleTemplate. inflate creates the view hierarchy and passes its root to bind, which looks up
 * the single child by ID and wraps both in a new instance.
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

public final class SmsTemplatesRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTemplate;

  private SmsTemplatesRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTemplate) {
    this.rootView = rootView;
    this.titleTemplate = titleTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsTemplatesRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsTemplatesRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the row root and never the parent; adding
    // the row to parent is done separately below.
    View root = inflater.inflate(R.layout.sms_templates_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsTemplatesRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If title_template is absent, the block is left early and the exception below reports that ID
    // by its resource name.
    missingId: {
      id = R.id.title_template;
      TextView titleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (titleTemplate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new SmsTemplatesRowLayoutBinding((LinearLayout) rootView, titleTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
