package com.renrira.ssms.scrollgalleryview.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one gallery item into the big view and into its thumbnail.
 */
public interface MediaLoader {

    /** True for an image; other media are shown by their thumbnail only. */
    boolean isImage();

    void loadMedia(Context context, ImageView imageView, SuccessCallback callback);

    void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback);

    /** Called when the item could not be loaded into imageView. */
    void onLoadFailed(Context context, ImageView imageView);

    interface SuccessCallback {
        void onSuccess();
    }
}
