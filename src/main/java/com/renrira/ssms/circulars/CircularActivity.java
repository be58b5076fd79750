/*
 * Shows a paged list of circulars, loading 20 at a time from the server and adding each page to
 * the adapter as the user scrolls, with an empty view shown whenever the adapter holds no items.
 * onCreate reads the user's permissions into the editable and deleteAllowed flags before it builds
 * the add button and the adapter, so both depend on that order. onPostCreate loads the first page,
 * and the adapter's load-more callback asks for each later page through fetchData, which moves
 * page forward only on success. Returning from the add screen reloads the list from page zero,
 * while returning from the detail screen patches one item in place.
 */
package com.renrira.ssms.circulars;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.circulars.adapters.CircularListAdapter;
import com.renrira.ssms.circulars.model.Circular;
import com.renrira.ssms.common.util.ObjectsUtil;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.pushnotificatons.NotificationHelper;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

public class CircularActivity extends BaseActivity {

    private CircularListAdapter mAdapter;

    private FloatingActionButton addCircularFab;

    /**
     * page counts pages loaded so far, and the next request starts at offset page * limit.
     */
    int limit = 20, page = 0;

    /**
     * Set from the size of the last page received, and checked by the adapter's load-more callback
     * before it asks for another page.
     */
    boolean hasMoreData = true;
    private boolean editable;
    private boolean deleteAllowed;
    /**
     * Reloads from the first page whatever result the add screen returns, so a new circular
     * appears in order.
     */
    private final ActivityResultLauncher<Intent> newCircularLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> refreshListData());
    private final ActivityResultLauncher<Intent> circularDetailLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getData() != null) {
                            updateCircularWithData(result.getData());
                        }
                    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circular);
        setupToolbar("Circulars", null, true);
        // If no permissions are present, both flags keep their default of false, so the add button
        // is hidden and deletion is off.
        AppContextHelper.getUserPermissions(this, Util.getUser(this))
                        .ifPresent(permissions -> {
                            editable = isEditable(permissions);
                            deleteAllowed = isDeleteAllowed(permissions);
                        });
        addCircularFab = findViewById(R.id.fab);
        if (editable) {
            addCircularFab.setOnClickListener(view -> {
                Intent intent = new Intent(CircularActivity.this, AddNewCircularActivity.class);
                newCircularLauncher.launch(intent);
            });
        } else {
            addCircularFab.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = findViewById(R.id.circular_list_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Resets the paging state so a recreated activity starts again from offset 0.
        limit = 20;
        page = 0;
        hasMoreData = true;
        // When nothing more is expected, the callback removes the null loading placeholder instead
        // of asking for another page, so the spinner row does not stay at the end of the list.
        mAdapter = new CircularListAdapter(this, recyclerView, new ArrayList<>(), () -> {
            if (hasMoreData) {
                fetchData(false);
            } else {
                mAdapter.removeItem(null);
            }
        }, deleteAllowed);

        // Only full-refresh notifications are watched, which covers resetItems and the
        // notifyDataSetChanged in updateCircularWithData.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateEmptyViewVisibility();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onSupportActionModeStarted(@NonNull ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        if (addCircularFab != null) {
            addCircularFab.hide();
        }
    }

    @Override
    public void onSupportActionModeFinished(@NonNull ActionMode mode) {
        super.onSupportActionModeFinished(mode);
        if (addCircularFab != null) {
            addCircularFab.show();
        }
    }

    private void updateEmptyViewVisibility() {
        findViewById(R.id.empty_view).setVisibility(
                mAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Both checks return false in this class, so the default is a read-only list. A subclass can
     * override them to grant rights.
     */
    protected boolean isDeleteAllowed(UserPermissions userPermissions) {
        return false;
    }

    protected boolean isEditable(UserPermissions userPermissions) {
        return false;
    }

    /**
     * The server is sent the mobile client tag, the user's token (null if no user is stored) and
     * the keys as JSON text. The listener gets true only on a successful response and false on
     * either failure path, and a null listener is allowed.
     */
    public void deleteCircular(JsonArray pks, OnSuccessListener<Boolean> successListener) {
        User user = Util.getUser(getBaseContext());
        Call<JsonObject> responseCall =
                ServiceLoader.createService(AppService.class).circularDeletion("mobile",
                        user != null ? user.getToken() : null, pks.toString()
                );

        showProgress(true);
        responseCall.enqueue(new DataCallback<JsonObject>(getBaseContext()) {
            @Override
            protected void failure(Throwable errorThrowable) {
                CircularActivity.this.showProgress(false);
                if (successListener != null) {
                    successListener.onSuccess(false);
                }
            }

            @Override
            protected void failure(Response<JsonObject> response) {
                CircularActivity.this.showProgress(false);
                if (successListener != null) {
                    successListener.onSuccess(false);
                }
            }

            @Override
            protected void success(Response<JsonObject> response) {
                CircularActivity.this.showProgress(false);
                if (successListener != null) {
                    successListener.onSuccess(true);
                }
            }
        });
    }

    /**
     * A missing key defaults to -1, and if no loaded item has that key nothing is changed. A match
     * is overwritten field by field, and the full refresh also updates the empty view.
     */
    private void updateCircularWithData(Intent data) {
        final long pk = data.getLongExtra("circular_pk", -1);
        String title = data.getStringExtra("title"), description =
                data.getStringExtra("description"),
                date = data.getStringExtra("date");
        boolean _public = data.getBooleanExtra("public", false);
        String month = data.getStringExtra("month");
        mAdapter.getDataSet().stream().filter(item -> item.getPk() == pk).findFirst().ifPresent(item -> {
            item.setTitle(title);
            item.setDescription(description);
            item.setDate(date);
            item.setPublic_show(_public);
            item.setMonth(month);
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * The list is emptied before the fetch so the new first page is not appended after the old
     * items.
     */
    private void refreshListData() {
        mAdapter.resetItems(new ArrayList<>());
        page = 0;
        hasMoreData = true;
        fetchData(true);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first load runs here, after onCreate has built the adapter, and it shows the
        // progress overlay. Later pages load without it.
        fetchData(true);
    }

    @Override
    public void onBackPressed() {
        // Back first closes selection mode and leaves the screen only when no selection is active.
        if (mAdapter.isInSelectionMode()) {
            mAdapter.finishActionMode();
        } else {
            super.onBackPressed();
        }
    }

    private void fetchData(boolean showProgress) {
        User user = Util.getUser(this);
        if (showProgress) {
            showProgress(true);
        }
        // For example, with page 2 and limit 20 the request asks for 20 items starting at offset
        // 40.
        Circular.circulars(this, user.getToken(), page * limit, limit,
                new com.renrira.ssms.app.callback.Callback<Circular[]>() {
                    @Override
                    public void onSuccess(Circular[] parsedItems) {
                        // The page counter moves only on success, so the next load after a failure
                        // asks for the same offset again.
                        page += 1;
                        if (showProgress) {
                            hideProgress();
                        }

                        updateListWith(parsedItems);
                    }

                    @Override
                    public void onFailure(Throwable exception) {
                        if (showProgress) {
                            hideProgress();
                        }
                        // A null result still removes the placeholder and updates the empty view,
                        // but leaves hasMoreData as it was.
                        updateListWith(null);
                    }
                });
    }

    private void updateListWith(Circular[] parsedItems) {
        // drop the loading placeholder item
        mAdapter.removeItem(null);
        // An empty array is non-null, so it still updates the notification status and sets
        // hasMoreData to false.
        if (ObjectsUtil.nonNull(parsedItems)) {
            updateNotification();
            mAdapter.addItems(new ArrayList<>(Arrays.asList(parsedItems)));
            // a full page means more may follow
            hasMoreData = limit == parsedItems.length;
        }
        updateEmptyViewVisibility();
    }

    public void showDetail(Circular item) {
        Intent intent = new Intent(this, CircularDetailActivity.class);
        // The key is sent as a string, while the result handler reads it back as a long extra.
        intent.putExtra("circular_pk", String.valueOf(item.getPk()));
        intent.putExtra("editable", editable);
        circularDetailLauncher.launch(intent);
    }

    @Override
    public void showMessage(String message) {
        // Messages go to a snackbar anchored on the root view.
        Util.showSnackBar(findViewById(R.id.root), message);
    }

    private void updateNotification() {
        // Passes the Circular category to NotificationHelper each time a page loads.
        NotificationHelper.updateNotificationStatus(this, "Circular");
    }
}
