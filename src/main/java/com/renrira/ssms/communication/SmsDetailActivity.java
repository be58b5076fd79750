/*
 * Shows one sent SMS from the "sms_pk" long extra, with a row for each recipient and the copy each
 * one received. A single request asks for offset 0 and up to PAGE_SIZE recipients, and show fills
 * the header and sets a new adapter over the returned receivers array. When the message part is
 * null the header stays empty but the recipient list is still built.
 */
package com.renrira.ssms.communication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.communication.model.Sms;
import com.renrira.ssms.communication.model.SmsDetail;
import com.renrira.ssms.databinding.ActivitySmsDetailBinding;
import com.renrira.ssms.databinding.LayoutSmsRecieverBinding;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.Date;

import okhttp3.ResponseBody;
import retrofit2.Response;

/** A sent SMS ("sms_pk" extra) and the recipients it went to with their copy. */
public class SmsDetailActivity extends BaseActivity {

    /**
     * Used as the only limit on the one request made, with offset 0. No later pages are requested,
     * so at most this many recipients are asked for.
     */
    private static final int PAGE_SIZE = 500;

    private ActivitySmsDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("SMS", null, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        User user = Util.getUser(this);
        showProgress("Loading...");
        ServiceLoader.createService(AppService.class)
                .fetchSmsDetail("mobile", user.getToken(), getIntent().getLongExtra("sms_pk", -1), 0, PAGE_SIZE)
                .enqueue(new CallbackHandler<SmsDetail>(this, true, SmsDetail.class) {
                    @Override
                    protected void success(SmsDetail detail) {
                        hideProgress();
                        // A null detail, like either failure, leaves the screen empty except for
                        // the toolbar.
                        if (detail != null) show(detail);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        hideProgress();
                    }
                });
    }

    private void show(SmsDetail detail) {
        Sms sms = detail.getSms();
        if (sms != null) {
            binding.smsTitle.setText(sms.getSubject());
            binding.smsDescription.setText(sms.getSmsBody());
            Date date = new Date(sms.getDate());
            binding.smsDate.setText(sms.getDate() > 0 ? Util.formatDate(date, "dd") : "");
            binding.smsMonth.setText(sms.getDate() > 0 ? Util.formatDate(date, "MMM") : "");
            // Counts the receivers array that was returned, not the message's own count field, and
            // always uses the plural, so 3 shows "3 Recipients".
            binding.prettyTime.setText(detail.getReceivers().length + " Recipients");
        }
        Sms[] receivers = detail.getReceivers();
        // A new adapter over the returned array is set on each call. Row count and content read
        // that array directly.
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<ReceiverVH>() {
            @NonNull
            @Override
            public ReceiverVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ReceiverVH(LayoutSmsRecieverBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ReceiverVH holder, int position) {
                Sms receiver = receivers[position];
                holder.binding.smsUser.setText(receiver.getUserName());
                holder.binding.smsMobile.setText(receiver.getMobile());
                // Shows the body stored on each receiver's entry, so the copy that recipient
                // received is shown.
                holder.binding.smsBody.setText(receiver.getSmsBody());
            }

            @Override
            public int getItemCount() {
                return receivers.length;
            }
        });
    }

    /**
     * Recipient row holder that keeps its binding.
     */
    static class ReceiverVH extends RecyclerView.ViewHolder {
        final LayoutSmsRecieverBinding binding;

        ReceiverVH(LayoutSmsRecieverBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
