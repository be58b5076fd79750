/*
 * Holds one circular as parsed by Gson from the service response and as passed between Android
 * components through Parcelable. The static circulars and circular methods build a CircularService
 * request and hand it, along with the expected result type, to the inherited callService, which
 * delivers the parsed result to the callback. The selection flag is list state set by the adapter
 * and is also carried through the parcel.
 */
package com.renrira.ssms.circulars.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.circulars.service.CircularService;
import com.renrira.ssms.model.ResourceAttachment;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.Entity;

public class Circular extends Entity implements Parcelable {
    private long pk;
    /**
     * Gson matches keys to field names by default, so notification_sms and public_show keep the
     * names of their JSON keys.
     */
    private String title, description, date, month, classes, notification_sms, message;

    @SerializedName("published_on")
    private String publishDate;
    /**
     * selection is toggled by the list adapter to mark rows chosen for deletion.
     */
    private boolean attachment, public_show, selection;
    private ResourceAttachment[] attachments;

    /**
     * Fields must be read in exactly the order writeToParcel writes them; changing one side
     * without the other shifts every later field. Booleans travel as one byte, where any nonzero
     * value is true.
     */
    protected Circular(Parcel in) {
        pk = in.readLong();
        title = in.readString();
        description = in.readString();
        selection = in.readByte() != 0;
        date = in.readString();
        publishDate = in.readString();
        public_show = in.readByte() != 0;
        classes = in.readString();
        notification_sms = in.readString();
        message = in.readString();
        month = in.readString();
        attachment = in.readByte() != 0;
        attachments = in.createTypedArray(ResourceAttachment.CREATOR);
    }

    /**
     * Required by the Parcelable contract so Android can rebuild a Circular, or an array of them,
     * from a parcel.
     */
    public static final Creator<Circular> CREATOR = new Creator<Circular>() {
        @Override
        public Circular createFromParcel(Parcel in) {
            return new Circular(in);
        }

        @Override
        public Circular[] newArray(int size) {
            return new Circular[size];
        }
    };

    public boolean isPublic_show() {
        return public_show;
    }

    public void setPublic_show(boolean public_show) {
        this.public_show = public_show;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getNotification_sms() {
        return notification_sms;
    }

    public void setNotification_sms(String notification_sms) {
        this.notification_sms = notification_sms;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isAttachment() {
        return attachment;
    }

    public void setAttachment(boolean attachment) {
        this.attachment = attachment;
    }

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public boolean isSelection() {
        return selection;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }

    public ResourceAttachment[] getAttachments() {
        return attachments;
    }

    public void setAttachments(ResourceAttachment[] attachments) {
        this.attachments = attachments;
    }

    /**
     * Asynchronous fetch of up to pageSize circulars from offset for the user with the given
     * token. The result is delivered through callback.
     */
    public static void circulars(Context context, String token, int offset, int pageSize, Callback<Circular[]> callback) {
        // Circular[].class tells callService to parse the response as an array; offset and
        // pageSize select the page.
        callService(context, callback, ServiceLoader.createService(CircularService.class)
                        .circulars("mobile", token, offset, pageSize),
                true, Circular[].class
        );
    }

    /**
     * Fetches the single circular with the given pk; isPublic is passed through to the request
     * unchanged.
     */
    public static void circular(Context context, String token, long pk, boolean isPublic, Callback<Circular> callback) {
        callService(context, callback, ServiceLoader.createService(CircularService.class)
                        .circular("mobile", token, pk, isPublic),
                true, Circular.class
        );
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }


    /**
     * Booleans are written as 1 or 0, and attachments are written as a typed array that
     * createTypedArray reads back with ResourceAttachment.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pk);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeByte((byte) (selection ? 1 : 0));
        dest.writeString(date);
        dest.writeString(publishDate);
        dest.writeByte((byte) (public_show ? 1 : 0));
        dest.writeString(classes);
        dest.writeString(notification_sms);
        dest.writeString(message);
        dest.writeString(month);
        dest.writeByte((byte) (attachment ? 1 : 0));
        dest.writeTypedArray(attachments, flags);
    }
}
