/*
 * Wraps the list_view_child_item layout, a LinearLayout holding a name text view and a value text
 * view, in a typed binding. The inflate overloads create the view and hand it to bind. bind
 * requires both children to be present and otherwise throws, naming the first missing id.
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

public final class ListViewChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qualificationChildName;

  @NonNull
  public final TextView qualificationChildValue;

  private ListViewChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qualificationChildName, @NonNull TextView qualificationChildValue) {
    this.rootView = rootView;
    this.qualificationChildName = qualificationChildName;
    this.qualificationChildValue = qualificationChildValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never adds the view; a non-null parent only supplies
    // layout parameters, and addView below does the attaching. attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.list_view_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewChildItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With only two lookups, the reported id is qualification_child_name when the first is
    // missing, and qualification_child_value when only the second is.
    missingId: {
      id = R.id.qualification_child_name;
      TextView qualificationChildName = ViewBindings.findChildViewById(rootView, id);
      if (qualificationChildName == null) {
        break missingId;
      }

      id = R.id.qualification_child_value;
      TextView qualificationChildValue = ViewBindings.findChildViewById(rootView, id);
      if (qualificationChildValue == null) {
        break missingId;
      }

      // Reached only after both checks pass; the cast requires the root to be a LinearLayout.
      return new ListViewChildItemBinding((LinearLayout) rootView, qualificationChildName,
          qualificationChildValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
