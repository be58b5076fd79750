package com.renrira.ssms.classwork;

import com.renrira.ssms.homework.UploadHomeworkActivity;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.user.model.User;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * The staff's class-wise classwork of a day: the homework screen on the classwork entries.
 */
public class UploadClassworkActivity extends UploadHomeworkActivity {

    @Override
    public Call<ResponseBody> getServiceCall(AppService service, User user, String date) {
        return service.classworkClasses("mobile", user.getToken(), date);
    }

    @Override
    public String getTitleForToolbar() {
        return "Classwork";
    }

    @Override
    public String getType() {
        return "Classwork";
    }
}
