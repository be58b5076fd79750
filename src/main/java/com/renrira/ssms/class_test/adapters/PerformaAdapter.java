/*
 * Binds a JSON array of student objects to grid cells for an adapter-backed view. getCount and
 * getItem read the array directly. getView either inflates a new binding or rebinds a recycled
 * cell, then fills it from the object's fields. Missing or JSON-null fields become null text
 * through the text helper, and Glide loads the photo asynchronously with a placeholder.
 */
package com.renrira.ssms.class_test.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.databinding.PerformaStudentItemBinding;

/**
 * The students of one performa band (name, percentage and photo), one grid cell each.
 */
public class PerformaAdapter extends BaseAdapter {

    private final Context context;
    private final JsonArray students;

    public PerformaAdapter(Context context, JsonArray students) {
        this.context = context;
        this.students = students;
    }

    @Override
    public int getCount() {
        return students.size();
    }

    @Override
    public JsonObject getItem(int position) {
        return students.get(position).getAsJsonObject();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is rebound rather than inflated again, so every field must be set
        // on each call to overwrite the previous student's values.
        PerformaStudentItemBinding b = convertView == null
                ? PerformaStudentItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : PerformaStudentItemBinding.bind(convertView);
        JsonObject student = getItem(position);
        b.studentNamePerforma.setText(text(student, "name"));
        String percentage = text(student, "percentage");
        // A missing percentage clears the text instead of showing a suffix alone; "82.5" is shown
        // as "82.5%".
        b.studentPercentage.setText(percentage == null ? null : percentage + "%");
        Glide.with(context).load(text(student, "image")).placeholder(R.drawable.ic_image_placeholder).into(b.imageViewPerforma);
        return b.getRoot();
    }

    private static String text(JsonObject object, String key) {
        JsonElement e = object.get(key);
        // Absent keys and explicit JSON nulls both yield null; getAsString turns a numeric
        // primitive into text, so 82 reads as "82".
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
