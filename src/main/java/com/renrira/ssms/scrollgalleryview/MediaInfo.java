package com.renrira.ssms.scrollgalleryview;

import com.renrira.ssms.gallery.image.model.AlbumPhoto;
import com.renrira.ssms.scrollgalleryview.loader.MediaLoader;

/**
 * One item of the gallery: how to load it, the album photo it shows, and what the viewer may do
 * with it (edit the caption and delete when editable, add and save while the album is local,
 * download when enabled).
 */
public class MediaInfo {
    private MediaLoader loader;
    private AlbumPhoto image;
    private boolean editable, local, downloadEnabled;

    public static MediaInfo mediaLoader(MediaLoader loader, AlbumPhoto image, boolean editable, boolean local) {
        MediaInfo info = new MediaInfo();
        info.loader = loader;
        info.image = image;
        info.editable = editable;
        info.local = local;
        return info;
    }

    public MediaLoader getLoader() {
        return loader;
    }

    public AlbumPhoto getImage() {
        return image;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isLocal() {
        return local;
    }

    public boolean isDownloadEnabled() {
        return downloadEnabled;
    }

    public void setDownloadEnabled(boolean downloadEnabled) {
        this.downloadEnabled = downloadEnabled;
    }
}
