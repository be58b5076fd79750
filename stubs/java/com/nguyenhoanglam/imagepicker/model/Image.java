// Stand-in for the ImagePicker library (com.nguyenhoanglam.imagepicker), which is not served:
// only the members the app calls.
package com.nguyenhoanglam.imagepicker.model;

import android.net.Uri;

/** One picked image. */
public class Image {
    private final Uri uri;

    public Image(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
