/*
 * Keeps its own list of tests for one tab and binds each test to a list-item row. setTests
 * replaces the whole list and redraws. Each row switches between a result block and a not-taken
 * block by the taken flag. The details button starts the test-detail screen with the test's pk as
 * a long extra.
 */
package com.renrira.ssms.onlinetest.adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.databinding.OnlineTestListItemBinding;
import com.renrira.ssms.onlinetest.dialog.DialogOnlineTestDetailActivity;
import com.renrira.ssms.onlinetest.model.OnlineTest;

import java.util.ArrayList;
import java.util.List;

/**
 * Online tests of one dashboard tab: name, date, questions, and for a taken test its marks,
 * percentage and rank. Details opens the test's detail.
 */
public class OnlineTestListAdapter extends RecyclerView.Adapter<OnlineTestListAdapter.Holder> {

    /**
     * The adapter's own list: setTests copies the caller's elements into it, so later changes to
     * the caller's list do not reach the adapter.
     */
    private final List<OnlineTest> tests = new ArrayList<>();

    public void setTests(List<OnlineTest> list) {
        tests.clear();
        // Null is treated as no tests and leaves the list empty.
        if (list != null) tests.addAll(list);
        // Any number of rows may change, so a full refresh is used instead of per-item
        // notifications.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(OnlineTestListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OnlineTest test = tests.get(position);
        OnlineTestListItemBinding b = holder.binding;
        b.testName.setText(test.getName());
        b.date.setText(test.getDate());
        // The count is a String, so setText shows it as text; an int here would be read as a
        // resource id.
        b.questions.setText(test.getTotalQuestions());
        b.testResultInfo.setVisibility(test.isTaken() ? View.VISIBLE : View.GONE);
        b.testNotTaken.setVisibility(test.isTaken() ? View.GONE : View.VISIBLE);
        // Without a maximum only the marks show; with one, marks "18" and max "25" give "18/25".
        b.marks.setText(test.getMax_marks() == null ? test.getMarks() : String.format("%s/%s", test.getMarks(), test.getMax_marks()));
        // An empty or null percentage clears the text instead of showing a lone "%"; "72.5" shows
        // as "72.5%".
        b.per.setText(TextUtils.isEmpty(test.getPer()) ? null : test.getPer() + "%");
        // Only the icon's visibility depends on the rank; the rank text itself is not set here.
        b.rankIcon.setVisibility(TextUtils.isEmpty(test.getRank()) ? View.GONE : View.VISIBLE);
        b.message.setText(test.getMessage());
        b.message.setVisibility(TextUtils.isEmpty(test.getMessage()) ? View.GONE : View.VISIBLE);
        // Taking, resuming and analysing a test have no screen in this app.
        b.takeTest.setVisibility(View.GONE);
        b.resumeTest.setVisibility(View.GONE);
        b.analysis.setVisibility(View.GONE);
        // The lambda captures this row's test, and each bind replaces the previous listener, so a
        // recycled row opens the test it now shows.
        b.details.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), DialogOnlineTestDetailActivity.class);
            intent.putExtra(DialogOnlineTestDetailActivity.TEST_PK, test.getPk());
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return tests.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final OnlineTestListItemBinding binding;

        Holder(OnlineTestListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
