/*
 * Binds each WeeklyTestResult of the caller's list to a row with a status spinner and a marks
 * field. Edits are stored on the same objects the caller holds, so entered data is read from that
 * list, not from the views. Each bind detaches the old listeners before filling the views, then
 * attaches new ones tied to the new row. This keeps recycled rows from writing into another
 * student's result. A status change rebinds the row, so the marks field's enabled state and border
 * follow the new status.
 */
package com.renrira.ssms.exam.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.model.WeeklyTestResult;

import java.util.List;

/**
 * One editable row per student of a class test: status and marks are written straight back into
 * the rows of the shared list. With uploading off the rows are read-only.
 */
public class UploadMarksAdapter extends RecyclerView.Adapter<UploadMarksAdapter.Holder> {

    /**
     * Not copied: the caller's list and its objects are changed in place.
     */
    private final List<WeeklyTestResult> results;
    /**
     * Only stored and handed back through getMaxMarks; the rows do not compare marks against it
     * here.
     */
    private final double maxMarks;
    private final boolean uploadAllowed;
    /**
     * One spinner adapter, built from R.array.attendance_status, shared by every row.
     */
    private final ArrayAdapter<CharSequence> statusAdapter;

    public UploadMarksAdapter(Context context, List<WeeklyTestResult> results, double maxMarks, boolean uploadAllowed) {
        this.results = results;
        this.maxMarks = maxMarks;
        this.uploadAllowed = uploadAllowed;
        statusAdapter = ArrayAdapter.createFromResource(context, R.array.attendance_status, android.R.layout.simple_spinner_item);
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public double getMaxMarks() {
        return maxMarks;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_marks_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bind(results.get(position));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private final TextView rollNo, name, fatherName, admissionNo;
        private final Spinner status;
        private final EditText marks;
        private TextWatcher watcher;

        Holder(View view) {
            super(view);
            rollNo = view.findViewById(R.id.roll_no);
            name = view.findViewById(R.id.student_name);
            fatherName = view.findViewById(R.id.father_name);
            admissionNo = view.findViewById(R.id.admission_no);
            status = view.findViewById(R.id.status);
            marks = view.findViewById(R.id.marks_gain);
            // Set once per holder, since all rows offer the same choices.
            status.setAdapter(statusAdapter);
        }

        void bind(WeeklyTestResult result) {
            // A recycled holder must not write into the previous row.
            status.setOnItemSelectedListener(null);
            if (watcher != null) marks.removeTextChangedListener(watcher);

            rollNo.setText(result.getRoll_no());
            name.setText(result.getName());
            fatherName.setVisibility(TextUtils.isEmpty(result.getFather_name()) ? View.GONE : View.VISIBLE);
            fatherName.setText(result.getFather_name());
            admissionNo.setVisibility(TextUtils.isEmpty(result.getAdmission_no()) ? View.GONE : View.VISIBLE);
            admissionNo.setText(result.getAdmission_no());

            // A missing status defaults to "Present" and is written back into the result object
            // itself.
            if (result.getStatus() == null) result.setStatus("Present");
            int position = statusAdapter.getPosition(result.getStatus());
            // A status not in the array falls back to the last entry; this runs while the listener
            // is detached, so the selection does not fire it.
            status.setSelection(position >= 0 ? position : statusAdapter.getCount() - 1, false);
            status.setEnabled(uploadAllowed);

            // Called before getMarks and isValid are read, so the field and the border show its
            // outcome.
            result.updateMarks();
            boolean present = "Present".equals(result.getStatus());
            marks.setText(result.getMarks());
            // Marks can be typed only when uploading is allowed and the student is Present.
            marks.setEnabled(uploadAllowed && present);
            // The border is worked out only on bind; typing stores marks but does not redraw it.
            marks.setBackgroundResource(result.isValid() ? R.drawable.border_1dp_rounded : R.drawable.border_1dp_rounded_error);

            // Read-only rows get no listeners, so nothing in them can change the result.
            if (!uploadAllowed) return;
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each keystroke stores the raw text, unparsed and untrimmed, e.g. "4" and
                    // then "45".
                    result.setMarks(s.toString());
                }
            };
            marks.addTextChangedListener(watcher);
            status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String selected = (String) parent.getItemAtPosition(position);
                    // A spinner can report its current item again, for example on layout; an equal
                    // status is ignored, which also stops the rebind below from repeating.
                    if (selected.equals(result.getStatus())) return;
                    result.setStatus(selected);
                    // The rebind refreshes the marks field's enabled state and border; NO_POSITION
                    // means the row has no adapter position, so the refresh is skipped.
                    int adapterPosition = getBindingAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) notifyItemChanged(adapterPosition);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }
}
