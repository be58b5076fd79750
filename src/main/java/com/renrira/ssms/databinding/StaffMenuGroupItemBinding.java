/*
 * Binds the staff_menu_group_item layout, a LinearLayout root that holds an icon image and a title
 * text. inflate builds the view tree and hands it to bind. bind checks icon first, then title, and
 * returns the binding only when both exist.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class StaffMenuGroupItemBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView icon;

@NonNull
public final TextView title;

private StaffMenuGroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
    @NonNull TextView title) {
  this.rootView = rootView;
  this.icon = icon;
  this.title = title;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static StaffMenuGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static StaffMenuGroupItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only informs layout parameters here. Attachment is done separately, so a null
  // parent is allowed when attachToParent is false.
  View root = inflater.inflate(R.layout.staff_menu_group_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static StaffMenuGroupItemBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first missing view.
  int id;
  missingId: {
    id = R.id.icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      break missingId;
    }

    // This is reached only when icon was found. If title is missing, id still holds title's id, so
    // the message reads "Missing required view with ID: " followed by its name, such as
    // com.renrira.ssms:id/title.
    id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    return new StaffMenuGroupItemBinding((LinearLayout) rootView, icon, title);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
