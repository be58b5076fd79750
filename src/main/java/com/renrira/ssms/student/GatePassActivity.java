package com.renrira.ssms.student;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityGatepassBinding;
import com.renrira.ssms.databinding.GatePassListItemBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.staff.GatePassModel;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The signed-in student's gate passes: who took the student out, why, when, and the pass status,
 * a page at a time.
 */
public class GatePassActivity extends BaseActivity {

    private final List<GatePassModel> gatePasses = new ArrayList<>();
    private final GatePassAdapter adapter = new GatePassAdapter();
    private final int pageSize = 10;
    private int page = 0;
    private boolean hasMoreData = true;
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGatepassBinding binding = ActivityGatepassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Gate Pass", null, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.listRv.setLayoutManager(layoutManager);
        binding.listRv.setAdapter(adapter);
        binding.listRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (hasMoreData && !loading && layoutManager.findLastVisibleItemPosition() >= gatePasses.size() - 2) fetchData();
            }
        });
        fetchData();
    }

    private void fetchData() {
        loading = true;
        if (page == 0) showProgress("Loading data..");
        ServiceLoader.createService(AppService.class)
                .gatePassList("mobile", Util.getUser(this).getToken(), page * pageSize, pageSize)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject data) {
                        hideProgress();
                        loading = false;
                        List<GatePassModel> list = new ArrayList<>();
                        if (data != null && data.has("gate_passes") && data.get("gate_passes").isJsonArray()) {
                            JsonArray array = data.getAsJsonArray("gate_passes");
                            for (JsonElement element : array) {
                                if (element.isJsonObject()) list.add(GatePassModel.parse(element.getAsJsonObject()));
                            }
                        }
                        if (list.isEmpty() && page == 1) Util.showToast(GatePassActivity.this, "No gate pass found.");
                        int start = gatePasses.size();
                        gatePasses.addAll(list);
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

    class GatePassAdapter extends RecyclerView.Adapter<GatePassAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(GatePassListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            GatePassModel pass = gatePasses.get(position);
            String guardian = TextUtils.isEmpty(pass.getGuardianName()) ? pass.getStudentName() : pass.getGuardianName();
            holder.binding.studentName.setText(guardian);
            holder.binding.gatePassId.setText(String.format("Gate Pass: %s", pass.getGatePassId()));
            pass.setStatusImageDrawable(holder.itemView.getContext(), holder.binding.statusIcon);
            holder.binding.reason.setText(pass.getReason());
            holder.binding.timing.setText(String.format("%s %s", pass.getDate(), pass.getTime()));
            boolean hasImage = !TextUtils.isEmpty(pass.getGatePassImage());
            holder.binding.gatePassImage.setVisibility(hasImage ? View.VISIBLE : View.GONE);
            if (hasImage) Glide.with(getApplicationContext()).load(pass.getGatePassImage()).centerCrop().into(holder.binding.gatePassImage);
        }

        @Override
        public int getItemCount() {
            return gatePasses.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final GatePassListItemBinding binding;

            Holder(GatePassListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
