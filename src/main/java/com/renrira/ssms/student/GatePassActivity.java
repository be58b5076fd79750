/*
 * Lists the signed-in student's gate passes through PagedListActivity, constructed with 10. This
 * class supplies the request for one page from an offset and page size, the parsing of a reply
 * into GatePassModel items, and the adapter. The adapter reads the items list inherited from
 * PagedListActivity, and setUpList connects the RecyclerView, adapter and empty message.
 */
package com.renrira.ssms.student;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.base.PagedListActivity;
import com.renrira.ssms.databinding.ActivityGatepassBinding;
import com.renrira.ssms.databinding.GatePassListItemBinding;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.staff.GatePassModel;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The signed-in student's gate passes: who took the student out, why, when, and the pass status,
 * a page at a time.
 */
public class GatePassActivity extends PagedListActivity<GatePassModel> {

    private final GatePassAdapter adapter = new GatePassAdapter();

    public GatePassActivity() {
        super(10);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGatepassBinding binding = ActivityGatepassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Gate Pass", null, true);
        // Runs after setContentView, so listRv belongs to the layout on screen.
        setUpList(binding.listRv, adapter, "No gate pass found.");
    }

    @Override
    protected Call<ZResponse> pageCall(AppService service, String token, int offset, int pageSize) {
        // Passes the offset and page size it is given straight to gatePassList, along with the
        // token.
        return service.gatePassList("mobile", token, offset, pageSize);
    }

    @Override
    protected List<GatePassModel> parse(JsonObject data) {
        List<GatePassModel> list = new ArrayList<>();
        // Checking the key and the array type first means a missing or non-array "gate_passes"
        // gives an empty list instead of an exception.
        if (data != null && data.has("gate_passes") && data.get("gate_passes").isJsonArray()) {
            JsonArray array = data.getAsJsonArray("gate_passes");
            for (JsonElement element : array) {
                // Elements that are not objects, including JSON nulls, are skipped.
                if (element.isJsonObject()) list.add(GatePassModel.parse(element.getAsJsonObject()));
            }
        }
        return list;
    }

    class GatePassAdapter extends RecyclerView.Adapter<GatePassAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(GatePassListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            GatePassModel pass = items.get(position);
            // Falls back to the student name when no guardian name came, so the studentName view
            // shows the guardian whenever one is present.
            String guardian = TextUtils.isEmpty(pass.getGuardianName()) ? pass.getStudentName() : pass.getGuardianName();
            holder.binding.studentName.setText(guardian);
            holder.binding.gatePassId.setText(String.format("Gate Pass: %s", pass.getGatePassId()));
            pass.setStatusImageDrawable(holder.itemView.getContext(), holder.binding.statusIcon);
            holder.binding.reason.setText(pass.getReason());
            holder.binding.timing.setText(String.format("%s %s", pass.getDate(), pass.getTime()));
            boolean hasImage = !TextUtils.isEmpty(pass.getGatePassImage());
            // Visibility is set on every bind, so a recycled row that showed an image hides it for
            // a pass without one.
            holder.binding.gatePassImage.setVisibility(hasImage ? View.VISIBLE : View.GONE);
            // Glide gets the application context here, so the load follows the application's
            // lifecycle rather than this activity's.
            if (hasImage) Glide.with(getApplicationContext()).load(pass.getGatePassImage()).centerCrop().into(holder.binding.gatePassImage);
        }

        @Override
        public int getItemCount() {
            return items.size();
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
