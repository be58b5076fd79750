/*
 * Pages the user's communication threads from the server into a RecyclerView and asks for the next
 * page when scrolling reaches the last row. fetchPage builds each request's offset from page and
 * PAGE_SIZE and sends it through listCall. Its callback appends the rows, advances page and sets
 * hasMoreData, while loading keeps two requests from overlapping. Subclasses change the screen
 * through the protected hooks canCompose, composeIntent, listCall and detailIntent. Compose and
 * thread screens open through reloadLauncher, so when either one returns, refresh empties the list
 * and loads again from page 0.
 */
package com.renrira.ssms.communication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.communication.model.Communication;
import com.renrira.ssms.databinding.ActivityCommunicationBinding;
import com.renrira.ssms.databinding.SmsItemBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's communication threads, PAGE_SIZE a request, newest first; a tap opens the thread and
 * the compose button starts a new one. The list reloads when either screen returns.
 */
public class StudentCommunicationActivity extends BaseActivity {

    /**
     * Used both as the request size and as the end-of-data test: a page shorter than this stops
     * paging. With 20, the third request (page 2) asks for offset 40.
     */
    static final int PAGE_SIZE = 20;

    protected ActivityCommunicationBinding binding;
    private final CommunicationAdapter adapter = new CommunicationAdapter();
    /**
     * Number of pages loaded so far; it only advances on success, so a failed page is asked for
     * again at the same offset after a refresh.
     */
    private int page = 0;
    /**
     * loading blocks a second fetch while one is in flight; hasMoreData turns false after a short
     * page or any failure and stays false until refresh.
     */
    private boolean loading, hasMoreData = true;

    /**
     * Registered as a field initializer because androidx needs result launchers registered before
     * the activity starts; the callback ignores the result, so any return from compose or a thread
     * reloads the list.
     */
    private final ActivityResultLauncher<Intent> reloadLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> refresh());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommunicationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(getTitleText(), null, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.communicationListRv.setLayoutManager(layoutManager);
        binding.communicationListRv.setAdapter(adapter);
        binding.communicationListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // With 20 rows loaded, the next page is requested once position 19 is visible; the
                // two flags keep repeated scroll events from sending duplicate requests.
                if (!loading && hasMoreData && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1)
                    fetchPage();
            }
        });

        // The compose action and the overlay start hidden; only the single compose button is wired
        // here.
        binding.composeAction.setVisibility(View.GONE);
        binding.overlay.setVisibility(View.GONE);
        if (canCompose()) {
            binding.composeBtn.setOnClickListener(v -> reloadLauncher.launch(composeIntent()));
        } else {
            binding.composeBtn.setVisibility(View.GONE);
        }
        // The first call runs with page 0, so it shows the progress dialog and may show the empty
        // toast.
        fetchPage();
    }

    @Override
    public String getTitleText() {
        return "Communication";
    }

    /**
     * The base screen always allows composing; a subclass returning false hides the button.
     */
    protected boolean canCompose() {
        return true;
    }

    protected Intent composeIntent() {
        return new Intent(this, ComposeCommunicationActivity.class);
    }

    /**
     * The offset is a row count, not a page number. The "mobile" argument and the token are passed
     * through unchanged.
     */
    protected Call<ZResponse> listCall(AppService service, String token, int offset, int pageSize) {
        return service.communications("mobile", token, offset, pageSize);
    }

    /**
     * Row taps open this intent through reloadLauncher, so returning from a thread refreshes the
     * unread counts.
     */
    protected Intent detailIntent(Communication communication) {
        return CommunicationDetailActivity.getIntent(this, communication.getPk(), false);
    }

    /**
     * Resets paging and empties the adapter before fetching, so the reloaded first page starts at
     * offset 0 and shows progress again.
     */
    private void refresh() {
        page = 0;
        hasMoreData = true;
        adapter.clear();
        fetchPage();
    }

    private void fetchPage() {
        User user = Util.getUser(this);
        loading = true;
        // Captured before the request so each callback still knows whether this was the first page
        // after page has moved on.
        boolean first = page == 0;
        if (first) showProgress("Loading...");
        listCall(ServiceLoader.createService(AppService.class), user.getToken(), page * PAGE_SIZE, PAGE_SIZE)
                .enqueue(new CallbackHandlerImpl<Communication[]>(this, true, true, Communication[].class) {
                    @Override
                    protected void success(Communication[] result) {
                        if (first) hideProgress();
                        loading = false;
                        page++;
                        // A null body counts as an empty page, which sets hasMoreData false.
                        List<Communication> list = result == null ? new ArrayList<>() : Arrays.asList(result);
                        adapter.addAll(list);
                        // A full page of 20 leaves paging open, while 7 rows end it.
                        hasMoreData = list.size() == PAGE_SIZE;
                        if (first && list.isEmpty()) Util.showToast(StudentCommunicationActivity.this, "No Communication");
                    }

                    @Override
                    protected void failure(Throwable t) {
                        onFailed(first);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        onFailed(first);
                    }
                });
    }

    /**
     * Any failure stops paging until refresh; otherwise every scroll at the bottom would send the
     * failing request again.
     */
    private void onFailed(boolean first) {
        if (first) hideProgress();
        loading = false;
        hasMoreData = false;
    }

    private class CommunicationAdapter extends RecyclerView.Adapter<CommunicationAdapter.CommunicationVH> {
        private final List<Communication> items = new ArrayList<>();

        void clear() {
            items.clear();
            notifyDataSetChanged();
        }

        /**
         * Only the appended range is announced: with 20 rows present and 20 added, rows 20 to 39
         * are inserted.
         */
        void addAll(List<Communication> list) {
            int start = items.size();
            items.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }

        @NonNull
        @Override
        public CommunicationVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CommunicationVH(SmsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CommunicationVH holder, int position) {
            Communication item = items.get(position);
            // A type is shown before the subject, and unread messages are added as a count: type
            // "Complaint", subject "Bus" and 3 unread give "Complaint: Bus (3)".
            String subject = TextUtils.isEmpty(item.getType()) ? item.getSubject() : item.getType() + ": " + item.getSubject();
            holder.binding.smsTitle.setText(item.getUnread() > 0 ? subject + " (" + item.getUnread() + ")" : subject);
            holder.binding.smsDescription.setText(item.getMessage() == null ? "" : item.getMessage());
            // The prettyTime view shows the sender's name here, not a time.
            holder.binding.prettyTime.setText(item.getSenderName() == null ? "" : item.getSenderName());
            Date date = new Date(item.getDate());
            // A date of 0 or less leaves the day and month blank instead of showing the epoch
            // start.
            holder.binding.smsDate.setText(item.getDate() > 0 ? Util.formatDate(date, "dd") : "");
            holder.binding.smsMonth.setText(item.getDate() > 0 ? Util.formatDate(date, "MMM") : "");
            // The listener is set again on every bind, so a recycled row opens the item it
            // currently shows.
            holder.itemView.setOnClickListener(v -> reloadLauncher.launch(detailIntent(item)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class CommunicationVH extends RecyclerView.ViewHolder {
            final SmsItemBinding binding;

            CommunicationVH(SmsItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
