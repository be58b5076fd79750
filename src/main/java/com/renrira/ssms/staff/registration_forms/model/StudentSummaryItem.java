/*
 * Holds one registration form as Gson maps it and turns its raw fields into display values. It
 * reformats the registration date, shows a dash for a missing source, and picks a status color and
 * icon from the status text.
 */
package com.renrira.ssms.staff.registration_forms.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.R;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.Util;

import java.util.Date;

/**
 * One registration form: the student, the registration number and date, where it came from and
 * its status (selected, processing or rejected).
 */
public class StudentSummaryItem {
    private long pk;
    private String name;
    @SerializedName("father_name")
    private String fathersName;
    private String dob;
    @SerializedName("reg_no")
    private String regNo;
    @SerializedName("reg_date")
    private String regDate;
    private String source;
    @SerializedName("status")
    private String statusAlias;
    private String mobile;

    public String getName() { return name; }
    public String getFathersName() { return fathersName; }
    public String getDob() { return dob; }
    public String getRegNo() { return regNo; }
    public String getStatusAlias() { return statusAlias; }
    public String getMobile() { return mobile; }

    public String getRegDateFormatted() {
        Date date = Util.convertToDate(regDate);
        // If Util.convertToDate returns null, the raw string is shown as received, so an unparsed
        // date still appears.
        return date == null ? regDate : Util.formatDate(date, "dd MMM yyyy");
    }

    public String getSourceFormatted() {
        // Both a null and an empty source show as "-".
        return TextUtils.isEmpty(source) ? "-" : source;
    }

    public int getStatusColor(Context context) {
        // Matching ignores case, so "Selected" and "SELECTED" both give the present color. Any
        // other status, including null, gets the leave color.
        if ("selected".equalsIgnoreCase(statusAlias)) return Colors.getColor(context, R.color.present);
        if ("rejected".equalsIgnoreCase(statusAlias)) return Colors.getColor(context, R.color.absent);
        return Colors.getColor(context, R.color.leave);
    }

    public Drawable getStatusImage(Context context) {
        // Uses the same three-way choice as getStatusColor so color and icon stay paired: selected
        // gets a check, rejected a cross, and anything else the playlist-check icon.
        if ("selected".equalsIgnoreCase(statusAlias)) return AppCompatResources.getDrawable(context, R.drawable.ic_check_in_circle);
        if ("rejected".equalsIgnoreCase(statusAlias)) return AppCompatResources.getDrawable(context, R.drawable.ic_close_24dp);
        return AppCompatResources.getDrawable(context, R.drawable.ic_round_playlist_add_check_24);
    }
}
