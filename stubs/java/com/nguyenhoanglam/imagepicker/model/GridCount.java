// Stand-in for the ImagePicker library (com.nguyenhoanglam.imagepicker), which is not served:
// only the members the app calls.
package com.nguyenhoanglam.imagepicker.model;

/** Columns of a picker grid in portrait and in landscape. */
public class GridCount {
    private final int portrait, landscape;

    public GridCount(int portrait, int landscape) {
        this.portrait = portrait;
        this.landscape = landscape;
    }

    public int getPortrait() {
        return portrait;
    }

    public int getLandscape() {
        return landscape;
    }
}
