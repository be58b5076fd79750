/*
 * Hosts one of two list fragments for picking either class sections or students, chosen by the
 * "flag" extra. Both fragments get the same ContactDataHolder, pre-filled from the incoming list.
 * The check action later reads the picks back from that holder and returns them. getResultKey ties
 * the extra name to the flag, so the incoming and outgoing lists share one key.
 */
package com.renrira.ssms.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAllClassesBinding;
import com.renrira.ssms.fragments.ClassSelectionListFragment;
import com.renrira.ssms.fragments.StudentContactListFragment;
import com.renrira.ssms.helper.model.ContactDataHolder;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.Student;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks class sections (FLAG_CLASSES_LIST under "classes", FLAG_SECTION_LIST under "sections") or
 * students (FLAG_STUDENT_LIST under "students"). The list passed in is pre-checked; the check
 * action returns the checked ones under the same key, with "All" true when none is checked (no
 * restriction), and result code 221.
 */
public class AllClassesActivity extends BaseActivity {

    /**
     * These are the values of the "flag" extra. An absent or unknown flag is handled as the
     * section list by both onCreate and getResultKey.
     */
    public static final int FLAG_CLASSES_LIST = 1;
    public static final int FLAG_SECTION_LIST = 2;
    public static final int FLAG_STUDENT_LIST = 3;
    public static final int RESULT_SELECTED = 221;

    private final ContactDataHolder holder = new ContactDataHolder();
    private int flag;

    /**
     * Opens the section picker. The list is copied into a new ArrayList because the extra needs an
     * ArrayList, and null becomes an empty list, so the screen starts with nothing checked. This
     * static overload has different parameters from Activity.getIntent(), so getIntent() calls
     * inside onCreate still return the launching intent.
     */
    public static Intent getIntent(Context context, List<ClassSection> selectedSections) {
        Intent intent = new Intent(context, AllClassesActivity.class);
        intent.putParcelableArrayListExtra("sections", new ArrayList<>(selectedSections != null ? selectedSections : new ArrayList<>()));
        intent.putExtra("flag", FLAG_SECTION_LIST);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAllClassesBinding binding = ActivityAllClassesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // flag must be read before getResultKey is called below, because that key depends on it.
        flag = getIntent().getIntExtra("flag", FLAG_SECTION_LIST);

        Fragment fragment;
        if (flag == FLAG_STUDENT_LIST) {
            setupToolbar("Select Students", null, true);
            List<Student> students = getIntent().getParcelableArrayListExtra("students");
            if (students != null) holder.addAllStudents(students);
            StudentContactListFragment studentFragment = StudentContactListFragment.newInstance();
            studentFragment.setContactDataList(holder);
            fragment = studentFragment;
        } else {
            setupToolbar(flag == FLAG_CLASSES_LIST ? "Select Classes" : "Select Sections", null, true);
            // For FLAG_CLASSES_LIST this reads "classes", and for every other non-student flag it
            // reads "sections".
            List<ClassSection> sections = getIntent().getParcelableArrayListExtra(getResultKey());
            if (sections != null) for (ClassSection section : sections) holder.addClassSection(section);
            ClassSelectionListFragment classFragment = new ClassSelectionListFragment();
            classFragment.setContactDataList(holder);
            fragment = classFragment;
        }
        // replace puts the fragment into the layout's container, removing any fragment already
        // there.
        getSupportFragmentManager().beginTransaction().replace(binding.fragment.getId(), fragment).commit();
    }

    private String getResultKey() {
        if (flag == FLAG_STUDENT_LIST) return "students";
        return flag == FLAG_CLASSES_LIST ? "classes" : "sections";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_check, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_check) {
            // The list is read from holder, the same object the fragment was given, and copied
            // into the ArrayList type that putParcelableArrayListExtra needs.
            ArrayList<? extends android.os.Parcelable> selected = flag == FLAG_STUDENT_LIST
                    ? new ArrayList<>(holder.getStudents())
                    : new ArrayList<>(holder.getClassSections());
            Intent data = new Intent();
            data.putParcelableArrayListExtra(getResultKey(), selected);
            data.putExtra("All", selected.isEmpty());
            setResult(RESULT_SELECTED, data);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
