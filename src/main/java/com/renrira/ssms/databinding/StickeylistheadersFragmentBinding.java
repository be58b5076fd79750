/*
 * Binds the stickeylistheaders_fragment layout, a RelativeLayout root that holds a FrameLayout and
 * a StickyListHeadersListView from the stickylistheaders library. inflate builds the tree and
 * passes it to bind. bind requires both children, checking app_form first, and stores them in
 * final fields for the caller.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class StickeylistheadersFragmentBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final FrameLayout appForm;

@NonNull
public final StickyListHeadersListView leaveStickyList;

private StickeylistheadersFragmentBinding(@NonNull RelativeLayout rootView,
    @NonNull FrameLayout appForm, @NonNull StickyListHeadersListView leaveStickyList) {
  this.rootView = rootView;
  this.appForm = appForm;
  this.leaveStickyList = leaveStickyList;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static StickeylistheadersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static StickeylistheadersFragmentBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attach set to false keeps the returned view as the layout's own root, which
  // bind needs. Attaching with true would return the parent instead. A true attachToParent
  // requires a non-null parent.
  View root = inflater.inflate(R.layout.stickeylistheaders_fragment, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static StickeylistheadersFragmentBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first missing view.
  int id;
  missingId: {
    id = R.id.app_form;
    FrameLayout appForm = ViewBindings.findChildViewById(rootView, id);
    if (appForm == null) {
      break missingId;
    }

    id = R.id.leave_sticky_list;
    // If app_form was found but this list is absent, id now holds leave_sticky_list, so the thrown
    // message names the list.
    StickyListHeadersListView leaveStickyList = ViewBindings.findChildViewById(rootView, id);
    if (leaveStickyList == null) {
      break missingId;
    }

    // The root must be a RelativeLayout for this cast to succeed.
    return new StickeylistheadersFragmentBinding((RelativeLayout) rootView, appForm,
        leaveStickyList);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
