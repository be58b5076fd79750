/*
 * Holds metadata for one file, plus an optional local image Uri, and moves it between Android
 * components as a Parcel. Parcel reads are positional, so writeToParcel and the Parcel constructor
 * must list the fields in the same order. CREATOR links that constructor to the framework.
 * Instances built with the no-arg constructor are filled through the plain setters.
 */
package com.renrira.ssms.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

@SuppressWarnings({"unused"})
public class FileResource implements Parcelable {
    private String ctype;
    // Boxed so an absent key can be null; the parcel code encodes that case with a marker byte.
    private Long pk;
    private String original_file_name;
    private String url;
    private int size;
    private String serving_url;
    // A Uri is not a String or primitive, so it is parcelled as a nested Parcelable rather than
    // with writeString.
    private Uri imageUri;

    public FileResource() {
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public Long getPk() {
        return pk;
    }

    public void setPk(Long pk) {
        this.pk = pk;
    }

    public String getOriginal_file_name() {
        return original_file_name;
    }

    public void setOriginal_file_name(String original_file_name) {
        this.original_file_name = original_file_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getServing_url() {
        return serving_url;
    }

    public void setServing_url(String serving_url) {
        this.serving_url = serving_url;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(ctype);
        // Parcel has no nullable long, so a byte flag is written first: 0 means null and nothing
        // follows, 1 means a long follows. Calling writeLong on a null Long would throw
        // NullPointerException while unboxing.
        if (pk == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(pk);
        }
        dest.writeString(original_file_name);
        dest.writeString(url);
        dest.writeInt(size);
        dest.writeString(serving_url);
        dest.writeParcelable(imageUri, flags);
    }

    protected FileResource(Parcel in) {
        ctype = in.readString();
        // Mirrors the flag written in writeToParcel. Reading the long without checking the byte
        // would shift every later field by eight bytes.
        if (in.readByte() == 0) {
            pk = null;
        } else {
            pk = in.readLong();
        }
        original_file_name = in.readString();
        url = in.readString();
        size = in.readInt();
        serving_url = in.readString();
        // Passing Uri's class loader lets the framework find the Uri creator when unmarshalling
        // the nested Parcelable.
        imageUri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<FileResource> CREATOR = new Creator<FileResource>() {
        @Override
        public FileResource createFromParcel(Parcel in) {
            return new FileResource(in);
        }

        @Override
        public FileResource[] newArray(int size) {
            return new FileResource[size];
        }
    };
}
