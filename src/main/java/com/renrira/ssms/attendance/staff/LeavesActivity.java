/*
 * Hosts two LeavesFragment tabs, pending (flag 0) and history (flag 1), and each pages its own
 * list from a different server call. leavesDetail opens a request in LeavesDetailActivity. When
 * that screen returns RESULT_OK, onActivityResult reloads every LeavesFragment the fragment
 * manager holds, so both tabs refetch from the start.
 */
package com.renrira.ssms.attendance.staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.renrira.ssms.R;
import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.attendance.TabPagerAdapter;
import com.renrira.ssms.attendance.student.adapters.LeavesAdapter;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.ActivityLeaveRequestBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.Leaves;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Staff Leave Requests: the staff's pending leave requests (by department) and their history. A
 * tap opens the request, where a pending one is approved or rejected.
 */
public class LeavesActivity extends BaseActivity {
    /**
     * The request code that onActivityResult checks for before it reloads.
     */
    private static final int REQUEST_DETAIL = 1;
    private TabPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLeaveRequestBinding binding = ActivityLeaveRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Staff Leaves", null, true);

        adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(LeavesFragment.newInstance(0), "Leaves");
        adapter.addFrag(LeavesFragment.newInstance(1), "History");
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /** Opens a request; only pending ones (flag 0) can be approved or rejected there. */
    public void leavesDetail(Leaves leaves, int flag) {
        Intent intent = new Intent(this, LeavesDetailActivity.class);
        intent.putExtra("LeaveData", leaves);
        // editable is derived from flag, but the raw flag is passed as well.
        intent.putExtra("editable", flag == 0);
        intent.putExtra("flag", flag);
        startActivityForResult(intent, REQUEST_DETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK) {
            // Only fragments the manager currently holds are reloaded, and reload skips one whose
            // list was never built.
            for (Fragment fragment : getSupportFragmentManager().getFragments())
                if (fragment instanceof LeavesFragment) ((LeavesFragment) fragment).reload();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One tab: flag 0 the pending requests, flag 1 the history, loaded a page at a time.
     */
    public static class LeavesFragment extends BaseFragment {
        /**
         * A page shorter than this marks the end of the list.
         */
        private static final int PAGE_SIZE = 20;
        private int flag;
        /**
         * Counts the items received so far, not pages, and is sent as the next offset.
         */
        private int offset = 0;
        private boolean hasMoreData = true;
        private LeavesAdapter leavesAdapter;

        public static LeavesFragment newInstance(int flag) {
            LeavesFragment fragment = new LeavesFragment();
            Bundle args = new Bundle();
            args.putInt("flag", flag);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.stickeylistheaders_fragment, container, false);
            init(view);
            // Missing arguments fall back to 0, the pending tab.
            flag = getArguments() != null ? getArguments().getInt("flag") : 0;
            StickyListHeadersListView listView = view.findViewById(R.id.leave_sticky_list);
            leavesAdapter = new LeavesAdapter(getValidContext(), new ArrayList<>(), flag);
            listView.setAdapter(leavesAdapter);
            listView.setOnScrollListener(new InfiniteScrollListener(1) {
                @Override
                public void loadMore(int page, int totalItemsCount) {
                    // Scrolling fetches more only while the last page came back full.
                    if (hasMoreData) load();
                }
            });
            // The first page is requested as soon as the view is built.
            load();
            return view;
        }

        void reload() {
            if (leavesAdapter == null) return;
            // Offset and paging flag are reset before clearing, so the next load starts again from
            // item 0.
            offset = 0;
            hasMoreData = true;
            leavesAdapter.clear();
            load();
        }

        private void load() {
            User user = Util.getUser(getValidContext());
            AppService service = ServiceLoader.createService(AppService.class);
            // flag 1 reads the history call; any other value reads the pending call.
            Call<ZResponse> call = flag == 1
                    ? service.allStaffLeaveRequestsHistory("mobile", user.getToken(), offset, PAGE_SIZE)
                    : service.allStaffLeaveRequests("mobile", user.getToken(), offset, PAGE_SIZE);
            showProgressBar();
            call.enqueue(new CallbackHandlerImpl<Leaves[]>(getValidContext(), true, true, Leaves[].class) {
                @Override
                protected void success(Leaves[] result) {
                    hideProgressBar();
                    Leaves[] page = result == null ? new Leaves[0] : result;
                    // Advances by the items actually received: pages of 20 and then 7 give offset
                    // 27, and hasMoreData turns false, so scrolling stops.
                    offset += page.length;
                    hasMoreData = page.length == PAGE_SIZE;
                    leavesAdapter.addAll(Arrays.asList(page));
                    leavesAdapter.notifyDataSetChanged();
                    // isAdded keeps the toast from firing after the fragment has left its
                    // activity.
                    if (leavesAdapter.getCount() == 0 && isAdded())
                        Toast.makeText(getValidContext(), "No leave requests found.", Toast.LENGTH_SHORT).show();
                }

                @Override
                protected void failure(Throwable t) {
                    // Failures leave offset and hasMoreData unchanged, so the next scroll asks for
                    // the same page again.
                    hideProgressBar();
                }

                @Override
                protected void failure(Response<ZResponse> response) {
                    hideProgressBar();
                }
            });
        }
    }
}
