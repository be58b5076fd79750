/*
 * Builds each model from a one-field JSON object with Gson, sets it on the named binding variable
 * and runs the pending bindings, then walks the view tree for a visible TextView with the expected
 * text. List screens are checked instead by binding a new adapter and finding that exact instance
 * on the first RecyclerView. @Config swaps in a plain Application, so only the layouts and their
 * generated binding classes run.
 */
package com.renrira.ssms.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renrira.ssms.BR;
import com.renrira.ssms.R;
import com.renrira.ssms.competition.model.CompetitionTestDetail;
import com.renrira.ssms.lesson_plan.model.LessonPlan;
import com.renrira.ssms.notebook_checking.model.Chapter;
import com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule;
import com.renrira.ssms.notebook_checking.model.NotebookChecking;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingDetail;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord;
import com.renrira.ssms.notebook_checking.model.NotebookType;
import com.renrira.ssms.notebook_checking.model.Topic;
import com.renrira.ssms.staff.registration_forms.model.ClassWiseRegForm;
import com.renrira.ssms.staff.registration_forms.model.RegistrationSummaryCount;
import com.renrira.ssms.staff.registration_forms.model.StudentSummaryItem;
import com.renrira.ssms.student_remarks.model.StudentRemark;
import com.renrira.ssms.student_remarks.model.StudentRemarksList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates each data-binding layout through DataBindingUtil (so through DataBinderMapperImpl and
 * the layout's tags), binds a value and checks that the layout shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {
    /**
     * JSON keys must match the names Gson reads for each model, or the field stays unset and the
     * text check fails.
     */
    private static final Gson GSON = new Gson();
    /**
     * Made anew before each test in setUp.
     */
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // The AppTheme wrapper gives the layouts the app theme to resolve their theme attributes
        // against.
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void notebookCheckingLayoutsShowTheirData() {
        // Only one field is set per model; the rest keep whatever Gson leaves, and each binding
        // must cope with that.
        assertShows(R.layout.activity_add_chapter_topic, BR.topic, json("{\"section\":{\"name\":\"Class 5 A\"}}", Topic.class), "Class 5 A");
        assertShows(R.layout.activity_add_edit_chapter, BR.chapter, json("{\"subject\":{\"name\":\"Science\"}}", Chapter.class), "Science");
        assertShows(R.layout.activity_add_edit_notebook_type, BR.type, json("{\"name\":\"Home Work\"}", NotebookType.class), "Home Work");
        assertShows(R.layout.notebook_type_list_item, BR.type, json("{\"short_name\":\"HW\"}", NotebookType.class), "HW");
        assertShows(R.layout.activity_notebook_check_add_schedule, BR.scheduleData, json("{\"title\":\"Unit 1\"}", NotebookCheckSchedule.class), "Unit 1");
        // NotebookCheckingDetail binds two layouts under different variables, data here and
        // detailData below.
        assertShows(R.layout.activity_notebook_checking_detail, BR.data, json("{\"type_name\":\"Class Work\"}", NotebookCheckingDetail.class), "Class Work");
        assertShows(R.layout.activity_notebook_checking_list_item, BR.data, json("{\"title\":\"Unit 2\"}", NotebookChecking.class), "Unit 2");
        assertShows(R.layout.activity_notebook_checking_record, BR.detailData, json("{\"title\":\"Unit 3\"}", NotebookCheckingDetail.class), "Unit 3");
        assertShows(R.layout.activity_notebook_checking_remarks_list_item, BR.recordData, json("{\"remarks\":\"Neat work\"}", NotebookCheckingRecord.class), "Neat work");
        assertShows(R.layout.lesson_plan_list_item, BR.data, json("{\"class_name\":\"Class 7 B\"}", LessonPlan.class), "Class 7 B");
        assertShows(R.layout.activity_competition_test_detail, BR.detail, json("{\"name\":\"Maths Olympiad\"}", CompetitionTestDetail.class), "Maths Olympiad");
        // Section is a type nested in CompetitionTestDetail.
        assertShows(R.layout.competition_test_part, BR.part, json("{\"name\":\"Part A\"}", CompetitionTestDetail.Section.class), "Part A");
    }

    @Test
    public void studentRemarksLayoutsShowTheirData() {
        assertShows(R.layout.activity_student_remarks_detail, BR.remark, json("{\"remarks\":\"Good progress\"}", StudentRemark.class), "Good progress");
        assertShows(R.layout.activity_student_remarks_detail_edit, BR.remark, json("{\"remarks\":\"Good progress\"}", StudentRemark.class), "Good progress");
        // These two list items take the same variable name but different models.
        assertShows(R.layout.activity_student_remarks_list_item, BR.remarks, json("{\"father_name\":\"Ravi Rao\"}", StudentRemark.class), "Ravi Rao");
        assertShows(R.layout.activity_student_remarks_list_item_2, BR.remarks, json("{\"father_name\":\"Ravi Rao\"}", StudentRemarksList.class), "Ravi Rao");
    }

    @Test
    public void registrationLayoutsShowTheirData() {
        assertShows(R.layout.class_wise_reg_form_vh, BR.data, json("{\"class_name\":\"Class 1\"}", ClassWiseRegForm.class), "Class 1");
        // The layout formats this value itself: a total of 42 must show as Total: 42, and both
        // summary layouts use that form.
        assertShows(R.layout.layout_d_registration_form_summary, BR.data, json("{\"total\":42}", RegistrationSummaryCount.class), "Total: 42");
        assertShows(R.layout.registration_forms_summary_header, BR.data, json("{\"total\":42}", RegistrationSummaryCount.class), "Total: 42");
        assertShows(R.layout.student_summary_reg_vh, BR.data, json("{\"name\":\"Asha Rao\"}", StudentSummaryItem.class), "Asha Rao");
    }

    @Test
    public void listScreensShowTheirAdapter() {
        // Each of these three layouts takes an adapter variable and puts it on its list.
        int[] layouts = {R.layout.activity_add_student_remarks, R.layout.activity_notebook_checking_list, R.layout.activity_student_remarks_list};
        for (int layout : layouts) {
            // A new empty adapter per layout lets assertSame prove each binding set the very
            // instance it was given.
            RecyclerView.Adapter<?> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
                @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
                @Override public int getItemCount() { return 0; }
            };
            ViewDataBinding binding = bind(layout, BR.adapter, adapter);
            // find returns the first RecyclerView in depth-first order.
            assertSame(adapter, ((RecyclerView) find(binding.getRoot(), RecyclerView.class)).getAdapter());
        }
        // Only the binding type is checked here: DataBindingUtil must return the generated Impl
        // class for this layout.
        ActivityAddNewNotebookTypeBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_add_new_notebook_type, null, false);
        assertTrue(binding instanceof ActivityAddNewNotebookTypeBindingImpl);
    }

    /**
     * setVariable returns false when the layout declares no such variable, which fails here.
     * executePendingBindings applies the value at once, before the caller reads the views.
     */
    private ViewDataBinding bind(int layout, int variable, Object value) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        assertTrue("variable not taken by " + binding.getClass().getSimpleName(), binding.setVariable(variable, value));
        binding.executePendingBindings();
        return binding;
    }

    /**
     * The failure message names the binding class and the text that was sought.
     */
    private void assertShows(int layout, int variable, Object value, String text) {
        ViewDataBinding binding = bind(layout, variable, value);
        assertTrue(binding.getClass().getSimpleName() + " shows " + text, shows(binding.getRoot(), text));
    }

    private static <T> T json(String json, Class<T> type) {
        // Absent keys are not set by Gson, so those fields keep whatever the model has without
        // them.
        return GSON.fromJson(json, type);
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly; contentEquals also matches
     * styled text. Each view is judged only on its own visibility, not on that of its parents.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Depth-first: returns the view itself if it matches, else the first match among its children
     * in order, else null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
