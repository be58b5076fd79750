/*
 * Lists the signed-in staff member's pay slips in a RecyclerView, paged by PagedListActivity. That
 * class builds each request through pageCall from an offset and a page size, passes the reply's
 * data object to parse, and keeps the parsed slips in items for the adapter. Each row shows the
 * month and three formatted amounts. When the slip has a file URL, a download button appears that
 * opens the URL in another app.
 */
package com.renrira.ssms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.base.PagedListActivity;
import com.renrira.ssms.databinding.ActivityMyPaySlipBinding;
import com.renrira.ssms.databinding.PaySlipListItemBinding;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.util.Util;

import java.util.List;

import retrofit2.Call;

/**
 * The signed-in staff member's pay slips, month by month: earnings, deductions and the amount paid.
 * A slip with a file can be downloaded. Slips load a page at a time as the list scrolls.
 */
public class MyPaySlipActivity extends PagedListActivity<MyPaySlipActivity.PaySlip> {

    /**
     * An inner class, so it can read the outer items list and call startActivity.
     */
    private final PaySlipAdapter adapter = new PaySlipAdapter();

    public MyPaySlipActivity() {
        super(12);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyPaySlipBinding binding = ActivityMyPaySlipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("My Payslip", null, true);
        setUpList(binding.paySlipList, adapter, "No payslip found.");
    }

    @Override
    protected Call<ZResponse> pageCall(AppService service, String token, int offset, int pageSize) {
        // The third argument is always null; only the offset and the page size change from page to
        // page.
        return service.getPaySlipList("mobile", token, null, offset, pageSize);
    }

    @Override
    protected List<PaySlip> parse(JsonObject data) {
        // Null when data is absent or has no "payslips" key; otherwise Gson converts that array,
        // with the TypeToken keeping the PaySlip element type.
        return data != null && data.has("payslips")
                ? Util.convert(data.get("payslips"), new TypeToken<List<PaySlip>>() {
        }.getType()) : null;
    }

    /**
     * Gson fills the private fields by reflection, mapping the snake_case keys. An amount missing
     * from the JSON stays 0.0 and is shown formatted as zero; a missing month or file_url stays
     * null.
     */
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
            PaySlip slip = items.get(position);
            holder.binding.date.setText(slip.month);
            holder.binding.totalEarning.setText(Util.formatCurrency(slip.totalEarning));
            holder.binding.totalDeduction.setText(Util.formatCurrency(slip.totalDeduction));
            holder.binding.totalPayable.setText(Util.formatCurrency(slip.totalPayable));
            boolean hasFile = !TextUtils.isEmpty(slip.fileUrl);
            // Visibility is set both ways because holders are recycled; a slip with no file URL
            // hides the button.
            holder.binding.download.setVisibility(hasFile ? View.VISIBLE : View.GONE);
            // The listener is attached even when the button is gone, but a gone view gets no
            // clicks. The lambda captures this row's slip and is replaced on every bind.
            holder.binding.download.setOnClickListener(v -> {
                try {
                    // ACTION_VIEW hands the parsed URL to whatever app handles it; if none does,
                    // the exception is swallowed and the tap does nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(slip.fileUrl)));
                } catch (ActivityNotFoundException ignored) {
                    // no installed app opens this pay slip
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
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
