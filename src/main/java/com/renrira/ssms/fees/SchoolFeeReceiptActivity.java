/*
 * Lists the fee receipts collected over a date range, along with the total paid and the total
 * discount. The screen starts on today. A button opens a Material date range picker, and each
 * confirmed range updates the button label and requests receipts from the server. The response
 * replaces the list adapter. When the staff permission limits the view to the current day, the
 * button does nothing, so only today is shown. onCreate reads that permission and finds the list,
 * and onPostCreate then wires the button and triggers the first load.
 */
package com.renrira.ssms.fees;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.renrira.ssms.R;
import com.renrira.ssms.accounts.model.DayFeeReceipts;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.fees.adapters.SchoolFeeReceiptAdapter;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.FeeReceiptRegisterPermission;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.DateUtil;
import com.renrira.ssms.util.Util;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Optional;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SchoolFeeReceiptActivity extends BaseActivity {
    /**
     * Stays false unless the staff fee-receipt permission asks for current-day collection only.
     */
    private boolean currentDayFeeCollection = false;
    private StickyListHeadersListView listView;
    /**
     * Holds the last confirmed range, in UTC-midnight milliseconds, so the picker reopens on it.
     */
    private Pair<Long, Long> selectedDateRange;
    private MaterialButton dateRangeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_fee_receipt);

        setupToolbar("Collection Detail", null, true);

        Optional<UserPermissions> optionalUserPermissions = AppContextHelper.getUserPermissions(this, Util.getUser(this));

        if (optionalUserPermissions.isPresent()) {
            // Assumes the signed-in user's permissions are StaffUserPermissions; the cast fails
            // for any other type.
            StaffUserPermissions userPermissions = (StaffUserPermissions) optionalUserPermissions.get();
            FeeReceiptRegisterPermission permission = userPermissions.getFeeReceiptRegister();

            if (permission != null) {
                currentDayFeeCollection = permission.isShowOnlyCurrentDayFeeCollection();
            }
        }

        listView = findViewById(R.id.receipt_list);
        listView.setFitsSystemWindows(true);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        dateRangeButton = findViewById(R.id.date_range_button);

        // The picker's "today" is UTC midnight of the UTC date. Near local midnight in a zone far
        // from UTC, that is a different calendar day. For example, just after midnight in
        // UTC+5:30, UTC is still on the previous day, so isToday is false. UTC midnight is then
        // rebuilt from the local year, month and day.
        long startTime = MaterialDatePicker.todayInUtcMilliseconds();

        if (!DateUtils.isToday(startTime)) {
            Calendar current = Calendar.getInstance();
            Calendar clearedUtc = DateUtil.getClearedUTC();
            clearedUtc.set(Calendar.YEAR, current.get(Calendar.YEAR));
            clearedUtc.set(Calendar.MONTH, current.get(Calendar.MONTH));
            clearedUtc.set(Calendar.DAY_OF_MONTH, current.get(Calendar.DAY_OF_MONTH));
            startTime = clearedUtc.getTimeInMillis();
        }

        // The initial selection is a single day, with start and end equal.
        selectedDateRange = new Pair<>(startTime, startTime);

        // One builder is reused across clicks. Its selection and constraints are reset on each
        // click, so the picker reflects the latest range.
        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);

        dateRangeButton.setOnClickListener(v -> {
            if (currentDayFeeCollection) {
                return; // disable date range picker
            }
            builder.setSelection(selectedDateRange);
            CalendarConstraints.Builder constraintBuilder = new CalendarConstraints.Builder();

            // Opens the calendar on the month of the current start date.
            constraintBuilder.setOpenAt(selectedDateRange.first);
            builder.setCalendarConstraints(constraintBuilder.build());
            MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
            picker.addOnPositiveButtonClickListener(selection -> {
                if (selection != null) {
                    long startMills = selection.first;
                    long endMills = selection.second;
                    // The confirmed range is stored before loading, so the next open starts from
                    // it.
                    selectedDateRange = new Pair<>(selection.first, selection.second);
                    setDateRange(startMills, endMills);
                }
            });
            picker.showNow(getSupportFragmentManager(), picker.toString());
        });
        setDateRange(startTime, startTime);
    }

    /**
     * The calendar is in UTC with every field cleared, so fields read after setTimeInMillis are
     * UTC fields, matching the picker's UTC-midnight values.
     */
    private Calendar getClearedUTC() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        return calendar;
    }

    private void setDateRange(long startMills, long endMills) {
        Pair<String, String> dateRangeString = getDateRangeString(startMills, endMills);
        dateRangeButton.setText(String.format("%s - %s", dateRangeString.first, dateRangeString.second));
        loadFeeReceiptsOfDateRange(startMills, endMills);
    }

    /**
     * Builds the two button labels. The year is left out when both ends fall in the current year.
     * For a range inside an earlier year, the year appears only on the end label. A range crossing
     * years shows the year on both ends.
     */
    private Pair<String, String> getDateRangeString(long startMills, long endMills) {
        Calendar currentCalendar = getClearedUTC();
        currentCalendar.setTimeInMillis(new Date().getTime());
        Calendar startCalendar = getClearedUTC();
        startCalendar.setTimeInMillis(startMills);
        Calendar endCalendar = getClearedUTC();
        endCalendar.setTimeInMillis(endMills);

        Pair<String, String> dateRangeString;

        if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
            if (startCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
                dateRangeString = Pair.create(Util.formatDate(new Date(startMills), "d MMM"),
                        Util.formatDate(new Date(endMills), "d MMM"));
            } else {
                dateRangeString = Pair.create(Util.formatDate(new Date(startMills), "d MMM"),
                        Util.formatDate(new Date(endMills), "d MMM, y"));
            }
        } else {
            dateRangeString = Pair.create(Util.formatDate(new Date(startMills), "d MMM, y"),
                    Util.formatDate(new Date(endMills), "d MMM, y"));
        }
        return dateRangeString;
    }

    /**
     * Both ends are sent as yyyy-MM-dd strings. Progress is shown before the request and hidden on
     * success and on both kinds of failure.
     */
    private void loadFeeReceiptsOfDateRange(long startMills, long endMills) {
        User user = Util.getUser(this);
        AppService appService = ServiceLoader.createService(AppService.class);

        String startDate = Util.formatDate(new Date(startMills), "yyyy-MM-dd");
        String endDate = Util.formatDate(new Date(endMills), "yyyy-MM-dd");

        Call<ResponseBody> call = appService
                .dayFeeCollection("mobile", user.getToken(), startDate, endDate);

        showProgress(true);

        call.enqueue(new CallbackHandler<DayFeeReceipts>(this, false, DayFeeReceipts.class) {
            @Override
            protected void failure(Throwable throwable) {
                showProgress(false);
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                showProgress(false);
            }

            @Override
            protected void success(DayFeeReceipts dayFeeReceipts) {
                showProgress(false);
                updateView(dayFeeReceipts);
            }
        });
    }

    /**
     * A new adapter is built on each load, so the list shows only the latest range's receipts.
     */
    private void updateView(DayFeeReceipts dayFeeReceipts) {
        TextView totalCollectionView = findViewById(R.id.total_collection_amount);
        TextView totalDiscountView = findViewById(R.id.total_discount_amount);
        totalCollectionView.setText(Util.formatRupee(this, dayFeeReceipts.getTotal_paid_amount()));
        totalDiscountView.setText(Util.formatRupee(this, dayFeeReceipts.getTotal_discount()));

        SchoolFeeReceiptAdapter adapter = new SchoolFeeReceiptAdapter(this, Arrays.asList(dayFeeReceipts.getReceipts()));
        listView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's Up button behaves like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
