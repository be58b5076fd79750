/*
 * Loads one media entry from the server by the pk passed in, then fills the text fields and a
 * photo carousel from it. onCreate shows a progress dialog, calls Media.mediaDetail with the
 * signed-in user's token, and hands a successful result to updateView. The carousel's image and
 * click listeners both capture the same photo list and Media object, and the page count is set
 * only after both are in place. A tap on a photo hands the whole Media parcel and the tapped
 * position to ScrollableMediaGalleryActivity.
 */
package com.renrira.ssms.gallery.media;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityMediaDetailBinding;
import com.renrira.ssms.gallery.image.model.AlbumPhoto;
import com.renrira.ssms.gallery.media.model.Media;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * One media entry, fetched by the "album_pk" extra: headline, date, source, description and its
 * photos in a carousel; a tap on a photo opens them all in the gallery.
 */
public class MediaDetailActivity extends BaseActivity {

    private ActivityMediaDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMediaDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Media Gallery", null, true);

        // -1 is the fallback when the extra is absent; it is sent to the server unchecked.
        long albumPk = getIntent().getLongExtra("album_pk", -1);
        User user = Util.getUser(this);
        showProgress("Loading...");
        Media.mediaDetail(this, user.getToken(), albumPk, new Callback<Media>() {
            @Override
            public void onSuccess(Media media) {
                hideProgress();
                updateView(media);
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed load only hides the progress dialog, so the screen stays empty and no
                // message is shown.
                hideProgress();
            }
        });
    }

    private void updateView(Media media) {
        // A null result leaves the views as inflated.
        if (media == null) return;
        setToolbarTitle(media.getHeadline());
        binding.subject.setText(media.getHeadline());
        binding.date.setText(media.getDate() == null ? "" : media.getDate());
        binding.mediaDetailSource.setText(media.getSource() == null ? "" : media.getSource());
        // The description is rendered as HTML, so its tags format the text rather than appearing
        // in it.
        binding.description.setText(media.getDescription() == null ? "" : Html.fromHtml(media.getDescription()));

        // A null photo list becomes an empty one, so the listeners and the page count below work
        // with zero pages.
        List<AlbumPhoto> images = media.getImages() == null ? new ArrayList<>() : media.getImages();
        binding.carouselView.setImageListener((position, imageView) -> {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            AlbumPhoto photo = images.get(position);
            Glide.with(imageView)
                    .load(photo.getPhoto() != null ? photo.getPhoto().getUrl() : null)
                    .into(imageView);
        });
        binding.carouselView.setImageClickListener(position -> {
            Intent intent = new Intent(this, ScrollableMediaGalleryActivity.class);
            // The gallery screen gets the full entry and rebuilds its own photo list from it, with
            // the tapped position as its starting index.
            intent.putExtra("album", media);
            intent.putExtra("index", position);
            startActivity(intent);
        });
        // The carousel builds its pages from this count, which is why both listeners are set
        // before it.
        binding.carouselView.setPageCount(images.size());
    }
}
