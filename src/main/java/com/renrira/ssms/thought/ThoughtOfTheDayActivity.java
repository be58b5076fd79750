/*
 * Shows thoughts of the day in a ViewPager, one page per thought, with the latest on the last
 * page. onCreate sends a first request with 0 where the pages later pass their daysBefore, and its
 * listener uses only the returned count. It then sets an adapter of that many pages and jumps to
 * the last one. Each page, when created, sends its own request with its distance from the last
 * page. It shows a spinner until a callback fires, and its arrows move one page either way. The
 * thoughtPk from the intent, or -1 without one, goes with every request.
 */
package com.renrira.ssms.thought;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ThoughtOfTheDayItemBinding;
import com.renrira.ssms.pushnotificatons.NotificationHelper;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.Util;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ThoughtOfTheDayActivity extends BaseActivity {

    /**
     * The intent extra is read as a String and parsed as a long, so senders must put it as text.
     */
    public static final String THOUGHT_PK = "pk";

    private ViewPager viewPager;
    private Long thoughtPk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thought_of_the_day);
        setupToolbar("Today's Thought", null, true);

        User user = Util.getUser(this);

        Bundle bundle = getIntent().getExtras();
        String thoughtPkText = getIntent().getStringExtra(THOUGHT_PK);
        // A missing extra becomes -1, and a non-numeric value makes parseLong throw.
        thoughtPk = Long.parseLong(thoughtPkText != null ? thoughtPkText : "-1");
        // The pager stays empty until this reply arrives and the listener sets the adapter.
        ServiceLoader.createService(AppService.class)
                .thought("mobile", user.getToken(), 0, 1, true, thoughtPk)
                .enqueue(new ThoughtOfTheDayDataListener());

        viewPager = findViewById(R.id.view_pager);
        // Keeps one neighbour page on each side alive. Every page the pager creates sends its own
        // network request.
        viewPager.setOffscreenPageLimit(1);
    }

    private class ThoughtOfTheDayAdapter extends PagerAdapter {

        /**
         * The page count comes from the server's "count" and is fixed for the life of the adapter.
         */
        private final int count;

        ThoughtOfTheDayAdapter(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with attachToRoot true, so the page is added to the container here. The
            // same root view is returned as the page key, which isViewFromObject checks by
            // identity and destroyItem removes.
            ThoughtOfTheDayItemBinding itemBinding = ThoughtOfTheDayItemBinding.inflate(inflater, container, true);

            ProgressBar progressBar = itemBinding.getRoot().findViewById(R.id.progress_indicator);
            int colorPrimaryVariant = Colors.getColorAttr(context, R.attr.colorPrimaryVariant);
            progressBar.getIndeterminateDrawable().setColorFilter(colorPrimaryVariant, PorterDuff.Mode.MULTIPLY);

            itemBinding.rightArrow.setOnClickListener(v -> viewPager.setCurrentItem(position + 1, true));
            itemBinding.leftArrow.setOnClickListener(v -> viewPager.setCurrentItem(position - 1, true));

            // daysBefore counts back from the last page. With count 5, position 4 gives 0 and
            // position 0 gives 4.
            int daysBefore = Math.abs(position - count + 1);
            // The right arrow is enabled on every page except the last (daysBefore 0). The left
            // arrow below is enabled on every page except the first (daysBefore count - 1).
            if (daysBefore > 0) {
                //to enable
                itemBinding.rightArrow.setEnabled(true);
                itemBinding.rightArrow.getDrawable().setColorFilter(
                        new PorterDuffColorFilter(Util.getAttributeColor(getBaseContext(), R.attr.colorOnSurface), PorterDuff.Mode.MULTIPLY));
            } else {
                //to disable
                itemBinding.rightArrow.setEnabled(false);
                itemBinding.rightArrow.getDrawable().setColorFilter(
                        new PorterDuffColorFilter(Colors.getColor(getBaseContext(), R.color.material_on_surface_disabled), PorterDuff.Mode.MULTIPLY));
            }
            if (daysBefore < count - 1) {
                itemBinding.leftArrow.setEnabled(true);
                itemBinding.leftArrow.getDrawable().setColorFilter(
                        new PorterDuffColorFilter(Util.getAttributeColor(getBaseContext(), R.attr.colorOnSurface), PorterDuff.Mode.MULTIPLY));
            } else {
                itemBinding.leftArrow.setEnabled(false);
                itemBinding.leftArrow.getDrawable().setColorFilter(
                        new PorterDuffColorFilter(Colors.getColor(getBaseContext(), R.color.material_on_surface_disabled), PorterDuff.Mode.MULTIPLY));
            }

            User user = Util.getUser(ThoughtOfTheDayActivity.this);
            // Each page passes its own daysBefore where onCreate passed 0, along with the same
            // thoughtPk.
            Call<ResponseBody> call = ServiceLoader.createService(AppService.class)
                    .thought("mobile", user.getToken(), daysBefore, 1, true, thoughtPk);
            // The form stays hidden and the spinner shown until one of the three callbacks
            // restores them.
            itemBinding.appForm.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            call.enqueue(new CallbackHandler<JsonObject>(ThoughtOfTheDayActivity.this, true, JsonObject.class) {
                @Override
                protected void failure(Throwable t) {
                    itemBinding.appForm.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    // Only a thrown failure is reported as no connection. An HTTP failure just
                    // restores the view and leaves the page blank.
                    Util.showToast(getApplicationContext(), getBaseContext().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT);
                }

                @Override
                protected void failure(Response<ResponseBody> response) {
                    itemBinding.appForm.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                protected void success(JsonObject data) {
                    itemBinding.appForm.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    // "date" and "thought" are read without a null check. "thought_by" may be
                    // missing or JSON null, which shows empty. Otherwise it gets a dash prefix, so
                    // X becomes "– X".
                    itemBinding.thoughtDate.setText(data.get("date").getAsString());
                    String thought = data.get("thought").getAsString();
                    itemBinding.thought.setText(thought);
                    if (data.get("thought_by") != null && !data.get("thought_by").isJsonNull()) {
                        String thoughtBy = data.get("thought_by").getAsString();
                        itemBinding.thoughtBy.setText(String.format("\u2013 %s", thoughtBy));
                    } else {
                        itemBinding.thoughtBy.setText("");
                    }

                    // Runs on each successful page load, not only for the latest thought.
                    NotificationHelper.updateNotificationStatus(ThoughtOfTheDayActivity.this, "Thought");
                }
            });

            return itemBinding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Handles the count request. Both failure handlers are empty, so on error the screen stays
     * blank with no message.
     */
    private class ThoughtOfTheDayDataListener extends CallbackHandler<JsonObject> {

        ThoughtOfTheDayDataListener() {
            super(ThoughtOfTheDayActivity.this, true, JsonObject.class);
        }

        @Override
        protected void failure(Throwable t) {
        }

        @Override
        protected void failure(Response<ResponseBody> response) {
        }

        @Override
        protected void success(JsonObject data) {
            int count = data.get("count").getAsInt();
            // With count 3 the pager gets pages 0 to 2 and opens on page 2, the page with
            // daysBefore 0. A count of 0 or less shows a toast and sets no adapter.
            if (count > 0) {
                ThoughtOfTheDayAdapter adapter = new ThoughtOfTheDayAdapter(count);
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(count - 1);
            } else {
                Util.showToast(getApplicationContext(), "Today's thought is not defined.", Toast.LENGTH_LONG);
            }
        }
    }

}
