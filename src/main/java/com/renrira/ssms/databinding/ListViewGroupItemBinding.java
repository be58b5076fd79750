/*
 * Binds the list_view_group_item layout: a LinearLayout root with an icon text view and a name
 * text view. bind looks up the two text views, reuses the root as the rollNoView field and builds
 * the binding. A missing text view aborts with an exception naming its id. The inflate overloads
 * inflate the layout and pass the result to bind.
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

public final class ListViewGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qualificationGroupIcon;

  @NonNull
  public final TextView qualificationGroupName;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rollNoView;

  private ListViewGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qualificationGroupIcon, @NonNull TextView qualificationGroupName,
      @NonNull LinearLayout rollNoView) {
    this.rootView = rootView;
    this.qualificationGroupIcon = qualificationGroupIcon;
    this.qualificationGroupName = qualificationGroupName;
    this.rollNoView = rollNoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; passing attachToParent true with a null parent
    // fails at addView, so a parent is required then.
    View root = inflater.inflate(R.layout.list_view_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewGroupItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.qualification_group_icon;
      TextView qualificationGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (qualificationGroupIcon == null) {
        break missingId;
      }

      id = R.id.qualification_group_name;
      TextView qualificationGroupName = ViewBindings.findChildViewById(rootView, id);
      if (qualificationGroupName == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is reused; only its type can make this
      // fail, through a ClassCastException.
      LinearLayout rollNoView = (LinearLayout) rootView;

      return new ListViewGroupItemBinding((LinearLayout) rootView, qualificationGroupIcon,
          qualificationGroupName, rollNoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
