/*
 * Lets the user edit a receipt filter taken from the launching intent and returns it as the
 * activity result. onCreate copies the filter's session, payment mode, suspense flag, date range
 * and series into chips, toggle buttons, a switch and a date button. Listeners write most changes
 * straight back into the single filter field. Series chips are the exception: their checked state
 * is read only when apply is pressed, through findSeriesMatchingIds. Apply returns RESULT_OK with
 * the filter as an intent, while back finishes without setting a result here.
 */
package com.renrira.ssms.fees.collection_summary;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityFeeCollectionReceiptsFilterBinding;
import com.renrira.ssms.helper.util.DefaultOnCheckedChangeListener;
import com.renrira.ssms.model.Session;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.DateUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

public class FeeCollectionReceiptsFilterActivity extends BaseActivity {

    private ActivityFeeCollectionReceiptsFilterBinding binding;

    /**
     * One builder is kept for the activity and reconfigured on every click, so each picker starts
     * from the filter's current range.
     */
    private final MaterialDatePicker.Builder<Pair<Long, Long>> dateRangePicker = MaterialDatePicker.Builder.dateRangePicker();
    private FeeCollectionReceiptFilter filter;

    /**
     * Opens the calendar on the month of the range's end with the range preselected, and the
     * picker can be closed only through its buttons. On confirm the filter gets the new pair, and
     * the clicked view's text is refreshed only when the view is a TextView.
     */
    private final View.OnClickListener showCalendarClickListener = view -> {

        Pair<Long, Long> dateRange = filter.getDateRange();
        dateRangePicker.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar);
        dateRangePicker.setSelection(dateRange);
        dateRangePicker.setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(dateRange.second).build());

        MaterialDatePicker<Pair<Long, Long>> picker = dateRangePicker.build();
        picker.setCancelable(false);
        picker.addOnPositiveButtonClickListener(pair -> {

            if (pair == null) return;

            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                setDateRangeViewText(textView, pair);
            }

            filter.setDateRange(pair);

        });

        picker.showNow(getSupportFragmentManager(), picker.toString());

    };

    /**
     * Chip ids are the session pk cast to int, which lets the checked id reported by the group be
     * matched back to a Session by pk.
     */
    private View createSessionView(Context context, Session session) {
        Chip chip = new Chip(context, null, R.attr.chipStyleChoice);
        chip.setId((int) session.getPk());
        chip.setText(session.getName());
        return chip;
    }

    private View createSeriesView(Context context, UniqueObject series) {
        Chip chip = new Chip(context, null, R.attr.chipStyleChoice);
        chip.setId((int) series.getPk());
        chip.setText(series.getName());
        return chip;
    }

    /**
     * Maps checked chip ids back to series by the same int cast used for the ids. The result
     * follows the order of the original series list, not the checking order. With originals of pks
     * 3 and 7 and checked ids [7, 3], it returns series 3 then 7, and ids with no matching series
     * are dropped.
     */
    private List<UniqueObject> findSeriesMatchingIds(List<Integer> checkedChipIds) {
        List<UniqueObject> list = new ArrayList<>();
        for (UniqueObject series : filter.getOriginalReceiptSeries()) {
            if (checkedChipIds.contains((int)series.getPk())) {
                list.add(series);
            }
        }
        return list;
    }

    /**
     * Static overload; the no-argument getIntent() called in onCreate is still the Activity's own.
     */
    public static Intent getIntent(Context context, FeeCollectionReceiptFilter filter) {
        Intent intent = new Intent(context, FeeCollectionReceiptsFilterActivity.class);
        filter.putToIntent(intent);
        return intent;
    }

    public static void start(Context context, FeeCollectionReceiptFilter filter) {
        Intent intent = getIntent(context, filter);
        context.startActivity(intent);
    }

    private void setDateRangeViewText(TextView textView, Pair<Long, Long> dateRange) {
        Pair<String, String> dateRangeString = DateUtil.getUtcDateRangeString(dateRange.first, dateRange.second);
        textView.setText(String.format("%s - %s", dateRangeString.first, dateRangeString.second));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFeeCollectionReceiptsFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Filter", null, true);

        // Read before any view is set up, because every section below fills its view from this
        // filter.
        filter = FeeCollectionReceiptFilter.fromIntent(getIntent());

        User user = Util.getUser(this);
        // With no user, setup stops here, and the toolbar buttons and filter views get no
        // listeners.
        if (user == null) return;

        List<Session> sessions = CollectionsUtil.emptyOrList(user.getSessions());

        toolbar.setNavigationOnClickListener(view -> finish());
        // Series are committed only at this point, and then the whole filter is returned as the
        // result intent.
        toolbar.findViewById(R.id.apply_button).setOnClickListener(view -> {
            filter.setSeries(findSeriesMatchingIds(binding.seriesGroup.getCheckedChipIds()));
            setResult(Activity.RESULT_OK, filter.toIntent());
            finish();
        });

        // Session
        binding.sessionGroup.removeAllViews();
        for (Session session : sessions) {
            View view = createSessionView(this, session);
            binding.sessionGroup.addView(view, -1, new ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
        }

        // When the check is cleared the group reports View.NO_ID, which matches no session, so the
        // filter receives a new blank Session rather than null.
        binding.sessionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            Session session = sessions.stream()
                    .filter(s -> (s.getPk() == checkedId))
                    .findFirst()
                    .orElse(new Session());
            filter.setSession(session);
        });

        // Restores the saved session by its pk, matching the ids given to the chips above.
        if (filter.getSession() != null) {
            binding.sessionGroup.check((int) filter.getSession().getPk());
        }

        // Payment Mode
        binding.paymentMode.clearChecked();
        // Any saved mode other than "Cash" checks the online button. This runs before the listener
        // below is added, so restoring the state does not call setMode.
        if (filter.getMode() != null) {
            binding.paymentMode.check(filter.getMode().equals("Cash") ? R.id.cash : R.id.online);
        }

        // The mode follows the button that became checked; when no button is left checked the
        // mode is cleared.
        binding.paymentMode.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (!isChecked) {
                if (group.getCheckedButtonIds().isEmpty()) filter.setMode(null);
                return;
            }
            if (checkedId == R.id.cash) {
                filter.setMode("Cash");
            } else if (checkedId == R.id.online) {
                filter.setMode("Online");
            }
        });

        // Suspense Entry
        binding.suspenseEntry.setOnCheckedChangeListener(new DefaultOnCheckedChangeListener());
        // The placeholder listener replaces whatever was on the switch. The filter listener is
        // attached only after the restored value is set, so restoring it does not call
        // setSuspense.
        binding.suspenseEntry.setChecked(filter.isSuspense());
        binding.suspenseEntry.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            filter.setSuspense(isChecked);
        }));

        // Date Range
        setDateRangeViewText(binding.dateRangeButton, filter.getDateRange());
        binding.dateRangeButton.setOnClickListener(showCalendarClickListener);

        // Series
        binding.seriesGroup.removeAllViews();
        // Chips are built from the full series list carried in the filter, and the selected subset
        // is then checked by pk.
        for (UniqueObject series : filter.getOriginalReceiptSeries()) {
            View view = createSeriesView(this, series);
            binding.seriesGroup.addView(view, -1, new ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
        }

        if (filter.getSeries() != null) {
            for (UniqueObject uniqueObject : filter.getSeries()) {
                binding.seriesGroup.check((int) uniqueObject.getPk());
            }
        }

    }

}
