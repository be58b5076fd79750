/*
 * Shows the signed-in user's received SMS as an endless list that loads PAGE_SIZE rows per
 * request. page, loading and hasMoreData are shared between the scroll listener and fetchPage, so
 * only one request runs at a time and paging stops after a short page or any failure. Rows are
 * only ever appended, and the adapter is told just the inserted range. Tapping a row opens
 * SMSInboxDetailActivity with the message pk as a string extra.
 */
package com.renrira.ssms.communication;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.communication.model.Sms;
import com.renrira.ssms.databinding.ActivitySmsinboxBinding;
import com.renrira.ssms.databinding.SmsItemsBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

/** The SMS messages the school sent to the user, PAGE_SIZE a request; a tap opens one. */
public class SMSInboxActivity extends BaseActivity {

    /**
     * Also the limit sent to the server. A reply with fewer rows means the end was reached.
     */
    static final int PAGE_SIZE = 20;

    private final List<Sms> items = new ArrayList<>();
    private RecyclerView.Adapter<SmsVH> adapter;
    /**
     * Counts pages loaded successfully. The request offset is page * PAGE_SIZE, so page 2 asks
     * from row 40.
     */
    private int page = 0;
    /**
     * loading blocks a second request while one is pending. hasMoreData turns false after a short
     * page or a failure, and nothing here sets it back, so paging stops for the rest of the
     * screen's life.
     */
    private boolean loading, hasMoreData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySmsinboxBinding binding = ActivitySmsinboxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("SMS Inbox", null, true);

        adapter = new RecyclerView.Adapter<SmsVH>() {
            @NonNull
            @Override
            public SmsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new SmsVH(SmsItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull SmsVH holder, int position) {
                Sms sms = items.get(position);
                String sender = sms.getSender() == null ? "" : sms.getSender();
                holder.binding.sender.setText(sender);
                // The avatar shows the sender's first character in upper case, or nothing when the
                // sender is missing.
                holder.binding.icon.setText(sender.isEmpty() ? "" : sender.substring(0, 1).toUpperCase());
                holder.binding.message.setText(sms.getSmsBody());
                // A date of 0 or less shows a blank. Any other value is read as epoch
                // milliseconds.
                holder.binding.date.setText(sms.getDate() > 0 ? Util.formatDate(new Date(sms.getDate()), "dd MMM yyyy hh:mm a") : "");
                // Captures the Sms bound at this position. Rows are never removed or reordered, so
                // the capture stays correct.
                holder.itemView.setOnClickListener(v -> startActivity(new Intent(SMSInboxActivity.this, SMSInboxDetailActivity.class)
                        .putExtra("sms_pk", String.valueOf(sms.getPk()))));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.smsListRv.setLayoutManager(layoutManager);
        binding.smsListRv.setAdapter(adapter);
        binding.smsListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires when the last visible row is the last loaded one. With 20 rows, reaching
                // position 19 asks for page 1. On an empty list, size - 1 is -1, so any position
                // qualifies.
                if (!loading && hasMoreData && layoutManager.findLastVisibleItemPosition() >= items.size() - 1) fetchPage();
            }
        });
        fetchPage();
    }

    private void fetchPage() {
        User user = Util.getUser(this);
        loading = true;
        // Only the first page shows the blocking progress. Later pages load without it.
        boolean first = page == 0;
        if (first) showProgress("Loading...");
        ServiceLoader.createService(AppService.class).smsInbox("mobile", user.getToken(), page * PAGE_SIZE, PAGE_SIZE)
                .enqueue(new CallbackHandlerImpl<Sms[]>(this, true, true, Sms[].class) {
                    @Override
                    protected void success(Sms[] result) {
                        if (first) hideProgress();
                        loading = false;
                        // page advances only on success, so the next offset follows the rows
                        // actually received.
                        page++;
                        List<Sms> list = result == null ? new ArrayList<>() : Arrays.asList(result);
                        int start = items.size();
                        items.addAll(list);
                        adapter.notifyItemRangeInserted(start, list.size());
                        // A full page of 20 keeps paging on and 7 ends it. Exactly 20 rows at the
                        // end costs one more request that comes back empty.
                        hasMoreData = list.size() == PAGE_SIZE;
                        // The "No SMS" toast appears only when the very first page is empty.
                        if (first && list.isEmpty()) Util.showToast(SMSInboxActivity.this, "No SMS");
                    }

                    @Override
                    protected void failure(Throwable t) {
                        if (first) hideProgress();
                        loading = false;
                        hasMoreData = false;
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        if (first) hideProgress();
                        loading = false;
                        hasMoreData = false;
                    }
                });
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches its views without lookups.
     */
    static class SmsVH extends RecyclerView.ViewHolder {
        final SmsItemsBinding binding;

        SmsVH(SmsItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
