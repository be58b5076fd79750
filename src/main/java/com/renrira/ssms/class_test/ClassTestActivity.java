/*
 * Manages a section's class tests. The section comes from a picker and its subjects from the
 * server, and each subject becomes a pager page whose list is fetched for the current status.
 * showSubjects is the one refresh point: it installs a new pager adapter whose pages each send
 * their own request. Changing status, picking a section, returning from a screen with RESULT_OK
 * and a successful action therefore all reload the lists. section and status survive recreation,
 * while subjects are fetched again.
 */
package com.renrira.ssms.class_test;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.JsonObject;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.class_test.adapter.WeeklyTestAdapter;
import com.renrira.ssms.class_test.model.WeeklyTest;
import com.renrira.ssms.databinding.ActivityClassTestBinding;
import com.renrira.ssms.databinding.WeeklyTestSubjectFragmentBinding;
import com.renrira.ssms.exam.UploadMarksActivity;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.helper.ClassSectionSelectorActivity;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.Subject;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * A section's class tests, a tab per subject, filtered by status (scheduled, published or
 * cancelled). The section is picked first. A scheduled test opens marks entry, a published one its
 * performa; a long press offers edit, publish and cancel. The button schedules a new test.
 */
public class ClassTestActivity extends BaseActivity {

    /**
     * Shown on the three selectors, sent as the status filter when loading tests, and compared
     * when a test is tapped or long pressed.
     */
    public static final String SCHEDULED = "Scheduled", PUBLISHED = "Published", CANCELLED = "Cancelled";

    private ActivityClassTestBinding binding;
    private ClassSection section;
    /**
     * Replaced whole by each successful subjects request; its order sets the page order, and it is
     * passed to the schedule screen.
     */
    private ArrayList<Subject> subjects = new ArrayList<>();
    private String status = SCHEDULED;

    /**
     * A cancelled picker, or one returning no "data" section, keeps the current section and pages.
     */
    private final ActivityResultLauncher<Intent> sectionPicker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() != RESULT_OK || result.getData() == null) return;
                ClassSection picked = result.getData().getParcelableExtra("data");
                if (picked != null) {
                    section = picked;
                    setToolbarSubtitle(section.getName());
                    loadSubjects();
                }
            });

    /**
     * Used by screens that change tests; only RESULT_OK reloads the pages.
     */
    private final ActivityResultLauncher<Intent> reloadOnOk = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) showSubjects();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Class Test", null, true);

        binding.scheduledClassTest.setOnClickListener(v -> setStatus(SCHEDULED));
        binding.publishedClassTest.setOnClickListener(v -> setStatus(PUBLISHED));
        binding.cancelledClassTest.setOnClickListener(v -> setStatus(CANCELLED));
        binding.fab.setOnClickListener(v -> scheduleTest(null));
        binding.tabLayoutSubjects.setupWithViewPager(binding.viewPager);
        // Restored before setStatus so the saved filter is applied instead of Scheduled.
        if (savedInstanceState != null) {
            status = savedInstanceState.getString("status", SCHEDULED);
            section = savedInstanceState.getParcelable("section");
        }
        // Runs before any subjects exist, so with no section the pager shows no pages and the
        // button is hidden.
        setStatus(status);
        // A fresh start asks for a section at once; after recreation the saved section is reused
        // and only its subjects are fetched again.
        if (savedInstanceState == null) {
            pickSection();
        } else if (section != null) {
            setToolbarSubtitle(section.getName());
            loadSubjects();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("status", status);
        outState.putParcelable("section", section);
    }

    private void pickSection() {
        Intent intent = new Intent(this, ClassSectionSelectorActivity.class);
        intent.putExtra("single_selection", true);
        sectionPicker.launch(intent);
    }

    private void setStatus(String status) {
        this.status = status;
        binding.scheduledTestSelected.setVisibility(SCHEDULED.equals(status) ? View.VISIBLE : View.INVISIBLE);
        binding.publishedTestSelected.setVisibility(PUBLISHED.equals(status) ? View.VISIBLE : View.INVISIBLE);
        binding.cancelledTestSelected.setVisibility(CANCELLED.equals(status) ? View.VISIBLE : View.INVISIBLE);
        showSubjects();
    }

    private void loadSubjects() {
        showProgress(true);
        Call<ResponseBody> call = ServiceLoader.createService(AppService.class)
                .classSectionSubjects("mobile", Util.getUser(this).getToken(), section.getPk(), "class_test");
        call.enqueue(new CallbackHandler<Subject[]>(this, true, Subject[].class) {
            @Override
            protected void success(Subject[] body) {
                showProgress(false);
                // Arrays.asList is fixed-size, so it is copied into an ArrayList, which the
                // parcelable list extra in scheduleTest needs.
                subjects = new ArrayList<>(Arrays.asList(body));
                showSubjects();
            }

            @Override
            protected void failure(Throwable throwable) {
                showProgress(false);
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                showProgress(false);
            }
        });
    }

    private void showSubjects() {
        // Scheduling needs a section and subjects to choose from, so the button appears only when
        // both exist.
        binding.fab.setVisibility(section != null && !subjects.isEmpty() ? View.VISIBLE : View.GONE);
        int current = binding.viewPager.getCurrentItem();
        // A new adapter rebuilds every page, and each page requests its tests again with the
        // current status.
        binding.viewPager.setAdapter(new SubjectPagerAdapter());
        // Keeps the open tab when its index still fits: index 2 stays with five subjects, but with
        // two subjects it is not set.
        if (current < subjects.size()) binding.viewPager.setCurrentItem(current, false);
    }

    private Subject currentSubject() {
        int index = binding.viewPager.getCurrentItem();
        // Null when there are no subjects or the index is past them; scheduleTest then sends a
        // null subject name.
        return index < subjects.size() ? subjects.get(index) : null;
    }

    private void scheduleTest(WeeklyTest test) {
        Subject subject = currentSubject();
        Intent intent = new Intent(this, ScheduleTestActivity.class);
        intent.putExtra("CurrentSubject", subject != null ? subject.getName() : null);
        intent.putParcelableArrayListExtra("Subjects", subjects);
        // section is non-null here: the button shows only with a section, and Edit comes from a
        // page, which exists only when a section is set.
        intent.putExtra("CurrentClass", section.getName());
        intent.putExtra("ClassPk", (long) section.getPk());
        // A test passed in switches the schedule screen to editing it; null schedules a new one.
        if (test != null) {
            intent.putExtra("EditMode", true);
            intent.putExtra("SelectedWeeklyTest", test);
        }
        reloadOnOk.launch(intent);
    }

    private void openTest(WeeklyTest test) {
        // Published tests open the performa without a reload; scheduled ones open marks entry and
        // reload on RESULT_OK; cancelled tests open nothing.
        if (PUBLISHED.equals(status)) {
            Intent intent = new Intent(this, PerformaTestActivity.class);
            intent.putExtra("TestPk", test.getPk());
            startActivity(intent);
        } else if (SCHEDULED.equals(status)) {
            Intent intent = new Intent(this, UploadMarksActivity.class);
            intent.putExtra("pk", test.getPk());
            intent.putExtra("ClassName", section.getName());
            intent.putExtra("TestName", test.getName());
            intent.putExtra("MaxMarks", parseMarks(test.getMax_marks()));
            reloadOnOk.launch(intent);
        }
    }

    private static double parseMarks(String marks) {
        // Max marks arrive as text: "25" gives 25.0, while null, blank or non-numeric text makes
        // Double.parseDouble throw and the catch returns 0.
        try {
            return Double.parseDouble(marks);
        } catch (Exception e) {
            return 0;
        }
    }

    private void showActions(View anchor, WeeklyTest test) {
        // Cancelled tests offer no actions.
        if (CANCELLED.equals(status)) return;
        PopupMenu popup = new PopupMenu(this, anchor);
        Menu menu = popup.getMenu();
        if (SCHEDULED.equals(status)) {
            menu.add("Edit").setOnMenuItemClickListener(item -> {
                scheduleTest(test);
                return true;
            });
            menu.add("Publish Result").setOnMenuItemClickListener(item -> {
                // Publishing sends 1 and unpublishing sends 0 to the same endpoint.
                send(ServiceLoader.createService(AppService.class).publishWeeklyTest("mobile", Util.getUser(this).getToken(), test.getPk(), 1));
                return true;
            });
            menu.add("Cancel Test").setOnMenuItemClickListener(item -> {
                send(ServiceLoader.createService(AppService.class).cancelWeeklyTest("mobile", Util.getUser(this).getToken(), test.getPk()));
                return true;
            });
        } else {
            menu.add("Unpublish Result").setOnMenuItemClickListener(item -> {
                send(ServiceLoader.createService(AppService.class).publishWeeklyTest("mobile", Util.getUser(this).getToken(), test.getPk(), 0));
                return true;
            });
        }
        popup.show();
    }

    private void send(Call<JsonObject> call) {
        showProgress(true);
        call.enqueue(new DataCallback<JsonObject>(this) {
            @Override
            protected void success(Response<JsonObject> response) {
                showProgress(false);
                // Rebuilding the pages reloads them, so a published or cancelled test leaves the
                // scheduled list.
                showSubjects();
            }

            @Override
            protected void failure(Response<JsonObject> response) {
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
        // Lets the user change section at any time.
        menu.add("Select Class").setOnMenuItemClickListener(item -> {
            pickSection();
            return true;
        }).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    /** One page per subject, listing that subject's tests of the chosen status. */
    class SubjectPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // No pages while no section is chosen.
            return section == null ? 0 : subjects.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return subjects.get(position).getName();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            WeeklyTestSubjectFragmentBinding page = WeeklyTestSubjectFragmentBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            // Each page gets its own empty adapter, filled when its request returns.
            WeeklyTestAdapter adapter = new WeeklyTestAdapter(ClassTestActivity.this, new ArrayList<>());
            page.weeklyTestList.setAdapter(adapter);
            page.weeklyTestList.setOnItemClickListener((parent, view, pos, id) -> openTest(adapter.getItem(pos)));
            page.weeklyTestList.setOnItemLongClickListener((parent, view, pos, id) -> {
                showActions(view, adapter.getItem(pos));
                return true;
            });
            // Sent each time the pager creates the page, so a page created again after scrolling
            // away reloads too.
            loadTests(subjects.get(position), adapter);
            container.addView(page.getRoot());
            // The root view is the page's key object, which isViewFromObject and destroyItem rely
            // on.
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    private void loadTests(Subject subject, WeeklyTestAdapter adapter) {
        // Asks for the first 100 tests of the subject in the section with the current status;
        // later tests are not requested.
        Call<ResponseBody> call = ServiceLoader.createService(AppService.class)
                .weeklyTest("mobile", Util.getUser(this).getToken(), subject.getPk(), section.getPk(), status, 0, 100);
        call.enqueue(new CallbackHandler<WeeklyTest[]>(this, true, WeeklyTest[].class) {
            @Override
            protected void success(WeeklyTest[] tests) {
                List<WeeklyTest> list = Arrays.asList(tests);
                // Clearing first makes the reply replace the list instead of adding to it.
                adapter.clear();
                adapter.addAll(list);
            }

            // On failure the page keeps whatever it showed, which is empty for a new page.
            @Override
            protected void failure(Throwable throwable) {
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
            }
        });
    }
}
