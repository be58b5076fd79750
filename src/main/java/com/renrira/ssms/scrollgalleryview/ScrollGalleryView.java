/*
 * Keeps one list of MediaInfo behind both the pager and the thumbnail strip. Index i is page i and
 * thumbnail i. setFragmentManager must run before addMedia, because pages only appear once the
 * adapter exists. Changing pages highlights and centres the matching thumbnail. A tap on a
 * thumbnail moves the pager, so the two stay in step either way.
 */
package com.renrira.ssms.scrollgalleryview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renrira.ssms.databinding.ScrollGalleryViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A swipeable gallery: one page per item (an ImageFragment) above a strip of thumbnails; a tap on
 * a thumbnail moves to its page.
 */
public class ScrollGalleryView extends LinearLayout {

    private final ScrollGalleryViewBinding binding;
    /**
     * Returned as the live list by getMediaList, which recreated ImageFragments read by position.
     */
    private final List<MediaInfo> mediaList = new ArrayList<>();
    /**
     * In dp; addThumbnail converts it to pixels.
     */
    private int thumbnailSize = 100;
    private boolean zoom;
    private boolean editable;
    private PagerAdapter pagerAdapter;

    public ScrollGalleryView(Context context) {
        this(context, null);
    }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ScrollGalleryViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                scrollToThumbnail(position);
            }
        });
    }

    public ScrollGalleryView setThumbnailSize(int thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
        return this;
    }

    public ScrollGalleryView setZoom(boolean zoom) {
        this.zoom = zoom;
        return this;
    }

    /** Must be called before media are added; editable only changes the pages kept in memory. */
    public ScrollGalleryView setFragmentManager(FragmentManager fragmentManager, boolean editable) {
        this.editable = editable;
        // Only the visible page is resumed; neighbouring pages are created but kept paused.
        pagerAdapter = new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return ImageFragment.newInstance(mediaList.get(position), zoom, position);
            }

            @Override
            public int getCount() {
                return mediaList.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes every page be rebuilt on notifyDataSetChanged, so replaced
                // items never show a stale fragment.
                return POSITION_NONE;
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        return this;
    }

    public ScrollGalleryView addMedia(List<MediaInfo> infos) {
        // A null list adds nothing, and the pager is not notified.
        if (infos == null) return this;
        for (MediaInfo info : infos) {
            mediaList.add(info);
            // The thumbnail is given its index in the list, which stays correct because items are
            // only ever appended.
            addThumbnail(info, mediaList.size() - 1);
        }
        if (pagerAdapter != null) pagerAdapter.notifyDataSetChanged();
        // Editable galleries keep one page on each side in memory; others keep two.
        binding.viewPager.setOffscreenPageLimit(editable ? 1 : 2);
        return this;
    }

    /** Replaces every item, keeping the current page where it still exists. */
    public ScrollGalleryView resetMedia(List<MediaInfo> infos) {
        // The page is read before clearing, because the clear and re-add can move the pager.
        int current = binding.viewPager.getCurrentItem();
        mediaList.clear();
        binding.thumbnailsContainer.removeAllViews();
        addMedia(infos);
        // For example, on page 5 with 3 new items the gallery shows page 2; with no items it stays
        // put.
        if (!mediaList.isEmpty()) setCurrentItem(Math.min(current, mediaList.size() - 1));
        return this;
    }

    public ScrollGalleryView setCurrentItem(int index) {
        // An index outside the list is ignored.
        if (index >= 0 && index < mediaList.size()) {
            binding.viewPager.setCurrentItem(index, false);
            scrollToThumbnail(index);
        }
        return this;
    }

    public int getCurrentItem() {
        return binding.viewPager.getCurrentItem();
    }

    public List<MediaInfo> getMediaList() {
        return mediaList;
    }

    private void addThumbnail(MediaInfo info, int position) {
        ImageView thumbnail = new ImageView(getContext());
        // The size is converted from dp to pixels; for example, 100 at density 2.0 is 200 px. The
        // margins of 8 are raw pixels.
        int size = (int) (thumbnailSize * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(8, 8, 8, 8);
        thumbnail.setLayoutParams(params);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The captured position stays valid because resetMedia removes all thumbnails before the
        // list is rebuilt.
        thumbnail.setOnClickListener(v -> binding.viewPager.setCurrentItem(position, true));
        binding.thumbnailsContainer.addView(thumbnail);
        info.getLoader().loadThumbnail(getContext(), thumbnail, () -> {
        });
    }

    private void scrollToThumbnail(int position) {
        View thumbnail = binding.thumbnailsContainer.getChildAt(position);
        // A position with no thumbnail changes neither the highlight nor the scroll.
        if (thumbnail == null) return;
        for (int i = 0; i < binding.thumbnailsContainer.getChildCount(); i++) {
            binding.thumbnailsContainer.getChildAt(i).setAlpha(i == position ? 1f : 0.6f);
        }
        // Centres the thumbnail; for example, left 600, strip width 1000 and thumbnail width 200
        // scroll to x = 600 - 400 = 200.
        binding.thumbnailsScrollView.smoothScrollTo(
                thumbnail.getLeft() - (binding.thumbnailsScrollView.getWidth() - thumbnail.getWidth()) / 2, 0);
    }
}
