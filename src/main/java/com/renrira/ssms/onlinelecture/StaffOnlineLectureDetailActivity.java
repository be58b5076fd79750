/*
 * Shows which students viewed and joined one lecture, grouped under sticky headers. The layout is
 * built in code: a toolbar, an empty-state text and the list. onCreate reads the lecture pk and
 * calls loadReport, which fetches the report and replaces the adapter's rows. When the
 * "edit_lecture" extra is true, an Edit item opens AddOrEditOnlineLectureActivity. If that screen
 * returns RESULT_OK, the result is passed on to this screen's caller and the report is reloaded.
 * lecturePk, adapter and emptyView are all set in onCreate before the first loadReport, and every
 * later request reads them.
 */
package com.renrira.ssms.onlinelecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.onlinelecture.adapters.StaffLectureReportListAdapter;
import com.renrira.ssms.onlinelecture.model.LectureReportListItem;
import com.renrira.ssms.onlinelecture.service.OnlineLectureService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Staff view of one lecture: who viewed and joined it, class by class. With "edit_lecture" the
 * lecture can be edited from here; an edit is passed back as RESULT_OK.
 */
public class StaffOnlineLectureDetailActivity extends BaseActivity {

    /**
     * Request code for the edit screen, so onActivityResult reacts only to that screen's result
     * and ignores results of other requests.
     */
    private static final int EDIT_LECTURE = 1;

    private StaffLectureReportListAdapter adapter;
    private TextView emptyView;
    /**
     * Read once in onCreate and used both by every report request and by the edit screen's intent;
     * it is 0 when the extra is absent.
     */
    private long lecturePk;

    /**
     * Packs its arguments as extras under the keys shown. The toolbar "title" and "subtitle" and
     * the "edit_lecture" flag that this screen reads are not among them, so callers add those to
     * the returned Intent.
     */
    public static Intent createIntent(Context context, String platform, String type, long lecturePk, boolean askChapter, boolean chapterRequired) {
        Intent intent = new Intent(context, StaffOnlineLectureDetailActivity.class);
        intent.putExtra("platform", platform);
        intent.putExtra("type", type);
        intent.putExtra("lecture_pk", lecturePk);
        intent.putExtra("ask_chapter", askChapter);
        intent.putExtra("chapter_required", chapterRequired);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        MaterialToolbar toolbarView = new MaterialToolbar(this);
        // Gives the toolbar the R.id.toolbar id before setContentView and setupToolbar run.
        toolbarView.setId(R.id.toolbar);
        root.addView(toolbarView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyView = new TextView(this);
        // setPadding takes pixels, so this is 32 px on each side, not 32 dp.
        emptyView.setPadding(32, 32, 32, 32);
        root.addView(emptyView);
        StickyListHeadersListView listView = new StickyListHeadersListView(this);
        // A height of 0 with weight 1 makes the list take all the vertical space left under the
        // toolbar and the empty-state text.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        setupToolbar(getIntent().getStringExtra("title"), getIntent().getStringExtra("subtitle"), true);

        lecturePk = getIntent().getLongExtra("lecture_pk", 0);
        // Starts with no rows; loadReport fills it once the reply arrives.
        adapter = new StaffLectureReportListAdapter(this, new ArrayList<>());
        listView.setAdapter(adapter);
        loadReport();
    }

    /**
     * Shows progress, asks for the report of lecturePk with the user's token, and hides progress
     * on success and on both kinds of failure. It is called from onCreate and again after a
     * successful edit.
     */
    private void loadReport() {
        showProgress(true);
        ServiceLoader.createService(OnlineLectureService.class)
                .lectureReport("mobile", Util.getUser(this).getToken(), lecturePk)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject result) {
                        showProgress(false);
                        // A null reply or a missing "report" key gives null here. Together with
                        // the isJsonArray check, a null, object or missing report becomes an empty
                        // list rather than a parse error, so {"report": {}} shows the empty
                        // message.
                        JsonElement report = result == null ? null : result.get("report");
                        List<LectureReportListItem> items = report != null && report.isJsonArray()
                                ? new Gson().fromJson(report, new TypeToken<List<LectureReportListItem>>() {
                        }.getType()) : new ArrayList<>();
                        // Clearing before adding replaces the rows, so a reload after an edit does
                        // not append a second copy of the report.
                        adapter.clear();
                        adapter.addAll(items);
                        // Null text clears the message once rows exist. The view stays in the
                        // layout either way, with only its padding showing.
                        emptyView.setText(items.isEmpty() ? "No student has viewed this lecture yet." : null);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        showProgress(false);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        showProgress(false);
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The extra defaults to false, so the Edit item appears only when the caller set
        // "edit_lecture" to true.
        if (getIntent().getBooleanExtra("edit_lecture", false)) {
            menu.add("Edit").setOnMenuItemClickListener(item -> {
                // The edit screen's outcome arrives in onActivityResult under EDIT_LECTURE.
                startActivityForResult(AddOrEditOnlineLectureActivity.createIntent(this, lecturePk), EDIT_LECTURE);
                return true;
            }).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, or any other request code, leaves this screen's result and list
        // untouched.
        if (requestCode == EDIT_LECTURE && resultCode == RESULT_OK) {
            // Tells this screen's own caller that the lecture changed before reloading, because
            // the edit may change who appears in the report.
            setResult(RESULT_OK);
            loadReport();
        }
    }
}
