/*
 * Staff syllabus list built on a StickyListHeadersListView created in code. onCreate loads the
 * first page with a progress message, and the scroll listener loads later pages without one while
 * hasMoreData holds. Each reply's entries are appended to the SyllabusAdapter. A tap on an entry
 * with an attachment opens it in another app.
 */
package com.renrira.ssms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.adapters.SyllabusAdapter;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityStudentsSyllabusBinding;
import com.renrira.ssms.model.Syllabus;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;
import retrofit2.Response;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The staff's syllabus list: each class's syllabus entries under its class header, a page at a
 * time. A tap on an entry with an attachment opens the attachment.
 */
public class StudentsSyllabusActivity extends BaseActivity {

    private SyllabusAdapter adapter;
    /**
     * Paging state: page counts the requests sent, so each request asks for offset page *
     * pageSize, and hasMoreData turns false after a short or empty page.
     */
    private final int pageSize = 8;
    private int page = 0;
    private boolean hasMoreData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStudentsSyllabusBinding binding = ActivityStudentsSyllabusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Syllabus", null, true);

        StickyListHeadersListView listView = new StickyListHeadersListView(this);
        // Added in code so that it fills the appForm RelativeLayout.
        binding.appForm.addView(listView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter = new SyllabusAdapter(this, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The entry is looked up in the adapter by position; a null entry, or one without an
            // attachment, makes the tap do nothing.
            Syllabus syllabus = adapter.getItem(position);
            if (syllabus != null && syllabus.hasAttachment()) {
                try {
                    // If no installed app handles the attachment URI, ActivityNotFoundException is
                    // caught and the tap does nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(syllabus.getAttachment())));
                } catch (ActivityNotFoundException ignored) {
                    // no installed app opens this attachment
                }
            }
        });
        listView.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                // The listener's page argument is ignored; the field page sets the offset.
                if (hasMoreData) fetchData(false);
            }
        });
        fetchData(true);
    }

    private void fetchData(boolean showProgress) {
        User user = Util.getUser(this);
        if (showProgress) showProgress("Loading data..");
        ServiceLoader.createService(AppService.class)
                .syllabus("mobile", user.getToken(), page * pageSize, pageSize)
                .enqueue(new CallbackHandler<Syllabus[]>(this, true, Syllabus[].class) {
                    @Override
                    protected void success(Syllabus[] list) {
                        if (showProgress) hideProgress();
                        if (list == null || list.length == 0) {
                            hasMoreData = false;
                            // page was advanced right after enqueue, before any reply, so it is 1
                            // here only when the very first page came back empty.
                            if (page == 1) Util.showToast(StudentsSyllabusActivity.this, "No syllabus found.");
                            return;
                        }
                        adapter.addAll(Arrays.asList(list));
                        adapter.notifyDataSetChanged();
                        // A full page of 8 means more may follow; fewer ends paging.
                        hasMoreData = list.length == pageSize;
                    }

                    @Override
                    protected void failure(Throwable throwable) {
                        if (showProgress) hideProgress();
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        if (showProgress) hideProgress();
                    }
                });
        // Runs as soon as the request is queued, so a scroll load that comes before the reply
        // already asks for the next offset.
        page++;
    }
}
