/*
 * Turns the photos of a parcelled Media into gallery entries and shows them in the scroll gallery
 * view, starting at a given index. Each photo is loaded through a Picasso-based loader, from its
 * serving URL or, when that is empty, its plain URL. The view is configured first, then given the
 * entries, then moved to the start position.
 */
package com.renrira.ssms.gallery.media;

import android.os.Bundle;
import android.text.TextUtils;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityScrollableGalleryViewBinding;
import com.renrira.ssms.gallery.image.model.AlbumPhoto;
import com.renrira.ssms.gallery.media.model.Media;
import com.renrira.ssms.image.PicassoImageLoader;
import com.renrira.ssms.model.FileResource;
import com.renrira.ssms.scrollgalleryview.MediaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the photos of a media entry (or a news item), passed as the "album" extra, in the
 * swipeable gallery, starting at the "index" extra.
 */
public class ScrollableMediaGalleryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScrollableGalleryViewBinding binding = ActivityScrollableGalleryViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Media media = getIntent().getParcelableExtra("album");
        List<MediaInfo> infos = new ArrayList<>();
        // A missing extra or a null photo list leaves the gallery empty rather than failing.
        if (media != null && media.getImages() != null) {
            for (AlbumPhoto photo : media.getImages()) {
                FileResource resource = photo.getPhoto();
                if (resource == null) continue;
                // For example, an empty serving_url with a non-empty url uses url; if both are
                // empty the photo is skipped below.
                String url = !TextUtils.isEmpty(resource.getServing_url()) ? resource.getServing_url() : resource.getUrl();
                if (TextUtils.isEmpty(url)) continue;
                // Skipped photos shift the later ones down, so positions here can be lower than in
                // media.getImages().
                infos.add(MediaInfo.mediaLoader(new PicassoImageLoader(url), photo, false, false));
            }
        }
        binding.scrollGalleryView
                .setThumbnailSize(100)
                .setZoom(true)
                .setFragmentManager(getSupportFragmentManager(), false);
        binding.scrollGalleryView.addMedia(infos);
        // Without an "index" extra the gallery opens on its first entry.
        binding.scrollGalleryView.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
