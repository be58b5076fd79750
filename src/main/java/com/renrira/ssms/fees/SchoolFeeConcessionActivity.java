/*
 * Lists fee concessions, filtered by concession head. onCreate builds the popup and then starts
 * two requests. One loads the heads and fills the popup with an extra "ALL HEADS" option at
 * position 0. The other fetches concessions with a null head. Tapping the toolbar opens the popup,
 * and choosing a head updates the subtitle and fetches again with that head's pk. updateView then
 * replaces the total and the list.
 */
package com.renrira.ssms.fees;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.fees.adapters.FeeConcessionListAdapter;
import com.renrira.ssms.model.ConcessionHead;
import com.renrira.ssms.model.SchoolFeeConcession;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SchoolFeeConcessionActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private TextView feeConcessionView;
    private StickyListHeadersListView listView;
    private ArrayAdapter<ConcessionHead> concessionHeadAdaptor;
    private ListPopupWindow concessionHeadList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_fee_concession);
        // The toolbar tap only shows the popup. Until the heads have loaded, the popup has no
        // adapter.
        setupToolbar("Fee Concession", "", true, v -> {
            concessionHeadList.show();
        });

        // The popup must exist before loadConcessionHeads, because that request's success callback
        // sets the popup's adapter.
        concessionHeadList = new ListPopupWindow(this);
        loadConcessionHeads();
        fetchData(null);
        // updateView writes to these two fields, so they have to be assigned before a concession
        // response is handled.
        feeConcessionView = findViewById(R.id.fee_concession);
        listView = findViewById(R.id.fee_concession_list);

        // The popup is anchored under the toolbar subtitle, uses a fixed size in pixels, and is
        // modal, so touches outside it dismiss it.
        concessionHeadList.setAnchorView(getSubtitleView());
        concessionHeadList.setWidth(500);
        concessionHeadList.setHeight(850);
        concessionHeadList.setModal(true);
        concessionHeadList.setOnItemClickListener(this);
    }

    private void loadConcessionHeads() {
        User user = Util.getUser(getBaseContext());
        ServiceLoader.createService(AppService.class).concessionHeads("mobile", user.getToken())
                .enqueue(new CallbackHandlerImpl<ConcessionHead[]>(this, true, true, ConcessionHead[].class) {

            @Override
            protected void success(ConcessionHead[] concessionHeads) {
                // The heads are copied into an ArrayList because the list from Arrays.asList has a
                // fixed size and would reject the insert at index 0.
                final List<ConcessionHead> headOptions = new ArrayList<>(Arrays.asList(concessionHeads));
                // The synthetic option uses pk 0 to stand for every head.
                ConcessionHead head = new ConcessionHead(0L, "ALL HEADS");
                headOptions.add(0, head);

                concessionHeadAdaptor = new ArrayAdapter<ConcessionHead>(SchoolFeeConcessionActivity.this, android.R.layout.simple_list_item_1, headOptions.toArray(new ConcessionHead[0])) {

                    @Override
                    public long getItemId(int position) {
                        // The item id is the head's pk, so the all-heads option reports 0.
                        final Long pk = headOptions.get(position).getPk();
                        return pk != 0 ? headOptions.get(position).getPk() : 0L;
                    }
                };
                concessionHeadList.setAdapter(concessionHeadAdaptor);
                // The subtitle starts as the all-heads name, which matches the unfiltered fetch
                // started in onCreate.
                setToolbarSubtitle(concessionHeadAdaptor.getItem(0).getName());
            }

            // Failures are ignored, so the popup stays without options and the subtitle is never
            // set.
            @Override
            protected void failure(Throwable t) {
            }

            @Override
            protected void failure(Response<ZResponse> response) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home button behaves like the system back action.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * headPk is passed straight to the request. At startup it is null, and a popup choice passes
     * that head's pk.
     */
    private void fetchData(Long headPk) {
        final User user = Util.getUser(getBaseContext());
        Call<ZResponse> call = ServiceLoader.createService(AppService.class).feeConcessionList("mobile", user.getToken(), headPk);
        showProgress(true);
        call.enqueue(new CallbackHandlerImpl<SchoolFeeConcession>(this, true, true, SchoolFeeConcession.class) {
            @Override
            protected void failure(Throwable t) {
                SchoolFeeConcessionActivity.this.showProgress(false);
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                SchoolFeeConcessionActivity.this.showProgress(false);
            }

            @Override
            protected void success(SchoolFeeConcession concession) {
                SchoolFeeConcessionActivity.this.showProgress(false);
                SchoolFeeConcessionActivity.this.updateView(concession);
            }
        });
    }

    private void updateView(SchoolFeeConcession concession) {
        feeConcessionView.setText(String.format("Concession : %s", Util.formatRupee(this, concession.getAmount())));
        // Each response gets a new adapter, which replaces the previous list rather than adding to
        // it.
        FeeConcessionListAdapter adapter = new FeeConcessionListAdapter(this, Arrays.asList(concession.getStudents()));
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the same array that was given to the adapter. Picking position 0
        // therefore sends pk 0 rather than the null used at startup.
        ConcessionHead concessionHead = concessionHeadAdaptor.getItem(position);
        setToolbarSubtitle(concessionHead.getName());
        concessionHeadList.dismiss();
        fetchData(concessionHead.getPk());
    }
}
