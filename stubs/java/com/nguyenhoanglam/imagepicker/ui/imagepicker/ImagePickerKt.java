// Stand-in for the ImagePicker library (com.nguyenhoanglam.imagepicker), which is not served:
// only the members the app calls.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.content.ClipData;
import android.content.Intent;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.util.ArrayList;

public final class ImagePickerKt {
    private ImagePickerKt() {
    }

    /** The images of a picker result: each clip item, or the single data Uri; none for null. */
    public static ArrayList<Image> getImages(Intent data) {
        ArrayList<Image> images = new ArrayList<>();
        if (data == null) return images;
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                if (clipData.getItemAt(i).getUri() != null) images.add(new Image(clipData.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            images.add(new Image(data.getData()));
        }
        return images;
    }
}
