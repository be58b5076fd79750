// Stand-in for the ImagePicker library (com.nguyenhoanglam.imagepicker), which is not served:
// only the members the app calls.
package com.nguyenhoanglam.imagepicker.model;

/** Where pictures taken in the picker are stored. */
public enum RootDirectory {
    DCIM, PICTURES, DOWNLOADS
}
