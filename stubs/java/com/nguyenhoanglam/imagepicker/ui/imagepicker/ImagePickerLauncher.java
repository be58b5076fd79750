// Stand-in for the ImagePicker library (com.nguyenhoanglam.imagepicker), which is not served:
// only the members the app calls. The picker screen is the system's image chooser.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.content.Context;
import android.content.Intent;

import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig;

public class ImagePickerLauncher {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** An intent that picks images; several at once in multiple mode. */
        public Intent createIntent(Context context, ImagePickerConfig config) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.isMultipleMode());
            return intent;
        }
    }
}
