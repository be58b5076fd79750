/*
 * Lets the user choose which fee heads the class fee summary uses. The incoming filter supplies
 * the full head list, shown as one choice chip per head, and the current selection, whose chips
 * are pre-checked. The apply button maps checked chip ids back to heads, stores them on the filter
 * and returns it with RESULT_OK; the navigation button finishes without a result.
 */
package com.renrira.ssms.fees;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityClassFeeSummaryFilterBinding;
import com.renrira.ssms.model.UniqueObject;

import java.util.ArrayList;
import java.util.List;

public class ClassFeeSummaryFilterActivity extends BaseActivity {
    private ActivityClassFeeSummaryFilterBinding binding;

    private ClassFeeSummaryFilter filter;

    public static Intent getIntent(Context context, ClassFeeSummaryFilter filter) {
        Intent intent = new Intent(context, ClassFeeSummaryFilterActivity.class);
        filter.putToIntent(intent);
        return intent;
    }

    public static void start(Context context, ClassFeeSummaryFilter filter) {
        context.startActivity(getIntent(context, filter));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassFeeSummaryFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Filter", null, true);

        filter = ClassFeeSummaryFilter.fromIntent(getIntent());
        // Finishing without setResult gives the caller RESULT_CANCELED, which the summary screen
        // ignores.
        toolbar.setNavigationOnClickListener(v -> finish());

        // The apply button is looked up in the toolbar, not in this activity's binding.
        View applyButton = toolbar.findViewById(R.id.apply_button);
        applyButton.setOnClickListener(v -> {
            List<Integer> checkedHeadIds = binding.headsGroup.getCheckedChipIds();
            filter.setHeads(findHeadsMatchingIds(checkedHeadIds));
            // toIntent also writes the original heads, so the returned filter can open this screen
            // again with the same chips.
            setResult(RESULT_OK, filter.toIntent());
            finish();
        });

        // The chips must exist before the check loop below, since ChipGroup.check selects by view
        // id.
        binding.headsGroup.removeAllViews();
        for (UniqueObject head : filter.getOriginalHeads()) {
            View chip = createChipView(this, head);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.headsGroup.addView(chip, -1, params);
        }

        if (filter.getHeads() != null) {
            for (UniqueObject head : filter.getHeads()) {
                binding.headsGroup.check((int) head.getPk());
            }
        }

    }

    private List<UniqueObject> findHeadsMatchingIds(List<Integer> checkedHeadIds) {
        List<UniqueObject> matchingHeads = new ArrayList<>();
        // Iterating the original list keeps the result in that order, whatever order the chips
        // were checked in.
        for (UniqueObject head : filter.getOriginalHeads()) {
            if (checkedHeadIds.contains((int) head.getPk())) {
                matchingHeads.add(head);
            }
        }
        return matchingHeads;
    }


    private View createChipView(Context context, UniqueObject head) {
        Chip chip = new Chip(context, null, R.attr.chipStyleChoice);
        // The id is the pk narrowed to int. Preselection and findHeadsMatchingIds use the same
        // narrowing, so they agree.
        chip.setId((int) head.getPk());
        chip.setText(head.getName());
        return chip;
    }

}
