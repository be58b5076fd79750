/*
 * Hosts a tabbed contact picker in which every tab edits one shared ContactDataHolder. The holder
 * comes from the "contacts" extra or starts empty. Each fragment built by the inner Pager is
 * handed that holder, and the check menu item sends it back to the caller under the same key. Tab
 * taps and pager swipes are kept in step by listeners registered in onCreate.
 */
package com.renrira.ssms.helper;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.fragments.ClassSectionsContactListFragment;
import com.renrira.ssms.fragments.StaffContactListFragment;
import com.renrira.ssms.fragments.StudentContactListFragment;
import com.renrira.ssms.helper.model.ContactDataHolder;
import com.renrira.ssms.util.Constants;

public class ContactBookActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Shared by every tab's fragment. getDataHolder creates it lazily, so it is non-null from
     * onCreate onward.
     */
    private ContactDataHolder dataHolder;
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_book);
        dataHolder = getIntent().getParcelableExtra("contacts");
        // Replaces a missing extra with an empty holder before any fragment asks for it.
        dataHolder = getDataHolder();

        // Defaults to true, so the Staff tab appears unless the caller passes false.
        boolean staff_sms = getIntent().getBooleanExtra("staff_sms", true);

        setupToolbar("Contacts Detail", null, true);

        final TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("Classes"));
        tabLayout.addTab(tabLayout.newTab().setText("Students"));

        if (staff_sms) {
            tabLayout.addTab(tabLayout.newTab().setText("Staff"));
        }

        viewPager = findViewById(R.id.pager);
        // The page count equals the tab count, 2 or 3, so the pager never offers a page that has
        // no tab.
        Pager adapter = new Pager(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Swiping updates the selected tab, and onTabSelected moves the pager when a tab is
        // tapped. Both listeners are needed to keep the two in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(this);
    }

    public ContactDataHolder getDataHolder() {
        if (dataHolder == null) {
            dataHolder = new ContactDataHolder();
        }
        return dataHolder;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_check) {
            Intent intent = new Intent();
            intent.putExtra("contacts", dataHolder);
            // The request constant is used as the result code, so the caller has to compare
            // resultCode against it rather than against RESULT_OK.
            setResult(Constants.Requests.CONTACT_LIST, intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_check, menu);
        return true;
    }

    /**
     * Creates tab fragments by position: 0 for classes, 1 for students and 2 for staff. Each
     * fragment is given the same holder object, so changes made in one tab land in the holder the
     * other tabs use.
     */
    private class Pager extends FragmentStatePagerAdapter {
        private final int tabCount;

        Pager(FragmentManager fragmentManager, int tabCount) {
            super(fragmentManager);
            this.tabCount = tabCount;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    ClassSectionsContactListFragment classFragment = ClassSectionsContactListFragment.newInstance();
                    classFragment.setContactDataList(getDataHolder());
                    return classFragment;
                case 1:
                    StudentContactListFragment studentFragment = StudentContactListFragment.newInstance();
                    studentFragment.setContactDataList(getDataHolder());
                    return studentFragment;
                // Position 2 is requested only when the Staff tab was added, because getCount
                // returns the tab count.
                case 2:
                    StaffContactListFragment staffFragment = new StaffContactListFragment();
                    staffFragment.setContactDataList(getDataHolder());
                    return staffFragment;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return tabCount;
        }
    }

}
