/*
 * Carries filter state through Intent extras. toIntent and putToIntent write the gender, the
 * chosen student type and the list of types offered, and fromIntent reads them back under the same
 * three keys. The list is written through getmOriginalStudentTypes, which passes it through
 * CollectionsUtil.emptyOrList before it is copied.
 */
package com.renrira.ssms.fees;

import android.content.Intent;
import android.os.Parcelable;

import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Gender and student type chosen for the class-wise fee structure, with the student types to
 * choose from. It travels between activities as Intent extras.
 */
public class FeeStructureFilter {
    /**
     * Writer and reader share these keys, so renaming one breaks the round trip.
     */
    private static final String KEY_GENDER = "gender";
    private static final String KEY_STUDENT_TYPE = "student_type";
    private static final String KEY_ORG_STUDENT_TYPES = "original_student_types";

    private String gender;
    private UniqueObject studentType;
    private List<UniqueObject> mOriginalStudentTypes;

    /**
     * A null intent, or one without the extras, gives an empty filter.
     */
    public static FeeStructureFilter fromIntent(Intent intent) {
        FeeStructureFilter filter = new FeeStructureFilter();
        if (intent == null) {
            return filter;
        }
        filter.gender = intent.getStringExtra(KEY_GENDER);
        filter.studentType = intent.getParcelableExtra(KEY_STUDENT_TYPE);
        // Each extra is null when it is absent from the intent.
        filter.mOriginalStudentTypes = intent.getParcelableArrayListExtra(KEY_ORG_STUDENT_TYPES);
        return filter;
    }

    public Intent toIntent() {
        Intent intent = new Intent();
        putToIntent(intent);
        return intent;
    }

    public void putToIntent(Intent intent) {
        intent.putExtra(KEY_GENDER, gender);
        // The cast picks the Parcelable overload of putExtra, so a non-null student type must be
        // Parcelable at runtime or the cast throws.
        intent.putExtra(KEY_STUDENT_TYPE, (Parcelable) studentType);
        // putParcelableArrayListExtra takes an ArrayList, so the list is copied into one.
        intent.putParcelableArrayListExtra(KEY_ORG_STUDENT_TYPES, new ArrayList<>(getmOriginalStudentTypes()));
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public UniqueObject getStudentType() {
        return studentType;
    }

    public void setStudentType(UniqueObject studentType) {
        this.studentType = studentType;
    }

    public List<UniqueObject> getmOriginalStudentTypes() {
        return CollectionsUtil.emptyOrList(mOriginalStudentTypes);
    }

    public void setmOriginalStudentTypes(List<UniqueObject> studentTypes) {
        this.mOriginalStudentTypes = studentTypes;
    }
}
