/*
 * Builds the settings for an image picker library, wraps them in an Intent that starts the picker,
 * and turns the picker's result Intent back into image Uris. A caller launches the Intent from
 * getLauncherIntent and passes the data it gets back to extractImages.
 */
package com.renrira.ssms.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.nguyenhoanglam.imagepicker.model.GridCount;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig;
import com.nguyenhoanglam.imagepicker.model.RootDirectory;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerKt;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerLauncher;
import com.renrira.ssms.R;

import java.util.List;
import java.util.stream.Collectors;

public class ImagePickerUtilsNHLam {

    /**
     * Caps how many images one pick may return. The limit message built below uses the same
     * number, so changing it here keeps the two in step.
     */
    public static final int IMAGE_LIMIT = 99;

    /**
     * Each call returns a new config with multiple selection, folder view first, the camera shown
     * and numbered picks. The Context is needed only to read the app name, which becomes the
     * subdirectory under the Pictures root.
     */
    public static ImagePickerConfig getDefaultImagePickerConfig(Context context) {
        ImagePickerConfig config = new ImagePickerConfig();
        config.setMultipleMode(true);
        config.setFolderGridCount(new GridCount(2, 4));
        config.setImageGridCount(new GridCount(3, 5));
        config.setFolderTitle("Albums");
        config.setImageTitle("Photos");
        config.setMaxSize(IMAGE_LIMIT);
        config.setFolderMode(true);
        config.setLimitMessage("Cannot pick more than " + IMAGE_LIMIT + " images");
        config.setRootDirectory(RootDirectory.PICTURES);
        config.setShowNumberIndicator(true);
        config.setSubDirectory(context.getString(R.string.app_name));
        config.setShowCamera(true);
        return config;
    }

    public static Intent getLauncherIntent(Context context) {
        return ImagePickerLauncher.Companion.createIntent(context, getDefaultImagePickerConfig(context));
    }

    /**
     * Keeps only the Uri of each Image, in the order of the list that the library returns.
     */
    public static List<Uri> extractImages(Intent data) {
        return ImagePickerKt.getImages(data).stream().map(Image::getUri).collect(Collectors.toList());
    }


}
