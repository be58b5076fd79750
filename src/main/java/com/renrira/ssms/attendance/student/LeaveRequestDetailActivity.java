/*
 * Shows one leave request passed in as a parcelable "LeaveData" extra. It sets a status icon
 * tinted by status, computes the leave length in days, and offers approve, reject and cancel
 * actions in the toolbar menu. Which actions appear depends on the "editable" and "flag" extras
 * and on the request's current status. Choosing one opens LeaveRequestUpdateDialogBuilder. A
 * successful update shows a message, sets RESULT_OK and closes the screen. Progress calls from the
 * base class are routed to a dialog progress bar.
 */
package com.renrira.ssms.attendance.student;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.color.MaterialColors;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.LeaveRequestUpdateDialogBuilder;
import com.renrira.ssms.model.LeaveRequest;
import com.renrira.ssms.util.DialogProgressBarUtils;
import com.renrira.ssms.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class LeaveRequestDetailActivity extends BaseActivity {

    private DialogProgressBarUtils dialogProgressBarUtils;
    private LeaveRequest data;
    private boolean editable;
    private int flag;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_leave_request_detail);
        setupToolbar ("Leave Detail", null, true);
        dialogProgressBarUtils = new DialogProgressBarUtils(this);
        TextView studentName = findViewById (R.id.leave_detail_student_name),
                fatherName = findViewById (R.id.leave_detail_father_name),
                className = findViewById (R.id.leave_detail_class_name),
                fromDate = findViewById (R.id.leave_detail_from_date),
                toDate = findViewById (R.id.leave_detail_to_date),
                requestedDate = findViewById (R.id.leave_detail_requested_date),
                gender = findViewById (R.id.leave_detail_gender),
                reason = findViewById (R.id.leave_detail_reason),
                leaveDays = findViewById (R.id.leave_detail_leave_days),
                status = findViewById (R.id.leave_detail_status),
                remarks = findViewById (R.id.leave_detail_remarks),
                inCharge = findViewById (R.id.leave_detail_in_charge);
        ImageView imageView = findViewById (R.id.status_icon);
        View remarksView = findViewById (R.id.remarksView);
        // If the extras are absent, editable defaults to true and flag to 1. The request itself
        // must be present, or the getters below throw.
        data = getIntent ().getParcelableExtra ("LeaveData");
        editable = getIntent ().getBooleanExtra ("editable", true);
        flag = getIntent ().getIntExtra ("flag", 1);
        studentName.setText (data.getStudent_name ());
        fatherName.setText (data.getFather_name ());
        className.setText (data.getClass_name ());
        fromDate.setText (data.getFrom_date ());
        toDate.setText (data.getTo_date ());
        requestedDate.setText (data.getLeave_date ());
        gender.setText (data.getGender ());
        inCharge.setText (data.getInChargeName());

        // Only these four status strings set the status text and icon. Any other value leaves both
        // as the layout defines them.
        switch (data.getStatus ()) {
            case "Approved":
                status.setText (data.getStatus ());
                Drawable approve = AppCompatResources.getDrawable(this, R.drawable.ic_ok);
                setDrawableTint(approve, MaterialColors.getColor(this, R.attr.colorSuccess, Color.BLACK));
                imageView.setImageDrawable (approve);
                break;
            case "Rejected":
                status.setText (data.getStatus ());
                Drawable reject = AppCompatResources.getDrawable(this, R.drawable.ic_close_24dp);
                setDrawableTint(reject, MaterialColors.getColor(this, R.attr.colorError, Color.RED));
                imageView.setImageDrawable (reject);
                break;
            case "Cancelled":
                status.setText (data.getStatus ());
                Drawable cancel_icon = AppCompatResources.getDrawable(this, R.drawable.ic_outline_remove_circle_outline_24);
                setDrawableTint(cancel_icon, MaterialColors.getColor(this, R.attr.colorError, Color.RED));
                imageView.setImageDrawable (cancel_icon);
                break;
            case "Pending":
                status.setText (data.getStatus ());
                Drawable pending = AppCompatResources.getDrawable(this, R.drawable.ic_info);
                setDrawableTint(pending, Util.getColor(this, R.color.list_yellow));
                imageView.setImageDrawable (pending);
                break;
        }
        // The layout's placeholder text and style for the reason are replaced only when the reason
        // is non-empty.
        if (!data.getReason ().isEmpty ()) {
            reason.setText (data.getReason ());
            reason.setTextColor(MaterialColors.getColor(this, R.attr.colorOnSurface, Color.LTGRAY));
            reason.setTypeface (reason.getTypeface (), Typeface.NORMAL);
        }

        // The remarks row is hidden when the remarks are null or empty.
        remarksView.setVisibility(TextUtils.isEmpty(data.getRemarks()) ? View.GONE : View.VISIBLE);

        remarks.setText(data.getRemarks ());
        // The count is inclusive: dates two days apart give a difference of 2 and display 3, and
        // the same day displays 1. A date that fails to parse gives 0 and so displays 1.
        leaveDays.setText (daysBetweenDates (data.getFrom_date (), data.getTo_date ()) + 1 + "");

        // Requests a menu rebuild so that onCreateOptionsMenu sees data, editable and flag, which
        // are all set above.
        invalidateOptionsMenu ();
    }

    /**
     * Applies the status colour chosen in onCreate to the icon before it is placed in the status
     * ImageView.
     */
    private void setDrawableTint(Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapped, color);
    }

    /**
     * Parses both dates as day-abbreviated month-year text and returns the whole days between
     * them. The result is negative if the end is before the start, and 0 if either date fails to
     * parse.
     */
    private long daysBetweenDates (String fromDate, String toDate) {
        //Dates to compare
        SimpleDateFormat format = new SimpleDateFormat ("dd-MMM-yyyy", Util.getDefaultLocale());
        // With UTC there is no daylight-saving shift, so each day between two parsed midnights is
        // exactly 24 hours.
        format.setTimeZone (TimeZone.getTimeZone ("UTC"));
        long days = 0;
        try {
            Date Date1 = format.parse (fromDate);
            Date Date2 = format.parse (toDate);

            long diff = Date2.getTime () - Date1.getTime ();

            // TimeUnit conversion truncates toward zero, so any part-day remainder is dropped.
            days = TimeUnit.DAYS.convert (diff, TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
            e.printStackTrace ();
        }
        return days;
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater ().inflate (R.menu.activity_leave_request_detail, menu);
        MenuItem approve = menu.findItem (R.id.menu_approve);
        MenuItem reject = menu.findItem (R.id.menu_reject);
        MenuItem cancel = menu.findItem (R.id.menu_cancel);
        // For an editable request with flag 0: Rejected hides reject, Cancelled hides all three
        // actions, Approved hides approve, and Pending keeps all three. Every other case hides
        // approve and reject but leaves cancel visible.
        if(editable){
            if(flag==0){
                switch (data.getStatus ()) {
                    case "Rejected":
                        reject.setVisible (false);
                        break;
                    case "Cancelled":
                        reject.setVisible (false);
                        approve.setVisible (false);
                        cancel.setVisible (false);
                        break;
                    case "Approved":
                        approve.setVisible (false);
                        break;
                }
            }else {
                approve.setVisible (false);
                reject.setVisible (false);
            }

        }else {
            approve.setVisible (false);
            reject.setVisible (false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        // Each menu item maps to the status string sent to the update dialog. Calling super still
        // lets the base class handle items such as the up button.
        if (item.getItemId () == R.id.menu_approve) {
            confirmStatusUpdate ("Approved");
        }else if (item.getItemId () == R.id.menu_reject) {
            confirmStatusUpdate ("Rejected");
        }else if (item.getItemId () == R.id.menu_cancel) {
            confirmStatusUpdate ("Cancelled");
        }

        return super.onOptionsItemSelected (item);
    }

    /**
     * The dialog sends the chosen status for this request's pk. The listener dismisses the dialog
     * on either outcome, but only a success reports, sets RESULT_OK and finishes; a failure leaves
     * the screen open.
     */
    private void confirmStatusUpdate (String status) {
        new LeaveRequestUpdateDialogBuilder (this)
                .setLeaveStatus (status)
                .setLeaveRequestPk (data.getPk ())
                .setOnStatusUpdateListener ((dialog, success) -> {
                    dialog.dismiss ();
                    if (success) {
                        showMessage (status + " Successfully");
                        setResult (RESULT_OK);
                        finish ();
                    }
                })
                .show ();
    }

    @Override
    protected void showProgress(boolean show) {
        // Does nothing until onCreate has created dialogProgressBarUtils.
        if(dialogProgressBarUtils!=null){
            if(show){
                dialogProgressBarUtils.show();
            }else {
                dialogProgressBarUtils.hide();
            }
        }
    }
}
