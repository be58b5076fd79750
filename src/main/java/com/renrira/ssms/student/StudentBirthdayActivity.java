package com.renrira.ssms.student;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.base.UsersBirthdayActivity;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.StudentBirthday;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.student.adapters.StudentBirthdayAdapter;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.LocalDateUtils;
import com.renrira.ssms.util.Util;

import java.util.List;

import retrofit2.Response;

/**
 * Lists student birthdays within the chosen date range, grouped by date.
 */
public class StudentBirthdayActivity extends UsersBirthdayActivity {

    @Override
    public void initialize() {
    }

    @Override
    public void fetchServerData() {
        String startDate = LocalDateUtils.milliSecondsToDateString(dateRange.first);
        String endDate = LocalDateUtils.milliSecondsToDateString(dateRange.second);
        User user = Util.getUser(this);
        showProgress("Fetching Data");
        ServiceLoader.createService(AppService.class)
                .studentBirthdays("mobile", user.getToken(), startDate, endDate)
                .enqueue(new CallbackHandlerImpl<JsonArray>(this, true, true, JsonArray.class) {
                    @Override
                    protected void success(JsonArray result) {
                        hideProgress();
                        List<StudentBirthday> birthdays = Util.convert(result, new TypeToken<List<StudentBirthday>>() {
                        }.getType());
                        StudentBirthdayAdapter adapter = new StudentBirthdayAdapter();
                        registerGridViewAdapter(adapter);
                        adapter.addAll(birthdays);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                    }
                });
    }

    @Override
    public String activityTitle() {
        return "Student Birthdays";
    }
}
