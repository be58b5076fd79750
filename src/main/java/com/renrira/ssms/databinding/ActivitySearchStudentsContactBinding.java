/*
 * Binds the student contact search layout: a RelativeLayout root with a form container, a search
 * card holding an EditText and a MaterialButton, and a sticky-header student list. Either inflate
 * overload creates the tree and calls bind. bind resolves the five ids in the fixed order
 * app_form, ok_action, search_field, search_layout, student_list. The first one not found ends
 * binding with a NullPointerException naming it, so every returned instance carries all five
 * views.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivitySearchStudentsContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout appForm;

  @NonNull
  public final MaterialButton okAction;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final CardView searchLayout;

  @NonNull
  public final StickyListHeadersListView studentList;

  private ActivitySearchStudentsContactBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout appForm, @NonNull MaterialButton okAction,
      @NonNull EditText searchField, @NonNull CardView searchLayout,
      @NonNull StickyListHeadersListView studentList) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.okAction = okAction;
    this.searchField = searchField;
    this.searchLayout = searchLayout;
    this.studentList = studentList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStudentsContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStudentsContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated RelativeLayout rather than the parent. The
    // parent still shapes the layout params, and attachment follows only on request.
    View root = inflater.inflate(R.layout.activity_search_students_contact, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent; a null one with the flag set throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStudentsContactBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so the error path can report exactly which view was
    // absent.
    int id;
    missingId: {
      id = R.id.app_form;
      FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.ok_action;
      MaterialButton okAction = ViewBindings.findChildViewById(rootView, id);
      if (okAction == null) {
        break missingId;
      }

      id = R.id.search_field;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under search_field throws ClassCastException instead of the missing-view error.
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_layout;
      CardView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.student_list;
      StickyListHeadersListView studentList = ViewBindings.findChildViewById(rootView, id);
      // With several ids missing, only the earliest in this order is reported. For example, if
      // search_field and student_list are both absent, the message names search_field.
      if (studentList == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The root must be a RelativeLayout or
      // this cast throws.
      return new ActivitySearchStudentsContactBinding((RelativeLayout) rootView, appForm, okAction,
          searchField, searchLayout, studentList);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
