package com.renrira.ssms.gallery.media.model;

import java.util.List;

/** One page of the media gallery. */
public class MediaListModel {
    private List<Media> albums;

    public List<Media> getAlbums() {
        return albums;
    }

    public void setAlbums(List<Media> albums) {
        this.albums = albums;
    }
}
