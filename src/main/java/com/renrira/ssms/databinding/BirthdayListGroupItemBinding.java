/*
 * Wraps the birthday_list_group_item layout, whose root is itself a single TextView. The binding
 * therefore holds no child fields, and bind performs no lookups.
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

public final class BirthdayListGroupItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BirthdayListGroupItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent supplies layout parameters. addView runs only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.birthday_list_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthdayListGroupItemBinding bind(@NonNull View rootView) {
    // This null check stands in for the per-id lookups of other bindings; a null view is reported
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new BirthdayListGroupItemBinding((TextView) rootView);
  }
}
