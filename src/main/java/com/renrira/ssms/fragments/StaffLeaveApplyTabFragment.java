/*
 * Lets a staff member pick a leave date range with half-day periods, split the resulting day count
 * across leave types, and submit it. Once both dates are filled, choosing a date or switching to
 * general leave calls refreshAndGetLeaveTypes, which fetches balances and has setLeaveTypeLayout
 * build one spinner row per leave type plus a final text row. setLeaveTypesBalance then fills
 * those spinners in order and puts the remainder in the final row. While the static setListener
 * flag is true, later spinner changes recompute the final row through setAllLeaveBal. The apply
 * button validates the form, posts a JSON array of leave_type_pk/no_of_leaves entries, and on
 * success resets fields, pickers and rows and selects the first tab.
 */
package com.renrira.ssms.fragments;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.base.RefreshFragment;
import com.renrira.ssms.model.LeaveType;
import com.renrira.ssms.model.LeaveTypeData;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements RefreshFragment so a host can call refresh(), which reloads balances only when both
 * date texts are filled.
 */
public class StaffLeaveApplyTabFragment extends BaseFragment implements RefreshFragment {


    LinearLayout leaveTypeView;
    /**
     * Leave type keys in the same order as the rows in leaveTypeContainer, so row i maps to
     * pkList.get(i); the last entry is -1 for the final text row.
     */
    List<Long> pkList = new ArrayList<>();
    /**
     * Set through setLeaveRequestFragment; a successful submit calls resetLeaves on it when the
     * activity's tab layout has a first tab, so it must be set before then.
     */
    private StaffLeaveRequestsTabFragment leaveRequestFragment;

    private EditText reasonTextView;
    private TextView fromDateText, toDateText;
    private TextView fromDatePeriod, toDatePeriod;

    /**
     * The from picker's maximum as it was before any to date narrowed it, so a successful submit
     * can restore it.
     */
    private long mMaxDate;

    /**
     * Period labels taken from periods and sent to the server as they stand; both start as "Full
     * Day".
     */
    private String fromStatus, toStatus;
    /**
     * The index of each label is also the int tag stored on the period views; index 0 counts as a
     * full day and the other two as half days.
     */
    private final String[] periods = new String[]{"Full Day", "First Half", "Second Half"};

    private DatePickerDialog fromDatePicker;
    private DatePickerDialog toDatePicker;

    /**
     * Holds the chosen dates; a null date means that date has not been picked, which the apply
     * checks rely on.
     */
    private final Leave leave = new Leave();
    private LinearLayout leaveTypeContainer;
    /**
     * Whether general leave rows are used; the radio group changes it, and the apply handler only
     * builds and checks rows when it is true.
     */
    private boolean showLeaveType;
    /**
     * Read from the "editable" argument and used as each spinner's initial enabled state.
     */
    private boolean isLeaveTypeEditable;
    /**
     * Requested day count worked out in setLeaveTypesBalance; submission needs the sum of all rows
     * to equal it exactly.
     */
    private double noOfLeaves;
    /**
     * Holiday days in the range as reported by the server; it is subtracted from noOfLeaves and
     * changes only when a response carries a non-empty value.
     */
    private double holidayCount = 0.0;
    private RadioGroup rg;
    private String dutyLeaveName;
    /**
     * Key of the duty leave type from the balance response, sent as the single entry when duty
     * leave is checked.
     */
    private long dutyLeavePk;
    /**
     * True when both chosen dates fall on the same calendar day; it is set by isDatesSame(Date,
     * Date) once both dates exist.
     */
    private boolean isDatesSame;

    /**
     * Static, so one value is shared by every instance; it is false while code sets spinner
     * selections so that onItemSelected skips its checks.
     */
    private static boolean setListener;

    /**
     * Both periods default to full day, matching the tag 0 set on the period views in
     * onCreateView.
     */
    public StaffLeaveApplyTabFragment() {
        fromStatus = periods[0];
        toStatus = fromStatus;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        showLeaveType = args != null && args.getBoolean("show_leave_type", false);
        isLeaveTypeEditable = args != null && args.getBoolean("editable", false);
        // Overrides the argument value, so onCreateView takes its general-leave branch and finds
        // leaveTypeContainer.
        showLeaveType = true;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.leave_apply_fragment, container, false);
        init(view);

        reasonTextView = view.findViewById(R.id.reason);
        fromDateText = view.findViewById(R.id.from_date_text);
        toDateText = view.findViewById(R.id.to_date_text);
        leaveTypeView = view.findViewById(R.id.leave_type_view);
        rg = view.findViewById(R.id.leave_radio_group);
        // Duty leave hides the rows and clears showLeaveType so the apply handler skips row
        // validation; general leave shows them and refetches balances.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.duty_leave) {
                leaveTypeView.setVisibility(View.GONE);
                showLeaveType = false;
            } else if (checkedId == R.id.general_leave) {
                leaveTypeView.setVisibility(View.VISIBLE);
                showLeaveType = true;
                refreshAndGetLeaveTypes();
            }
        });
        if (showLeaveType) {
            leaveTypeView.setVisibility(View.VISIBLE);
            leaveTypeContainer = view.findViewById(R.id.leave_type_container);
        } else {
            // Removes the first radio button and checks the one that shifts into its place.
            rg.removeViewAt(0);
            ((RadioButton) rg.getChildAt(0)).setChecked(true);
        }
        fromDatePeriod = view.findViewById(R.id.from_date_period);
        // Tag 0 means periods[0]; setLeaveTypesBalance casts the tag to int, so it must always
        // hold an Integer.
        fromDatePeriod.setTag(0);
        fromDatePeriod.setOnClickListener(v -> selectPeriod(true));

        toDatePeriod = view.findViewById(R.id.to_date_period);
        toDatePeriod.setTag(0);
        toDatePeriod.setOnClickListener(v -> selectPeriod(false));

        reasonTextView = view.findViewById(R.id.reason);
        fromDateText = view.findViewById(R.id.from_date_text);
        toDateText = view.findViewById(R.id.to_date_text);

        // Captures the current moment; it is the lower bound for both pickers and for the from
        // date check at submit. The two date calendars keep the time of day at which they were
        // created, because the pickers set only year, month and day.
        Calendar minDate = Calendar.getInstance();
        Calendar fromDateCal = Calendar.getInstance();
        Calendar toDateCal = Calendar.getInstance();

        fromDatePicker = new DatePickerDialog(getContext(), (datePicker, year, month, dayOfMonth) -> {
            fromDateCal.set(Calendar.YEAR, year);
            fromDateCal.set(Calendar.MONTH, month);
            fromDateCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // Keeps the to picker from offering days before the chosen from date; the minimum is
            // reset to 0 before the new value is applied.
            toDatePicker.getDatePicker().setMinDate(0L);
            toDatePicker.getDatePicker().setMinDate(fromDateCal.getTimeInMillis());
            toDatePicker.setTitle(null);

            leave.setFromDate(fromDateCal.getTime());

            fromDateText.setText(
                    Util.formatDate(fromDateCal.getTime(), "dd MMM yyyy")
            );
            // isDatesSame is only recomputed once both dates are chosen. It compares the
            // calendar days of the two calendars.
            if (toDateText.getText().length() > 0) {
                isDatesSame(fromDateCal.getTime(), toDateCal.getTime());
            }
            // Refetches balances for the new range when general leave is on or duty leave is
            // checked; refreshAndGetLeaveTypes does nothing until both date texts are filled.
            if (showLeaveType || rg.getCheckedRadioButtonId() == R.id.duty_leave) {
                refreshAndGetLeaveTypes();
            }

        }, minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));

        toDatePicker = new DatePickerDialog(getContext(), (datePicker, year, month, dayOfMonth) -> {
            toDateCal.set(Calendar.YEAR, year);
            toDateCal.set(Calendar.MONTH, month);
            toDateCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            Calendar staticDate = Calendar.getInstance();
            // Uses the last second of the chosen to day, so the from picker's maximum still allows
            // that whole day.
            staticDate.set(year, month, dayOfMonth, 23, 59, 59);

            fromDatePicker.getDatePicker().setMaxDate(0L);
            fromDatePicker.getDatePicker().setMaxDate(staticDate.getTimeInMillis());

            // Moves the from picker's displayed date to the to picker's minimum, which is the
            // chosen from date or the creation moment.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(toDatePicker.getDatePicker().getMinDate());
            fromDatePicker.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            fromDatePicker.setTitle(null);

            leave.setToDate(toDateCal.getTime());
            toDateText.setText(
                    Util.formatDate(toDateCal.getTime(), "dd MMM yyyy")
            );
            if (fromDateText.getText().length() > 0) {
                isDatesSame(fromDateCal.getTime(), toDateCal.getTime());
            }
            if (showLeaveType || rg.getCheckedRadioButtonId() == R.id.duty_leave) {
                refreshAndGetLeaveTypes();
            }

        }, minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));

        fromDatePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());
        toDatePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());

        // Read before any to date is chosen, so it is the picker's initial maximum.
        mMaxDate = fromDatePicker.getDatePicker().getMaxDate();

        fromDateText.setOnClickListener(v -> fromDatePicker.show());
        toDateText.setOnClickListener(v -> toDatePicker.show());

        Button applyLeaveBtn = view.findViewById(R.id.apply_leave_btn);
        // Runs the checks in order, and the first one that fails shows a toast and stops the
        // submit.
        applyLeaveBtn.setOnClickListener(v -> {
            if (leave.getFromDate() == null) {
                Util.showToast(getContext(), "Select From Date.");
                return;
            }
            if (leave.getToDate() == null) {
                Util.showToast(getContext(), "Select To Date.");
                return;
            }
            String reason = reasonTextView.getText().toString();
            if (reason.trim().length() == 0) {
                Util.showToast(getContext(), "Explain Reason", Toast.LENGTH_LONG);
                return;
            }
            // Compares full timestamps, so the time of day kept in each calendar also counts.
            if (leave.getFromDate().getTime() > leave.getToDate().getTime()) {
                Util.showToast(getContext(), "To Date must be greater than From Date.", Toast.LENGTH_LONG);
                return;
            }
            if (leave.getFromDate().getTime() < minDate.getTimeInMillis()) {
                Util.showToast(getContext(), "From Date must be greater than or equal to current Date.", Toast.LENGTH_LONG);
                return;
            }
            if (fromStatus == null || fromStatus.isEmpty()) {
                Util.showToast(getContext(), "Period must be selected.", Toast.LENGTH_LONG);
                return;
            }
            if (toStatus == null || toStatus.isEmpty()) {
                Util.showToast(getContext(), "Period must be selected.", Toast.LENGTH_LONG);
                return;
            }
            // A single-day leave needs matching periods; selectPeriod copies the from period to
            // the to period on the same date, but the to period can still be changed on its own.
            if (isDatesSame && !toStatus.equalsIgnoreCase(fromStatus)) {
                Util.showToast(getContext(), "Period must be same in case single date leave.", Toast.LENGTH_LONG);
                return;
            }
            List<Map<String, Object>> leaves = new ArrayList<>();
            // Sunday is rejected only for a single-day leave; ranges are not checked for Sundays
            // here.
            if (isDatesSame) {
                Calendar isSundayCal = Calendar.getInstance();
                isSundayCal.setTime(leave.getFromDate());
                if (isSundayCal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    Util.showToast(getContext(), "You Cannot Apply Leave For Sunday.", Toast.LENGTH_SHORT);
                    return;
                }
            }
            if (showLeaveType) {
                // An empty container means balances were not loaded. Double.compare needs an exact
                // match, so with noOfLeaves 2.5, rows of 2 and 0.5 pass but 2 and 1 do not.
                if (leaveTypeContainer.getChildCount() == 0 || Double.compare(getTotalLeaves(), noOfLeaves) != 0) {
                    Util.showToast(getContext(), "You May Have Chosen The Holiday Or You Didn't Adjust Leave Type Values Correctly.", Toast
                            .LENGTH_LONG);
                    return;
                }
                // Every row except the last holds a Spinner whose selected item is a numeric
                // string.
                for (int i = 0; i < leaveTypeContainer.getChildCount() - 1; i++) {
                    Map<String, Object> leaveType = new HashMap<>();
                    Spinner spinner = leaveTypeContainer.getChildAt(i).findViewById(R.id.leave_bal_spinner);
                    leaveType.put("leave_type_pk", pkList.get(i));
                    leaveType.put("no_of_leaves", Double.parseDouble((String) spinner.getSelectedItem()));
                    leaves.add(leaveType);
                }
                Map<String, Object> leaveType = new HashMap<>();
                // The final row uses the same id but is a TextView, and its text holds the
                // remainder.
                TextView spinner = leaveTypeContainer.getChildAt(leaveTypeContainer.getChildCount() - 1).findViewById(R.id.leave_bal_spinner);
                leaveType.put("leave_type_pk", pkList.get(pkList.size() - 1));
                leaveType.put("no_of_leaves", Double.valueOf(spinner.getText().toString()));
                leaves.add(leaveType);
            }
            // The duty entry uses the duty key with its own day count; only the half-day
            // deductions of setLeaveTypesBalance are repeated here.
            if (rg.getCheckedRadioButtonId() == R.id.duty_leave) {
                Map<String, Object> leaveType = new HashMap<>();
                leaveType.put("leave_type_pk", dutyLeavePk);
                // Sends the inclusive day count less any half-day ends, so 10 to 12 gives 3.
                double dutyLeaveDays = daysBetweenDates(fromDateText.getText().toString(), toDateText.getText().toString()) + 1.0;
                if (!fromStatus.equals(periods[0])) {
                    dutyLeaveDays -= 0.5;
                }
                // On a single day only the from period counts, so 10 to 10 with "First Half" gives
                // 1 - 0.5 = 0.5.
                if (!isDatesSame && !toStatus.equals(periods[0])) {
                    dutyLeaveDays -= 0.5;
                }
                leaveType.put("no_of_leaves", dutyLeaveDays);
                leaves.add(leaveType);
            }

            Gson gson = new GsonBuilder().create();
            // Serialized into one JSON array string with entries like
            // {"leave_type_pk":5,"no_of_leaves":1.5} and sent as a single parameter.
            JsonArray leaveTypesArrJson = gson.toJsonTree(leaves).getAsJsonArray();

            User user = Util.getUser(getContext());
            // Dates go out as yyyy-MM-dd together with the reason and both period labels.
            Call<ResponseBody> call = ServiceLoader.createService(AppService.class)
                    .applyStaffLeave("mobile", user.getToken(),
                            Util.formatDate(leave.getFromDate(), "yyyy-MM-dd"),
                            Util.formatDate(leave.getToDate(), "yyyy-MM-dd"),
                            reason, fromStatus, toStatus, leaveTypesArrJson.toString());
            // Each of the three callback paths hides this progress indicator again.
            showProgress(true);
            call.enqueue(new CallbackHandler<JsonObject>(getContext(), true, JsonObject.class) {
                @Override
                protected void failure(Throwable t) {
                    StaffLeaveApplyTabFragment.this.showProgress(false);
                }

                @Override
                protected void failure(Response<ResponseBody> response) {
                    StaffLeaveApplyTabFragment.this.showProgress(false);
                }

                @Override
                @SuppressLint("SetTextI18n")
                protected void success(JsonObject response) {
                    // Clears the form and puts the periods, tags and picker bounds back to their
                    // first state, so a new application starts clean.
                    StaffLeaveApplyTabFragment.this.showProgress(false);
                    Util.showToast(StaffLeaveApplyTabFragment.this.getContext(), "Leave Applied Successfully", Toast.LENGTH_LONG);
                    fromDateText.setText("");
                    toDateText.setText("");
                    reasonTextView.setText("");
                    fromDatePeriod.setText("");
                    toDatePeriod.setText("");
                    leave.setFromDate(null);
                    leave.setToDate(null);
                    fromStatus = periods[0];
                    toStatus = fromStatus;
                    fromDatePeriod.setTag(0);
                    toDatePeriod.setTag(0);

                    // No rows remain after this reset, and noOfLeaves returns to zero until
                    // balances are fetched again.
                    setListener = false;
                    noOfLeaves = 0.0;

                    // Restores the to picker's minimum to the creation moment and the from
                    // picker's maximum to mMaxDate, undoing the limits set by the date callbacks.
                    toDatePicker.getDatePicker().setMinDate(0L);
                    toDatePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());

                    fromDatePicker.getDatePicker().setMaxDate(0L);
                    fromDatePicker.getDatePicker().setMaxDate(mMaxDate);

                    fromDatePicker.updateDate(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));
                    toDatePicker.updateDate(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));
                    // With the container empty, another submit fails the row check until balances
                    // are loaded again.
                    leaveTypeContainer.removeAllViews();
                    // Returns early when the activity has no tab layout; otherwise it selects the
                    // first tab and resets the requests fragment.
                    TabLayout tabLayout = StaffLeaveApplyTabFragment.this.getActivity().findViewById(R.id.tab_layout);
                    if (tabLayout == null) return;
                    if (tabLayout.getTabAt(0) != null) {
                        tabLayout.getTabAt(0).select();
                        leaveRequestFragment.resetLeaves();
                    }
                }
            });
        });
        return view;
    }

    /**
     * Plain holder for the two chosen dates, where null means not chosen.
     */
    private static class Leave {
        Date fromDate;
        Date toDate;

        public Date getFromDate() {
            return fromDate;
        }

        public void setFromDate(Date fromDate) {
            this.fromDate = fromDate;
        }

        public Date getToDate() {
            return toDate;
        }

        public void setToDate(Date toDate) {
            this.toDate = toDate;
        }
    }

    /**
     * Both date texts are set in the same picker callbacks that set leave's dates, so passing this
     * check means getLeaveTypes has non-null dates to send.
     */
    public void refreshAndGetLeaveTypes() {
        if (fromDateText.getText() != null && toDateText.getText() != null && !fromDateText.getText().toString().isEmpty() && !toDateText.getText().toString().isEmpty()) {
            refreshLeaveTypeBalance();
        }
    }

    /**
     * Rows are cleared before the request; they are rebuilt only in the success callback, so after
     * a failed request the container stays empty.
     */
    public void refreshLeaveTypeBalance() {
        leaveTypeContainer.removeAllViews();

        getLeaveTypes();
    }

    @SuppressLint("SetTextI18n")
    private void setLeaveTypesBalance() {
        // Turns listener checks off while this method sets selections; they are turned back on at
        // the end.
        setListener = false;
        // Period tags start at 0 (Full Day) and are changed in selectPeriod.
        if (fromDatePeriod.getTag() != null && toDatePeriod.getTag() != null
                && fromDateText.getText() != null && toDateText.getText() != null
                && !fromDateText.getText().toString().isEmpty() && !toDateText.getText().toString().isEmpty()) {
            // Uses the displayed dates, so 10 Mar to 12 Mar gives a difference of 2 and noOfLeaves
            // of 3.
            double diff = daysBetweenDates(fromDateText.getText().toString().trim(), toDateText.getText().toString().trim());
            noOfLeaves = diff + 1.0;
            int fromPeriod;
            int toPeriod;
            fromPeriod = (int) fromDatePeriod.getTag();
            toPeriod = (int) toDatePeriod.getTag();
            // With from "Second Half" (tag 2) and to "First Half" (tag 1) over 10 to 12, the count
            // is 3 - 0.5 - 0.5 = 2, and a holidayCount of 1 then leaves 1.
            if (fromPeriod != 0) {
                noOfLeaves -= 0.5;
            }
            if (!isDatesSame) {
                if (toPeriod != 0) {
                    noOfLeaves -= 0.5;
                }
            }
            noOfLeaves -= holidayCount;
            double value = noOfLeaves;
            // Fill each leave type up to its balance in turn; the remainder goes to the last row
            for (int i = 0; i < leaveTypeContainer.getChildCount() - 1; i++) {
                Spinner spinner = leaveTypeContainer.getChildAt(i).findViewById(R.id.leave_bal_spinner);
                spinner.setEnabled(true);
                int temp = spinner.getCount();
                // Items run 0, 0.5, ... up to the balance, so (count - 1) / 2 is the balance:
                // balance 2 gives 5 items and half 2.
                double half = (temp - 1) / 2.0;
                if (half >= value) {
                    // Each item is 0.5 above the one before, so value 1.5 gives index 3, which is
                    // "1.5".
                    int index = (int) (value / 0.5);
                    spinner.setSelection(index, false);
                    value = 0.0;
                } else {
                    spinner.setSelection(spinner.getCount() - 1, false);
                    value = value - half;
                }
            }
            // Gets whatever the spinners could not take; with noOfLeaves 4 and balances 2 and 1,
            // the rows become 2, 1 and a final "1".
            TextView spinner = leaveTypeContainer.getChildAt(leaveTypeContainer.getChildCount() - 1).findViewById(R.id.leave_bal_spinner);
            spinner.setEnabled(true);
            spinner.setClickable(true);
            spinner.setTextColor(ContextCompat.getColor(getValidContext(), R.color.material_on_surface_emphasis_high_type));
            // Strips ".0" so 1.0 shows as "1" while 1.5 stays as it is; getTotalLeaves parses
            // either form.
            spinner.setText(String.valueOf(value).replace(".0", ""));
        }

        setListener = true;
    }

    /**
     * Parses a "dd MMM yyyy" date and compares only its day of month with today's, so month and
     * year are ignored; returns false when parsing fails.
     */
    private boolean isDateLessThanCurrent(String fromDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Util.getDefaultLocale());
        Date startDate = null;
        try {
            startDate = formatter.parse(fromDate);
            Calendar curCal = Calendar.getInstance();
            Calendar staticCal = (Calendar) Calendar.getInstance().clone();
            staticCal.setTime(startDate);
            return staticCal.get(Calendar.DAY_OF_MONTH) < curCal.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Requests balances for the chosen dates. On success it shows or hides the rows, stores the
     * duty leave data and holiday count, and builds the rows; on failure it only hides progress.
     */
    private void getLeaveTypes() {
        User user = Util.getUser(getActivity());
        Call<ResponseBody> call = ServiceLoader.createService(AppService.class)
                .newStaffLeaveBalance("mobile", user.getToken(), Util.formatDate(leave.getFromDate(), "yyyy-MM-dd"),
                        Util.formatDate(leave.getToDate(), "yyyy-MM-dd"));
        showProgress("");
        call.enqueue(new CallbackHandler<LeaveTypeData>(getActivity(), true, LeaveTypeData.class) {
            @Override
            protected void failure(Throwable t) {
                StaffLeaveApplyTabFragment.this.hideProgress();
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                StaffLeaveApplyTabFragment.this.hideProgress();
            }

            @Override
            protected void success(LeaveTypeData leaveTypeData) {
                StaffLeaveApplyTabFragment.this.hideProgress();
                leaveTypeView.setVisibility(showLeaveType ? View.VISIBLE : View.GONE);
                dutyLeaveName = leaveTypeData.getDuty_leave_name();
                dutyLeavePk = leaveTypeData.getDuty_leave_pk();
                if (leaveTypeData.getHoliday_count() != null && !leaveTypeData.getHoliday_count().isEmpty()) {
                    holidayCount = Double.parseDouble(leaveTypeData.getHoliday_count());
                }
                // Relabels the second radio button with the server's duty leave name when one is
                // given.
                if (dutyLeaveName != null && !dutyLeaveName.isEmpty()) {
                    ((RadioButton) rg.getChildAt(1)).setText(dutyLeaveName);
                }
                setLeaveTypeLayout(leaveTypeData.getLeave_types());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setLeaveTypeLayout(LeaveType[] leaveTypes) {
        if (leaveTypes != null) {
            pkList.clear();
            for (LeaveType type : leaveTypes) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.leave_type_item, leaveTypeContainer, false);
                TextView leaveTypeName = view.findViewById(R.id.leave_type_name);
                Spinner leaveBalSpinner = view.findViewById(R.id.leave_bal_spinner);
                List<String> bals = new ArrayList<>();
                // Choices in half-day steps from 0 up to the available balance
                for (int i = 0; i <= type.getLeave_balance(); i++) {
                    bals.add(String.valueOf(i));
                    if (i != type.getLeave_balance()) {
                        bals.add(String.valueOf(i + 0.5));
                    }
                }
                pkList.add(type.getLeave_type_pk());
                ArrayAdapter<String> leaveBalAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, bals);
                leaveBalAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                leaveBalSpinner.setAdapter(leaveBalAdapter);
                // Selects item 0 before the listener is attached, so this initial selection skips
                // the listener's checks.
                leaveBalSpinner.setSelection(0, false);
                leaveBalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // When the listener flag is on, a choice above noOfLeaves, or a spinner
                        // total above it, puts this spinner back to 0. The final row is then
                        // recomputed.
                        double selectedValue = Double.parseDouble((String) parent.getItemAtPosition(position));
                        if (setListener) {
                            if (selectedValue > noOfLeaves) {
                                Spinner selectSpinner = (Spinner) parent;
                                selectSpinner.setSelection(0);
                            }
                            // With noOfLeaves 3 and another row at 2, picking 1.5 here makes 3.5,
                            // so this spinner is set back to 0.
                            if (getTotalLeavesExceptLWP() > noOfLeaves) {
                                Spinner spinnerTemp = (Spinner) parent;
                                spinnerTemp.setSelection(0);
                            }
                            setAllLeaveBal();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                leaveBalSpinner.setEnabled(isLeaveTypeEditable);
                leaveTypeName.setText(String.valueOf(type.getLeave_type_name()));
                leaveTypeContainer.addView(view);
            }
            // The -1 key stands for the final text row and keeps pkList in step with the
            // container's children; it is submitted as that row's leave_type_pk.
            pkList.add(-1L);
            View v = LayoutInflater.from(getContext()).inflate(R.layout.leave_type_item_2, leaveTypeContainer, false);
            TextView tv = v.findViewById(R.id.leave_bal_spinner);
            tv.setText("0");
            tv.setTextColor(ContextCompat.getColor(getValidContext(), R.color.material_on_surface_emphasis_medium));
            leaveTypeContainer.addView(v);
        }
        setLeaveTypesBalance();
    }

    /**
     * Sums every spinner row plus the final text row; the apply handler compares this total with
     * noOfLeaves.
     */
    private double getTotalLeaves() {
        double total = 0.0;
        for (int i = 0; i < leaveTypeContainer.getChildCount() - 1; i++) {
            Spinner spinner = leaveTypeContainer.getChildAt(i).findViewById(R.id.leave_bal_spinner);
            total += Double.parseDouble((String) spinner.getSelectedItem());
        }
        TextView tv = leaveTypeContainer.getChildAt(leaveTypeContainer.getChildCount() - 1).findViewById(R.id.leave_bal_spinner);
        total += Double.parseDouble(tv.getText().toString());
        return total;
    }

    /**
     * Same sum as getTotalLeaves, but without the final text row.
     */
    private double getTotalLeavesExceptLWP() {
        double total = 0.0;
        for (int i = 0; i < leaveTypeContainer.getChildCount() - 1; i++) {
            Spinner spinner = leaveTypeContainer.getChildAt(i).findViewById(R.id.leave_bal_spinner);
            total += Double.parseDouble((String) spinner.getSelectedItem());
        }
        return total;
    }

    /**
     * Sets the final row to noOfLeaves minus the spinner total, so with 3 and 2.5 it shows "0.5";
     * it is left unchanged when the spinners exceed noOfLeaves.
     */
    private void setAllLeaveBal() {
        double total = 0.0;
        for (int i = 0; i < leaveTypeContainer.getChildCount() - 1; i++) {
            Spinner spinner = leaveTypeContainer.getChildAt(i).findViewById(R.id.leave_bal_spinner);
            total += Double.parseDouble((String) spinner.getSelectedItem());
        }
        if(total <= noOfLeaves){
            TextView tv = leaveTypeContainer.getChildAt(leaveTypeContainer.getChildCount() - 1).findViewById(R.id.leave_bal_spinner);
            tv.setText(String.valueOf(noOfLeaves - total));
        }
    }

    /**
     * Formats both dates to yyyy-MM-dd, so the time of day is ignored; the result is stored in the
     * field and also returned.
     */
    private boolean isDatesSame(Date date1, Date date2) {
        isDatesSame = Util.formatDate(date1, "yyyy-MM-dd").equals(Util.formatDate(date2, "yyyy-MM-dd"));
        return isDatesSame;
    }

    /**
     * Parses the displayed "dd MMM yyyy" text. It returns 0 if either string fails to parse, and
     * the result is rounded to whole days.
     */
    private long daysBetweenDates(String fromDate, String toDate) {
        long days = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Util.getDefaultLocale());
        Date startDate;
        Date endDate;
        try {
            startDate = formatter.parse(fromDate);
            endDate = formatter.parse(toDate);
            long different = endDate.getTime() - startDate.getTime();
            // Rounding absorbs a 23 or 25 hour day around a clock change; 10 Mar to 12 Mar is
            // 172,800,000 ms, which gives 2.
            days = Math.round(different / (double) TimeUnit.DAYS.toMillis(1));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * Subtracts the Sundays counted from the start day up to, but not including, the end day.
     * Sunday the 7th to Wednesday the 10th has a difference of 3, checks the 7th, 8th and 9th, and
     * returns 2. It returns 0 when parsing fails.
     */
    private long daysBetweenDatesIgnoreSundnay(String fromDate, String toDate) {
        long days = 0;
        int sundaysCount = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Util.getDefaultLocale());
        Date startDate;
        Date endDate;
        try {
            startDate = formatter.parse(fromDate);
            endDate = formatter.parse(toDate);
            long different = endDate.getTime() - startDate.getTime();
            long diffDays = Math.round(different / (double) TimeUnit.DAYS.toMillis(1));
            days = diffDays;
            Calendar staticCal = Calendar.getInstance();
            staticCal.setTime(startDate);
            for (int i = 0; i < diffDays; i++) {
                if (staticCal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    sundaysCount ++;
                }
                // Calendar is lenient by default, so day 32 rolls over into the next month.
                staticCal.set(Calendar.DAY_OF_MONTH ,staticCal.get(Calendar.DAY_OF_MONTH) + 1);
            }
            days = days - sundaysCount;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    public void setLeaveRequestFragment(StaffLeaveRequestsTabFragment leaveRequestFragment) {
        this.leaveRequestFragment = leaveRequestFragment;
    }

    @Override
    public void refresh() {
        refreshAndGetLeaveTypes();
    }

    /**
     * Shows the three period labels; the chosen index is stored as the view's tag and its label as
     * the status, and balances are then recomputed.
     */
    private void selectPeriod(boolean isFromDate) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getValidContext());
        materialAlertDialogBuilder.setTitle("Choose Period");
        materialAlertDialogBuilder.setItems(periods, (dialog, which) -> {
            if (isFromDate) {
                fromDatePeriod.setTag(which);
                // On a single date, the to period follows the from choice so the apply handler's
                // equal-period rule still holds.
                if (isDatesSame) {
                    toDatePeriod.setTag(which);
                    toStatus = periods[which];
                    toDatePeriod.setText(toStatus);
                }
                String period = periods[which];
                fromStatus = period;
                fromDatePeriod.setText(period);
                setLeaveTypesBalance();
            } else {
                toDatePeriod.setTag(which);
                toStatus = periods[which];
                toDatePeriod.setText(toStatus);
                setLeaveTypesBalance();
            }
        });
        materialAlertDialogBuilder.create().show();
    }
}
