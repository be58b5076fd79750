/*
 * Pairs a numeric key with a display name and is both Java-Serializable and Parcelable. It can be
 * built from values with of, from JSON with three parse overloads, or from a Parcel. Equality and
 * hashing use both the key and the name, and toString returns the name, so the object can be shown
 * directly wherever text comes from toString.
 */
package com.renrira.ssms.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Reader;
import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings({"unused", "ClassCanBeRecord"})
public class UniqueObject implements Serializable, Parcelable {
    private long pk;
    private String name;

    public UniqueObject() {
    }

    // Fills a no-arg instance through the setters. For example, of(5, "A") equals another of(5,
    // "A") but not of(5, "B").
    public static UniqueObject of(long pk, String name) {
        UniqueObject object = new UniqueObject();
        object.setPk(pk);
        object.setName(name);
        return object;
    }

    // Each overload builds a new Gson and maps the JSON keys pk and name onto the fields by name.
    // Absent keys leave pk at 0 and name null.
    public static UniqueObject parse(JsonObject jsonObject) {
        return new Gson().fromJson(jsonObject, UniqueObject.class);
    }

    public static UniqueObject parse(String json) {
        return new Gson().fromJson(json, UniqueObject.class);
    }

    public static UniqueObject parse(Reader reader) {
        return new Gson().fromJson(reader, UniqueObject.class);
    }

    protected UniqueObject(Parcel in) {
        pk = in.readLong();
        name = in.readString();
    }

    public static final Creator<UniqueObject> CREATOR = new Creator<UniqueObject>() {
        @Override
        public UniqueObject createFromParcel(Parcel in) {
            return new UniqueObject(in);
        }

        @Override
        public UniqueObject[] newArray(int size) {
            return new UniqueObject[size];
        }
    };

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @NonNull
    @Override
    public String toString() {
        return name;
    }

    // Override equals to compare objects based on content, not just reference equality
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UniqueObject that = (UniqueObject) o;
        // Objects.equals lets two null names match, so of(3, null) equals of(3, null).
        return pk == that.pk && Objects.equals(name, that.name);
    }

    // Override hashCode for proper behavior in collections like HashSet or HashMap
    @Override
    public int hashCode() {
        return Objects.hash(pk, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(pk);
        dest.writeString(name);
    }
}
