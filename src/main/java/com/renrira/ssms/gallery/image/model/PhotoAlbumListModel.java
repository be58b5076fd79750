/*
 * setAlbums keeps its own copy of the given list, or null, so later changes to the caller's list
 * do not change this page.
 */
package com.renrira.ssms.gallery.image.model;

import java.util.ArrayList;
import java.util.List;

/** One page of the album list. */
public class PhotoAlbumListModel {
    private List<PhotoAlbum> albums;

    public List<PhotoAlbum> getAlbums() {
        return albums;
    }

    public void setAlbums(List<PhotoAlbum> albums) {
        this.albums = albums == null ? null : new ArrayList<>(albums);
    }
}
