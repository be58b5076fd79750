/*
 * Binds the staff_contact_list layout: a LinearLayout root with an EditText searchValue, a
 * MaterialCheckBox selectAll and a StickyListHeadersListView staffList. Both inflate paths end in
 * bind, which finds the three children by ID. It constructs the binding only if all three are
 * present, and otherwise throws with the missing ID's name.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class StaffContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchValue;

  @NonNull
  public final MaterialCheckBox selectAll;

  @NonNull
  public final StickyListHeadersListView staffList;

  private StaffContactListBinding(@NonNull LinearLayout rootView, @NonNull EditText searchValue,
      @NonNull MaterialCheckBox selectAll, @NonNull StickyListHeadersListView staffList) {
    this.rootView = rootView;
    this.searchValue = searchValue;
    this.selectAll = selectAll;
    this.staffList = staffList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields layout params suited to that parent,
    // while returning the list root itself for bind.
    View root = inflater.inflate(R.layout.staff_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffContactListBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block; the later lookups are skipped and the throw
    // below uses the ID left in id.
    missingId: {
      id = R.id.search_value;
      EditText searchValue = ViewBindings.findChildViewById(rootView, id);
      if (searchValue == null) {
        break missingId;
      }

      id = R.id.select_all;
      MaterialCheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.staff_list;
      StickyListHeadersListView staffList = ViewBindings.findChildViewById(rootView, id);
      if (staffList == null) {
        break missingId;
      }

      // rootView is cast here, so a root of another type fails with ClassCastException after all
      // three children were found.
      return new StaffContactListBinding((LinearLayout) rootView, searchValue, selectAll,
          staffList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
