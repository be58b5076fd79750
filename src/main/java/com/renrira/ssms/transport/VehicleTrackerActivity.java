/*
 * Follows the logged-in student's own bus on the map, with no vehicle choice. While no vehicle is
 * set, scheduleMapUpdate fetches the student's transport and takes the pick vehicle pk, or the
 * drop pk when the pick one is 0. It then fetches all vehicles and hands the one with that pk to
 * onVehicleSelect. Once a vehicle is set, later calls only reschedule updates for it.
 */
package com.renrira.ssms.transport;

import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.model.Transport;
import com.renrira.ssms.student.model.Student;
import com.renrira.ssms.transport.model.Vehicle;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

/**
 * Bus Location: follows the logged-in student's own bus, the pick vehicle of his transport (the
 * drop vehicle when he has no pick one). There is no vehicle picker.
 */
public class VehicleTrackerActivity extends AbstractVehicleTrackerActivity {

    @Override
    protected boolean trackAllVehicles() {
        return false;
    }

    @Override
    protected void scheduleMapUpdate(boolean animate) {
        // With a vehicle already known, both network lookups are skipped.
        if (vehicle != null) {
            rescheduleTask(100, vehicle);
            return;
        }
        User user = Util.getUser(this);
        showProgress("Loading...");
        Student.fetchTransport(this, user.getToken(), new Callback<Transport>() {
            @Override
            public void onSuccess(Transport transport) {
                // A pick pk of 0 with a drop pk of 12 gives 12. A null transport gives 0.
                long vehiclePk = transport == null ? 0 : transport.getPick_vehicle_pk() != 0
                        ? transport.getPick_vehicle_pk() : transport.getDrop_vehicle_pk();
                // A 0 means the student has neither a pick nor a drop vehicle. A message is shown
                // and nothing more is fetched.
                if (vehiclePk == 0) {
                    hideProgress();
                    Util.showSnackBar(VehicleTrackerActivity.this, "School Bus facility not availed.");
                    return;
                }
                // The transport holds only a pk, so the full Vehicle is found by searching the
                // list of all vehicles.
                Vehicle.vehicleList(VehicleTrackerActivity.this, user.getToken(), new Callback<Vehicle[]>() {
                    @Override
                    public void onSuccess(Vehicle[] vehicles) {
                        hideProgress();
                        if (vehicles != null) for (Vehicle v : vehicles) {
                            if (v.getPk() == vehiclePk) {
                                onVehicleSelect(v);
                                return;
                            }
                        }
                        // This is reached when the list is null or has no vehicle with that pk.
                        Util.showSnackBar(VehicleTrackerActivity.this, "Bus not found");
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On either failure the vehicle stays null, so the next call repeats the whole
                // lookup.
                hideProgress();
            }
        });
    }
}
