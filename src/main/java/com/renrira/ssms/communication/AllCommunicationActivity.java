/*
 * Read-only variant of the student communication list that loads school-wide threads and opens
 * each detail in school mode.
 */
package com.renrira.ssms.communication;

import android.content.Intent;

import com.renrira.ssms.communication.model.Communication;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;

import retrofit2.Call;

/**
 * School communication: every thread of the school, to read; nothing is composed here.
 */
public class AllCommunicationActivity extends StudentCommunicationActivity {

    @Override
    public String getTitleText() {
        return "School Communication";
    }

    @Override
    protected boolean canCompose() {
        // Compose is turned off for school threads.
        return false;
    }

    @Override
    protected Call<ZResponse> listCall(AppService service, String token, int offset, int pageSize) {
        return service.schoolCommunications("mobile", token, offset, pageSize);
    }

    @Override
    protected Intent detailIntent(Communication communication) {
        // Passing true makes the detail screen use the school detail call and keep its reply area
        // hidden.
        return CommunicationDetailActivity.getIntent(this, communication.getPk(), true);
    }
}
