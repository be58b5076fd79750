/*
 * Shows the logged-in user's own week time table. It passes the myTimetable call, made with the
 * stored user's token, to the shared load step, and asks for each period to name its class.
 */
package com.renrira.ssms.timetable;

import android.os.Bundle;

import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;

/**
 * The logged-in teacher's week time table: the class and subject of each period.
 */
public class MyTimeTableActivity extends AbstractWeekTimeTableActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first so the base screen is set up before the request is handed to
        // load.
        load(ServiceLoader.createService(AppService.class).myTimetable("mobile", getLoggedInUser().getToken()));
    }

    @Override
    public String getScreenTitle() {
        return "My Time Table";
    }

    @Override
    protected boolean showClassInPeriods() {
        return true;
    }
}
