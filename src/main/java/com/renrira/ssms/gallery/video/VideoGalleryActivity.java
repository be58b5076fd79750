/*
 * Pages video galleries from GalleryRepository into VideoGalleryAdapter, ten per request, filtered
 * by a category pk when the menu parameters carry one. The permission hooks run once in onCreate
 * and return false here, so this class alone shows no add button and a list that is neither
 * editable nor deletable until a subclass overrides them. The adapter's load-more callback drives
 * further fetches, and a successful add or edit in the form resets paging and reloads from the
 * first page.
 */
package com.renrira.ssms.gallery.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityVideoGalleryBinding;
import com.renrira.ssms.gallery.GalleryRepository;
import com.renrira.ssms.gallery.video.adapters.VideoGalleryAdapter;
import com.renrira.ssms.model.CallResponse;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;

/**
 * Video galleries, ten at a time, optionally of the category in the menu parameters. Adding,
 * editing and deleting follow the permissions a subclass grants.
 */
public class VideoGalleryActivity extends BaseActivity {

    private ActivityVideoGalleryBinding binding;
    private VideoGalleryAdapter adapter;
    private GalleryRepository repository;
    /**
     * Null means no category filter is sent.
     */
    private Long categoryPk;
    private final int limit = 10;
    /**
     * The number of the next page to request; fetchData increments it as the request is sent, not
     * when it returns.
     */
    private int page = 0;
    /**
     * Becomes false once a page comes back with fewer than limit items.
     */
    private boolean hasMoreData = true;

    private final ActivityResultLauncher<Intent> addGalleryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only RESULT_OK, which the form sets after a successful save, triggers a reload.
                if (result.getResultCode() == RESULT_OK) refresh();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Video Gallery", null, true);
        repository = new GalleryRepository(this);

        if (getIntent().hasExtra("menu_parameters")) {
            JsonObject param = Util.convert(getIntent().getStringExtra("menu_parameters"), JsonObject.class);
            JsonElement element = param != null ? param.get("gallery_category_pk") : null;
            // getAsLong throws NumberFormatException if the value is not numeric.
            if (element != null && !element.isJsonNull()) categoryPk = element.getAsLong();
        }

        // An array so the lambda can write to it; all three stay false when no permissions are
        // present.
        boolean[] flags = new boolean[3];
        AppContextHelper.getUserPermissions(this, Util.getUser(this)).ifPresent(permissions -> {
            flags[0] = isAddAllowed(permissions);
            flags[1] = isEditAllowed(permissions);
            flags[2] = isDeleteAllowed(permissions);
        });

        binding.galleryListRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoGalleryAdapter(this, binding.galleryListRv, new ArrayList<>(), () -> {
            if (hasMoreData) fetchData(false);
            else new Handler().postDelayed(() -> adapter.removeItem(null), 1);
        });
        // Edit and delete rights are set before the adapter is attached to the list.
        adapter.setVideoGalleryEditable(flags[1]);
        adapter.setVideoGalleryDeletable(flags[2]);
        binding.galleryListRv.setAdapter(adapter);

        if (flags[0]) {
            // Passing 0 opens the form for a new gallery.
            binding.addVideoGalleryFab.setOnClickListener(v -> startAddNewVideoGalleryActivity(0));
        } else {
            binding.addVideoGalleryFab.setVisibility(View.GONE);
        }
        fetchData(true);
    }

    protected boolean isAddAllowed(UserPermissions permissions) {
        return false;
    }

    protected boolean isEditAllowed(UserPermissions permissions) {
        return false;
    }

    protected boolean isDeleteAllowed(UserPermissions permissions) {
        return false;
    }

    private void refresh() {
        page = 0;
        hasMoreData = true;
        // Clearing the items before the fetch keeps old rows from mixing with the reloaded first
        // page.
        adapter.resetItems(new ArrayList<>());
        fetchData(true);
    }

    private void fetchData(boolean showProgress) {
        if (showProgress) showProgress("Loading..");
        // Offset is page times limit before the increment: the first call asks for offset 0 and
        // leaves page at 1, the next asks for offset 10.
        repository.videoGalleries(categoryPk, page++ * limit, limit, galleries -> {
            if (showProgress) hideProgress();
            // Drops the null loading row before the new galleries are appended.
            adapter.removeItem(null);
            adapter.addItems(galleries);
            // A full page counts as "maybe more"; with exactly 20 galleries the third request
            // returns none and stops paging.
            hasMoreData = galleries.size() == limit;
            // page is already 1 after the first request, so this hides the list and shows a toast
            // only when the first page is empty.
            binding.appForm.setVisibility(adapter.getDataSet().isEmpty() && page == 1 ? View.GONE : View.VISIBLE);
            if (adapter.getDataSet().isEmpty() && page == 1) Util.showToast(this, "No Video Gallery");
        });
    }

    /** Opens the gallery form; pk 0 adds a new gallery, any other pk edits that one. */
    public void startAddNewVideoGalleryActivity(long pk) {
        Intent intent = new Intent(this, AddNewVideoGalleryActivity.class);
        intent.putExtra("gallery_pk", pk);
        addGalleryLauncher.launch(intent);
    }

    public void deleteVideoGallery(long pk, OnSuccessListener<CallResponse> listener) {
        showProgress(true);
        repository.deleteVideoGallery(pk, response -> {
            // The listener gets the response as delivered; no success check is made here.
            showProgress(false);
            listener.onSuccess(response);
        });
    }
}
