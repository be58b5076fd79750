package com.renrira.ssms.student;

import android.content.Intent;

import com.renrira.ssms.Student360ViewActivity;
import com.renrira.ssms.model.Student;

/**
 * The student list of the "Student 360 View" menu: the same list, but a tap (or a search pick)
 * opens the student's 360 view.
 */
public class StudentListFor360ViewActivity extends StudentListActivity {

    @Override
    protected String getScreenTitle() {
        return "Student 360 View";
    }

    @Override
    protected void onStudentClicked(Student student) {
        Intent intent = new Intent(this, Student360ViewActivity.class);
        intent.putExtra("student_pk", student.getPk());
        intent.putExtra("editable", editable);
        intent.putExtra("show_contact", showContact);
        intent.putExtra("show_credential", showCredential);
        startActivity(intent);
    }

    @Override
    protected Intent getSearchIntent() {
        Intent intent = super.getSearchIntent();
        intent.putExtra("student_360_view", true);
        return intent;
    }
}
