/*
 * Shows one staff leave request, read from the intent's "LeaveData" parcelable, and lets the user
 * approve, reject or cancel it. onCreate fills the leave balance rows, one status row per approver
 * plus an overall row (or a single status row when there are no approvals), the text fields and an
 * inclusive day count. It then stores the intent flags that onCreateOptionsMenu later uses to
 * decide which actions stay visible. Picking an action opens a status update dialog, and a
 * successful update returns RESULT_OK and closes the screen.
 */
package com.renrira.ssms.attendance.staff;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.StaffLeaveRequestUpdateDialogBuilder;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.model.LeaveType;
import com.renrira.ssms.model.Leaves;
import com.renrira.ssms.model.Status;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.DialogProgressBarUtils;
import com.renrira.ssms.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public class LeavesDetailActivity extends BaseActivity {
    /**
     * When false, onCreateOptionsMenu hides approve, reject and cancel whatever the other flags
     * say; it defaults to true when the intent omits it.
     */
    private boolean editable;
    /**
     * The three hide flags come from the intent. onCreateOptionsMenu applies them before the
     * status rules, and those rules only hide items, so an item hidden here never comes back.
     */
    private boolean hideApprove;
    private boolean hideReject;
    private boolean hideCancel;
    /**
     * Read only to decide whether a request already marked cancelled must have its cancel action
     * forced hidden.
     */
    private boolean isCancellable;
    private Leaves data;
    /**
     * Mode for the menu: 0 hides actions by the request's current status, 1 hides all three, and
     * any other value leaves only the intent's hide flags in effect.
     */
    private int flag;
    /**
     * Created in onCreate; showProgress checks it for null so a call made before then does
     * nothing.
     */
    private DialogProgressBarUtils dialogProgressBarUtils;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaves_detail);
        setupToolbar("Leave Detail", null, true);
        dialogProgressBarUtils = new DialogProgressBarUtils(this);

        LinearLayout leaveBalanceTable = findViewById(R.id.leave_detail_table_layout);
        TextView staffNameTextView = findViewById(R.id.leave_detail_staff_name);
        TextView staffFatherNameTextView = findViewById(R.id.leave_detail_father_name);
        TextView classNameTextView = findViewById(R.id.leave_detail_class_name);
        TextView fromDateTextView = findViewById(R.id.leave_detail_from_date);
        TextView toDateTextView = findViewById(R.id.leave_detail_to_date);
        TextView requestedDateTextView = findViewById(R.id.leave_detail_requested_date);
        TextView genderTextView = findViewById(R.id.leave_detail_gender);
        TextView reasonTextView = findViewById(R.id.leave_detail_reason);
        TextView daysTextView = findViewById(R.id.leave_detail_leave_days);
        TextView remarksTextView = findViewById(R.id.remarks);
        LinearLayout statusTableLayout = findViewById(R.id.leave_status_table_layout);

        // The request must be present: its status is read right below and throughout onCreate, and
        // a null data would throw at once.
        data = getIntent().getParcelableExtra("LeaveData");
        editable = getIntent().getBooleanExtra("editable", true);
        flag = getIntent().getIntExtra("flag", 0);
        hideApprove = getIntent().getBooleanExtra("hide_approve", false);
        hideReject = getIntent().getBooleanExtra("hide_reject", false);
        hideCancel = getIntent().getBooleanExtra("hide_cancel", false);
        isCancellable = getIntent().getBooleanExtra("is_cancellable", false);

        // Matched ignoring case. This overrides a false hide_cancel, so a cancelled request can
        // show Cancel only when the intent marks it cancellable.
        if(!isCancellable && data.getStatus().equalsIgnoreCase("cancelled")) {
            hideCancel = true;
        }

        //LeaveBalance CardView
        if (data.getLeave_bal() != null && data.getLeave_bal().length > 0) {
            // Each balance entry adds one "Type name:" / balance row. A null or empty array adds
            // none and leaves the table empty.
            LeaveType[] leaveBalances = data.getLeave_bal();
            for (LeaveType leaveBalance : leaveBalances) {
                @SuppressLint("InflateParams")
                View view = LayoutInflater.from(this).inflate(R.layout.leave_request_detail_table_row, leaveBalanceTable, false);
                TextView labelTextView = view.findViewById(R.id.label);
                TextView valueTextView = view.findViewById(R.id.value);
                labelTextView.setText(leaveBalance.getLeave_type_name() + ":");
                valueTextView.setText(String.valueOf(leaveBalance.getLeave_balance()));
                leaveBalanceTable.addView(view);
            }
        }

        //Leave Status CardView
        if (data.getLeave_approval() != null && data.getLeave_approval().length > 0) {
            Status[] leaveStatuses = data.getLeave_approval();
            for (Status leaveStatus : leaveStatuses) {
                @SuppressLint("InflateParams")
                View view = LayoutInflater.from(this).inflate(R.layout.leave_request_detail_table_row_with_icon, statusTableLayout,
                        false);
                TextView labelTextView = view.findViewById(R.id.label);
                TextView valueTextView = view.findViewById(R.id.value);
                ImageView valueIMageView = view.findViewById(R.id.value_icon);
                TextView updatedOnTextView = view.findViewById(R.id.updated_on);
                // Label reads "staff (designation):" for the approver of this entry.
                labelTextView.setText(String.format("%s (%s):", leaveStatus.getStaff(), leaveStatus.getStaff_des()));
                String statusText = leaveStatus.getStatus_name();
                // Approved and Rejected are matched ignoring case, but Cancelled and Pending only
                // exactly. Any other status, or a different case of those two, leaves the value
                // text and icon as the inflated layout has them.
                if (statusText.equalsIgnoreCase("Approved")) {
                    valueTextView.setText(statusText);
                    Drawable drawable = AppCompatResources.getDrawable(this,
                            R.drawable.ic_check);
                    // MULTIPLY tints the icon with the theme's success color; the other branches
                    // use the error color or list_yellow the same way.
                    drawable.setColorFilter(Util.getAttributeColor(this, R.attr.colorSuccess), PorterDuff.Mode.MULTIPLY);
                    valueIMageView.setImageDrawable(drawable);
                } else if (statusText.equalsIgnoreCase("Rejected")) {
                    valueTextView.setText(statusText);
                    Drawable drawable = AppCompatResources.getDrawable(this,
                            R.drawable.ic_close_24dp);
                    drawable.setColorFilter(Util.getAttributeColor(this, R.attr.colorError), PorterDuff.Mode.MULTIPLY);
                    valueIMageView.setImageDrawable(drawable);
                } else if (statusText.equals("Cancelled")) {
                    valueTextView.setText(statusText);
                    Drawable drawable = AppCompatResources.getDrawable(this,
                            R.drawable.ic_outline_remove_circle_outline_24);
                    drawable.setColorFilter(Util.getAttributeColor(this, R.attr.colorError), PorterDuff.Mode.MULTIPLY);
                    valueIMageView.setImageDrawable(drawable);
                } else if (statusText.equals("Pending")) {
                    valueTextView.setText(statusText);
                    Drawable drawable = AppCompatResources.getDrawable(this,
                            R.drawable.ic_info);
                    drawable.setColorFilter(ContextCompat.getColor(this,
                            R.color.list_yellow), PorterDuff.Mode.MULTIPLY);
                    valueIMageView.setImageDrawable(drawable);
                }

                // The update time shows only when it is non-blank. Otherwise the view is cleared
                // and GONE, so it takes no space in the row.
                if (leaveStatus.getUpdated_on() != null && leaveStatus.getUpdated_on().trim().length() > 0) {
                    updatedOnTextView.setText(leaveStatus.getUpdated_on());
                    updatedOnTextView.setVisibility(View.VISIBLE);
                } else {
                    updatedOnTextView.setText("");
                    updatedOnTextView.setVisibility(View.GONE);
                }
                statusTableLayout.addView(view);
            }
            // After the per-approver rows, one summary row shows the request's own status, with a
            // bold, end-aligned label and no update time.
            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(this).inflate(R.layout.leave_request_detail_table_row_with_icon,
                    statusTableLayout, false);
            TextView labelTextView = view.findViewById(R.id.label);
            TextView valueTextView = view.findViewById(R.id.value);
            ImageView valueIMageView = view.findViewById(R.id.value_icon);
            view.findViewById(R.id.updated_on).setVisibility(View.GONE);
            labelTextView.setText("Overall Status:");
            labelTextView.setGravity(Gravity.END);
            labelTextView.setTypeface(labelTextView.getTypeface(), Typeface.BOLD);
            // A String switch is exact and case-sensitive, and throws NullPointerException on a
            // null status. An unmatched value such as "approved" leaves the row's value and icon
            // at their layout defaults.
            switch (data.getStatus()) {
                case "Approved" : {
                    valueTextView.setText(data.getStatus());
                    Drawable drawable = AppCompatResources.getDrawable(this,
                            R.drawable.ic_check_in_circle);
                    drawable.setColorFilter(Util.getAttributeColor(this, R.attr.colorSuccess),
                            PorterDuff.Mode.MULTIPLY);
                    valueIMageView.setImageDrawable(drawable);
                    break;
                }
                case "Rejected" : {
                    valueTextView.setText(data.getStatus());
                    Drawable drawable = AppCompatResources.getDrawable(this,
                            R.drawable.ic_close_24dp);
                    drawable.setColorFilter(Util.getAttributeColor(this, R.attr.colorError), PorterDuff.Mode.MULTIPLY);
                    valueIMageView.setImageDrawable(drawable);
                    break;
                }
                case "Cancelled" : {
                    valueTextView.setText(data.getStatus());
                    Drawable drawable = AppCompatResources.getDrawable(this,
                            R.drawable.ic_outline_remove_circle_outline_24);
                    drawable.setColorFilter(Util.getAttributeColor(this, R.attr.colorError), PorterDuff.Mode.MULTIPLY);
                    valueIMageView.setImageDrawable(drawable);
                    break;
                }
                case "Pending" : {
                    valueTextView.setText(data.getStatus());
                    Drawable drawable = AppCompatResources.getDrawable(this,
                            R.drawable.ic_info);
                    drawable.setColorFilter(ContextCompat.getColor(this, R.color.list_yellow), PorterDuff.Mode.MULTIPLY);
                    valueIMageView.setImageDrawable(drawable);
                    break;
                }
            }
            statusTableLayout.addView(view);
        } else {
            // With no approval entries, a single "Status:" row stands in for the approver list.
            // Here the updated_on view is left as the layout inflates it.
            @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.leave_request_detail_table_row_with_icon, statusTableLayout,
                    false);
            TextView labelTextView = view.findViewById(R.id.label);
            TextView valueTextView = view.findViewById(R.id.value);
            ImageView valueIMageView = view.findViewById(R.id.value_icon);
            labelTextView.setText("Status:");
            switch (data.getStatus()) {
                case "Approved" : {
                    valueTextView.setText(data.getStatus());
                    Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_check_in_circle);
                    drawable.setColorFilter(Util.getAttributeColor(this, R.attr.colorSuccess), PorterDuff.Mode.MULTIPLY);
                    valueIMageView.setImageDrawable(drawable);
                    break;
                }
                case "Rejected" : {
                    valueTextView.setText(data.getStatus());
                    Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_close_24dp);
                    drawable.setColorFilter(Util.getAttributeColor(this, R.attr.colorError), PorterDuff.Mode.MULTIPLY);
                    valueIMageView.setImageDrawable(drawable);
                    break;
                }
                case "Cancelled" : {
                    valueTextView.setText(data.getStatus());
                    Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_outline_remove_circle_outline_24);
                    drawable.setColorFilter(Util.getAttributeColor(this, R.attr.colorError), PorterDuff.Mode.MULTIPLY);
                    valueIMageView.setImageDrawable(drawable);
                    break;
                }
                case "Pending" : {
                    valueTextView.setText(data.getStatus());
                    Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_info);
                    drawable.setColorFilter(ContextCompat.getColor(this, R.color.list_yellow), PorterDuff.Mode.MULTIPLY);
                    valueIMageView.setImageDrawable(drawable);
                    break;
                }
            }
            statusTableLayout.addView(view);
        }

        staffNameTextView.setText(data.getStaff_name());
        staffFatherNameTextView.setText(data.getFather_name());
        classNameTextView.setText(data.getDepartment_name());
        // Each date is followed by its own from/to status in parentheses.
        fromDateTextView.setText(data.getFrom_date() + " (" + data.getFrom_status() + ")");
        toDateTextView.setText(data.getTo_date() + " (" + data.getTo_status() + ")");
        requestedDateTextView.setText(data.getLeave_date());
        genderTextView.setText(data.getGender());
        // isEmpty needs a non-null reason, unlike the TextUtils check used for remarks, which
        // accepts null. Non-empty text replaces the view's layout color and style with
        // high-emphasis, normal-weight text.
        if(!data.getReason().isEmpty()){
            reasonTextView.setText(data.getReason());
            reasonTextView.setTextColor(ContextCompat.getColor(LeavesDetailActivity.this,
                    R.color.material_on_surface_emphasis_high_type));
            reasonTextView.setTypeface(reasonTextView.getTypeface(), Typeface.NORMAL);
        }
        if(!TextUtils.isEmpty(data.getRemarks())){
            remarksTextView.setText(data.getRemarks());
            remarksTextView.setTextColor(ContextCompat.getColor(LeavesDetailActivity.this,
                    R.color.material_on_surface_emphasis_high_type));
            remarksTextView.setTypeface(remarksTextView.getTypeface(), Typeface.NORMAL);
        }

        // The count is inclusive: a request from the 1st to the 3rd gives a gap of 2 and shows 3,
        // and a single-day request shows 1. If either date fails to parse the gap is 0, so the
        // screen shows 1.
        long daysBetween = daysBetweenDates(data.getFrom_date(), data.getTo_date());
        daysTextView.setText(String.valueOf(daysBetween + 1));

        // Rebuilds the options menu so onCreateOptionsMenu sees the flags and data set above.
        invalidateOptionsMenu();

    }

    /**
     * Parses both dates as "dd-MMM-yyyy" with Util.getDefaultLocale(), so month abbreviations must
     * match that locale. Both are read in UTC, so a daylight saving shift in the default time zone
     * does not shorten the gap by an hour and cost a day. If either string fails to parse, the
     * result is 0. A null string is not a ParseException and is not caught here.
     */
    private long daysBetweenDates(String d1, String d2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Util.getDefaultLocale());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date1;
        Date date2;
        long daysBetween = 0;
        try {
            date1 = simpleDateFormat.parse(d1);
            date2 = simpleDateFormat.parse(d2);
            // A to-date earlier than the from-date gives a negative difference. For example, two
            // days back gives -2, which shows as -1.
            long difference = date2.getTime() - date1.getTime();
            // convert truncates toward zero. Both dates are UTC midnights, so the difference is a
            // whole number of days and nothing is lost.
            daysBetween = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return daysBetween;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The hide flags are applied first. The branches below only set items invisible, so they
        // can narrow the visible set but never widen it.
        getMenuInflater().inflate(R.menu.activity_leave_request_detail, menu);
        MenuItem approveItem = menu.findItem(R.id.menu_approve);
        MenuItem rejectItem = menu.findItem(R.id.menu_reject);
        MenuItem cancelItem = menu.findItem(R.id.menu_cancel);
        if (hideCancel) {
            cancelItem.setVisible(false);
        }
        if (hideApprove) {
            approveItem.setVisible(false);
        }
        if (hideReject) {
            rejectItem.setVisible(false);
        }
        if (editable) {
            if (this.flag == 0) {
                // For flag 0, Approved hides approve and Rejected hides reject; the other actions
                // stay. Cancelled hides all three, and Pending or an unknown status hides nothing
                // more. A null status throws here.
                switch (data.getStatus()) {
                    case "Approved":
                        approveItem.setVisible(false);
                        break;
                    case "Rejected":
                        rejectItem.setVisible(false);
                        break;
                    case "Cancelled":
                        rejectItem.setVisible(false);
                        approveItem.setVisible(false);
                        cancelItem.setVisible(false);
                        break;
                }
            } else if (this.flag == 1) {
                approveItem.setVisible(false);
                rejectItem.setVisible(false);
                cancelItem.setVisible(false);
            }
        } else {
            approveItem.setVisible(false);
            rejectItem.setVisible(false);
            cancelItem.setVisible(false);
        }
        // Returning true makes the inflated menu display.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation runs the normal back handling and then finish, so the screen closes
            // even if the back handling does not finish it.
            case android.R.id.home: {
                onBackPressed();
                finish();
                return true;
            }
            case R.id.menu_approve: {
                // Each action passes the status word that the update dialog sends and that the
                // success toast repeats.
                showMyDialog("Approved");
                return true;
            }
            case R.id.menu_reject: {
                showMyDialog("Rejected");
                return true;
            }
            case R.id.menu_cancel: {
                showMyDialog("Cancelled");
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The builder is given the request's pk and the target status. The listener always dismisses
     * the dialog, but only a successful update shows "<type> Successfully", sets RESULT_OK for the
     * launching screen and closes this one. After a failure the dialog closes and the detail
     * screen stays open.
     */
    private void showMyDialog(final String type) {
        StaffLeaveRequestUpdateDialogBuilder dialogBuilder = new StaffLeaveRequestUpdateDialogBuilder(this);
        dialogBuilder.setLeaveRequestPk(data.getPk());
        dialogBuilder.setLeaveStatus(type);
        dialogBuilder.setOnStatusUpdateListener((dialog, success) -> {
            dialog.dismiss();
            if (success) {
                Util.showToast(LeavesDetailActivity.this, type + " Successfully");
                setResult(RESULT_OK);
                finish();
            }
        });
        dialogBuilder.show();
    }
    /**
     * Sends the status change straight to the service as "mobile" with the stored user's token,
     * the status word and the request pk, showing the progress dialog while the call runs.
     */
    private void updateLeave(final String type) {
        showProgress(true);
        User user = Util.getUser(getBaseContext());
        Call<JsonObject> call = ServiceLoader.createService(AppService.class).updateAllStaffLeaveRequests("mobile", user.getToken(), type, data.getPk(), null);
        showProgress(true);
        // The callback runs after the request completes. Both failure overrides only hide the
        // progress dialog, leaving the screen open.
        call.enqueue(new DataCallback<JsonObject>(getBaseContext()) {
            @Override
            protected void failure(Throwable t) {
                showProgress(false);
            }

            @Override
            protected void failure(Response<JsonObject> response) {
                showProgress(false);
            }

            // On success it hides the progress dialog, toasts the status, returns RESULT_OK and
            // closes, the same outcome as the dialog path in showMyDialog.
            @Override
            protected void success(Response<JsonObject> response) {
                showProgress(false);
                Toast.makeText(LeavesDetailActivity.this, type + " Successfully", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }
        });
    }
    @Override
    protected void showProgress ( final boolean state){
        if (dialogProgressBarUtils != null) {
            if (state) {
                dialogProgressBarUtils.show();
            } else {
                dialogProgressBarUtils.hide();
            }
        }
    }
}
