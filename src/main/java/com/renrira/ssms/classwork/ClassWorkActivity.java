package com.renrira.ssms.classwork;

import com.renrira.ssms.homework.StudentHomeworkActivity;

/**
 * A student's classwork of a day: the student homework screen on the classwork entries.
 */
public class ClassWorkActivity extends StudentHomeworkActivity {

    @Override
    public String getType() {
        return "Classwork";
    }
}
