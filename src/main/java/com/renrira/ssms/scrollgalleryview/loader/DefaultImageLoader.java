/*
 * Loads one device Uri with Glide. loadMedia and loadThumbnail share one request builder; the
 * thumbnail path only adds a fixed size. The placeholder is shown while the image loads and is put
 * back on failure through onLoadFailed. The callback fires only when the image is ready.
 */
package com.renrira.ssms.scrollgalleryview.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renrira.ssms.R;

/**
 * Loads an image held on the device (a content or file Uri).
 */
public class DefaultImageLoader implements MediaLoader {
    private final Uri uri;

    public DefaultImageLoader(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean isImage() {
        // Every item from this loader counts as an image.
        return true;
    }

    @Override
    public void loadMedia(Context context, ImageView imageView, SuccessCallback callback) {
        load(context, imageView, callback, false);
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback) {
        load(context, thumbnailView, callback, true);
    }

    private void load(Context context, ImageView imageView, SuccessCallback callback, boolean thumbnail) {
        // The application context ties the request to the app's lifecycle rather than to a
        // screen's.
        var request = Glide.with(context.getApplicationContext())
                .load(uri)
                .placeholder(R.drawable.ic_image_placeholder);
        // Thumbnails are decoded at 100 by 100 pixels and fitted inside that box without cropping.
        if (thumbnail) request = request.override(100, 100).centerInside();
        request.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        DefaultImageLoader.this.onLoadFailed(context, imageView);
                        // Returning false leaves Glide's normal handling in place after the
                        // placeholder is set.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The callback may be null; it runs only once the image has loaded.
                        if (callback != null) callback.onSuccess();
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void onLoadFailed(Context context, ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_image_placeholder);
    }
}
