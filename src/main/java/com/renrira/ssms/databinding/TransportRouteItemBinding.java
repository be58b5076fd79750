/*
 * Binds transport_route_item, a MaterialCardView holding route name, bus number, student count,
 * picked and dropped totals, a call ImageButton, and pick and drop MaterialButtons, plus the
 * LinearLayouts and RelativeLayout that group them. Callers inflate the card, optionally adding it
 * to a parent, or hand an existing card to bind. bind resolves all eleven children by id, in the
 * same alphabetical order as the fields, before building the binding. A returned binding therefore
 * has every public field non-null.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class TransportRouteItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView busNo;

  @NonNull
  public final LinearLayout busNoView;

  @NonNull
  public final ImageButton call;

  @NonNull
  public final MaterialButton dropButton;

  @NonNull
  public final TextView numberOfStudents;

  @NonNull
  public final MaterialButton pickButton;

  @NonNull
  public final RelativeLayout pickDropView;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView totalDropped;

  @NonNull
  public final TextView totalPicked;

  private TransportRouteItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView busNo,
      @NonNull LinearLayout busNoView, @NonNull ImageButton call,
      @NonNull MaterialButton dropButton, @NonNull TextView numberOfStudents,
      @NonNull MaterialButton pickButton, @NonNull RelativeLayout pickDropView,
      @NonNull TextView routeName, @NonNull LinearLayout topView, @NonNull TextView totalDropped,
      @NonNull TextView totalPicked) {
    this.rootView = rootView;
    this.busNo = busNo;
    this.busNoView = busNoView;
    this.call = call;
    this.dropButton = dropButton;
    this.numberOfStudents = numberOfStudents;
    this.pickButton = pickButton;
    this.pickDropView = pickDropView;
    this.routeName = routeName;
    this.topView = topView;
    this.totalDropped = totalDropped;
    this.totalPicked = totalPicked;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; with a non-null parent it still derives the
    // card's layout params from it, so size attributes declared on the card are kept.
    View root = inflater.inflate(R.layout.transport_route_item, parent, false);
    // When attachToParent is true, parent must be non-null for this add to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportRouteItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; a failed lookup leaves the labeled block with id still
    // set, so the error below names that view.
    int id;
    missingId: {
      // The eleven lookups stop at the first null: if both pick_button and route_name were absent,
      // the check ends at pick_button and only it is reported.
      id = R.id.bus_no;
      TextView busNo = ViewBindings.findChildViewById(rootView, id);
      if (busNo == null) {
        break missingId;
      }

      id = R.id.bus_no_view;
      LinearLayout busNoView = ViewBindings.findChildViewById(rootView, id);
      if (busNoView == null) {
        break missingId;
      }

      id = R.id.call;
      ImageButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.drop_button;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at the assignment, not with the missing-view error.
      MaterialButton dropButton = ViewBindings.findChildViewById(rootView, id);
      if (dropButton == null) {
        break missingId;
      }

      id = R.id.number_of_students;
      TextView numberOfStudents = ViewBindings.findChildViewById(rootView, id);
      if (numberOfStudents == null) {
        break missingId;
      }

      id = R.id.pick_button;
      MaterialButton pickButton = ViewBindings.findChildViewById(rootView, id);
      if (pickButton == null) {
        break missingId;
      }

      id = R.id.pick_drop_view;
      RelativeLayout pickDropView = ViewBindings.findChildViewById(rootView, id);
      if (pickDropView == null) {
        break missingId;
      }

      id = R.id.route_name;
      TextView routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.total_dropped;
      TextView totalDropped = ViewBindings.findChildViewById(rootView, id);
      if (totalDropped == null) {
        break missingId;
      }

      id = R.id.total_picked;
      TextView totalPicked = ViewBindings.findChildViewById(rootView, id);
      if (totalPicked == null) {
        break missingId;
      }

      // The card cast comes only after every child is found; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new TransportRouteItemBinding((MaterialCardView) rootView, busNo, busNoView, call,
          dropButton, numberOfStudents, pickButton, pickDropView, routeName, topView, totalDropped,
          totalPicked);
    }
    // getResourceName turns the stored id into a package:id/name string, so when only the last
    // child is absent the message ends in id/total_picked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
