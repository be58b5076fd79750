/*
 * Inflates or wraps the class_list_header layout, a LinearLayout with one class_name TextView;
 * bind finds that view, reuses the root as studentListItemLayout, and throws if the text view is
 * missing.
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

public final class ClassListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final LinearLayout studentListItemLayout;

  private ClassListHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView className,
      @NonNull LinearLayout studentListItemLayout) {
    this.rootView = rootView;
    this.className = className;
    this.studentListItemLayout = studentListItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassListHeaderBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: the lookup result is checked, and if
    // it is null the NullPointerException names class_name through getResourceName straight away.
    int id = R.id.class_name;
    TextView className = ViewBindings.findChildViewById(rootView, id);
    if (className == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Taken from the root, not looked up, so it and getRoot return the same LinearLayout; the cast
    // fails with ClassCastException for any other root type.
    LinearLayout studentListItemLayout = (LinearLayout) rootView;

    return new ClassListHeaderBinding((LinearLayout) rootView, className, studentListItemLayout);
  }
}
