/*
 * Shows staff birthdays for a date range in the grid provided by UsersBirthdayActivity. initialize
 * reads an optional date extra, and fetchServerData requests birthdays between the inherited
 * dateRange bounds. A successful JSON array is converted into StaffBirthday objects and shown
 * through a new adapter.
 */
package com.renrira.ssms;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.base.UsersBirthdayActivity;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.StaffBirthday;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.staff.adapters.StaffBirthdayAdapter;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.LocalDateUtils;
import com.renrira.ssms.util.Util;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StaffBirthdayActivity extends UsersBirthdayActivity {
    private Date date;

    @Override
    public void initialize() {
        // The date extra may arrive as a Date or as a string of epoch milliseconds. Any other
        // type, a missing extra or a string that does not parse leaves date null.
        Serializable serializable = getIntent().getSerializableExtra("date");
        if (serializable instanceof Date) {
            this.date = (Date) serializable;
            Util.formatDate(this.date, "d MMM yyyy");
        } else if (serializable instanceof String) {
            try {
                long dateMillis = Long.parseLong((String) serializable);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(dateMillis);
                this.date = calendar.getTime();
                Util.formatDate(this.date, "d MMM yyyy");
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void fetchServerData() {
        // dateRange's first and second values are millisecond timestamps, turned here into the
        // date strings the request sends as start and end.
        String startDate = LocalDateUtils.milliSecondsToDateString(dateRange.first);
        String endDate = LocalDateUtils.milliSecondsToDateString(dateRange.second);

        User user = Util.getUser(this);
        AppService service = ServiceLoader.createService(AppService.class);
        Call<ZResponse> call = service.staffBirthdays(
                "mobile",
                user.getToken(),
                startDate,
                endDate
        );

        showProgress("Fetching Data");
        // Each callback below hides the progress indicator shown just above, whether the call
        // succeeds or fails.
        call.enqueue(new CallbackHandlerImpl<JsonArray>(this, true, true, JsonArray.class) {
            @Override
            protected void failure(Throwable t) {
                StaffBirthdayActivity.this.hideProgress();
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                StaffBirthdayActivity.this.hideProgress();
            }

            @Override
            protected void success(JsonArray result) {
                StaffBirthdayActivity.this.hideProgress();
                StaffBirthdayActivity.this.updateBirthdays(result);
            }
        });
    }

    /**
     * Starts the screen with no date extra, so initialize leaves date null.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StaffBirthdayActivity.class);
        context.startActivity(intent);
    }

    /**
     * The array is written back to JSON and parsed as a List<StaffBirthday> through the TypeToken.
     * A new adapter is registered with the grid on each successful fetch before its rows are
     * added.
     */
    private void updateBirthdays(JsonArray birthdays) {
        Type listType = new TypeToken<List<StaffBirthday>>() {
        }.getType();
        List<StaffBirthday> staffBirthdays = Util.convert(Util.json(birthdays), listType);
        StaffBirthdayAdapter adapter = new StaffBirthdayAdapter();
        this.registerGridViewAdapter(adapter);
        adapter.addAll(staffBirthdays);
    }

    @Override
    public String activityTitle() {
        return "Staff Birthdays";
    }
}
