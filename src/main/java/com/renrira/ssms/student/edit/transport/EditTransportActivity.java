/*
 * Lets a student pick the pick-up and drop vehicles for their transport details. Each vehicle
 * field is shown or hidden by the user's profile permissions and is filled from a vehicle list
 * that TransportRepository loads asynchronously. Picking an entry writes that vehicle's name and
 * pk into the TransportInfoModel returned by getData(). Both fields start with the model's stored
 * names, and the screen reports "transport_info" as its update type.
 */
package com.renrira.ssms.student.edit.transport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.databinding.ActivityEditStudentTransportInfoBinding;
import com.renrira.ssms.helper.util.OnItemClickListenerAdapter;
import com.renrira.ssms.helper.util.TextInputLayoutHelper;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.student.edit.AbstractStudentEditInfoActivity;
import com.renrira.ssms.transport.service.TransportRepository;
import com.renrira.ssms.user.student.MyProfilePermission;

public class EditTransportActivity extends AbstractStudentEditInfoActivity {
    ActivityEditStudentTransportInfoBinding binding;
    TransportRepository repository;

    public static void start(Context context, Parcelable data) {
        context.startActivity(getIntent(context, data));
    }

    /**
     * Builds an explicit intent that carries the parcelable under the "data" key; start() launches
     * it from the given context.
     */
    public static Intent getIntent(Context context, Parcelable data) {
        Intent intent = new Intent(context, EditTransportActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditStudentTransportInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Transport Detail", null, true);
        // Must be assigned before loadVehicles runs, because the loader lambda reads this field.
        repository = new TransportRepository(this);
        MyProfilePermission permission = getMyProfilePermission();
        // A field the permission does not allow is hidden with GONE, but its vehicle list is still
        // loaded below.
        binding.dropVehicleLayout.setVisibility(permission.isTransportInfoEditDropVehicle() ? View.VISIBLE : View.GONE);
        binding.pickVehicleLayout.setVisibility(permission.isTransportInfoEditPickVehicle() ? View.VISIBLE : View.GONE);
        loadVehicles(binding.pickVehicleLayout, new OnItemClickListenerAdapter<UniqueObject>() {
            @Override
            protected void onItemClick(UniqueObject uniqueObject) {
                // Name and pk are written together so the shown name and the stored key always
                // refer to the same vehicle; the model is fetched again on each click.
                TransportInfoModel data = (TransportInfoModel) getData();
                data.setPickVehicleName(uniqueObject.getName());
                data.setPickVehiclePk(uniqueObject.getPk());
            }
        });
        loadVehicles(binding.dropVehicleLayout, new OnItemClickListenerAdapter<UniqueObject>() {
            @Override
            protected void onItemClick(UniqueObject uniqueObject) {
                TransportInfoModel data = (TransportInfoModel) getData();
                data.setDropVehicleName(uniqueObject.getName());
                data.setDropVehiclePk(uniqueObject.getPk());
            }
        });
        // Prefills both fields with the names already stored in the model, so an unchanged field
        // keeps its current vehicle.
        TransportInfoModel data = (TransportInfoModel) getData();
        binding.pickVehicleLayout.getEditText().setText(data.getPickVehicleName());
        binding.dropVehicleLayout.getEditText().setText(data.getDropVehicleName());
    }

    private void loadVehicles(TextInputLayout inputLayout, OnItemClickListenerAdapter<UniqueObject> onItemClick) {
        // asyncLoad gets a function that takes its listener and passes it to
        // repository.vehicleList, which delivers the list of UniqueObject entries.
        TextInputLayoutHelper.asyncLoad(inputLayout, onItemClick, listener -> repository.vehicleList(listener));
    }

    @Override
    protected String getUpdateType() {
        // The base class is given this value as the kind of update this screen makes.
        return "transport_info";
    }
}
