/*
 * Loads one student summary from the server and shows it in two parts: the school-wide counts in
 * the header views and one row per class in a RecyclerView. A single request, sent from onCreate,
 * returns an object whose "overview" fills the header and whose "groups" array fills the groups
 * list that the adapter reads. The progress message shown first is hidden on success and on both
 * kinds of failure.
 */
package com.renrira.ssms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityStudentSummaryBinding;
import com.renrira.ssms.databinding.StudentSummaryListItemBinding;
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
 * Student strength of the school: total, active, new, left, current and absent students, for the
 * whole school and class by class, with each class's availability.
 */
public class StudentSummaryActivity extends BaseActivity {

    /**
     * Both constants are sent unchanged as the last two arguments of studentSummary.
     */
    private static final int FROM_DAYS = 30;
    private static final String GROUP_BY = "class";

    private ActivityStudentSummaryBinding binding;
    /**
     * Shared between the request callback, which replaces its contents, and GroupAdapter, which
     * binds from it; it starts empty, so no rows show until a reply arrives.
     */
    private final List<Counts> groups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentSummaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Student Summary", null, true);

        GroupAdapter adapter = new GroupAdapter();
        binding.listRv.setLayoutManager(new LinearLayoutManager(this));
        binding.listRv.setAdapter(adapter);

        showProgress("Loading data..");
        ServiceLoader.createService(AppService.class)
                .studentSummary("mobile", Util.getUser(this).getToken(), FROM_DAYS, GROUP_BY)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject data) {
                        hideProgress();
                        // With a null data object nothing changes and the views keep their layout
                        // values.
                        if (data == null) return;
                        // The overview is optional: without that key the header counts are left as
                        // they were, while the groups are still processed.
                        Counts overview = data.has("overview") ? Util.convert(data.get("overview"), Counts.class) : null;
                        if (overview != null) {
                            binding.totalCount.setText(String.valueOf(overview.total));
                            binding.activeCount.setText(String.valueOf(overview.active));
                            binding.newCount.setText(String.valueOf(overview.newCount));
                            binding.leftCount.setText(String.valueOf(overview.left));
                            binding.currentCount.setText(String.valueOf(overview.current));
                            binding.absentCount.setText(String.valueOf(overview.absent));
                        }
                        List<Counts> list = data.has("groups") ? Util.convert(data.get("groups"), new TypeToken<List<Counts>>() {
                        }.getType()) : null;
                        // Cleared first so the list holds only this reply's groups; a reply
                        // without a "groups" key gives a null list, which is passed through
                        // CollectionsUtil.emptyOrList before being added.
                        groups.clear();
                        groups.addAll(CollectionsUtil.emptyOrList(list));
                        adapter.notifyDataSetChanged();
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

    /**
     * Student counts of the school or of one group (class).
     */
    static class Counts {
        @SerializedName("group_name")
        String groupName;
        /**
         * Gson fills these by reflection; a missing key leaves an int at 0 and groupName null, and
         * the overview object does not use groupName.
         */
        int total;
        int active;
        /**
         * "new" is a Java keyword, so that JSON key maps to newCount instead.
         */
        @SerializedName("new")
        int newCount;
        int left;
        int current;
        int absent;

        /**
         * Present share of the current students, as "93.3%"; "-" when there are none.
         */
        String availability() {
            // A current count of 0 or below returns "-", which also keeps the next line from
            // dividing by zero.
            if (current <= 0) return "-";
            // Present students as a share of current ones, to one decimal in the default locale,
            // with %% giving the literal sign. For example, current 30 and absent 2 give 100.0 *
            // 28 / 30 = 93.33, shown as "93.3%". The 100.0 makes the arithmetic double, so int
            // division does not truncate it.
            return String.format(Util.getDefaultLocale(), "%.1f%%", 100.0 * (current - absent) / current);
        }
    }

    class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(StudentSummaryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Counts group = groups.get(position);
            holder.binding.groupName.setText(group.groupName);
            holder.binding.totalCount.setText(String.valueOf(group.total));
            holder.binding.activeCount.setText(String.valueOf(group.active));
            holder.binding.newCount.setText(String.valueOf(group.newCount));
            holder.binding.leftCount.setText(String.valueOf(group.left));
            holder.binding.currentCount.setText(String.valueOf(group.current));
            holder.binding.absentCount.setText(String.valueOf(group.absent));
            // The only derived column; the others are raw counts.
            holder.binding.availabilityPer.setText(group.availability());
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final StudentSummaryListItemBinding binding;

            Holder(StudentSummaryListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
