/*
 * Holds one gate pass record that Gson builds from a JSON object, and turns its status text into a
 * colour and an icon for display. parse fills the fields straight from JSON. Annotated fields take
 * the server's snake_case keys, and the rest are matched by field name. getStatusColor and
 * getStatusDrawable both compare the status, ignoring case, against "Approved" and then
 * "Rejected", and treat anything else as pending. setStatusImageDrawable applies both results to
 * an ImageView.
 */
package com.renrira.ssms.staff;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.R;
import com.renrira.ssms.common.util.ViewUtility;
import com.renrira.ssms.util.Colors;

public class GatePassModel {
    /**
     * STATUS_PENDING is never compared against here; pending is simply the fallback when the
     * status matches neither of the other two constants.
     */
    public static final String STATUS_PENDING = "Pending";
    public static final String STATUS_APPROVED = "Approved";
    public static final String STATUS_REJECTED = "Rejected";

    private long    pk;
    private String   status;
    @SerializedName("gate_pass_id")
    private String  gatePassId;
    @SerializedName("gate_pass_image")
    private String  gatePassImage;
    @SerializedName("class_name")
    private String  className;
    @SerializedName("student_name")
    private String  studentName;
    @SerializedName("admission_no")
    private String admNo;
    @SerializedName("father_name")
    private String fatherName;
    @SerializedName("guardian_name")
    private String guardianName;
    private String  mobile;
    private String  relation;
    private String  reason;
    private String  time;
    private String  date;

    /**
     * Filled from the "permitted_by" key, so the JSON key and the getter name differ.
     */
    @SerializedName("permitted_by")
    private String  approvedBy;

    private boolean registered;

    /**
     * Filled from the "vehicle_no" key even though the field and getter speak of a bus name.
     */
    @SerializedName("vehicle_no")
    private String busName;
    @SerializedName("route_name")
    private String routeName;

    /**
     * A new Gson is built on every call. Keys missing from the object leave their fields at null,
     * false or 0.
     */
    public static GatePassModel parse(JsonObject jsonObject) {
        return new Gson().fromJson(jsonObject, GatePassModel.class);
    }

    /**
     * The constant is the receiver of equalsIgnoreCase, so a null status does not throw. For
     * example, "APPROVED" gives the success colour, while null or "Pending" falls through to the
     * yellow list colour.
     */
    public int getStatusColor(Context context) {
        if (STATUS_APPROVED.equalsIgnoreCase(getStatus())) {
            return Colors.getColorAttr(context, R.attr.colorSuccess);
        } else if (STATUS_REJECTED.equalsIgnoreCase(getStatus())) {
            return Colors.getColorAttr(context,R.attr.colorError);
        } else {
            return Colors.getColor(context,R.color.list_yellow);
        }
    }

    /**
     * Uses the same branch order as getStatusColor, so the icon and the colour always agree for
     * any status. The value returned is a drawable resource id, not a drawable.
     */
    public int getStatusDrawable() {
        if (STATUS_APPROVED.equalsIgnoreCase(getStatus())) {
            return R.drawable.ic_check;
        } else if (STATUS_REJECTED.equalsIgnoreCase(getStatus())) {
            return R.drawable.ic_close_24dp;
        } else {
            return R.drawable.ic_error_outline;
        }
    }

    /**
     * The view's background takes the status colour and the icon is tinted white on top of it. For
     * example, "Rejected" gives an error-coloured background with a white close icon.
     */
    public void setStatusImageDrawable(Context context, ImageView view) {
        ViewUtility.tintViewBackground(view, getStatusColor(context));
        Drawable drawable = AppCompatResources.getDrawable(context, getStatusDrawable());
        drawable = ViewUtility.tintDrawable(drawable, Color.WHITE);
        view.setImageDrawable(drawable);
    }

    // Getters
    public String getStatus() {
        return status;
    }

    public String getGatePassId() {
        return gatePassId;
    }

    public String getClassName() {
        return className;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getReason() {
        return reason;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public String getGatePassImage() {
        return gatePassImage;
    }

    /**
     * The only setter, so gatePassImage is the only field that can change after parsing.
     */
    public void setGatePassImage(String gatePassImage) {
        this.gatePassImage = gatePassImage;
    }

    public long getPk() {
        return pk;
    }

    public String getAdmNo() {
        return admNo;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getBusName() {
        return busName;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRelation() {
        return relation;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public boolean isRegistered() {
        return registered;
    }

    public String getRouteName() {
        return routeName;
    }
}
