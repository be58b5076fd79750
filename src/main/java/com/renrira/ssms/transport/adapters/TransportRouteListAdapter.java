/*
 * Binds each RouteAttendance of a day to a route card and sends the card's actions back to the
 * owning TransportAttendanceActivity. The list is held by reference, not copied, so the activity's
 * changes appear once it notifies this adapter. The pick and drop buttons both pass the route's
 * pk, a pick-up flag and a title built by title to startPickDropActivity. The call button dials
 * the driver's mobile through Util.dial.
 */
package com.renrira.ssms.transport.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.databinding.TransportRouteItemBinding;
import com.renrira.ssms.transport.TransportAttendanceActivity;
import com.renrira.ssms.transport.model.RouteAttendance;
import com.renrira.ssms.util.Util;

import java.util.List;

/**
 * One card per route: route and bus number, the students on it, how many were picked and
 * dropped, a call button for the driver and the buttons that open the pick or drop list.
 */
public class TransportRouteListAdapter extends RecyclerView.Adapter<TransportRouteListAdapter.ViewHolder> {
    private final TransportAttendanceActivity activity;
    /**
     * This is the caller's own list, not a copy.
     */
    private final List<RouteAttendance> routes;

    public TransportRouteListAdapter(TransportAttendanceActivity activity, List<RouteAttendance> routes) {
        this.activity = activity;
        this.routes = routes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TransportRouteItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RouteAttendance route = routes.get(position);
        TransportRouteItemBinding binding = holder.binding;
        binding.routeName.setText(route.getRouteName());
        binding.busNo.setText(route.getVehicleNo());
        // The whole bus-number row is hidden when there is no number, not just its text.
        binding.busNoView.setVisibility(TextUtils.isEmpty(route.getVehicleNo()) ? View.GONE : View.VISIBLE);
        binding.numberOfStudents.setText(String.valueOf(route.getTotalStudents()));
        binding.totalPicked.setText(String.valueOf(route.getNoOfStudentsPicked()));
        binding.totalDropped.setText(String.valueOf(route.getNoOfStudentsDropped()));

        // Without a driver number the call button is hidden, so its listener below cannot be
        // triggered with an empty number.
        binding.call.setVisibility(TextUtils.isEmpty(route.getDriverMobile()) ? View.GONE : View.VISIBLE);
        binding.call.setOnClickListener(v -> Util.dial(activity, route.getDriverMobile()));

        // The same route pk goes to both buttons: true asks for the pick-up list and false for the
        // drop list. The route is captured when the card is bound, so a recycled card acts on its
        // current route.
        binding.pickButton.setOnClickListener(v -> activity.startPickDropActivity(route.getPk(), true, title(route, "Pick")));
        binding.dropButton.setOnClickListener(v -> activity.startPickDropActivity(route.getPk(), false, title(route, "Drop")));
    }

    /** e.g. "Pick: Route 1". */
    private String title(RouteAttendance route, String action) {
        // With no route name the title is just the action, e.g. "Drop".
        return TextUtils.isEmpty(route.getRouteName()) ? action : action + ": " + route.getRouteName();
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TransportRouteItemBinding binding;

        ViewHolder(TransportRouteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
