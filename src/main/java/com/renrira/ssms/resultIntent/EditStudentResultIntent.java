package com.renrira.ssms.resultIntent;

import android.content.Intent;

/**
 * The result a student edit screen hands back: the student's pk and the name and mobile it now
 * has.
 */
public class EditStudentResultIntent extends Intent {

    private static final String PK = "pk";
    private static final String NAME = "name";
    private static final String MOBILE = "mobile";

    public EditStudentResultIntent(long pk, String name, String mobile) {
        putExtra(PK, pk);
        putExtra(NAME, name);
        putExtra(MOBILE, mobile);
    }

    public long getPk() {
        return getLongExtra(PK, -1);
    }

    public String getName() {
        return getStringExtra(NAME);
    }

    public String getMobile() {
        return getStringExtra(MOBILE);
    }
}
