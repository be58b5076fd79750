/*
 * Lists achievements in pages of ten through the footer adapter and opens a tapped one as a media
 * album. fetchData takes the offset from page and increments page as the call is made; a failure
 * undoes that increment, so page counts the pages received. The add button appears only when
 * canAdd returns true, and a successful add clears the list and reloads it from the first page.
 */
package com.renrira.ssms.gallery.achievement;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityGalleryBinding;
import com.renrira.ssms.gallery.image.model.PhotoAlbum;
import com.renrira.ssms.gallery.media.ScrollableMediaGalleryActivity;
import com.renrira.ssms.gallery.media.model.Media;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.EmptyViewProvider;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Achievements of the school, ten at a time, each with its title, date and photos; a tap shows
 * the photos. Adding one is left to the staff variant.
 */
public class AchievementsActivity extends BaseActivity {

    private AchievementListAdapter adapter;
    /**
     * Page size; the offset is page times this, so the second request asks from offset 10.
     */
    private final int limit = 10;
    private int page = 0;
    private boolean hasMoreData = true;

    private final ActivityResultLauncher<Intent> addLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Any other result, such as a cancelled add, leaves the list as it is.
                if (result.getResultCode() == RESULT_OK) {
                    page = 0;
                    hasMoreData = true;
                    // The rows are cleared before the reload, so the first page is not appended
                    // after the old rows.
                    adapter.resetItems(new ArrayList<>());
                    fetchData(true);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGalleryBinding binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Achievements", null, true);

        binding.galleryListRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AchievementListAdapter(this, binding.galleryListRv, new ArrayList<>(), () -> {
            if (hasMoreData) fetchData(false);
            else new Handler().postDelayed(() -> adapter.removeItem(null), 1);
        });
        binding.galleryListRv.setAdapter(adapter);

        if (canAdd()) {
            binding.fab.setOnClickListener(v -> addLauncher.launch(new Intent(this, AddAchievementActivity.class)));
        } else {
            binding.fab.setVisibility(View.GONE);
        }
        fetchData(true);
    }

    /**
     * Subclasses can override this to show the add button; here it returns false, so the button is
     * hidden.
     */
    protected boolean canAdd() {
        return false;
    }

    /** Shows the photos of a tapped achievement. */
    void showPhotos(PhotoAlbum achievement) {
        Media media = new Media();
        // The achievement's title becomes the headline and its photos become the album's images,
        // passed on as the "album" extra.
        media.setHeadline(achievement.getTitle());
        media.setImages(achievement.getImages());
        startActivity(new Intent(this, ScrollableMediaGalleryActivity.class).putExtra("album", media));
    }

    private void fetchData(boolean showProgress) {
        User user = Util.getUser(this);
        if (showProgress) showProgress("Loading..");
        // page++ reads the old value: the first call asks from offset 0 and leaves page at 1.
        ServiceLoader.createService(AppService.class).achievementList("mobile", user.getToken(), page++ * limit, limit)
                .enqueue(new CallbackHandler<PhotoAlbum[]>(this, true, PhotoAlbum[].class) {
                    @Override
                    protected void success(PhotoAlbum[] result) {
                        if (showProgress) hideProgress();
                        adapter.removeItem(null);
                        if (result != null) adapter.addItems(new ArrayList<>(Arrays.asList(result)));
                        // A null or short result ends paging; exactly ten rows allow another
                        // request.
                        hasMoreData = result != null && result.length == limit;
                        // page is 1 only after the first successful page, so the empty view
                        // appears only when that first page was empty.
                        EmptyViewProvider.setDefaultEmptyView(AchievementsActivity.this, adapter.getDataSet().isEmpty() && page == 1);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        if (showProgress) hideProgress();
                        // Undoing the increment makes the next load-more retry the same offset.
                        page--;
                        adapter.removeItem(null);
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        if (showProgress) hideProgress();
                        page--;
                        adapter.removeItem(null);
                    }
                });
    }
}
