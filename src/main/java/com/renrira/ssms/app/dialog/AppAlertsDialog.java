/*
 * Builds a plain Dialog around a ViewPager that has one BannerViewPage per alert. The page-change
 * listener and one explicit call at the start keep the Next and Finish buttons and the dots in
 * step with the current page. A null or empty list shows nothing.
 */
package com.renrira.ssms.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renrira.ssms.databinding.ImageSliderBinding;
import com.renrira.ssms.model.Alert;
import com.renrira.ssms.util.BannerViewPage;

import java.util.List;

/**
 * Shows the server's alerts on the dashboard as a slider of banners: next moves to the following
 * banner, finish closes the dialog, and dots show the position.
 */
public class AppAlertsDialog {

    private final Context context;

    public AppAlertsDialog(Context context) {
        this.context = context;
    }

    public void showDialog(List<Alert> alerts) {
        // Returning here also keeps showPosition from ever running with a count of zero.
        if (alerts == null || alerts.isEmpty()) return;
        Dialog dialog = new Dialog(context);
        ImageSliderBinding binding = ImageSliderBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        binding.pagerIntroduction.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return alerts.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so identity is the
                // whole test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are built when the pager asks for them, and destroyItem drops them again,
                // so a banner may be rebuilt after scrolling back.
                View page = new BannerViewPage(context, alerts.get(position)).getView(container);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });

        binding.pagerIntroduction.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(binding, position, alerts.size());
            }
        });
        // Next is hidden on the last page, so this step never goes past the final banner.
        binding.btnNext.setOnClickListener(v -> binding.pagerIntroduction.setCurrentItem(binding.pagerIntroduction.getCurrentItem() + 1));
        binding.btnFinish.setOnClickListener(v -> dialog.dismiss());
        // The listener does not fire for the starting page, so the buttons and dots are set by
        // hand for position 0.
        showPosition(binding, 0, alerts.size());
        dialog.show();
    }

    private void showPosition(ImageSliderBinding binding, int position, int count) {
        // With 3 alerts, positions 0 and 1 show Next, and position 2 shows Finish; a single alert
        // shows Finish at once.
        boolean last = position >= count - 1;
        binding.btnNext.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.btnFinish.setVisibility(last ? View.VISIBLE : View.GONE);
        // The dots are rebuilt from scratch on every change: the current dot is fully opaque and
        // the others are at 0.4.
        binding.viewPagerCountDots.removeAllViews();
        for (int i = 0; i < count; i++) {
            TextView dot = new TextView(context);
            dot.setText("\u2022");
            dot.setTextSize(24);
            dot.setAlpha(i == position ? 1f : 0.4f);
            binding.viewPagerCountDots.addView(dot);
        }
    }
}
