/*
 * Gives typed access to the transport attendance screen's views: a date picker area, pick-up, drop
 * and student totals, and a RecyclerView of routes. inflate builds activity_transport_attendance
 * and passes the root to bind. bind resolves fifteen children in a fixed order and fills the final
 * fields through the private constructor. The first missing child stops the lookups with a
 * NullPointerException naming that id, so the object is only ever built with every view present.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class ActivityTransportAttendanceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout appForm;

  @NonNull
  public final TextView date;

  @NonNull
  public final MaterialCardView dateCardView;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final RelativeLayout dateView;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final LinearLayout overview;

  /**
   * This field is typed as plain View, so the layout may use any widget for this id. Callers must
   * cast before using anything beyond View methods.
   */
  @NonNull
  public final View second;

  /**
   * This is also a plain View, so any element with this id satisfies the lookup, whatever its
   * class.
   */
  @NonNull
  public final View top;

  @NonNull
  public final TextView totalDropped;

  @NonNull
  public final LinearLayout totalDroppedView;

  @NonNull
  public final TextView totalPicked;

  @NonNull
  public final LinearLayout totalPickedView;

  @NonNull
  public final TextView totalStudents;

  @NonNull
  public final RecyclerView transportRouteList;

  private ActivityTransportAttendanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout appForm, @NonNull TextView date,
      @NonNull MaterialCardView dateCardView, @NonNull ImageView dateIcon,
      @NonNull RelativeLayout dateView, @NonNull LinearLayout first, @NonNull LinearLayout overview,
      @NonNull View second, @NonNull View top, @NonNull TextView totalDropped,
      @NonNull LinearLayout totalDroppedView, @NonNull TextView totalPicked,
      @NonNull LinearLayout totalPickedView, @NonNull TextView totalStudents,
      @NonNull RecyclerView transportRouteList) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.date = date;
    this.dateCardView = dateCardView;
    this.dateIcon = dateIcon;
    this.dateView = dateView;
    this.first = first;
    this.overview = overview;
    this.second = second;
    this.top = top;
    this.totalDropped = totalDropped;
    this.totalDroppedView = totalDroppedView;
    this.totalPicked = totalPicked;
    this.totalPickedView = totalPickedView;
    this.totalStudents = totalStudents;
    this.transportRouteList = transportRouteList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the caller must add the returned root to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only provides layout params here. Attaching is a separate explicit
    // addView, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_transport_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportAttendanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break always leaves the id of the lookup that
    // failed. The order runs from app_form to transport_route_list. If a layout lacks
    // total_picked_view, the eleven lookups before it succeed and then the break carries that id.
    missingId: {
      id = R.id.app_form;
      LinearLayout appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_card_view;
      MaterialCardView dateCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateCardView == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.date_view;
      RelativeLayout dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.overview;
      LinearLayout overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.second;
      // A plain View type means the lookup succeeds for any element with the id second. Only its
      // absence fails.
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.total_dropped;
      TextView totalDropped = ViewBindings.findChildViewById(rootView, id);
      if (totalDropped == null) {
        break missingId;
      }

      id = R.id.total_dropped_view;
      LinearLayout totalDroppedView = ViewBindings.findChildViewById(rootView, id);
      if (totalDroppedView == null) {
        break missingId;
      }

      id = R.id.total_picked;
      TextView totalPicked = ViewBindings.findChildViewById(rootView, id);
      if (totalPicked == null) {
        break missingId;
      }

      id = R.id.total_picked_view;
      LinearLayout totalPickedView = ViewBindings.findChildViewById(rootView, id);
      if (totalPickedView == null) {
        break missingId;
      }

      id = R.id.total_students;
      TextView totalStudents = ViewBindings.findChildViewById(rootView, id);
      if (totalStudents == null) {
        break missingId;
      }

      id = R.id.transport_route_list;
      // This is the last of the fifteen checks, so reaching the return below proves every field is
      // non-null.
      RecyclerView transportRouteList = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteList == null) {
        break missingId;
      }

      // The cast requires the root element to be a CoordinatorLayout. Otherwise this throws
      // ClassCastException even though all children were found.
      return new ActivityTransportAttendanceBinding((CoordinatorLayout) rootView, appForm, date,
          dateCardView, dateIcon, dateView, first, overview, second, top, totalDropped,
          totalDroppedView, totalPicked, totalPickedView, totalStudents, transportRouteList);
    }
    // The resource name has the package:type/entry form, for example
    // "<package>:id/total_picked_view" in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
