/*
 * Shows a two-page library screen: a tab strip linked to a swipeable pager whose pages are an
 * issued-books list and a history list, both made by IssuedBookFragment. onCreate wires the
 * TabLayout to the ViewPager, installs the pager adapter, and only then sets the tab icons, so the
 * icons go on tabs that exist once the adapter is in place. When the screen was opened from a
 * notification whose type names library history or a returned book, it starts on the last tab
 * instead of the first.
 */
package com.renrira.ssms.library;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.fragments.IssuedBookFragment;
import com.renrira.ssms.model.Book;
import com.renrira.ssms.pushnotificatons.NotificationHandler;

import java.util.ArrayList;
import java.util.List;

public class LibraryBooksActivity extends BaseActivity implements IssuedBookFragment.OnListFragmentInteractionListener {


    /**
     * Assigned in onCreate; the tab listener reads it and skips paging while it is still null.
     */
    private ViewPager viewPager;

    /**
     * Kept as a field so one listener instance is registered in onCreate; only selection changes
     * drive the pager, with a smooth scroll to the tapped tab's position.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (viewPager != null) {
                viewPager.setCurrentItem(tab.getPosition(), true);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_library_books);
        setupToolbar("Library", null, true);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager_2);
        // Read before the views are wired so the starting page can be chosen after the adapter is
        // set.
        String notificationTypeFrom = NotificationHandler.getNotificationTypeFrom(this);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // The adapter's page count is whatever tab count the TabLayout reports at this moment, not
        // the size of the adapter's fragment list.
        LibraryBooksPagerAdapter adapter = new LibraryBooksPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        setUpTabIcons(tabLayout);

        // Must run after setAdapter, since before that the pager has no pages to move to.
        if (isTypeHistory(notificationTypeFrom)) {
            viewPager.setCurrentItem(tabLayout.getTabCount() - 1);
        }
    }

    /**
     * Null-tolerant, case-sensitive match on exactly two notification type strings; any other
     * value leaves the pager on the first tab.
     */
    private boolean isTypeHistory(String notificationTypeFrom) {
        return notificationTypeFrom != null && (notificationTypeFrom.equals("Library Books History") || notificationTypeFrom.equals("LibraryBookReturned"));
    }

    private void setUpTabIcons(TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Position 0 is the books tab and every later position gets the history icon, matching
            // the split in getPageTitle.
            if (i == 0) {
                tabLayout.getTabAt(i).setIcon(R.drawable.ic_library_books);
            } else {
                tabLayout.getTabAt(i).setIcon(R.drawable.ic_history);
            }

        }
    }

    @Override
    public void onListFragmentInteraction(Book item) {

    }

    /**
     * Both fragments are created once in the constructor and served by list index, so getItem only
     * has pages for positions 0 and 1 and getCount must not go past two.
     */
    private static class LibraryBooksPagerAdapter extends FragmentPagerAdapter {

        private final List<BaseFragment> mFragmentList = new ArrayList<>();
        private final int tabsCount;

        public LibraryBooksPagerAdapter(FragmentManager fm, int tabsCount) {
            super(fm);

            this.tabsCount = tabsCount;

            // List index 0 is the Books page and index 1 is History.
            mFragmentList.add(0, IssuedBookFragment.newInstance(IssuedBookFragment.BOOKS));
            mFragmentList.add(1, IssuedBookFragment.newInstance(IssuedBookFragment.HISTORY));


        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        public void clear() {
            mFragmentList.clear();
        }


        @Override
        public int getCount() {
            return tabsCount;
        }

        private void refresh() {
        }


        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "Books";
            } else {
                return "History";
            }
        }
    }
}
