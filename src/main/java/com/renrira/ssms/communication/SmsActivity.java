/*
 * Lists the SMS the school has sent, PAGE_SIZE per request, using the same page, loading and
 * hasMoreData paging as the inbox. Tapping a row passes its pk as a long to SmsDetailActivity. The
 * compose button starts ComposeSmsActivity through a result launcher, and a RESULT_OK reply resets
 * the paging state and reloads from the first page. bindSms is static and package-visible so one
 * row layout can be filled without this activity's state.
 */
package com.renrira.ssms.communication;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.communication.model.Sms;
import com.renrira.ssms.databinding.ActivitySmsBinding;
import com.renrira.ssms.databinding.SmsItemBinding;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * SMS sent by the school, PAGE_SIZE a request; a tap shows one with its recipients and the compose
 * action sends a new one, after which the list reloads.
 */
public class SmsActivity extends BaseActivity {

    static final int PAGE_SIZE = 20;

    private ActivitySmsBinding binding;
    private final List<Sms> items = new ArrayList<>();
    private RecyclerView.Adapter<SmsVH> adapter;
    private int page = 0;
    private boolean loading, hasMoreData = true;

    /**
     * Clears the rows and tells the adapter before resetting page and hasMoreData, so the reload
     * inserts its rows from position 0 again.
     */
    private final ActivityResultLauncher<Intent> composeLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                    page = 0;
                    hasMoreData = true;
                    fetchPage();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("SMS", null, true);

        adapter = new RecyclerView.Adapter<SmsVH>() {
            @NonNull
            @Override
            public SmsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new SmsVH(SmsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull SmsVH holder, int position) {
                bindSms(holder.binding, items.get(position));
                // Reads the position when the click happens, not when the row was bound, and sends
                // the pk as a long because SmsDetailActivity reads it with getLongExtra.
                holder.itemView.setOnClickListener(v -> startActivity(new Intent(SmsActivity.this, SmsDetailActivity.class)
                        .putExtra("sms_pk", items.get(holder.getBindingAdapterPosition()).getPk())));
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
                if (!loading && hasMoreData && layoutManager.findLastVisibleItemPosition() >= items.size() - 1) fetchPage();
            }
        });
        binding.composeAction.setOnClickListener(v -> composeLauncher.launch(new Intent(this, ComposeSmsActivity.class)));
        fetchPage();
    }

    /** Fills an sms_item row: subject, body, day and month, and the recipient count. */
    static void bindSms(SmsItemBinding binding, Sms sms) {
        binding.smsTitle.setText(sms.getSubject());
        binding.smsDescription.setText(sms.getSmsBody());
        // The Date is built even for a 0 timestamp. The two checks below then show blanks instead
        // of formatting it.
        Date date = new Date(sms.getDate());
        binding.smsDate.setText(sms.getDate() > 0 ? Util.formatDate(date, "dd") : "");
        binding.smsMonth.setText(sms.getDate() > 0 ? Util.formatDate(date, "MMM") : "");
        binding.prettyTime.setText(sms.getCount() == 1 ? "1 Recipient" : sms.getCount() + " Recipients");
    }

    private void fetchPage() {
        User user = Util.getUser(this);
        loading = true;
        boolean first = page == 0;
        if (first) showProgress("Loading...");
        // Asks for PAGE_SIZE rows starting at offset page * PAGE_SIZE.
        ServiceLoader.createService(AppService.class).fetchSms("mobile", user.getToken(), page * PAGE_SIZE, PAGE_SIZE)
                .enqueue(new CallbackHandler<Sms[]>(this, true, Sms[].class) {
                    @Override
                    protected void success(Sms[] result) {
                        if (first) hideProgress();
                        loading = false;
                        page++;
                        List<Sms> list = result == null ? new ArrayList<>() : Arrays.asList(result);
                        int start = items.size();
                        items.addAll(list);
                        adapter.notifyItemRangeInserted(start, list.size());
                        // Only a full page keeps the scroll listener fetching.
                        hasMoreData = list.size() == PAGE_SIZE;
                    }

                    @Override
                    protected void failure(Throwable t) {
                        onFailed(first);
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        onFailed(first);
                    }
                });
    }

    /**
     * Handles both failure callbacks. It hides the progress only if this was the first page and
     * stops any further paging.
     */
    private void onFailed(boolean first) {
        if (first) hideProgress();
        loading = false;
        hasMoreData = false;
    }

    /**
     * Row holder that stores its binding for onBindViewHolder.
     */
    static class SmsVH extends RecyclerView.ViewHolder {
        final SmsItemBinding binding;

        SmsVH(SmsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
