/*
 * Gson-bound fee row for one class, holding the class key, the class name and the old- and
 * new-student fee amounts as strings, with a case-insensitive search on the class name. Rows come
 * either from parse on a single JSON object or from generateSampleData, which reads a bundled raw
 * resource that wraps a list under the key fees.
 */
package com.renrira.ssms.fees.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.R;
import com.renrira.ssms.helper.util.SearchMatcher;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

public class ClassWiseFeeStructure implements SearchMatcher {
    @SerializedName("class_pk")
    private long classPk;
    @SerializedName("class_name")
    private String className;
    @SerializedName("old_student_fee")
    private String oldStudentsAmount;
    @SerializedName("new_student_fee")
    private String newStudentsAmount;

    public static ClassWiseFeeStructure parse(Reader reader) {
        return new Gson().fromJson(reader, ClassWiseFeeStructure.class);
    }

    public String getClassName() {
        return className;
    }

    public long getClassPk() {
        return classPk;
    }

    public String getOldStudentsAmount() {
        return oldStudentsAmount;
    }

    public String getNewStudentsAmount() {
        return newStudentsAmount;
    }

    // Wrapper for the bundled sample data resource
    static class SampleData {
        /**
         * Gson fills this from the JSON key fees; it stays null if that key is absent.
         */
        private List<ClassWiseFeeStructure> fees;

        static SampleData parse(Reader reader) {
            return new Gson().fromJson(reader, SampleData.class);
        }
    }

    /**
     * Opens the raw resource, parses it through SampleData and closes the reader in finally, so
     * the stream is released even when Gson throws; a close failure is swallowed and does not
     * replace the parse result.
     */
    public static List<ClassWiseFeeStructure> generateSampleData(Context context) {
        InputStream inputStream = context.getResources().openRawResource(R.raw.class_fee_summary_sample_data);
        Reader reader = new InputStreamReader(inputStream);
        try {
            return SampleData.parse(reader).fees;
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public boolean matches(CharSequence constraint) {
        // The reference check means a null constraint matches a null name; otherwise either side
        // being null fails. Example: the name "Class 10A" with "10a" matches after both are
        // lowercased.
        if (className == constraint)
            return true;
        if (className == null || constraint == null)
            return false;
        return className.toLowerCase().contains(constraint.toString().toLowerCase());
    }
}
