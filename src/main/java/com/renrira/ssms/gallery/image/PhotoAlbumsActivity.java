/*
 * Shows a paged list of photo albums: onPostCreate loads the first page, and the adapter's
 * load-more callback asks for the next page while hasMoreData holds. page, limit and hasMoreData
 * are shared by fetchData, its callbacks and onActivityResult. onActivityResult rewinds them and
 * reloads when an add-images or album-view screen returns RESULT_OK. initialisePermissions runs
 * before the adapter and add button are built, so the flags it sets decide both. This version sets
 * only downloadEnabled, so editable stays false and the button stays hidden unless a subclass sets
 * it.
 */
package com.renrira.ssms.gallery.image;

import static java.util.Objects.nonNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.gallery.image.adapters.PhotoAlbumListAdapter;
import com.renrira.ssms.gallery.image.model.PhotoAlbum;
import com.renrira.ssms.gallery.image.model.PhotoAlbumListModel;
import com.renrira.ssms.pushnotificatons.NotificationHelper;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.student.StudentUserPermissions;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.EmptyViewProvider;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Optional;

public class PhotoAlbumsActivity extends BaseActivity {

    private PhotoAlbumListAdapter mAdapter;
    /**
     * Read from the launch parameters; it stays null when absent and is passed to the album
     * request as it is.
     */
    private Long studentCategoryPk;
    protected boolean editable, downloadEnabled;


    /**
     * Paging state: page is the next page to request and limit is its size; hasMoreData turns
     * false once a response has fewer than limit albums or none.
     */
    int limit = 10;
    int page = 0;
    boolean hasMoreData = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        setupToolbar("Gallery", null, true);
        User user = Util.getUser(this);
        initialisePermissions(user);

        if (getIntent().hasExtra("menu_parameters")) {
            String redirectParam = getIntent().getStringExtra("menu_parameters");
            JsonObject param = Util.convert(redirectParam, JsonObject.class);
            JsonElement element = param.get("gallery_category_pk");
            if (nonNull(element)) {
                studentCategoryPk = element.getAsLong();
            }
        }

        final RecyclerView recyclerView = findViewById(R.id.gallery_list_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        limit = 10;
        page = 0;
        hasMoreData = true;

        // The runnable is the load-more hook: it requests the next page while more data is
        // expected, otherwise it only removes the loading row.
        mAdapter = new PhotoAlbumListAdapter(this, recyclerView, new ArrayList<>(), () -> {
            if (hasMoreData) fetchData(false);
            else mAdapter.removeItem(null);
        }, editable, downloadEnabled);
        recyclerView.setAdapter(mAdapter);


        FloatingActionButton fab = findViewById(R.id.fab);
        if (editable) {
            fab.setOnClickListener(v -> startActivityForResult(new Intent(this, AddGalleryImagesActivity.class), Constants.Requests.ADD_GALLERY_IMAGES));
        } else {
            fab.setVisibility(View.GONE);
        }
    }


    /**
     * For student users the permissions are cast to StudentUserPermissions, and only the download
     * flag is taken from them.
     */
    protected void initialisePermissions(User user) {
        Optional<UserPermissions> userPermissions = AppContextHelper.getUserPermissions(this, user);
        if (userPermissions.isPresent()) {
            StudentUserPermissions permissions = (StudentUserPermissions) userPermissions.get();
            downloadEnabled = permissions.isDownloadGalleryImage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results are handled alike: the list is emptied and reloaded from page 0 with the
        // progress indicator shown.
        if (requestCode == Constants.Requests.ADD_GALLERY_IMAGES && resultCode == RESULT_OK) {
            page = 0;
            hasMoreData = true;
            mAdapter.resetItems(new ArrayList<>(Collections.emptyList()));
            mAdapter.notifyDataSetChanged();
            fetchData(true);
        } else if (requestCode == PhotoAlbumListAdapter.REQUEST_ALBUM_VIEW && resultCode == RESULT_OK) {
            page = 0;
            hasMoreData = true;
            mAdapter.resetItems(new ArrayList<>(Collections.emptyList()));
            mAdapter.notifyDataSetChanged();
            fetchData(true);
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first load runs here, after onCreate has built mAdapter, which fetchData relies on.
        fetchData(true);
    }

    /**
     * With showProgress true the adapter is emptied first and a fresh list is loaded; with false a
     * further page is appended.
     */
    private void fetchData(final boolean showProgress) {
        User user = Util.getUser(getBaseContext());
        if (showProgress) {
            mAdapter.resetItems(new ArrayList<>());
            // clear old items
            showProgress(true);
        }

        // page++ sends the offset and then advances: page 0 requests offset 0 with limit 10 and
        // leaves page at 1, and the next call requests offset 10 and leaves page at 2.
        PhotoAlbum.album(this, user.getToken(), studentCategoryPk, page++ * limit, limit, new Callback<PhotoAlbumListModel>() {
            @Override
            public void onSuccess(PhotoAlbumListModel result) {
                if (showProgress) {
                    showProgress(false);
                }

                // page has already advanced when this runs, so page == 1 means this was the first
                // page; only an empty first page shows the empty view.
                boolean noData = (result == null || CollectionsUtil.isEmpty(result.getAlbums())) && page == 1;

                EmptyViewProvider.setDefaultEmptyView(PhotoAlbumsActivity.this, noData);

                NotificationHelper.updateNotificationStatus(PhotoAlbumsActivity.this, "NewGallery");

                mAdapter.removeItem(null); // remove loader

                if (result == null || result.getAlbums() == null) {
                    hasMoreData = false;
                    return;
                }
                mAdapter.addItems(result.getAlbums());
                // A full page means more may follow: 10 albums keeps hasMoreData true, while 7
                // sets it false.
                hasMoreData = (limit == result.getAlbums().size());
            }

            @Override
            public void onFailure(Throwable t) {
                if (showProgress) {
                    showProgress(false);
                }
                // Undoes the increment so the next load-more retries the same offset.
                page--;
                mAdapter.removeItem(null); // remove loader
            }
        });
    }
}
