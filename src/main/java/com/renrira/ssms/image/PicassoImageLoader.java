/*
 * Loads gallery images from either a web address or a local file path, chosen once in the
 * constructor. A url not starting with "http" is treated as a file, while "https" also counts as
 * remote. Full-size local images go through Glide, remote ones through Picasso, and thumbnails
 * always use Picasso at 100x100. Success in every path reaches the gallery's SuccessCallback,
 * while failures are only logged or passed to the empty onLoadFailed.
 */
package com.renrira.ssms.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.renrira.ssms.R;
import com.renrira.ssms.scrollgalleryview.loader.MediaLoader;

import java.io.File;

public class PicassoImageLoader implements MediaLoader {
    private final String url;

    /**
     * Set only for local paths; whether it is null picks the loading path in both load methods. A
     * null url throws at the startsWith check.
     */
    private File file;

    public PicassoImageLoader(String url) {
        this.url = url;

        if (!url.startsWith("http")) {
            this.file = new File(url);
        }
    }

    @Override
    public void loadMedia(Context context, ImageView imageView, SuccessCallback callback) {
        if (file != null) {
            // The application context keeps this Glide request from being tied to the calling
            // screen's lifecycle.
            Glide.with(context.getApplicationContext())
                    .load(file)
                    .placeholder(R.drawable.bitmap_logo)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            PicassoImageLoader.this.onLoadFailed(context, imageView);
                            // Returning false lets Glide still apply its own failure handling, and
                            // below the ready image, so the listener only observes.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            callback.onSuccess();
                            return false;
                        }
                    })
                    .into(imageView);
        } else {
            Picasso.get().load(url)
                    .placeholder(R.drawable.bitmap_logo)
                    .into(imageView, new ImageCallback(callback));
        }
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback) {
        if (file != null) {
            // resize with centerInside scales the image to fit within 100x100 without cropping;
            // local files show a different placeholder from remote urls.
            Picasso.get().load(file)
                    .resize(100, 100)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .centerInside()
                    .into(thumbnailView, new ImageCallback(callback));
        } else {
            Picasso.get().load(url)
                    .resize(100, 100)
                    .placeholder(R.drawable.bitmap_logo)
                    .centerInside()
                    .into(thumbnailView, new ImageCallback(callback));
        }
    }

    @Override
    public boolean isImage() {
        // Always true, so the gallery treats every item from this loader as an image.
        return true;
    }

    @Override
    public void onLoadFailed(Context context, ImageView imageView) {
    }

    /** Callback to notify gallery_view that image loading has succeeded */
    private static class ImageCallback implements Callback {
        private final SuccessCallback callback;

        ImageCallback(SuccessCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            callback.onSuccess();
        }

        @Override
        public void onError(Exception e) {
            // Errors are only logged; the wrapped SuccessCallback is never told of a failure.
            Log.e("PicassoImageLoader:::::", e.getMessage() != null ? e.getMessage() : "Error loading image");
        }
    }
}
