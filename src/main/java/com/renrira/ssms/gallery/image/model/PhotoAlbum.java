/*
 * Carries one album between the server, screens and parcels. Each of the three static calls builds
 * a GalleryService through ServiceLoader, passes "mobile" and the token, and hands the call to the
 * inherited callService along with the class the response should become. Fields are parceled in
 * one fixed order with nullable values kept null, so a new album and its picked photos survive
 * being passed between screens.
 */
package com.renrira.ssms.gallery.image.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.gallery.GalleryService;
import com.renrira.ssms.model.CallResponse;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.Entity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * A photo album: its details, its recipients (class or student pks, by type) and its photos. An
 * album with pk 0 is new and not saved yet.
 */
public class PhotoAlbum extends Entity implements Parcelable {
    private long pk;
    private String title, description, date, target_user, type, alert, image;
    /**
     * A boxed Long, so "no category" stays null; writeValue and readValue parcel it for the same
     * reason.
     */
    private Long category_pk;
    private boolean show_in_website;
    private int images_count;
    /**
     * Recipient pks; they may be null when none were set, and parceling keeps that null.
     */
    private long[] classesPk, studentsPk;
    private List<AlbumPhoto> images;

    public PhotoAlbum() {
    }

    /** A new album dated today that notifies its recipients. */
    public static PhotoAlbum defaultInstance() {
        // pk is left at 0, which marks the album as new. The empty image list gives a count of 0
        // and holds the photos picked later.
        PhotoAlbum album = new PhotoAlbum();
        album.setDate(LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE));
        album.setAlert("notification");
        album.setImages(new ArrayList<>());
        return album;
    }

    /**
     * Reads in exactly writeToParcel's order; a field added to one side must be added to the other
     * at the same place.
     */
    protected PhotoAlbum(Parcel in) {
        pk = in.readLong();
        title = in.readString();
        description = in.readString();
        date = in.readString();
        target_user = in.readString();
        type = in.readString();
        alert = in.readString();
        image = in.readString();
        category_pk = (Long) in.readValue(Long.class.getClassLoader());
        show_in_website = in.readByte() != 0;
        images_count = in.readInt();
        // A null array or list is written with a negative length and read back as null, so unset
        // recipients stay null rather than becoming empty.
        classesPk = in.createLongArray();
        studentsPk = in.createLongArray();
        // Each photo is rebuilt through AlbumPhoto.CREATOR, in that class's own parcel order.
        images = in.createTypedArrayList(AlbumPhoto.CREATOR);
    }

    public static final Creator<PhotoAlbum> CREATOR = new Creator<PhotoAlbum>() {
        @Override
        public PhotoAlbum createFromParcel(Parcel in) {
            return new PhotoAlbum(in);
        }

        @Override
        public PhotoAlbum[] newArray(int size) {
            return new PhotoAlbum[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pk);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(date);
        dest.writeString(target_user);
        dest.writeString(type);
        dest.writeString(alert);
        dest.writeString(image);
        dest.writeValue(category_pk);
        dest.writeByte((byte) (show_in_website ? 1 : 0));
        dest.writeInt(images_count);
        dest.writeLongArray(classesPk);
        dest.writeLongArray(studentsPk);
        dest.writeTypedList(images);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** One page of albums, of one gallery category when categoryPk is given. */
    public static void album(Context context, String token, Long categoryPk, int offset, int limit, Callback<PhotoAlbumListModel> callback) {
        // offset and limit page the list: with limit 10, offset 0 asks for the first ten albums
        // and offset 20 asks for the third page.
        callService(context, callback, ServiceLoader.createService(GalleryService.class)
                .albums("mobile", token, categoryPk, offset, limit), true, PhotoAlbumListModel.class);
    }

    /** The album with its photos. */
    public static void photoAlbumView(Context context, String token, long galleryPk, Callback<PhotoAlbum> callback) {
        callService(context, callback, ServiceLoader.createService(GalleryService.class)
                .album("mobile", token, galleryPk), true, PhotoAlbum.class);
    }

    /** Sends the album's details with its new photo files, each under its image_N key. */
    public static void saveAlbum(Context context, String token, Map<String, RequestBody> images, RequestBody album, Callback<CallResponse> callback) {
        callService(context, callback, ServiceLoader.createService(GalleryService.class)
                .saveAlbum("mobile", token, images, album), true, CallResponse.class);
    }

    public boolean isTargetUser(String targetUser) {
        // A null argument never matches, even when target_user is null too.
        return targetUser != null && targetUser.equals(target_user);
    }

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getTarget_user() {
        return target_user;
    }

    public void setTarget_user(String target_user) {
        this.target_user = target_user;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    /** The cover image address. */
    public String getImage() {
        return image;
    }

    public Long getCategory_pk() {
        return category_pk;
    }

    public void setCategory_pk(Long category_pk) {
        this.category_pk = category_pk;
    }

    public boolean isShow_in_website() {
        return show_in_website;
    }

    public void setShow_in_website(boolean show_in_website) {
        this.show_in_website = show_in_website;
    }

    /** The server's photo count, or the photos held here when it sent none. */
    public int getImages_count() {
        // For example, a server count of 0 with four photos held gives 4, a server count of 5
        // gives 5 whatever the list holds, and 0 with no list gives 0.
        return images_count == 0 && images != null ? images.size() : images_count;
    }

    public long[] getClassesPk() {
        return classesPk;
    }

    public void setClassesPk(long[] classesPk) {
        this.classesPk = classesPk;
    }

    public long[] getStudentsPk() {
        return studentsPk;
    }

    public void setStudentsPk(long[] studentsPk) {
        this.studentsPk = studentsPk;
    }

    public List<AlbumPhoto> getImages() {
        return images;
    }

    public void setImages(List<AlbumPhoto> images) {
        this.images = images;
    }
}
