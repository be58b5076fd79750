/*
 * Shows one news item whose primary key arrives as a string extra. NewsRepository loads the
 * detail, and the callback hides the progress dialog and fills in the date, subject, HTML
 * description and an image carousel. Tapping a carousel image opens ScrollableMediaGalleryActivity
 * with all the item's photos packed into a Media album.
 */
package com.renrira.ssms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityNewsDetailBinding;
import com.renrira.ssms.gallery.media.ScrollableMediaGalleryActivity;
import com.renrira.ssms.gallery.media.model.Media;
import com.renrira.ssms.model.News;
import com.renrira.ssms.news.NewsRepository;
import com.renrira.ssms.news.model.NewsDetail;
import com.renrira.ssms.util.IntentUtil;

public class NewsDetailActivity extends BaseActivity {
    ActivityNewsDetailBinding binding;
    public static final String NEWS_PK = "news_pk";
    NewsRepository repository;

    /**
     * The key is stored as a string and parsed back to a long in onCreate.
     */
    public static void start(Context context, News news) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(NEWS_PK, String.valueOf(news.getPk()));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNewsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("", null, true);

        repository = new NewsRepository(this);
        Intent intent = getIntent();
        String newsPk = IntentUtil.getStringExtra(intent, NEWS_PK);
        if(newsPk == null) {
            newsPk = "";
        }
        showProgress("Loading...");
        repository.newsDetail(Long.parseLong(newsPk), newsDetail -> updateView(newsDetail));
    }

    private void updateView(NewsDetail newsDetail) {
        // The progress dialog is hidden before the null check, so it is also dismissed when no
        // detail is returned.
        hideProgress();
        if (newsDetail == null) return;

        binding.date.setText(newsDetail.getFormattedDateString("dd MMM yyyy"));
        binding.subject.setText(newsDetail.getSubject());

        setToolbarTitle(newsDetail.getSubject());

        // The description is rendered from HTML, and a null description leaves the text empty.
        CharSequence description = "";
        if(newsDetail.getDescription() != null) {
            description = Html.fromHtml(newsDetail.getDescription());
        }

        binding.description.setText(description);

        // The image listener looks up getImages() by position; the page count is set from that
        // same list's size, so positions stay within it.
        binding.carouselView.setImageListener((position, imageView) -> {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            NewsDetail.Image image = newsDetail.getImages().get(position);
            Glide.with(imageView)
                    .load(image.getImage().getUrl())
                    .into(imageView);
        });

        // A tap opens the gallery with every photo of the item, not only the one tapped.
        binding.carouselView.setImageClickListener(position -> {
            Media media = new Media();
            media.setImages(newsDetail.toAlbumPhotos());
            Intent intent = new Intent(NewsDetailActivity.this, ScrollableMediaGalleryActivity.class);
            intent.putExtra("album", media);
            startActivity(intent);
        });

        binding.carouselView.setPageCount(newsDetail.getImages().size());
    }
}
