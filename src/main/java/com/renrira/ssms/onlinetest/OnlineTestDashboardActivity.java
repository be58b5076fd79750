/*
 * Shows a student's online tests in three pager tabs, each page being a RecyclerView. Each tab
 * owns one OnlineTestListAdapter from a fixed array whose index matches TITLES and the pager
 * position. onCreate first wires the pager and tab titles, then starts three independent requests.
 * Each reply is parsed from its JSON "tests" array and pushed into the matching adapter. The
 * adapters exist before any page is created, so a reply shows whether it lands before or after its
 * page is bound.
 */
package com.renrira.ssms.onlinetest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityOnlineTestDashboardBinding;
import com.renrira.ssms.databinding.OnlineTestListFragmentBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.onlinetest.adapters.OnlineTestListAdapter;
import com.renrira.ssms.onlinetest.model.OnlineTest;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A student's online tests in three tabs: active, upcoming and past (the first page of 20).
 */
public class OnlineTestDashboardActivity extends BaseActivity {

    private static final String[] TITLES = {"Active", "Upcoming", "Past"};
    /**
     * Created with the activity rather than per page, so a reply can fill an adapter before its
     * page exists and a recycled page still finds the loaded data.
     */
    private final OnlineTestListAdapter[] adapters = {new OnlineTestListAdapter(), new OnlineTestListAdapter(), new OnlineTestListAdapter()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOnlineTestDashboardBinding binding = ActivityOnlineTestDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Online Test", null, true);
        binding.viewPager.setAdapter(new PageAdapter());
        // The mediator takes each tab's title from TITLES by pager position, so TITLES and
        // adapters must keep the same order and length.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(TITLES[position])).attach();

        AppService service = ServiceLoader.createService(AppService.class);
        String token = Util.getUser(this).getToken();
        // The three requests run concurrently and may finish in any order; each only touches its
        // own adapter.
        load(service.activeOnlineTest("mobile", token), adapters[0]);
        load(service.upcomingOnlineTest("mobile", token), adapters[1]);
        // Past tests ask for offset 0 with page size 20, and no later page is ever requested here.
        load(service.pastOnlineTest("mobile", token, 0, 20), adapters[2]);
    }

    /** The reply's "tests" go to the tab's list. */
    private void load(Call<ZResponse> call, OnlineTestListAdapter adapter) {
        call.enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
            @Override
            protected void success(JsonObject result) {
                // A null result, a missing "tests" key or a non-array "tests" all fall through to
                // an empty list, so the tab is emptied rather than left stale.
                JsonElement tests = result == null ? null : result.get("tests");
                // The anonymous TypeToken keeps the List<OnlineTest> element type that erasure
                // would otherwise lose, so Gson builds OnlineTest objects.
                List<OnlineTest> list = tests != null && tests.isJsonArray()
                        ? new Gson().fromJson(tests, new TypeToken<List<OnlineTest>>() {
                }.getType()) : new ArrayList<>();
                adapter.setTests(list);
            }

            // Both failure paths leave the tab's list as it was, which is empty on first load.
            @Override
            protected void failure(Response<ZResponse> response) {
            }

            @Override
            protected void failure(Throwable t) {
            }
        });
    }

    /**
     * One page per tab; every page has the same layout and differs only in which adapter its
     * RecyclerView receives.
     */
    class PageAdapter extends RecyclerView.Adapter<PageAdapter.Page> {
        @NonNull
        @Override
        public Page onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            OnlineTestListFragmentBinding b = OnlineTestListFragmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // ViewPager2 requires its pages to fill the pager, so the inflated root is forced to
            // MATCH_PARENT in both directions.
            b.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            b.rv.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            return new Page(b);
        }

        @Override
        public void onBindViewHolder(@NonNull Page page, int position) {
            // A recycled page just gets the adapter for its new position, and since the adapter
            // keeps its data, the loaded tests show again.
            page.binding.rv.setAdapter(adapters[position]);
        }

        @Override
        public int getItemCount() {
            return TITLES.length;
        }

        class Page extends RecyclerView.ViewHolder {
            final OnlineTestListFragmentBinding binding;

            Page(OnlineTestListFragmentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
