package com.renrira.ssms.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityListViewBinding;
import com.renrira.ssms.databinding.StudentAttendenceSummaryItemBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The signed-in student's lecture attendance subject by subject: lectures attended out of held,
 * marked in red below 75%.
 */
public class StudentAttendanceSummaryActivity extends BaseActivity {

    static final double MIN_ATTENDANCE_PERCENT = 75;

    private final List<SubjectAttendance> subjects = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityListViewBinding binding = ActivityListViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Attendance Summary", null, true);
        binding.addFab.setVisibility(View.GONE);

        SummaryAdapter adapter = new SummaryAdapter();
        binding.listRv.setLayoutManager(new LinearLayoutManager(this));
        binding.listRv.setAdapter(adapter);

        showProgress("Loading data..");
        ServiceLoader.createService(AppService.class)
                .attendanceSubjectMonthWise("mobile", Util.getUser(this).getToken())
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject data) {
                        hideProgress();
                        List<SubjectAttendance> list = data != null && data.has("subjects")
                                ? Util.convert(data.get("subjects"), new TypeToken<List<SubjectAttendance>>() {
                        }.getType()) : null;
                        if (CollectionsUtil.isEmpty(list)) {
                            Util.showToast(StudentAttendanceSummaryActivity.this, "No attendance found.");
                            return;
                        }
                        subjects.addAll(list);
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

    static class SubjectAttendance {
        @SerializedName("subject_name")
        String subjectName;
        int attended;
        int held;

        double percent() {
            return held <= 0 ? 0 : 100.0 * attended / held;
        }
    }

    class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(StudentAttendenceSummaryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            SubjectAttendance subject = subjects.get(position);
            holder.binding.lectureName.setText(subject.subjectName);
            holder.binding.lectureAttended.setText(String.format(Util.getDefaultLocale(), "%d/%d (%.1f%%)",
                    subject.attended, subject.held, subject.percent()));
            boolean low = subject.held > 0 && subject.percent() < MIN_ATTENDANCE_PERCENT;
            holder.binding.lectureBackground.setBackgroundColor(Colors.getColor(holder.itemView.getContext(), low ? R.color.absent : R.color.present));
        }

        @Override
        public int getItemCount() {
            return subjects.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final StudentAttendenceSummaryItemBinding binding;

            Holder(StudentAttendenceSummaryItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
