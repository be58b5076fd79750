/*
 * Shows the fee breakdown for one class or section. It reads the grouping, class key and filter
 * from the launching intent and shows them as a row of read-only chips. It then asks
 * FeesRepository.classFeeDetail for the detail and fills in the class name, the new and old
 * student totals and a list of fee heads. The static start method writes the same extras that
 * onCreate reads. The list adapter builds each row through bindListItem, and nothing beyond the
 * chips appears until the repository callback returns a non-null response.
 */
package com.renrira.ssms.fees;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.ResourcesUtil;
import com.renrira.ssms.databinding.ActivityClassWiseFeeStructureDetailBinding;
import com.renrira.ssms.databinding.ClassWiseFeeStructureListItemBinding;
import com.renrira.ssms.fees.model.FeeStructureDetailResponse;
import com.renrira.ssms.fees.repository.FeesRepository;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.Util;

import java.util.Objects;

public class ClassWiseFeeStructureDetailActivity extends BaseActivity {

    ActivityClassWiseFeeStructureDetailBinding binding;

    ArrayAdapter<FeeStructureDetailResponse.ClassFeeHead> listAdapter;

    public static final String KEY_CLASS_PK = "class_pk";
    public static final String KEY_GROUPING = "grouping";
    public static final String KEY_CLASS_NAME = "class_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityClassWiseFeeStructureDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Fee Detail", null, true);

        // The resource id -1 is never used because getView is overridden. Each call inflates a
        // fresh row through bindListItem and ignores convertView, so rows are not recycled.
        listAdapter = new ArrayAdapter<>(this, -1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FeeStructureDetailResponse.ClassFeeHead item = getItem(position);
                return bindListItem(item);
            }
        };

        binding.headsList.setAdapter(listAdapter);

        FeeStructureFilter filter = FeeStructureFilter.fromIntent(getIntent());
        String grouping = getIntent().getStringExtra(KEY_GROUPING);

        // Clears any views left in the container before adding the label and one chip per active
        // filter, so the row holds only what this launch carries.
        binding.filters.removeAllViews();
        addFilterView(createTextView("Filters: "));

        if (!TextUtils.isEmpty(grouping)) {
            // Grouping is matched ignoring case, so "Section" or "SECTION" shows "section-wise";
            // any other non-empty value, such as "class", shows "class-wise".
            addFilterView(createFilterChipView(grouping.equalsIgnoreCase("section") ? "section-wise" : "class-wise"));
        }
        if (!TextUtils.isEmpty(filter.getGender())) {
            addFilterView(createFilterChipView(filter.getGender()));
        }
        if (Objects.nonNull(filter.getStudentType())) {
            addFilterView(createFilterChipView(filter.getStudentType()));
        }

        // A missing extra yields 0. A null classPk passed to start also reads back as 0, because
        // the boxed Long is stored as a Serializable and a null entry falls back to the default.
        long classPk = getIntent().getLongExtra(KEY_CLASS_PK, 0);

        JsonObject params = new JsonObject();
        // Gson stores a null grouping or gender as JSON null rather than dropping the key; the
        // student type key is added only when a type is set.
        params.addProperty("grouping", grouping);
        params.addProperty("gender", filter.getGender());
        if (filter.getStudentType() != null) {
            params.addProperty("student_type_pk", filter.getStudentType().getPk());
        }
        // The same number is sent under a different key depending on grouping. With grouping
        // "section" and classPk 12 the body carries "section_pk":12; otherwise, including a null
        // grouping, it carries "class_pk":12.
        if (grouping != null && grouping.equalsIgnoreCase("section")) {
            params.addProperty("section_pk", classPk);
        } else {
            params.addProperty("class_pk", classPk);
        }

        FeesRepository repository = new FeesRepository(this);
        repository.classFeeDetail(params.toString(), response -> {
            // A null response leaves the screen empty apart from the filter row already built.
            if (response == null) return;
            binding.className.setText(response.getClassName());
            binding.newStudentAmount.setText(Util.formatRupee(response.getNewAmount()));
            binding.oldStudentAmount.setText(Util.formatRupee(response.getOldAmount()));
            listAdapter.addAll(response.getHeads());

            // Runs after addAll so that it works on the list with the new heads in place.
            Util.updateListViewSize(binding.headsList);
        });
    }

    View bindListItem(FeeStructureDetailResponse.ClassFeeHead item) {
        ClassWiseFeeStructureListItemBinding itemBinding = ClassWiseFeeStructureListItemBinding.inflate(getLayoutInflater(), binding.headsList, false);
        // The drop-down icon of the shared row layout is hidden because these rows have no click
        // action here.
        itemBinding.dropDownIcon.setVisibility(View.GONE);

        // A null item returns the inflated row with the layout's default text.
        if (item != null) {
            itemBinding.className.setText(item.getFeeHead());
            itemBinding.newStudentsFee.setText(String.format("New Student: %s", item.getNewStudentFeeFormatted()));
            itemBinding.oldStudentsFee.setText(String.format("Old Student: %s", item.getOldStudentFeeFormatted()));
        }

        return itemBinding.getRoot();
    }

    private String getStringFromIntent(@NonNull String key) {
        return getIntent().getStringExtra(key);
    }

    private void addFilterView(View view) {
        binding.filters.addView(view);
    }

    private View createTextView(String text) {
        TextView textView = new TextView(this);
        textView.setText(text);

        return textView;
    }

    /**
     * Takes any object and shows its toString, so a student type object appears as its own text;
     * null shows "null".
     */
    private View createFilterChipView(Object chipText) {
        Chip chip = new Chip(this);
        chip.setText(Objects.toString(chipText));
        chip.setTextAppearanceResource(ResourcesUtil.getResource(this, R.attr.textAppearanceCaption));
        int colorControlNormal = Colors.getColorAttr(this, R.attr.colorControlNormal);
        chip.setTextColor(colorControlNormal);
        chip.setChipStrokeColor(ColorStateList.valueOf(colorControlNormal));
        chip.setChipBackgroundColor(ColorStateList.valueOf(Color.TRANSPARENT));
        // A 12dp minimum height, a 1px outline and a transparent fill make the chip a small
        // outlined label rather than a filled button.
        chip.setChipMinHeight(Util.dpToPx(this, 12));
        chip.setChipStrokeWidth(1);

        int dpToPx = Util.dpToPx(this, 4);
        chip.setPadding(0, dpToPx, 0, dpToPx);
        // Turning off the minimum touch target keeps the chip from being padded out to touch size,
        // which a non-clickable label does not need.
        chip.setEnsureMinTouchTargetSize(false);

        return chip;
    }

    /**
     * Filter extras are written first, then the class key and grouping; a null filter leaves the
     * filter extras absent for fromIntent to handle.
     */
    public static void start(Context context, String grouping, Long classPk, FeeStructureFilter filter) {
        Intent starter = new Intent(context, ClassWiseFeeStructureDetailActivity.class);
        if (filter != null) {
            filter.putToIntent(starter);
        }
        starter.putExtra(KEY_CLASS_PK, classPk);
        starter.putExtra(KEY_GROUPING, grouping);

        context.startActivity(starter);
    }

}
