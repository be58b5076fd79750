/*
 * Loads the signed-in user's report cards in one request and lists each card's title and date on
 * the platform's two-line list row. The list is owned by the activity and read by the inner
 * adapter, so every change to it must be followed by a notify call. The reply goes through
 * CallbackHandlerImpl, which unwraps the envelope's data into a JsonObject. The cards are then
 * read from that object's "report_cards" array with Gson.
 */
package com.renrira.ssms.exam;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityReportCardBinding;
import com.renrira.ssms.exam.model.ReportCard;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The student's report cards; a tap opens the card's file.
 */
public class ReportCardActivity extends BaseActivity {

    /**
     * The data source of CardAdapter; it is cleared and refilled in place, never reassigned, so
     * the adapter keeps seeing the same list.
     */
    private final List<ReportCard> cards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReportCardBinding binding = ActivityReportCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Report Card", null, true);
        binding.reportCardLv.setLayoutManager(new LinearLayoutManager(this));
        binding.reportCardLv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        CardAdapter adapter = new CardAdapter();
        binding.reportCardLv.setAdapter(adapter);

        showProgress(true);
        // The request is made once with the fixed values 0 and 50; nothing here asks again for
        // more.
        ServiceLoader.createService(AppService.class).studentReportCards("mobile", Util.getUser(this).getToken(), 0, 50)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject result) {
                        showProgress(false);
                        // A null result (no data or JSON null in the envelope), or a key that is
                        // missing or not an array, leaves the list empty and shows the not-found
                        // toast.
                        JsonElement list = result == null ? null : result.get("report_cards");
                        cards.clear();
                        if (list != null && list.isJsonArray()) {
                            // The TypeToken keeps the generic List<ReportCard> type at runtime, so
                            // Gson builds ReportCard objects rather than maps.
                            cards.addAll(new Gson().fromJson(list, new TypeToken<List<ReportCard>>() {
                            }.getType()));
                        }
                        // Whole-list notify, because the contents are replaced at once.
                        adapter.notifyDataSetChanged();
                        if (cards.isEmpty()) Util.showToast(ReportCardActivity.this, "No Report Card Found.");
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

    class CardAdapter extends RecyclerView.Adapter<CardAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The platform's two-line row, whose text1 and text2 ids the Holder looks up.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ReportCard card = cards.get(position);
            holder.title.setText(card.getTitle());
            holder.date.setText(card.getDate());
            // The url is resolved at bind time; a card without a file or a url gets a click that
            // does nothing.
            String url = card.getFile() != null ? card.getFile().getUrl() : null;
            holder.itemView.setOnClickListener(v -> {
                if (TextUtils.isEmpty(url)) return;
                try {
                    // The url goes to whichever installed app claims it through ACTION_VIEW.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException ignored) {
                    // no installed app opens this report card
                }
            });
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView title, date;

            Holder(View view) {
                super(view);
                title = view.findViewById(android.R.id.text1);
                date = view.findViewById(android.R.id.text2);
            }
        }
    }
}
