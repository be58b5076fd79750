package com.renrira.ssms.student.edit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * Base of the section models the edit screens change. A model keeps the same JSON keys as
 * EditableStudentProfile, so it is cut from the profile and turned back into one by its JSON form,
 * and it travels in a parcel the same way.
 */
public abstract class StudentEditModel implements Parcelable, ConvertibleToStudentProfile {

    private static final Gson GSON = new Gson();

    protected static <T> T from(EditableStudentProfile profile, Class<T> type) {
        return GSON.fromJson(GSON.toJson(profile), type);
    }

    @Override
    public EditableStudentProfile toProfileData() {
        return GSON.fromJson(GSON.toJson(this), EditableStudentProfile.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GSON.toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected static <T> Creator<T> creator(Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return GSON.fromJson(in.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                return (T[]) java.lang.reflect.Array.newInstance(type, size);
            }
        };
    }
}
