/*
 * A downloadable item that can travel between screens as a Parcel, plus static helpers that call
 * DownloadService endpoints. Each helper goes through callService with the "mobile" argument and
 * the caller's token, and maps the response to Download, Category[] or Download[]. The parcel
 * constructor and writeToParcel must handle the fields in the same order.
 */
package com.renrira.ssms.downloads.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.downloads.service.DownloadService;
import com.renrira.ssms.model.Category;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.Entity;

public class Download extends Entity implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel, for example the "download" extra that
     * the list adapter puts into its intent.
     */
    public static final Creator<Download> CREATOR = new Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            return new Download(in);
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };
    /**
     * Set only from a Parcel and with no setter. getDescription turns null into an empty string.
     */
    private final String description;
    private long pk;
    private String attachment;
    /**
     * Kept as a string. Callers parse it as a long and fall back to pk when it is null.
     */
    private String file_pk;
    private String title;
    /**
     * Epoch milliseconds. The adapter treats a value of zero or below as having no date.
     */
    private long created_on;
    private String source;
    private String link;

    /**
     * Reads pk, attachment, title, created_on, file_pk, source, link, description in exactly the
     * order writeToParcel writes them. Changing one method without the other shifts every later
     * field.
     */
    protected Download(Parcel in) {
        pk = in.readLong();
        attachment = in.readString();
        title = in.readString();
        created_on = in.readLong();
        file_pk = in.readString();
        source = in.readString();
        link = in.readString();
        description = in.readString();
    }

    /**
     * Fetches one download by its pk, and the response is converted to a Download.
     */
    public static void fetchDownload(Context context, String token, long download_pk, Callback<Download> callback) {
        callService(context, callback,
                ServiceLoader.createService(DownloadService.class).fetchDownload("mobile", token, download_pk),
                true, Download.class);

    }

    /**
     * Fetches a student's downloads, and the response is converted to an array of categories.
     */
    public static void allDownloads(Context context, String token, long student_pk, Callback<Category []> callback) {
        callService(context, callback,
                ServiceLoader.createService(DownloadService.class).allDownloads("mobile", token, student_pk),
                true, Category[].class);
    }

    /**
     * offset and pageSize select one page of results. category_pk is a boxed Long, so it can be
     * passed as null.
     */
    public static void downloadsByCategory(Context context, String token, int offset, int pageSize, Long category_pk, Callback<Download[]> callback) {
        // The response is converted to one page of Download items.
        callService(context, callback, ServiceLoader.createService(DownloadService.class)
                .downloadsByCategory("mobile", token, offset, pageSize, category_pk), true, Download[].class);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pk);
        dest.writeString(attachment);
        dest.writeString(title);
        dest.writeLong(created_on);
        dest.writeString(file_pk);
        dest.writeString(source);
        dest.writeString(link);
        dest.writeString(description);
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getFile_pk() {
        return file_pk;
    }

    public void setFile_pk(String file_pk) {
        this.file_pk = file_pk;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreated_on() {
        return created_on;
    }

    public void setCreated_on(long created_on) {
        this.created_on = created_on;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getPk() {
        return pk;
    }

    public String getDescription() {
        // Never returns null.
        return description == null ? "" : description;
    }
}
