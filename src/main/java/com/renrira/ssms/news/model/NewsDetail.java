package com.renrira.ssms.news.model;

import com.renrira.ssms.gallery.image.model.AlbumPhoto;
import com.renrira.ssms.model.FileResource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One news item as its detail screen shows it: subject, HTML description, date (epoch
 * milliseconds) and images.
 */
public class NewsDetail {
    private long pk;
    private String subject, description;
    private long date;
    private List<Image> images;

    public long getPk() {
        return pk;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public long getDate() {
        return date;
    }

    /** The date in the given pattern, for example "05 Mar 2024" for "dd MMM yyyy"; "" without one. */
    public String getFormattedDateString(String pattern) {
        if (date <= 0) return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(date));
    }

    public List<Image> getImages() {
        return images == null ? new ArrayList<>() : images;
    }

    /** The images as album photos, in order, for the gallery. */
    public List<AlbumPhoto> toAlbumPhotos() {
        List<AlbumPhoto> photos = new ArrayList<>();
        int index = 0;
        for (Image image : getImages()) {
            AlbumPhoto photo = new AlbumPhoto();
            photo.setPk(image.getPk());
            photo.setPhoto(image.getImage());
            photo.setTitle(image.getTitle());
            photo.setIndex(index++);
            photos.add(photo);
        }
        return photos;
    }

    public static class Image {
        private long pk;
        private String title;
        private FileResource image;

        public long getPk() {
            return pk;
        }

        public String getTitle() {
            return title;
        }

        public FileResource getImage() {
            return image;
        }
    }
}
