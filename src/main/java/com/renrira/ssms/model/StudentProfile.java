package com.renrira.ssms.model;

import android.os.Parcel;

import com.google.gson.Gson;
import com.renrira.ssms.student.model.Student;

/**
 * A student's profile as staff (and the forgot-password lookup) see it: the student's own profile
 * plus the login it belongs to, the class in-charge and the staff remarks. It travels between
 * screens as a Parcelable, through the same JSON form as the student's own profile.
 */
public class StudentProfile extends Student {

    private long student_profile_pk;
    private long user_pk;
    private String user_name;
    private String password;
    private String dob;
    private String remarks;
    private transient boolean checked;

    public long getStudent_profile_pk() {
        return student_profile_pk;
    }

    public long getUser_pk() {
        return user_pk;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getPassword() {
        return password;
    }

    public String getDob() {
        return dob;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getClassIncharge() {
        return getClass_incharge();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDetailEmpty() {
        return isProfileDetailEmpty() && (remarks == null || remarks.trim().isEmpty());
    }

    public boolean isSubjectsEmpty() {
        return getSubjects() == null || getSubjects().length == 0;
    }

    public boolean isQualificationEmpty() {
        return getQualifications() == null || getQualifications().length == 0;
    }

    public static final Creator<StudentProfile> CREATOR = new Creator<StudentProfile>() {
        @Override
        public StudentProfile createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), StudentProfile.class);
        }

        @Override
        public StudentProfile[] newArray(int size) {
            return new StudentProfile[size];
        }
    };
}
