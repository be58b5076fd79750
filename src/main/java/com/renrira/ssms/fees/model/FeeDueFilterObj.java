/*
 * Parcelable set of fee-due filter choices: session, pending-fee percentage, a date, selected and
 * original fee heads, and student type. The getters fill gaps instead of returning raw fields: a
 * zero date becomes the current time, null head lists become empty lists, and a session without a
 * positive pk yields a null key. writeToParcel and the Parcel constructor must handle fields in
 * the same order, so a change to one needs the same change to the other.
 */
package com.renrira.ssms.fees.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.renrira.ssms.model.Session;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.Date;
import java.util.List;

public class FeeDueFilterObj implements Parcelable {
    private Session session;
    private float pendingFeePercentage;
    private long dateInMillis;
    private List<UniqueObject> heads, originalHeads;
    private String studentType;

    public FeeDueFilterObj() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * read.
     */
    protected FeeDueFilterObj(Parcel in) {
        session = in.readParcelable(Session.class.getClassLoader());
        pendingFeePercentage = in.readFloat();
        dateInMillis = in.readLong();
        studentType = in.readString();
        heads = in.createTypedArrayList(UniqueObject.CREATOR);
        originalHeads = in.createTypedArrayList(UniqueObject.CREATOR);
    }

    public static final Creator<FeeDueFilterObj> CREATOR = new Creator<FeeDueFilterObj>() {
        @Override
        public FeeDueFilterObj createFromParcel(Parcel in) {
            return new FeeDueFilterObj(in);
        }

        @Override
        public FeeDueFilterObj[] newArray(int size) {
            return new FeeDueFilterObj[size];
        }
    };

    public Session getSession() {
        return session;
    }

    /**
     * Returns null, not 0, when there is no session or its pk is not positive.
     */
    public Long getSessionPk() {
        return session != null && session.getPk() > 0 ? session.getPk() : null;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public float getPendingFeePercentage() {
        return pendingFeePercentage;
    }

    public void setPendingFeePercentage(float pendingFeePercentage) {
        this.pendingFeePercentage = pendingFeePercentage;
    }

    /**
     * Rounds the percentage to the nearest multiple of interval, and an exact half rounds down.
     * Example with interval 5: 12 leaves remainder 2, not above 2.5, so it gives 10; 13 leaves 3,
     * so it gives 15; 12.5 leaves 2.5 and gives 10. A zero interval makes the remainder NaN, so
     * the result is NaN.
     */
    public float clampedPercentageWith(float interval) {
        if (pendingFeePercentage % interval == 0)
            return pendingFeePercentage; // Already a multiple of interval
        float modulo = pendingFeePercentage % interval;
        if (modulo > interval / 2)
            return pendingFeePercentage + (interval - modulo); // In the upper half, round up to the next multiple
        return pendingFeePercentage - modulo; // In the lower half, round down to the previous multiple
    }

    /**
     * Zero means unset and becomes the current time on each call; a negative value is returned as
     * is, while getDate treats any non-positive value as unset.
     */
    public long getDateInMillis() {
        return dateInMillis == 0 ? new Date().getTime() : dateInMillis;
    }

    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public Date getDate() {
        return dateInMillis > 0 ? new Date(dateInMillis) : new Date();
    }

    public List<UniqueObject> getHeads() {
        return CollectionsUtil.emptyOrList(heads);
    }

    public void setHeads(List<UniqueObject> heads) {
        this.heads = heads;
    }

    public List<UniqueObject> getOriginalHeads() {
        return CollectionsUtil.emptyOrList(originalHeads);
    }

    public void setOriginalHeads(List<UniqueObject> originalHeads) {
        this.originalHeads = originalHeads;
    }

    public String getDateAsString() {
        return Util.formatDate(getDate(), "yyyy-MM-dd");
    }

    public String getStudentType() {
        return studentType;
    }

    /**
     * A null studentType never matches, even when type is also null.
     */
    public boolean hasStudentType(String type) {
        return studentType != null && studentType.equals(type);
    }

    public void setStudentType(String studentType) {
        this.studentType = studentType;
    }

    @Override
    public String toString() {
        // Prints only the session name, the percentage and the raw millis; heads and student type
        // are left out.
        return "FeeDueFilterObj{" +
                "session=" + (session != null ? session.getName() : null) +
                ", pendingFeePercentage=" + pendingFeePercentage +
                ", date=" + dateInMillis +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(session, flags);
        dest.writeFloat(pendingFeePercentage);
        dest.writeLong(dateInMillis);
        dest.writeString(studentType);
        dest.writeTypedList(heads);
        dest.writeTypedList(originalHeads);
    }
}
