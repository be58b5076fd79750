/*
 * Loads one upcoming competition test by the pk in its TEST_PK extra and shows it through data
 * binding. The binding receives both the detail and a SectionAdapter, and the layout reads them.
 * start is the entry point that puts the pk into the intent. The request runs once in onCreate.
 * Success and both failure callbacks hide the progress, and a failure shows nothing else.
 */
package com.renrira.ssms.competition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.competition.model.CompetitionTestDetail;
import com.renrira.ssms.databinding.ActivityCompetitionTestDetailBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * An upcoming competition test: name, marks, question count, date, description and its sections.
 */
public class CompetitionTestDetailActivity extends BaseActivity {

    /**
     * Intent extra for the test pk; a missing extra makes the request ask for pk 0.
     */
    public static final String TEST_PK = "test_pk";

    private ActivityCompetitionTestDetailBinding binding;

    public static void start(Context context, long testPk) {
        Intent intent = new Intent(context, CompetitionTestDetailActivity.class);
        intent.putExtra(TEST_PK, testPk);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompetitionTestDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Test Detail", null, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Progress is shown before the request, and each of the three callbacks hides it.
        showProgress(true);
        ServiceLoader.createService(AppService.class)
                .competitionTestDetail("mobile", Util.getUser(this).getToken(), getIntent().getLongExtra(TEST_PK, 0))
                .enqueue(new CallbackHandlerImpl<CompetitionTestDetail>(this, true, true, CompetitionTestDetail.class) {
                    @Override
                    protected void success(CompetitionTestDetail detail) {
                        showProgress(false);
                        binding.setDetail(detail);
                        // A null detail or null section list gives an empty adapter, so the
                        // binding always gets a non-null adapter.
                        binding.setAdapter(new SectionAdapter(detail != null && detail.getSections() != null ? detail.getSections() : new ArrayList<>()));
                        // Applies the new variables now instead of on the next frame, so the
                        // sections list is filled before the screen draws.
                        binding.executePendingBindings();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        showProgress(false);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        showProgress(false);
                    }
                });
    }

    /** One row per section: its name, and its questions and marks. */
    static class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.Holder> {
        /**
         * The list is kept as given and read by position in onBindViewHolder.
         */
        private final List<CompetitionTestDetail.Section> sections;

        SectionAdapter(List<CompetitionTestDetail.Section> sections) {
            this.sections = sections;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the platform two-line row: text1 carries the section name and text2 its
            // figures.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CompetitionTestDetail.Section section = sections.get(position);
            holder.title.setText(section.getName());
            // String.format prints a missing value as "null"; 10 questions and 40 marks give
            // "Questions: 10   Max Marks: 40".
            holder.subtitle.setText(String.format("Questions: %s   Max Marks: %s", section.getNoOfQuestions(), section.getMax_marks()));
        }

        @Override
        public int getItemCount() {
            return sections.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView title, subtitle;

            Holder(View view) {
                super(view);
                title = view.findViewById(android.R.id.text1);
                subtitle = view.findViewById(android.R.id.text2);
            }
        }
    }
}
