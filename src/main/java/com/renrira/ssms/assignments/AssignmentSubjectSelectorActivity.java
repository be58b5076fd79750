package com.renrira.ssms.assignments;

import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.assignments.model.Assignment;
import com.renrira.ssms.helper.SubjectSelectorActivity;
import com.renrira.ssms.model.Subject;
import com.renrira.ssms.user.model.User;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * The subject picker of an assignment: the subjects of the chosen sections as the assignment
 * service lists them.
 */
public class AssignmentSubjectSelectorActivity extends SubjectSelectorActivity {

    @Override
    protected void getResponseCall(User user, Callback<Subject[]> callback) {
        ArrayList<Integer> sectionFilter = getIntent().getIntegerArrayListExtra(SECTION_FILTER);
        Assignment.subjects(this, user.getToken(), new JSONArray(sectionFilter).toString(), callback);
    }
}
