/*
 * Holds one media gallery entry as a parcelable model, along with the static calls that list
 * entries, fetch one entry and save one through GalleryService. Each call creates the service with
 * ServiceLoader, passes "mobile" and the user's token, and gives the resulting call to the
 * inherited callService together with the class the response is read into. Parcel reading in the
 * constructor mirrors writeToParcel field by field, so the two must always change together.
 */
package com.renrira.ssms.gallery.media.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.gallery.GalleryService;
import com.renrira.ssms.gallery.image.model.AlbumPhoto;
import com.renrira.ssms.model.CallResponse;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.Entity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * A media gallery entry: a press cutting or report with its headline, source, date and photos.
 */
public class Media extends Entity implements Parcelable {
    private long pk;
    private String headline, description, date, source, image;
    /**
     * May be 0 when the server sends no count; getImages_count then falls back to the list size.
     */
    private int images_count;
    private List<AlbumPhoto> images;

    public Media() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: pk, the five strings, the count, then the
     * photo list; reordering either side scrambles fields in screens that receive a Media extra,
     * such as the gallery's "album".
     */
    protected Media(Parcel in) {
        pk = in.readLong();
        headline = in.readString();
        description = in.readString();
        date = in.readString();
        source = in.readString();
        image = in.readString();
        images_count = in.readInt();
        // A null list written by writeTypedList comes back as null here, so callers still need
        // their null checks after the round trip.
        images = in.createTypedArrayList(AlbumPhoto.CREATOR);
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pk);
        dest.writeString(headline);
        dest.writeString(description);
        dest.writeString(date);
        dest.writeString(source);
        dest.writeString(image);
        dest.writeInt(images_count);
        // AlbumPhoto must be Parcelable with a CREATOR for this list to be read back in the
        // constructor.
        dest.writeTypedList(images);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    /**
     * offset and limit select the page; the body is read into MediaListModel.
     */
    public static void mediaGallery(Context context, String token, int offset, int limit, Callback<MediaListModel> callback) {
        callService(context, callback, ServiceLoader.createService(GalleryService.class)
                .mediaGallery("mobile", token, offset, limit), true, MediaListModel.class);
    }

    /**
     * The body is read directly into a Media, which MediaDetailActivity shows.
     */
    public static void mediaDetail(Context context, String token, long albumPk, Callback<Media> callback) {
        callService(context, callback, ServiceLoader.createService(GalleryService.class)
                .mediaDetail("mobile", token, albumPk), true, Media.class);
    }

    /** Sends the entry's details with its photo files, each under its image_N key. */
    public static void saveMedia(Context context, String token, Map<String, RequestBody> images, RequestBody media, Callback<CallResponse> callback) {
        // The map carries the photo parts and media the entry's own details as a separate part;
        // the reply is read as a CallResponse.
        callService(context, callback, ServiceLoader.createService(GalleryService.class)
                .saveMedia("mobile", token, images, media), true, CallResponse.class);
    }

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /** The cover image address. */
    public String getImage() {
        return image;
    }

    /** The server's photo count, or the photos held here when it sent none. */
    public int getImages_count() {
        // With a count of 0 and three photos this returns 3; with a count of 5 and three photos it
        // returns 5; with 0 and a null list it returns 0.
        return images_count == 0 && images != null ? images.size() : images_count;
    }

    public List<AlbumPhoto> getImages() {
        return images;
    }

    public void setImages(List<AlbumPhoto> images) {
        this.images = images;
    }
}
