package com.renrira.ssms.transport;

/**
 * Bus Tracking: the user picks any of the school's vehicles from the list and follows it on the
 * map.
 */
public class AllVehicleTrackerActivity extends AbstractVehicleTrackerActivity {

    @Override
    protected boolean trackAllVehicles() {
        return true;
    }

    /**
     * With no vehicle chosen yet the vehicle list opens; otherwise polling of the chosen one
     * resumes.
     */
    @Override
    protected void scheduleMapUpdate(boolean animate) {
        if (vehicle == null) fetchData();
        else rescheduleTask(100, vehicle);
    }
}
