/*
 * Lists the staff's admission enquiries in a RecyclerView and fetches them ten at a time by offset
 * as the user scrolls near the end. The enquiries list is the adapter's only data and grows as
 * each page is appended. The loading and hasMoreData flags stop the scroll listener from asking
 * for a page while one is in flight or after a short page. Adding and editing both open the
 * enquiry form through one result launcher, and a RESULT_OK from it clears the list and starts
 * again from the first page.
 */
package com.renrira.ssms.enquiry;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityListViewBinding;
import com.renrira.ssms.databinding.StaffEnquiryListItemBinding;
import com.renrira.ssms.enquiry.model.AdmissionEnquiry;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * The staff's admission enquiries: number, student, father, address and status, a page at a time.
 * A tap opens the enquiry for editing, the call button dials its contact and the add button starts
 * a new enquiry. The list reloads after a save.
 */
public class StaffEnquiryListActivity extends BaseActivity {

    private final List<AdmissionEnquiry> enquiries = new ArrayList<>();
    private final EnquiryAdapter adapter = new EnquiryAdapter();
    private final int pageSize = 10;
    private int page = 0;
    private boolean hasMoreData = true;
    private boolean loading;

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started.
     */
    private final ActivityResultLauncher<Intent> formLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) reload();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityListViewBinding binding = ActivityListViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Admission Enquiries", null, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.listRv.setLayoutManager(layoutManager);
        binding.listRv.setAdapter(adapter);
        binding.listRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fetches when the last visible row is within two of the end. With 10 rows loaded,
                // showing position 8 requests the next page.
                if (hasMoreData && !loading && layoutManager.findLastVisibleItemPosition() >= enquiries.size() - 2) fetchData();
            }
        });
        binding.addFab.setOnClickListener(v -> formLauncher.launch(new Intent(this, AddOrEditAdmissionEnquiryActivity.class)));
        fetchData();
    }

    /**
     * Rows and paging state are reset before fetching so the first page replaces the old list
     * instead of being appended to it. notifyDataSetChanged is used because every row was removed
     * at once.
     */
    private void reload() {
        enquiries.clear();
        adapter.notifyDataSetChanged();
        page = 0;
        hasMoreData = true;
        fetchData();
    }

    private void fetchData() {
        loading = true;
        // Only the first page shows a blocking progress indicator; later pages load quietly while
        // scrolling.
        if (page == 0) showProgress("Loading data..");
        // The offset is page times pageSize, taken before the increment below. Page 0 asks for
        // rows 0–9 and page 1 for rows 10–19. The search argument is null, so no filter is
        // applied.
        AdmissionEnquiry.enquiries(this, Util.getUser(this).getToken(), page * pageSize, pageSize, null,
                new Callback<AdmissionEnquiry.Page>() {
                    @Override
                    public void onSuccess(AdmissionEnquiry.Page result) {
                        hideProgress();
                        loading = false;
                        List<AdmissionEnquiry> list = CollectionsUtil.emptyOrList(result == null ? null : result.getEnquiries());
                        // page was already advanced when the request went out, so 1 here means the
                        // first page came back empty.
                        if (list.isEmpty() && page == 1) Util.showToast(StaffEnquiryListActivity.this, "No enquiries found.");
                        // New rows go after those already shown, and only the new range is
                        // announced, so visible rows keep their place.
                        int start = enquiries.size();
                        enquiries.addAll(list);
                        adapter.notifyItemRangeInserted(start, list.size());
                        // A full page means more may follow, and a shorter page stops further
                        // fetches. If the last page holds exactly ten rows, one extra request
                        // returns empty before fetching stops.
                        hasMoreData = list.size() == pageSize;
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        hideProgress();
                        loading = false;
                    }
                });
        // page is advanced as soon as the request is issued, before any reply, so the next fetch
        // asks for the following offset.
        page++;
    }

    /**
     * Passes the enquiry's values under the form's keys, and its pk separately under "enquiry_pk".
     */
    private void edit(AdmissionEnquiry enquiry) {
        Intent intent = new Intent(this, AddOrEditAdmissionEnquiryActivity.class);
        intent.putExtra("enquiry_data", enquiry.toFormData());
        intent.putExtra("enquiry_pk", enquiry.getPk());
        formLauncher.launch(intent);
    }

    class EnquiryAdapter extends RecyclerView.Adapter<EnquiryAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(StaffEnquiryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AdmissionEnquiry enquiry = enquiries.get(position);
            holder.binding.enquiryNo.setText(enquiry.getEnquiryNo());
            holder.binding.name.setText(enquiry.getName());
            holder.binding.fatherName.setText(enquiry.getFatherName());
            holder.binding.address.setText(enquiry.getAddress());
            holder.binding.status.setText(enquiry.getStatusName());
            // The call button is hidden for an enquiry with no contact. ACTION_DIAL only opens the
            // dialer with the number filled in; it places no call.
            boolean hasContact = !TextUtils.isEmpty(enquiry.getContact());
            holder.binding.call.setVisibility(hasContact ? View.VISIBLE : View.GONE);
            holder.binding.call.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + enquiry.getContact()))));
            holder.itemView.setOnClickListener(v -> edit(enquiry));
        }

        @Override
        public int getItemCount() {
            return enquiries.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final StaffEnquiryListItemBinding binding;

            Holder(StaffEnquiryListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
