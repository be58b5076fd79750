/*
 * Fills the employee picker of an assignment with the teachers who teach one subject in a set of
 * sections, by asking the assignment service.
 */
package com.renrira.ssms.assignments;

import com.renrira.ssms.assignments.service.AssignmentService;
import com.renrira.ssms.helper.EmployeeSelectorActivity;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;

import org.json.JSONArray;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * The teacher picker of an assignment: the teachers who teach the chosen subject in the chosen
 * sections.
 */
public class AssignmentTeacherSelectorActivity extends EmployeeSelectorActivity {

    @Override
    protected Call<ZResponse> getResponseCall(User user) {
        ArrayList<Integer> sectionFilter = getIntent().getIntegerArrayListExtra(SECTION_FILTER);
        // A missing subject extra gives 0. The sections go as a JSON array string, so the list [3,
        // 7] is sent as "[3,7]".
        long subject = getIntent().getLongExtra(SUBJECT_FILTER, 0);
        return ServiceLoader.createService(AssignmentService.class)
                .teachers("mobile", user.getToken(), new JSONArray(sectionFilter).toString(), subject);
    }
}
