package com.renrira.ssms;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityMyPaySlipBinding;
import com.renrira.ssms.databinding.PaySlipListItemBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The signed-in staff member's pay slips, month by month: earnings, deductions and the amount paid.
 * A slip with a file can be downloaded. Slips load a page at a time as the list scrolls.
 */
public class MyPaySlipActivity extends BaseActivity {

    private final List<PaySlip> paySlips = new ArrayList<>();
    private final PaySlipAdapter adapter = new PaySlipAdapter();
    private final int pageSize = 12;
    private int page = 0;
    private boolean hasMoreData = true;
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyPaySlipBinding binding = ActivityMyPaySlipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("My Payslip", null, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.paySlipList.setLayoutManager(layoutManager);
        binding.paySlipList.setAdapter(adapter);
        binding.paySlipList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (hasMoreData && !loading && layoutManager.findLastVisibleItemPosition() >= paySlips.size() - 2) {
                    fetchData();
                }
            }
        });
        fetchData();
    }

    private void fetchData() {
        loading = true;
        if (page == 0) showProgress("Loading data..");
        ServiceLoader.createService(AppService.class)
                .getPaySlipList("mobile", Util.getUser(this).getToken(), null, page * pageSize, pageSize)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject data) {
                        hideProgress();
                        loading = false;
                        List<PaySlip> list = data != null && data.has("payslips")
                                ? Util.convert(data.get("payslips"), new TypeToken<List<PaySlip>>() {
                        }.getType()) : null;
                        list = CollectionsUtil.emptyOrList(list);
                        if (list.isEmpty() && page == 1) Util.showToast(MyPaySlipActivity.this, "No payslip found.");
                        int start = paySlips.size();
                        paySlips.addAll(list);
                        adapter.notifyItemRangeInserted(start, list.size());
                        hasMoreData = list.size() == pageSize;
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                        loading = false;
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                        loading = false;
                    }
                });
        page++;
    }

    static class PaySlip {
        private String month;
        @SerializedName("total_earning")
        private double totalEarning;
        @SerializedName("total_deduction")
        private double totalDeduction;
        @SerializedName("total_payable")
        private double totalPayable;
        @SerializedName("file_url")
        private String fileUrl;
    }

    class PaySlipAdapter extends RecyclerView.Adapter<PaySlipAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(PaySlipListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PaySlip slip = paySlips.get(position);
            holder.binding.date.setText(slip.month);
            holder.binding.totalEarning.setText(Util.formatCurrency(slip.totalEarning));
            holder.binding.totalDeduction.setText(Util.formatCurrency(slip.totalDeduction));
            holder.binding.totalPayable.setText(Util.formatCurrency(slip.totalPayable));
            boolean hasFile = !TextUtils.isEmpty(slip.fileUrl);
            holder.binding.download.setVisibility(hasFile ? View.VISIBLE : View.GONE);
            holder.binding.download.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(slip.fileUrl))));
        }

        @Override
        public int getItemCount() {
            return paySlips.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final PaySlipListItemBinding binding;

            Holder(PaySlipListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
