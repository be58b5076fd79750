/*
 * Lets the user pick a student type and a gender for the fee structure list and returns the choice
 * as an activity result. onCreate builds choice chips from the filter passed in the intent. Each
 * chip's view id is the hash code of its object, and the current selection is pre-checked. The
 * Done menu item maps the checked ids back to objects, updates the filter and finishes with
 * RESULT_OK.
 */
package com.renrira.ssms.fees;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityClassWiseFeeStructureFilterBinding;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.CollectionsUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class ClassWiseFeeStructureFilterActivity extends BaseActivity {
    ActivityClassWiseFeeStructureFilterBinding binding;

    private FeeStructureFilter filter;
    private static final String[] GENDERS = { "Male", "Female" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassWiseFeeStructureFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Filter", null, true);

        // The student type options come from the filter itself, so the list of choices travels
        // with the intent.
        filter = FeeStructureFilter.fromIntent(getIntent());

        createChipsFor(binding.studentTypeChipGroup, filter.getmOriginalStudentTypes());
        // The id to check is derived the same way as the chip ids, so the chip whose object equals
        // the current selection gets checked; a null selection gives id 0.
        checkGroupIds(binding.studentTypeChipGroup, Collections.singleton(filter.getStudentType()));
        createChipsFor(binding.genderChipGroup, Arrays.asList(GENDERS));
        checkGroupIds(binding.genderChipGroup, Collections.singleton(filter.getGender()));
    }

    private <T> void createChipsFor(ViewGroup parent, Collection<T> objects) {
        parent.removeAllViews();
        for (T object : objects) {
            parent.addView(createChipView(this, object));
        }
    }

    private <T> void checkGroupIds(ChipGroup chipGroup, Collection<T> objects) {
        for (T object : objects) {
            chipGroup.check(Objects.hashCode(object));
        }
    }

    private <T> View createChipView(@NonNull Context context, T object) {
        // chipStyleChoice makes these checkable choice chips. The id is the object's hash code,
        // for example "Female".hashCode(), which onDone later matches against.
        Chip chip = new Chip(context, null, R.attr.chipStyleChoice);
        chip.setId(Objects.hashCode(object));
        chip.setText(Objects.toString(object));
        return chip;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.add("Done");
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menuItem.setOnMenuItemClickListener(item -> {
            onDone();
            return true;
        });
        return super.onCreateOptionsMenu(menu);
    }

    private void onDone() {
        List<String> genders = findObjectsMatchingIds(Arrays.asList(GENDERS), binding.genderChipGroup.getCheckedChipIds());
        // Only the first matched gender is kept; with nothing checked the gender becomes null.
        filter.setGender(CollectionsUtil.isEmpty(genders) ? null : genders.get(0));

        List<UniqueObject> studentTypes = findObjectsMatchingIds(filter.getmOriginalStudentTypes(), binding.studentTypeChipGroup.getCheckedChipIds());
        filter.setStudentType(CollectionsUtil.isEmpty(studentTypes) ? null : studentTypes.get(0));
        setResult(RESULT_OK, filter.toIntent());
        finish();
    }

    private <T> List<T> findObjectsMatchingIds(List<T> objects, List<Integer> ids) {
        // Results follow the order of objects, not of ids, matched by hash code. For example,
        // checked ids ["Male".hashCode()] against GENDERS yield ["Male"].
        return objects.stream().filter(o -> ids.contains(Objects.hashCode(o))).collect(Collectors.toList());
    }

    /**
     * The filter must be non-null here because it is written straight into the intent. Launching
     * this intent for a result is how a caller receives the updated filter from onDone.
     */
    static public Intent getIntent(Context context, FeeStructureFilter filter) {
        Intent intent = new Intent(context, ClassWiseFeeStructureFilterActivity.class);
        filter.putToIntent(intent);
        return intent;
    }

    public static void start(Context context, FeeStructureFilter filter) {
        context.startActivity(getIntent(context, filter));
    }
}
