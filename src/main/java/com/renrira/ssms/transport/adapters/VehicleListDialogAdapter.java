/*
 * Lists vehicles in the vehicle picker dialog. Each row shows a vehicle's name and registration
 * number and, on tap, passes that vehicle to the dialog's selectVehicle. The array is fixed at
 * construction, so the rows never change afterwards.
 */
package com.renrira.ssms.transport.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.databinding.VehicleListItemBinding;
import com.renrira.ssms.transport.model.Vehicle;
import com.renrira.ssms.util.DialogVehicleListUtils;

/**
 * Rows of the vehicle picker dialog: the vehicle's name over its registration number. A tap hands
 * the vehicle back through the dialog.
 */
public class VehicleListDialogAdapter extends RecyclerView.Adapter<VehicleListDialogAdapter.ViewHolder> {
    private final Activity activity;
    private final Vehicle[] vehicles;
    private final DialogVehicleListUtils dialog;

    public VehicleListDialogAdapter(Activity activity, Vehicle[] vehicles, DialogVehicleListUtils dialog) {
        this.activity = activity;
        // A null array becomes an empty one, so getItemCount and binding never see null.
        this.vehicles = vehicles == null ? new Vehicle[0] : vehicles;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(VehicleListItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Vehicle vehicle = vehicles[position];
        holder.binding.title.setText(vehicle.getName());
        holder.binding.subtitle.setText(vehicle.getRegistration_no());
        // An empty registration number hides its line, so the name stands alone.
        holder.binding.subtitle.setVisibility(TextUtils.isEmpty(vehicle.getRegistration_no()) ? View.GONE : View.VISIBLE);
        // The listener captures the vehicle for this position, so a recycled row always hands back
        // the vehicle it was last bound to.
        holder.itemView.setOnClickListener(v -> dialog.selectVehicle(vehicle));
    }

    @Override
    public int getItemCount() {
        return vehicles.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final VehicleListItemBinding binding;

        ViewHolder(VehicleListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
