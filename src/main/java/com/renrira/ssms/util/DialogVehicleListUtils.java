/*
 * Shows a dialog listing vehicles for an AbstractVehicleTrackerActivity and hands the chosen one
 * back to it. The dialog and its layout are created once, in the constructor. Each showDialog
 * attaches a new VehicleListDialogAdapter, and a pick in that adapter calls selectVehicle.
 * selectVehicle closes the dialog and then notifies the activity.
 */
package com.renrira.ssms.util;

import android.app.Dialog;
import android.util.TypedValue;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.transport.AbstractVehicleTrackerActivity;
import com.renrira.ssms.transport.adapters.VehicleListDialogAdapter;
import com.renrira.ssms.transport.model.Vehicle;

public class DialogVehicleListUtils {
    private final AbstractVehicleTrackerActivity activity;
    private final Dialog mDialog;

    public DialogVehicleListUtils(AbstractVehicleTrackerActivity activity) {
        this.activity = activity;
        // Resolves materialAlertDialogTheme from the activity's theme, so the dialog takes the
        // style that the current theme assigns to alert dialogs.
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.materialAlertDialogTheme, value, true);
        this.mDialog = new Dialog(activity, value.resourceId);
        this.mDialog.setContentView(R.layout.dialog_vehicles);
    }

    public void showDialog(Vehicle[] vehicles) {
        this.mDialog.show();

        RecyclerView recyclerView = mDialog.findViewById(R.id.vehicle_list_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The same RecyclerView is kept between shows, so the divider is added only the first
        // time, which prevents the decorations from stacking.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new VehicleListDialogAdapter(activity , vehicles, this));
    }

    public void dismissDialog(){
        this.mDialog.dismiss();
    }

    /**
     * Dismisses first and only then lets the activity act on the selection.
     */
    public void selectVehicle(Vehicle vehicle) {
        dismissDialog();
        activity.onVehicleSelect(vehicle);
    }
}
