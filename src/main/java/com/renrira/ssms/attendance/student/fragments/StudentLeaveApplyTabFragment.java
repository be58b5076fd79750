/*
 * Builds a leave application form where a student picks a from date and a to date, enters a
 * reason, and submits it to the server. Instruction text and a default leave status come from the
 * student module settings. The chosen dates are kept in a small Leave holder that the picker
 * callbacks fill and the apply button validates. On success the form is cleared, the first tab is
 * selected, and the sibling requests fragment is told to reset its leaves. That fragment must be
 * supplied through setLeaveRequestFragment beforehand.
 */
package com.renrira.ssms.attendance.student.fragments;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.student.LeaveSetting;
import com.renrira.ssms.app.model.student.StudentAppSetting;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class StudentLeaveApplyTabFragment extends BaseFragment {


    private TextInputEditText reasonTextView;
    private TextView fromDateText;
    private TextInputEditText toDateText;
    private DatePickerDialog fromDatePicker;
    private DatePickerDialog toDatePicker;
    /**
     * Used only after a successful submit, which calls resetLeaves on it.
     */
    private StudentLeaveRequestsTabFragment leaveRequestFragment;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View parentView = inflater.inflate(R.layout.student_leave_apply_fragment, container, false);
        init(parentView);

        reasonTextView = parentView.findViewById(R.id.reason);


        LinearLayout instructionBox = parentView.findViewById(R.id.instruction_box);

        fromDateText = parentView.findViewById(R.id.from_date_text);
        toDateText = parentView.findViewById(R.id.to_date_text);


        String[] messages = null;
        String defaultLeaveStatus = null;

        Leave leave = new Leave();

        User user = Util.getUser(getValidContext());


        // If no settings are returned, the instruction box keeps the visibility set in its layout
        // and the leave status sent to the server stays null.
        StudentAppSetting studentAppSetting = (StudentAppSetting) AppContextHelper.getModuleSettings(getValidContext(), user.getRole());
        if (studentAppSetting != null) {

            LeaveSetting leaveSetting = studentAppSetting.getLeaveSetting();
            defaultLeaveStatus = leaveSetting != null ? leaveSetting.getDefault_leave_status() : null;

            if (leaveSetting != null)
                messages = leaveSetting.getLeave_application_instruction();

            // One inflated TextView is added per instruction string. An empty or missing array
            // hides the whole box.
            if (messages != null && messages.length > 0) {
                instructionBox.setVisibility(View.VISIBLE);
                for (String msg : messages) {

                    TextView textView = (TextView) inflater.inflate(R.layout.leave_apply_instruction_text, instructionBox, false);
                    textView.setText(msg);
                    instructionBox.addView(textView);
                }
            } else {
                instructionBox.setVisibility(View.GONE);
            }
        }
        // All three calendars are created at the moment the view is built. The pickers only change
        // the year, month and day, so both chosen dates carry that creation time of day.
        Calendar today = Calendar.getInstance();
        Calendar duefromDate = Calendar.getInstance();
        Calendar duetoDate = Calendar.getInstance();


        // Writes the picked date into duefromDate, stores the resulting Date in the Leave holder
        // and shows it as, for example, 05 Mar 2024.
        fromDatePicker = new DatePickerDialog(getContext(), (view, year, monthOfYear, dayOfMonth) -> {
            duefromDate.set(Calendar.YEAR, year);
            duefromDate.set(Calendar.MONTH, monthOfYear);
            duefromDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                toDatePicker.setTitle(null);
            }

            Date date = duefromDate.getTime();
            leave.setFromDate(date);
            String formatedDate = Util.formatDate(date, "dd MMM yyyy");
            fromDateText.setText(formatedDate);
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));


        // Works the same way as the from-date callback, but fills duetoDate and the to-date field.
        toDatePicker = new DatePickerDialog(getContext(), (view, year, monthOfYear, dayOfMonth) -> {
            duetoDate.set(Calendar.YEAR, year);
            duetoDate.set(Calendar.MONTH, monthOfYear);
            duetoDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth, 23, 59, 59);
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(toDatePicker.getDatePicker().getMinDate());
                fromDatePicker.updateDate(cal.get(cal.YEAR), cal.get(cal.MONTH), cal.get(cal.DAY_OF_MONTH));
                fromDatePicker.setTitle(null);
            }
            Date date = duetoDate.getTime();
            leave.setToDate(date);
            String formatedDate = Util.formatDate(date, "dd MMM yyyy");
            toDateText.setText(formatedDate);
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));

        // Both pickers block days before today, so past dates can only be reached by what is
        // already stored in Leave.
        fromDatePicker.getDatePicker().setMinDate(today.getTimeInMillis());
        toDatePicker.getDatePicker().setMinDate(today.getTimeInMillis());

        fromDateText.setOnClickListener(v -> fromDatePicker.show());

        toDateText.setOnClickListener(v -> toDatePicker.show());

        // The lambda needs an effectively final copy because defaultLeaveStatus is assigned inside
        // the settings branch.
        String finalDefaultLeaveStatus = defaultLeaveStatus;
        parentView.findViewById(R.id.apply_leave_btn).setOnClickListener(view -> {
            // Checks run in this order: from date, to date, date order, non-blank reason, then
            // from date against the screen's creation time. Only the first failure is reported.
            if (leave.getFromDate() == null) {
                Toast.makeText(getActivity(), "Select From Date", Toast.LENGTH_LONG).show();
                return;
            }

            if (leave.getToDate() == null) {
                Toast.makeText(getActivity(), "Select To Date", Toast.LENGTH_LONG).show();
                return;
            }


            // Both dates share nearly the same time of day, so a one-day leave with equal dates
            // passes. duetoDate was created slightly after duefromDate, so it is not before it.
            if (leave.getToDate().before(leave.getFromDate())) {
                Toast.makeText(getActivity(), "From-date must be greater than or equal to to-Date", Toast.LENGTH_LONG).show();
                return;
            }


            String remarks = reasonTextView.getText().toString();
            if (remarks.trim().length() == 0) {
                reasonTextView.setError(getString(R.string.error_field_required));
                reasonTextView.requestFocus();
                return;
            }

            // today holds the creation instant, say 10:15:00.000, and duefromDate was made just
            // after, say 10:15:00.002. Picking today's date therefore keeps 10:15:00.002 and is
            // not before today.
            if (leave.getFromDate().before(today.getTime())) {
                Toast.makeText(getActivity(), "From-Date Must Be Greater Than Or Equal To Current Date", Toast.LENGTH_LONG).show();
                return;
            }


            AppService service = ServiceLoader.createService(AppService.class);
            // Dates are sent as yyyy-MM-dd strings together with the blank-checked reason text and
            // the settings' default status, which may be null.
            Call<ZResponse> call = service.applyLeave("mobile", user.getToken(),
                    Util.formatDate(leave.getFromDate(), "yyyy-MM-dd"), Util.formatDate(leave.getToDate(), "yyyy-MM-dd"), remarks, finalDefaultLeaveStatus);
            showProgress(true);
            // Every outcome of the request, whether network failure, error response or success,
            // turns the progress indicator off.
            call.enqueue(new CallbackHandlerImpl<JsonObject>(getContext(), false, true, JsonObject.class) {
                @Override
                protected void failure(Throwable t) {
                    showProgress(false);
                }

                @Override
                protected void failure(Response<ZResponse> response) {
                    showProgress(false);
                    ZResponse zResponse = response.body();
                    // Shows the server's message when the error body can be parsed. Otherwise it
                    // shows a fixed message.
                    runOnParentContext(ctx -> Util.showToast(ctx, zResponse != null ? zResponse.getMessage() : "Server Error: Response Body is Null.", Toast.LENGTH_LONG));
                }

                @Override
                protected void success(JsonObject object) {
                    showProgress(false);
                    Toast.makeText(getContext(), "Leave Applied Successfully", Toast.LENGTH_LONG).show();

                    // Clearing the text also resets the Leave object, so new dates must be
                    // selected for the next submit.
                    leave.setFromDate(null);
                    leave.setToDate(null);
                    fromDateText.setText("");
                    toDateText.setText("");
                    reasonTextView.setText("");


                    // The tab switch and the refresh of the requests list happen only when the
                    // activity has a tab_layout with a first tab.
                    TabLayout tabLayout = getActivity().findViewById(R.id.tab_layout);
                    if (tabLayout != null && tabLayout.getTabAt(0) != null) {
                        tabLayout.getTabAt(0).select();
                        leaveRequestFragment.resetLeaves();
                    }
                }
            });
        });

        return parentView;
    }

    /**
     * Must be called before a leave is submitted, because the success path calls resetLeaves on
     * this reference without a null check.
     */
    public void setLeaveRequestFragment(StudentLeaveRequestsTabFragment leaveRequestsTabFragment) {
        this.leaveRequestFragment = leaveRequestsTabFragment;
    }

    /**
     * A null date means that date has not been chosen yet. The apply button refuses to submit
     * until both are set, and a successful submit sets both back to null.
     */
    private static class Leave {
        Date fromDate, toDate;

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
}
