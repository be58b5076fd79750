/*
 * Shows a vertically scrolling, paged list of media albums fetched through Media.mediaGallery. The
 * first page loads after creation, and later pages load when the adapter's load-more listener
 * fires. The fields page, limit and hasMoreData are shared paging state: fetchData turns page into
 * an offset and advances it, its callback sets hasMoreData, and refreshList resets all three
 * before fetching again. An add button, shown only when isUploadEnable approves the user's
 * permissions, opens AddMediaActivity, and a RESULT_OK return restarts the list from the first
 * page.
 */
package com.renrira.ssms.gallery.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.gallery.media.adapters.MediaAdapter;
import com.renrira.ssms.gallery.media.model.Media;
import com.renrira.ssms.gallery.media.model.MediaListModel;
import com.renrira.ssms.pushnotificatons.NotificationHelper;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.EmptyViewProvider;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;

public class MediaActivity extends BaseActivity {

    private MediaAdapter mAdapter;
    /**
     * Page size, used both as the offset step and as the full-page test in onSuccess.
     */
    int limit = 10;
    /**
     * Index of the next page to request; fetchData advances it before the response arrives, and
     * onFailure steps it back.
     */
    int page = 0;
    /**
     * Cleared once a response has no albums or fewer than limit of them, which stops the load-more
     * listener from fetching.
     */
    boolean hasMoreData = true;
    private boolean enableUploadMedia;

    /**
     * Registered as a field initializer, because the result API requires registration before the
     * activity starts; only RESULT_OK reloads, so cancelling AddMediaActivity keeps the current
     * list.
     */
    private final ActivityResultLauncher<Intent> addMediaLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if(result.getResultCode() == Activity.RESULT_OK) {
                    refreshList();
                }
            }
    );

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The transition feature must be requested before super.onCreate and setContentView,
        // because window features cannot be added once content exists; these settings prepare the
        // shared-element transform used when the add button opens AddMediaActivity.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
            setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
            getWindow().setExitTransition(null);
            getWindow().setSharedElementsUseOverlay(false);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_list_view);
        setupToolbar("Media Gallery", null, true);

        RecyclerView mRecyclerView = findViewById(R.id.list_rv);
        // If no permissions are present, enableUploadMedia keeps its false default; this lookup
        // must run before the button visibility is chosen below.
        AppContextHelper.getUserPermissions(this, Util.getUser(this))
                .ifPresent(userPermissions -> enableUploadMedia = isUploadEnable(userPermissions));

        FloatingActionButton addFab = findViewById(R.id.add_fab);
        if (enableUploadMedia) {
            addFab.setVisibility(View.VISIBLE);
            // The tapped button is passed as the shared element, paired with the target's view
            // through the transition name given.
            addFab.setOnClickListener(v -> {
                Intent intent = new Intent(this, AddMediaActivity.class);
                ActivityOptionsCompat options = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(this, v,
                                "shared_element_end_root");
                addMediaLauncher.launch(intent, options);
            });
        } else {
            addFab.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        // Paging starts at offset 0, but no request is made here; the first fetch happens in
        // onPostCreate.
        limit = 10;
        page = 0;
        hasMoreData = true;
        mAdapter = new MediaAdapter(this, mRecyclerView, new ArrayList<>(), () -> {
            if (hasMoreData) {
                fetchData(false);
            } else {
                // With no pages left, the removal is posted to run after the current callback
                // returns, instead of changing the adapter from inside it.
                new Handler().postDelayed(() -> mAdapter.removeItem(null), 1L);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Clears the loaded albums and paging state, then fetches the first page again with the
     * progress indicator shown.
     */
    private void refreshList() {
        limit = 10;
        page = 0;
        hasMoreData = true;
        mAdapter.resetItems(new ArrayList<>());
        fetchData(true);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        fetchData(true);
    }

    private void fetchData(boolean showProgress) {
        User cu = Util.getUser(this);
        if(showProgress) {
            showProgress("Loading..");
        }
        // page++ * limit uses the old page as the offset and then advances it: successive calls
        // request offsets 0, 10 and 20, leaving page at 1, 2 and 3.
        Media.mediaGallery(this, cu.getToken(), page++ * limit, limit,
                new Callback<MediaListModel>() {
                    @Override
                    public void onSuccess(MediaListModel model) {
                        if(showProgress) {
                            hideProgress();
                        }
                        // page is already 1 after the first request, so the empty view appears
                        // only when the first page returns no albums; an empty later page leaves
                        // the existing list showing.
                        boolean isEmpty = (model == null || CollectionsUtil.isEmpty(model.getAlbums())) && (page == 1);
                        EmptyViewProvider.setDefaultEmptyView(MediaActivity.this, isEmpty);
                        NotificationHelper.updateNotificationStatus(getBaseContext(), "NewMediaGallery");
                        // removeItem(null) runs on success and on failure alike, so each load ends
                        // with the same adapter cleanup whether or not data arrived.
                        mAdapter.removeItem(null);
                        if (model == null || model.getAlbums() == null) {
                            hasMoreData = false;
                            return;
                        }
                        mAdapter.addItems(model.getAlbums());
                        // A full page implies more may exist: 10 albums keeps paging on, while 7
                        // stops it. A total that is an exact multiple of 10 costs one extra
                        // request that comes back short.
                        hasMoreData = limit == model.getAlbums().size();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if(showProgress) {
                            showProgress(false);
                        }
                        // Undoes the increment so the next load-more retries the same offset.
                        page--;
                        mAdapter.removeItem(null);
                    }
                });
    }

    /**
     * Returns false here, so the add button stays hidden unless a subclass overrides this with a
     * permission check.
     */
    protected boolean isUploadEnable(UserPermissions userPermissions) {
        return false;
    }

}
