/*
 * Shows one notebook checking schedule, picked by the "pk" extra. loadData asks the repository for
 * the schedule detail and updateView spreads the reply over the layout: data-binding fields, a
 * five-slice pie chart of counts, and inflated lists of topics and chapters. loadData runs once in
 * onCreate. It runs again when the result launcher gets RESULT_OK, or when the local
 * schedule-update broadcast arrives while the activity is alive. The receiver is registered in
 * onCreate and unregistered in onDestroy. Tapping a slice puts its title in the chart centre,
 * drawn in that slice's colour.
 */
package com.renrira.ssms.notebook_checking.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.staff.NotebookCheckingSettings;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityNotebookCheckingDetailBinding;
import com.renrira.ssms.fees.adapters.ViewGroupAdapterMediator;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailCount;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailData;
import com.renrira.ssms.notebook_checking.service.NotebookCheckingListRepository;
import com.renrira.ssms.util.Colors;

import java.util.ArrayList;
import java.util.List;

public class NotebookCheckingDetailActivity extends BaseActivity {

    /**
     * Position i is the colour of slice i built in fillChartData and of title i in
     * getTitleForIndex. Reordering it changes both the slice colours and the colour of the centre
     * text.
     */
    private static final int[] chartColors = new int[]{
            R.color.list_blue,
            R.color.list_orange,
            R.color.list_purple,
            R.color.list_lime,
            R.color.list_green,
    };
    ActivityNotebookCheckingDetailBinding binding;
    NotebookCheckingListRepository repository;
    boolean isAskChapter;
    /**
     * Registered in a field initializer, so the registration happens before the activity starts,
     * which registerForActivityResult requires. It reloads only on RESULT_OK, so a cancelled edit
     * keeps the current view.
     */
    ActivityResultLauncher<Intent> editScheduleLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    loadData();
                }
            });
    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };

    public static void start(Context context, Long pk) {
        Intent intent = new Intent(context, NotebookCheckingDetailActivity.class);
        intent.putExtra("pk", pk);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotebookCheckingDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar("Detail");
        repository = new NotebookCheckingListRepository(this);

        NotebookCheckingSettings notebookCheckingSettings = AppContextHelper.getNotebookCheckingSettings(this);
        // Missing settings are treated as "do not ask for chapter", which hides chapter content
        // through the binding flag.
        isAskChapter = notebookCheckingSettings != null && notebookCheckingSettings.getAskChapter();
        binding.setHasChapterPermission(isAskChapter);

        loadData();

        // Any local broadcast with this action reloads the detail while the activity exists, even
        // when another screen is in front.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, new IntentFilter("com.renrira.eduCare.dcssardulgarh.notebook_checking_schedule_update"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Edit")
                .setOnMenuItemClickListener(item -> {
                    // getSchedulePk() returns null when there is no valid pk, so the edit screen
                    // then receives null instead of a number.
                    AddNotebookCheckScheduleActivity.start(this, getSchedulePk() != null ? getSchedulePk().longValue() : null);
                    return true;
                })
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    private void loadData() {
        binding.setLoading(true);
        // Loading is switched off before the null check, so a failed or empty reply still clears
        // the spinner but leaves the previous content on screen.
        repository.scheduleDetail(getSchedulePk(), data -> {
            binding.setLoading(false);
            if (data != null) {
                updateView(data);
            }
        });
    }

    private void updateView(NotebookCheckingDetailData data) {
        // Each part is applied only when present. A reply without data or count keeps whatever
        // those bindings showed before.
        if (data.getData() != null) {
            binding.setData(data.getData());
        }

        if (data.getCount() != null) {
            binding.setStatisticsData(data.getCount());
            fillChartData(binding.pieChart, data.getCount());
        }

        addViewsToViewGroup(binding.topicsLayout, data.getTopicNameList());
        addViewsToViewGroup(binding.chapterLayout, data.getChapterNameList());
    }

    private void addViewsToViewGroup(ViewGroup group, List<? extends CharSequence> list) {
        // The unchecked cast lets a list of any CharSequence subtype feed the adapter. Each item
        // is inflated from layout_notebbok_checking_topic with its text in R.id.tv, then added to
        // the group through ViewGroupAdapterMediator.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this, R.layout.layout_notebbok_checking_topic, R.id.tv, (List<CharSequence>) list);
        new ViewGroupAdapterMediator(group, adapter).attach();
    }

    private void fillChartData(PieChart chart, NotebookCheckingDetailCount detail) {
        if (detail == null) {
            return;
        }

        chart.setDescription(null);

        ArrayList<PieEntry> entries = new ArrayList<>();
        // Counts arrive as strings and are parsed here. A non-numeric value throws
        // NumberFormatException, and a null one throws NullPointerException. The second argument
        // stores the slice index (0 to 4) as the entry's data, which UpdateChartCenterText reads
        // back.
        PieEntry pieEntry = new PieEntry(Float.parseFloat(detail.getTotal_students()), 0);
        pieEntry.setLabel("Total Students");
        entries.add(pieEntry);
        pieEntry = new PieEntry(Float.parseFloat(detail.getSubmitted_pending()), 1);
        pieEntry.setLabel("Submission Pending");
        entries.add(pieEntry);
        pieEntry = new PieEntry(Float.parseFloat(detail.getSubmitted()), 2);
        pieEntry.setLabel("Submit Notebook");
        entries.add(pieEntry);
        pieEntry = new PieEntry(Float.parseFloat(detail.getChecked_pending()), 3);
        pieEntry.setLabel("Checked Pending");
        entries.add(pieEntry);
        pieEntry = new PieEntry(Float.parseFloat(detail.getChecked()), 4);
        pieEntry.setLabel("Overall Check");
        entries.add(pieEntry);

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setUsingSliceColorAsValueLineColor(true);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setValueTextColor(Colors.getColorAttr(this, com.google.android.material.R.attr.colorOnSurface));
        pieDataSet.setSliceSpace(1f);
        pieDataSet.setSelectionShift(8f);
        // Colours are added in chartColors order, so slice i gets chartColors[i]. This is the same
        // colour the listener picks for the centre text.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Colors.getColor(this, chartColors[0]));
        colors.add(Colors.getColor(this, chartColors[1]));
        colors.add(Colors.getColor(this, chartColors[2]));
        colors.add(Colors.getColor(this, chartColors[3]));
        colors.add(Colors.getColor(this, chartColors[4]));
        pieDataSet.setColors(colors);
        // Replaces the theme-based value text colour set above, so the values draw in black.
        pieDataSet.setValueTextColor(Color.BLACK);
        pieDataSet.setValueTextSize(12f);
        pieDataSet.setDrawValues(true);

        PieData pieData = new PieData(pieDataSet);
        chart.setExtraTopOffset(12f);
        chart.setExtraBottomOffset(12f);
        chart.setCenterTextSize(14f);
        chart.setData(pieData);
        // A 70% hole leaves room inside the ring for the selected slice's title.
        chart.setHoleRadius(70f);
        chart.setTransparentCircleAlpha(0);
        chart.setOnChartValueSelectedListener(new UpdateChartCenterText(chart));
        // Clears any highlight left from an earlier load, so a reload starts with no selection.
        chart.highlightValues(null);
        chart.getLegend().setEnabled(false);
        chart.invalidate();
        chart.animateXY(1400, 1400);
    }

    private Number getSchedulePk() {
        // A missing extra falls back to -1. The next line turns that, and any other pk of zero or
        // less, into null.
        long pk = getIntent().getLongExtra("pk", -1);
        return pk <= 0 ? null : pk;
    }

    /**
     * Static nested class, so it holds only the chart and not the activity. It reads the static
     * chartColors array directly.
     */
    static class UpdateChartCenterText implements OnChartValueSelectedListener {
        final PieChart chart;

        UpdateChartCenterText(PieChart chart) {
            this.chart = chart;
        }

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            Object data = e.getData();
            if (data instanceof Integer) {
                // The entry's data is its slice index. Example: tapping "Checked Pending" gives
                // data 3, so chartColors[3 % 5] is list_lime and the centre text becomes "Checked
                // Pending". The modulo keeps any larger index inside the array.
                int resId = chartColors[((int) data) % chartColors.length];
                chart.setCenterTextColor(Colors.getColor(chart, resId));
                chart.setCenterText(getTitleForIndex((Integer) data));
            }
        }

        /**
         * Indexes match the order in which fillChartData adds entries. Any other index returns
         * null, which leaves the centre text blank.
         */
        private String getTitleForIndex(int dataIndex) {
            switch (dataIndex) {
                case 0:
                    return "Total Students";
                case 1:
                    return "Submission Pending";
                case 2:
                    return "Submit Notebook";
                case 3:
                    return "Checked Pending";
                case 4:
                    return "Overall Check";
                default:
                    return null;
            }
        }

        @Override
        public void onNothingSelected() {
            // Deselecting a slice clears the centre text. The last colour set stays in place until
            // the next selection.
            chart.setCenterText(null);
        }
    }


}
