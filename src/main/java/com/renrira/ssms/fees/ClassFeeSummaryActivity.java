/*
 * Shows school-wide fee totals and a list of per-group fee rows, grouped by class, station or pick
 * points. onCreate builds the row adapter, loads the available fee heads into the filter and
 * starts the first fetch. Later fetches are triggered by a filter coming back from
 * ClassFeeSummaryFilterActivity or by a grouping chosen from the overflow menu. Each fetch clears
 * the list, sends the grouping and the selected head ids to FeesRepository, and fills the totals
 * and rows from the returned SchoolFeeSummary; tapping a row opens StudentFeeSummaryActivity.
 */
package com.renrira.ssms.fees;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityClassFeeSummaryBinding;
import com.renrira.ssms.databinding.ClassFeeSummaryListItemBinding;
import com.renrira.ssms.fees.model.SchoolFeeSummary;
import com.renrira.ssms.fees.repository.FeesRepository;
import com.renrira.ssms.model.ClassFeeSummary;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;

public class ClassFeeSummaryActivity extends BaseActivity {
    /**
     * These values double as overflow menu titles: addFilterMenuItem reads the chosen one back
     * from the item title and sends it unchanged to the repository and to
     * StudentFeeSummaryActivity.
     */
    public static final String GROUP_STATION = "Station";
    public static final String GROUP_PICK_POINTS = "Pick Points";
    public static final String GROUP_CLASS = "Class";

    /**
     * Replaced as a whole by apply; the heads callback in onCreate writes to whichever instance is
     * held here when it runs.
     */
    private ClassFeeSummaryFilter filter;
    private ActivityClassFeeSummaryBinding binding;
    private ArrayAdapter<ClassFeeSummary> adapter;
    private FeesRepository feesRepository;


    public static void start(Context context, JsonObject filterData) {
        Intent intent = new Intent(context, ClassFeeSummaryActivity.class);
        intent.putExtra("options", filterData.toString());
        context.startActivity(intent);
    }

    private String groupingBy = GROUP_CLASS;
    /**
     * Registered during construction, before the activity starts, as registerForActivityResult
     * requires; any result other than RESULT_OK leaves the current filter and list as they are.
     */
    private final ActivityResultLauncher<Intent> filterLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    apply(ClassFeeSummaryFilter.fromIntent(result.getData()));
                }
            }
    );

    public ClassFeeSummaryActivity() {
        this.filter = new ClassFeeSummaryFilter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassFeeSummaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getView inflates or rebinds the row binding itself, so the layout id passed to the
        // superclass is not used for rows.
        adapter = new ArrayAdapter<ClassFeeSummary>(this, -1, new ArrayList<>()) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                ClassFeeSummary item = getItem(position);
                ClassFeeSummaryListItemBinding binding;
                if (convertView == null) {
                    binding = ClassFeeSummaryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    convertView = binding.getRoot();
                } else {
                    // A recycled row is rebound to its existing views, and bind then sets its
                    // texts, tag and click listener again for the new item.
                    binding = ClassFeeSummaryListItemBinding.bind(convertView);
                }
                bind(item, binding);
                return convertView;
            }
        };
        binding.list.setAdapter(adapter);

        setupToolbar("Class Fee Summary", null, true);

        feesRepository = new FeesRepository(this);
        // The heads stored here become the chips offered by the filter screen, which builds one
        // chip per original head.
        feesRepository.classFeeSummaryHeads(heads -> {
            filter.setOriginalHeads(CollectionsUtil.emptyOrList(heads));
        });

        apply(new ClassFeeSummaryFilter());
    }

    /**
     * The list is cleared before the fetch so rows from the previous filter are not shown next to
     * the new ones.
     */
    public void apply(ClassFeeSummaryFilter filter) {
        this.filter = filter;
        adapter.clear();
        fetchClassFeeSummary();
    }

    private void fetchClassFeeSummary() {
        showProgress("Loading..");

        // Each selected head is reduced to its pk, so choosing heads with pks 3 and 7 sends {3,
        // 7}.
        Long[] ids = filter.getHeads().stream().map(UniqueObject::getPk).toArray(Long[]::new);
        feesRepository.classFeeSummary(groupingBy, ids, summary -> {
            // Progress is hidden before the null check so a failed load does not leave the spinner
            // up; the list then stays empty and the totals keep their old values.
            hideProgress();
            if (summary == null) {
                return;
            }

            updateView(summary);
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add("Filter");
        item.setIcon(R.drawable.ic_filter);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(menuItem -> {
            onFilterClicked();
            return true;
        });

        addFilterMenuItem(menu, GROUP_CLASS);
        addFilterMenuItem(menu, GROUP_STATION);
        addFilterMenuItem(menu, GROUP_PICK_POINTS);

        return super.onCreateOptionsMenu(menu);
    }

    private void addFilterMenuItem(Menu menu, String filterLabel) {
        MenuItem item = menu.add(filterLabel);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        item.setOnMenuItemClickListener((clicked) -> {
            // The title is the group constant the item was added with; the filter is kept as is
            // and only the grouping changes.
            groupingBy = (String) clicked.getTitle();
            adapter.clear();
            fetchClassFeeSummary();
            return true;
        });
    }

    private void onFilterClicked() {
        // The filter sent here carries the full head list too, and the filter screen returns both
        // lists in its result.
        Intent intent = ClassFeeSummaryFilterActivity.getIntent(this, filter);
        filterLauncher.launch(intent);
    }

    private void updateView(SchoolFeeSummary schoolFeeSummary) {
        binding.totalFee.setText(Util.formatRupee(this, schoolFeeSummary.getTotal()));
        binding.feeBalance.setText(Util.formatRupee(this, schoolFeeSummary.getBalance()));
        binding.feePaid.setText(Util.formatRupee(this, schoolFeeSummary.getPaid()));

        binding.currentFee.setText(Util.formatRupee(this, schoolFeeSummary.getCurrentBalance()));
        binding.prevFee.setText(Util.formatRupee(this, schoolFeeSummary.getPreviousBalance()));
        binding.totalBal.setText(Util.formatRupee(this, schoolFeeSummary.getTotalBalance()));

        // The bar takes an int, so the percentage is truncated: 72.6 gives a bar at 72 while the
        // text shows "72.60 %".
        binding.progressIndicator.setProgressCompat((int) schoolFeeSummary.getPaidPercentage(), true);
        binding.feePaidPercentage.setText(String.format(Util.getDefaultLocale(), "%.2f %%", schoolFeeSummary.getPaidPercentage()));
        binding.studentTotal.setText(String.format("(%s Students)", schoolFeeSummary.getCount()));

        ClassFeeSummary[] classes = schoolFeeSummary.getClasses();
        if (classes != null) {
            adapter.addAll(classes);
        }
    }
    private void bind(ClassFeeSummary item, ClassFeeSummaryListItemBinding itemBinding) {
        // The click handler reads the item back from the view's tag, so a recycled row opens the
        // item it was last bound to.
        itemBinding.getRoot().setTag(item);
        itemBinding.totalFee.setText(Util.formatRupee(this, item.getTotal()));
        itemBinding.feeBalance.setText(Util.formatRupee(this, item.getBalance()));
        itemBinding.feePaid.setText(Util.formatRupee(this, item.getPaid()));
        itemBinding.studentTotal.setText(String.format("(%s Students)", item.getCount()));
        itemBinding.className.setText(item.getGroupName());
        itemBinding.previousBalance.setText(Util.formatRupee(this, item.getPreviousBalance()));
        itemBinding.currentBalance.setText(Util.formatRupee(this, item.getCurrentBalance()));
        itemBinding.totalBalance.setText(Util.formatRupee(this, item.getTotalBalance()));
        itemBinding.getRoot().setOnClickListener(view -> {
            ClassFeeSummary classFeeSummary = (ClassFeeSummary) view.getTag();
            if (classFeeSummary != null) {
                // groupingBy and filter are read at click time, so the student screen gets the
                // values current then.
                StudentFeeSummaryActivity.start(view.getContext(), groupingBy, classFeeSummary, filter);
            }
        });
    }
}
