/*
 * Shows one received SMS: its sender, body and send time. The pk comes from the "sms_pk" extra
 * through getNotificationPk and is fetched with a single request. The views stay blank until that
 * request succeeds, and a null body or any failure only hides the progress.
 */
package com.renrira.ssms.communication;

import android.os.Bundle;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.communication.model.Sms;
import com.renrira.ssms.databinding.ActivitySmsindoxDetailBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.Date;

import retrofit2.Response;

/** One SMS of the inbox, by the "sms_pk" extra (from the list or a notification). */
public class SMSInboxDetailActivity extends BaseActivity {

    private ActivitySmsindoxDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmsindoxDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("SMS", null, true);

        User user = Util.getUser(this);
        showProgress("Loading...");
        ServiceLoader.createService(AppService.class).smsDetail("mobile", user.getToken(), getNotificationPk("sms_pk"))
                .enqueue(new CallbackHandlerImpl<Sms>(this, true, true, Sms.class) {
                    @Override
                    protected void success(Sms sms) {
                        hideProgress();
                        // A null message hides the progress but leaves every field empty.
                        if (sms == null) return;
                        binding.sender.setText(sms.getSender());
                        binding.message.setText(sms.getSmsBody());
                        // Same rule as the inbox rows: a date of 0 or less shows a blank, and
                        // anything else is formatted as epoch milliseconds.
                        binding.date.setText(sms.getDate() > 0 ? Util.formatDate(new Date(sms.getDate()), "dd MMM yyyy hh:mm a") : "");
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
}
