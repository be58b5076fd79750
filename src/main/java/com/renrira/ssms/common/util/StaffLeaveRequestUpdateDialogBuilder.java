package com.renrira.ssms.common.util;

import android.content.Context;

import com.google.gson.JsonObject;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;

import retrofit2.Call;

/**
 * The leave-status dialog for a staff member's leave request: it sends the update through the
 * staff leave call.
 */
public class StaffLeaveRequestUpdateDialogBuilder extends LeaveRequestUpdateDialogBuilder {

    public StaffLeaveRequestUpdateDialogBuilder(Context context) {
        super(context);
    }

    @Override
    protected Call<JsonObject> getService() {
        return ServiceLoader.createService(AppService.class).updateAllStaffLeaveRequests("mobile", user.getToken(), leaveStatus,
                leaveRequestPk, remarksTextInput.getEditText().getText().toString());
    }
}
