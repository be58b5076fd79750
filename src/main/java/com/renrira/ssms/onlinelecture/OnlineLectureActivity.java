/*
 * Loads lectures from the server page by page for a date range and a set of sections. Its public
 * actions open the editor, delete, start or join a lecture. fetchData asks for PAGE_SIZE items
 * starting at page × PAGE_SIZE. The scroll listener asks for more only while the last page came
 * back full. refreshData bumps generation so that replies to older requests are dropped. Filter
 * changes only update the filter text until Apply, pull-to-refresh or a returning editor calls
 * refreshData. Each reply also carries the platform list that is handed to the editor.
 */
package com.renrira.ssms.onlinelecture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.adapters.InfiniteScrollListener;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityOnlineLectureBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.helper.AllClassesActivity;
import com.renrira.ssms.helper.util.DefaultOnShowListener;
import com.renrira.ssms.livestream.LiveStream;
import com.renrira.ssms.livestream.LiveStreamRegistry;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.onlinelecture.adapters.OnlineLectureListStaffAdapter;
import com.renrira.ssms.onlinelecture.model.OnlineLectureListItem;
import com.renrira.ssms.onlinelecture.service.OnlineLectureService;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.SwipeRefreshLayoutTheme;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The staff's online lectures in a date range (today by default) and chosen sections, grouped by
 * start date. Lectures can be added, edited, deleted, started and joined from here.
 */
public class OnlineLectureActivity extends BaseActivity {

    /**
     * Request codes. LECTURE_DETAIL is only matched in onActivityResult, where its RESULT_OK
     * reloads the list just like the editor's does.
     */
    public static final int ADD_OR_EDIT_LECTURE = 230, LECTURE_DETAIL = 229, SELECT_SECTIONS = 221;
    /**
     * Items per request; a page shorter than this ends infinite scroll.
     */
    private static final int PAGE_SIZE = 20;

    private ActivityOnlineLectureBinding binding;
    private OnlineLectureListStaffAdapter adapter;
    /**
     * Start and end in the UTC milliseconds that MaterialDatePicker gives; they are formatted as
     * yyyy-MM-dd for the request.
     */
    private Pair<Long, Long> dateRange;
    private List<ClassSection> selectedSections = new ArrayList<>();
    /**
     * page counts the pages already added and sets the next offset. generation rises on each
     * refresh, so a callback can tell whether its request is still current.
     */
    private int page, generation;
    /**
     * loading blocks a second request while one is in flight. hasMoreData is true only after a
     * full page.
     */
    private boolean hasMoreData, loading;
    /**
     * Stream of the last opened lecture, kept so that onDestroy can clear its data.
     */
    private LiveStream stream;
    /**
     * Replaced by each list reply and passed to the editor as its platform choices; it stays empty
     * until the first reply.
     */
    private ArrayList<String> platforms = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnlineLectureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Lectures", null, true);

        adapter = new OnlineLectureListStaffAdapter(this, getIntent().getStringExtra("platform"),
                getIntent().getStringExtra("type"), new ArrayList<>());
        adapter.setCanAddLecture(true);
        adapter.setCanEditLecture(true);
        adapter.setCanDeleteLecture(true);
        binding.lectureList.setAdapter(adapter);
        // The listener's page argument is ignored because this activity tracks its own page;
        // loadMore stops once a short page sets hasMoreData to false.
        binding.lectureList.setOnScrollListener(new InfiniteScrollListener(1) {
            @Override
            public void loadMore(int page, int totalItemsCount) {
                if (hasMoreData) fetchData(false);
            }
        });

        // The default range runs from today to today.
        long today = MaterialDatePicker.todayInUtcMilliseconds();
        dateRange = Pair.create(today, today);
        showFilters();
        binding.dateRangeText.setOnClickListener(v -> {
            MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker().setSelection(dateRange).build();
            // Picking a range only updates the shown text; the list reloads on Apply.
            picker.addOnPositiveButtonClickListener(selection -> {
                if (selection != null) {
                    dateRange = selection;
                    showFilters();
                }
            });
            picker.showNow(getSupportFragmentManager(), picker.toString());
        });
        binding.sectionsText.setOnClickListener(v -> {
            Intent intent = new Intent(this, AllClassesActivity.class);
            // The current selection is passed so the picker can show it.
            intent.putParcelableArrayListExtra("sections", new ArrayList<>(selectedSections));
            intent.putExtra("flag", AllClassesActivity.FLAG_SECTION_LIST);
            startActivityForResult(intent, SELECT_SECTIONS);
        });
        binding.applyButton.setOnClickListener(v -> {
            setFilterExpanded(false);
            refreshData();
        });
        binding.editFilterButton.setOnClickListener(v -> setFilterExpanded(true));
        binding.collapseButton.setOnClickListener(v -> setFilterExpanded(false));
        binding.addLecture.setOnClickListener(v -> startAddOrEdit(0));
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshData);
        SwipeRefreshLayoutTheme.applyTo(binding.swipeRefreshLayout);
        // The first load shows the progress view; later loads pass false and rely on the swipe
        // indicator or on nothing.
        fetchData(true);
    }

    private void setFilterExpanded(boolean expanded) {
        binding.filterViewLarge.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.filterViewSmall.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }

    private void showFilters() {
        String range = String.format("%s - %s", Util.formatDate(new Date(dateRange.first), "d MMM"),
                Util.formatDate(new Date(dateRange.second), "d MMM"));
        binding.dateRangeText.setText(range);
        binding.dateRangeTextSmall.setText(range);
        // An empty selection shows as All Classes and is sent as an empty array.
        String sections = CollectionsUtil.isEmpty(selectedSections) ? "All Classes" : CollectionsUtil.toStringJoining(selectedSections, ", ");
        binding.sectionsText.setText(sections);
        binding.sectionsTextSmall.setText(sections);
    }

    private void refreshData() {
        // Bumping generation makes replies to older requests be ignored, and clearing loading lets
        // the new request start even while an old one is still in flight.
        generation++;
        loading = false;
        page = 0;
        adapter.clear();
        fetchData(false);
    }

    private void fetchData(boolean showProgress) {
        // Stops the scroll listener from starting a second request before the first reply; only
        // stopProgress or refreshData clears the flag.
        if (loading) return;
        loading = true;
        final int requestGeneration = generation;
        if (showProgress) showProgress(true);
        JsonArray sections = new JsonArray();
        for (ClassSection section : selectedSections) sections.add(section.getPk());
        // The offset is page × PAGE_SIZE, so after two full pages page is 2 and the request starts
        // at 40.
        ServiceLoader.createService(OnlineLectureService.class)
                .lectures("mobile", Util.getUser(this).getToken(),
                        Util.formatDate(new Date(dateRange.first), "yyyy-MM-dd"),
                        Util.formatDate(new Date(dateRange.second), "yyyy-MM-dd"),
                        sections.toString(), page * PAGE_SIZE, PAGE_SIZE)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject result) {
                        // A stale reply from before a refresh only hides the progress view.
                        // loading stays as the newer request set it, and nothing is added.
                        if (requestGeneration != generation) {
                            showProgress(false);
                            return;
                        }
                        stopProgress();
                        List<OnlineLectureListItem> lectures = listOf(result, "lectures", new TypeToken<List<OnlineLectureListItem>>() {
                        });
                        // Platforms are replaced on every page, even with an empty list when a
                        // reply lacks them.
                        platforms = listOf(result, "platforms", new TypeToken<ArrayList<String>>() {
                        });
                        adapter.setPlatforms(platforms);
                        adapter.setRepeatModes(listOf(result, "repeat_modes", new TypeToken<ArrayList<String>>() {
                        }));
                        adapter.addAll(lectures);
                        // Advanced only for a reply of the current generation, so the next offset
                        // matches what the list holds.
                        page++;
                        // 20 items keep loading possible and 7 stop it; a full last page leads to
                        // one more request, which comes back empty.
                        hasMoreData = lectures.size() == PAGE_SIZE;
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        // A failure of the current request frees loading so scrolling or a refresh
                        // can retry. page is unchanged, so the retry asks for the same offset.
                        if (requestGeneration == generation) stopProgress();
                        else showProgress(false);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        if (requestGeneration == generation) stopProgress();
                        else showProgress(false);
                    }
                });
    }

    /**
     * Parses the array under key into the given list type. A null object, an absent key or a
     * non-array value gives an empty list of that type, so callers never get null.
     */
    private static <T extends List<?>> T listOf(JsonObject object, String key, TypeToken<T> type) {
        JsonElement element = object == null ? null : object.get(key);
        T list = element != null && element.isJsonArray() ? new Gson().fromJson(element, type.getType()) : null;
        return list != null ? list : new Gson().fromJson("[]", type.getType());
    }

    /**
     * Ends the current request: frees loading and hides both progress indicators.
     */
    private void stopProgress() {
        loading = false;
        showProgress(false);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    public void editLecture(OnlineLectureListItem item) {
        startAddOrEdit(item.getPk());
    }

    private void startAddOrEdit(long lecturePk) {
        Intent intent = AddOrEditOnlineLectureActivity.createIntent(this, lecturePk);
        // The editor reads these as its platform choices; they are whatever the last list reply
        // carried.
        intent.putStringArrayListExtra("platforms", platforms);
        startActivityForResult(intent, ADD_OR_EDIT_LECTURE);
    }

    public void deleteLecture(OnlineLectureListItem item) {
        confirm("Are you sure you want to delete " + item.getName() + "?", () -> {
            showProgress("Deleting...");
            Call<ResponseBody> call = ServiceLoader.createService(AppService.class)
                    .deleteLecture("mobile", Util.getUser(this).getToken(), item.getPk());
            call.enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> c, Response<ResponseBody> response) {
                    hideProgress();
                    // The item is removed locally on any 2xx reply, without reloading the list.
                    if (response.isSuccessful()) adapter.removeItem(item);
                    else Util.showToast(OnlineLectureActivity.this, "Could not delete the lecture.");
                }

                @Override
                public void onFailure(Call<ResponseBody> c, Throwable t) {
                    hideProgress();
                    Util.showToast(OnlineLectureActivity.this, "Could not delete the lecture.");
                }
            });
        });
    }

    public void startOnlineLectureWithAlert(long lecturePk) {
        confirm("Are you sure you want to start this lecture?", () -> openLecture(
                ServiceLoader.createService(OnlineLectureService.class).startLecture("mobile", Util.getUser(this).getToken(), lecturePk), lecturePk));
    }

    public void joinOnlineLectureWithAlert(long lecturePk) {
        confirm("Are you sure you want to join this lecture?", () -> openLecture(
                ServiceLoader.createService(OnlineLectureService.class).joinLecture("mobile", Util.getUser(this).getToken(), lecturePk), lecturePk));
    }

    /** The reply names the lecture's platform; its live stream opens the lecture. */
    private void openLecture(Call<ZResponse> call, long lecturePk) {
        showProgress("Please wait...");
        call.enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
            @Override
            protected void success(JsonObject response) {
                hideProgress();
                // Without a platform in the reply, nothing opens. The pk is added to the reply so
                // that join receives it with the rest, and refreshData is handed to join as its
                // callback.
                if (response != null && response.has("platform")) {
                    response.addProperty("lecture_pk", lecturePk);
                    // Kept in the field so that onDestroy can clear it.
                    stream = LiveStreamRegistry.get(response.get("platform").getAsString());
                    stream.join(OnlineLectureActivity.this, response, OnlineLectureActivity.this::refreshData);
                }
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                hideProgress();
            }

            @Override
            protected void failure(Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Runs the action only on Yes; No just closes the dialog.
     */
    private void confirm(String message, Runnable action) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                .setMessage(message)
                .setPositiveButton("Yes", (d, which) -> action.run())
                .setNegativeButton("No", null)
                .create();
        dialog.setOnShowListener(new DefaultOnShowListener());
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sections come back only with AllClassesActivity.RESULT_SELECTED, and a missing list
        // means all classes. Only the filter text updates here; Apply reloads.
        if (requestCode == SELECT_SECTIONS && data != null && resultCode == AllClassesActivity.RESULT_SELECTED) {
            List<ClassSection> sections = data.getParcelableArrayListExtra("sections");
            selectedSections = sections != null ? sections : new ArrayList<>();
            showFilters();
        } else if ((requestCode == ADD_OR_EDIT_LECTURE || requestCode == LECTURE_DETAIL) && resultCode == RESULT_OK) {
            // A saved or changed lecture reloads the list from the first page.
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        // Set only when a lecture was opened from this activity.
        if (stream != null) stream.clearData();
        super.onDestroy();
    }
}
