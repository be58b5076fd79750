/*
 * Fetches the signed-in student's syllabus once, on create, and lists it in a RecyclerView. The
 * reply's "syllabus" array is converted to Syllabus objects and appended to syllabusList, which
 * the inner adapter reads directly for its count and rows. Each row shows the start day, month and
 * title. Only rows with an attachment show the attachment mark and open the attachment with a view
 * intent when tapped.
 */
package com.renrira.ssms.student;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivitySyllabusBinding;
import com.renrira.ssms.databinding.SyllabusItemBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.Syllabus;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The signed-in student's syllabus: each entry's date, title and whether it has an attachment,
 * which a tap opens.
 */
public class SyllabusActivity extends BaseActivity {

    /**
     * Owned by the activity and read by SyllabusListAdapter. It is filled only by the success
     * callback, and the adapter must be notified after each change.
     */
    private final List<Syllabus> syllabusList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySyllabusBinding binding = ActivitySyllabusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Syllabus", null, true);

        SyllabusListAdapter adapter = new SyllabusListAdapter();
        binding.syllabusListRv.setLayoutManager(new LinearLayoutManager(this));
        binding.syllabusListRv.setAdapter(adapter);

        showProgress("Loading data..");
        ServiceLoader.createService(AppService.class)
                .syllabus("mobile", Util.getUser(this).getToken())
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject data) {
                        hideProgress();
                        // A null body, or one without a "syllabus" key, yields a null list, which
                        // is treated like an empty one and only shows the toast.
                        List<Syllabus> list = data != null && data.has("syllabus")
                                ? Util.convert(data.get("syllabus"), new TypeToken<List<Syllabus>>() {
                        }.getType()) : null;
                        if (CollectionsUtil.isEmpty(list)) {
                            Util.showToast(SyllabusActivity.this, "No syllabus found.");
                            return;
                        }
                        // Entries are appended rather than replacing the list; the request runs
                        // only once, from onCreate.
                        syllabusList.addAll(list);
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

    class SyllabusListAdapter extends RecyclerView.Adapter<SyllabusListAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(SyllabusItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Syllabus syllabus = syllabusList.get(position);
            // Rows are recycled, so every text, the attachment mark and the click listener are set
            // again on each bind.
            holder.binding.syllabusDate.setText(syllabus.getStart_day());
            holder.binding.syllabusMonth.setText(syllabus.getStart_month());
            holder.binding.syllabusTitle.setText(syllabus.getTitle());
            holder.binding.syllabusAttachment.setVisibility(syllabus.hasAttachment() ? View.VISIBLE : View.GONE);
            // Rows without an attachment get a null listener. Without this, a recycled row that
            // once held an attachment would keep opening the old link.
            holder.itemView.setOnClickListener(syllabus.hasAttachment() ? v -> {
                try {
                    // The attachment string is parsed as a URI and handed to whatever installed
                    // app can view it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(syllabus.getAttachment())));
                } catch (ActivityNotFoundException ignored) {
                    // no installed app opens this attachment
                }
            } : null);
        }

        @Override
        public int getItemCount() {
            return syllabusList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final SyllabusItemBinding binding;

            Holder(SyllabusItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
