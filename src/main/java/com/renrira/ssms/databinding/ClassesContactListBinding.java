/*
 * Exposes the controls of a class contact list screen: a StickyListHeadersListView, a
 * TextInputEditText and a MaterialCheckBox, under a LinearLayout root. inflate creates the tree
 * and calls bind. bind looks up the three children by id in a fixed order and returns an instance
 * only when all three are present. Callers wire the list, search field and checkbox through the
 * public fields.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ClassesContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StickyListHeadersListView classesList;

  @NonNull
  public final TextInputEditText searchValue;

  @NonNull
  public final MaterialCheckBox selectAll;

  private ClassesContactListBinding(@NonNull LinearLayout rootView,
      @NonNull StickyListHeadersListView classesList, @NonNull TextInputEditText searchValue,
      @NonNull MaterialCheckBox selectAll) {
    this.rootView = rootView;
    this.classesList = classesList;
    this.searchValue = searchValue;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but attaching is done separately. So bind
    // sees the tree before it joins any parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.classes_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesContactListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked in this order: classes_list, search_value, select_all. With search_value and
      // select_all both missing, the exception names search_value.
      id = R.id.classes_list;
      StickyListHeadersListView classesList = ViewBindings.findChildViewById(rootView, id);
      if (classesList == null) {
        break missingId;
      }

      id = R.id.search_value;
      TextInputEditText searchValue = ViewBindings.findChildViewById(rootView, id);
      if (searchValue == null) {
        break missingId;
      }

      id = R.id.select_all;
      // The lookup is cast on assignment. A view with this id that is not a MaterialCheckBox
      // throws a ClassCastException rather than the missing-view exception.
      MaterialCheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout. All three children are non-null here, matching the
      // @NonNull fields.
      return new ClassesContactListBinding((LinearLayout) rootView, classesList, searchValue,
          selectAll);
    }
    // id holds the id that was not found. Its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
