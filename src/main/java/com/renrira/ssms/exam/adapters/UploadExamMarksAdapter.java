/*
 * Shows one editable row per ExamResult in a RecyclerView and keeps each row's status, marks and
 * validity flag on those shared ExamResult objects. Each row has a status spinner, backed by a
 * single ArrayAdapter built from the attendance_status array, and a marks field. When uploads are
 * enabled, changing the status, typing marks or leaving the field writes back to the model,
 * re-checks it with isExamResultValid and rebinds the row. validate checks every row at once, and
 * setAllStatus overwrites every status. The keyboard's Next action moves focus to the next row
 * whose marks field is enabled.
 */
package com.renrira.ssms.exam.adapters;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.helper.util.BaseViewHolder;
import com.renrira.ssms.model.ExamResult;
import com.renrira.ssms.util.Util;

import java.text.DecimalFormat;
import java.util.List;

public class UploadExamMarksAdapter extends RecyclerView.Adapter<UploadExamMarksAdapter.ExamMarksViewHolder> {

    private final Context mContext;
    private final List<ExamResult> examResults;
    private final double maxMarks;
    /**
     * One spinner adapter is built here and shared by every row's spinner, since all rows offer
     * the same status choices.
     */
    private final ArrayAdapter<CharSequence> adapter;
    private final boolean uploadExamResult;
    /**
     * Supplied by the caller; it decides how parsed marks are redisplayed whenever a row is bound
     * or its marks field loses focus.
     */
    private final DecimalFormat decimalFormatter;

    public UploadExamMarksAdapter(Context context, List<ExamResult> examResults, double maxMarks, boolean uploadExamResult, DecimalFormat decimalFormat) {
        this.mContext = context;
        this.examResults = examResults;
        this.maxMarks = maxMarks;
        this.uploadExamResult = uploadExamResult;
        this.decimalFormatter = decimalFormat;
        adapter = ArrayAdapter.createFromResource(context, R.array.attendance_status, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @NonNull
    @Override
    public ExamMarksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_marks_list_item, parent, false);
        return new ExamMarksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExamMarksViewHolder holder, int position) {
        ExamResult examResult = examResults.get(position);
        holder.bind(examResult);
    }

    /**
     * A status not found among the spinner entries falls back to the last entry; only an empty
     * entry list yields -1.
     */
    private int getStatusPosition(ExamResult examResult) {
        int position = adapter.getPosition(examResult.getStatus());
        if (position == -1 && !adapter.isEmpty()) {
            position = adapter.getCount() - 1;
        }
        return position;
    }

    @Override
    public int getItemCount() {
        return examResults.size();
    }

    // "Present" needs marks within range; any other status needs empty marks
    public boolean isExamResultValid(ExamResult examResult, double maxMarks) {
        boolean valid = true;
        try {
            double marks = Double.parseDouble(examResult.getMarks());
            valid = !TextUtils.isEmpty(examResult.getMarks()) && examResult.getStatus().equals("Present") && marks >= 0 && marks <= maxMarks;
            if (!examResult.getStatus().equals("Present") && TextUtils.isEmpty(examResult.getMarks())) {
                valid = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Empty, null or non-numeric marks land here: such a row is valid exactly when its
            // status is not Present, so Present with "abc" is invalid.
            return !examResult.getStatus().equals("Present");
        }
        return valid;
    }

    /**
     * Uses &= so every row is checked with no early exit. Each row's result is stored on it
     * before all rows are rebound.
     */
    public boolean validate() {
        boolean validate = true;
        for (ExamResult examResult : examResults) {
            boolean rowValid = isExamResultValid(examResult, maxMarks);
            examResult.setValid(rowValid);
            validate &= rowValid;
        }

        // A full rebind lets every row repaint its marks border from the validity flag just
        // stored.
        notifyDataSetChanged();
        return validate;
    }

    /**
     * Returns the input unchanged when it does not parse, so an empty string stays empty instead
     * of becoming a formatted zero.
     */
    private String getFormattedDecimalNumberString(String number) {
        try {
            double marks = Double.parseDouble(number);
            return decimalFormatter.format(marks);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * Only the status is overwritten; marks are cleared for non-Present rows when they are
     * rebound, but validity flags are not recomputed here.
     */
    public void setAllStatus(String status) {
        for (ExamResult examResult : examResults) {
            examResult.setStatus(status);
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    class ExamMarksViewHolder extends BaseViewHolder {
        private final View mCardView;
        private final TextView textViewRollNo;
        private final TextView textViewName;
        private final Spinner statusSpinner;
        private final EditText editTextMarks;
        private final TextView fatherName;
        private final TextView admissionNo;
        /**
         * Kept so the next bind can detach it; a recycled holder would otherwise keep writing
         * typed text into the ExamResult of the row it showed before.
         */
        private TextWatcher marksTextWatcher;

        public ExamMarksViewHolder(@NonNull View itemView) {
            super(itemView);
            mCardView = itemView;
            textViewRollNo = mCardView.findViewById(R.id.roll_no);
            textViewName = mCardView.findViewById(R.id.student_name);
            statusSpinner = mCardView.findViewById(R.id.status);
            editTextMarks = mCardView.findViewById(R.id.marks_gain);
            fatherName = mCardView.findViewById(R.id.father_name);
            admissionNo = mCardView.findViewById(R.id.admission_no);
            statusSpinner.setAdapter(adapter);
        }

        public void setMarksTextWatcher(TextWatcher marksTextWatcher) {
            this.marksTextWatcher = marksTextWatcher;
        }

        public void bind(ExamResult examResult) {
            // Old listeners come off before any view is filled, so setting the selection and text
            // below cannot fire handlers that belong to the previous row or update this row early.
            statusSpinner.setOnItemSelectedListener(null);
            editTextMarks.setOnFocusChangeListener(null);

            if (marksTextWatcher != null) {
                editTextMarks.removeTextChangedListener(marksTextWatcher);
            }

            if (TextUtils.isEmpty(examResult.getFather_name())) {
                fatherName.setVisibility(View.GONE);
            } else {
                fatherName.setVisibility(View.VISIBLE);
                fatherName.setText(examResult.getFather_name());
            }

            if (TextUtils.isEmpty(examResult.getAdmission_no())) {
                admissionNo.setVisibility(View.GONE);
            } else {
                admissionNo.setVisibility(View.VISIBLE);
                admissionNo.setText(examResult.getAdmission_no());
            }

            textViewName.setText(examResult.getName());
            textViewRollNo.setText(examResult.getRoll_no());

            int statusPosition = getStatusPosition(examResult);
            statusSpinner.setSelection(statusPosition, false);

            // A non-Present row always has its marks emptied on the model itself, not just in the
            // view, so uploading after a status change sends empty marks.
            examResult.setMarks(examResult.getStatus().equals("Present") ? examResult.getMarks() : "");
            examResult.setMarks(getFormattedDecimalNumberString(examResult.getMarks()));

            editTextMarks.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    editTextMarks.clearFocus();
                    focusNextEditText();
                    return true;
                }
                return false;
            });

            editTextMarks.setText(examResult.getMarks());
            // The border reflects the stored flag, which is only updated by validate, by leaving
            // the marks field and by changing the status.
            editTextMarks.setBackgroundResource(examResult.isValid() ? R.drawable.border_1dp_rounded : R.drawable.border_1dp_rounded_error);

            switch (examResult.getStatus()) {
                case "Present":
                    mCardView.setBackgroundColor(Util.getAttributeColor(mContext, R.attr.colorSurface));
                    break;
                case "Leave":
                    mCardView.setBackgroundColor(Util.getColor(mContext, R.color.material_lime_100));
                    break;
                case "Absent":
                    mCardView.setBackgroundColor(Util.getColor(mContext, R.color.material_red_100));
                    break;
                default:
                    mCardView.setBackground(null);
                    break;
            }

            // Marks can only be edited when uploads are enabled and the student is Present; every
            // other combination shows a read-only field.
            editTextMarks.setEnabled(uploadExamResult && examResult.getStatus().equals("Present"));

            if (uploadExamResult && examResult.getStatus().equals("Present")) {
                // Leaving the field normalises the typed text with the formatter, re-validates the
                // row and rebinds it so the border updates.
                editTextMarks.setOnFocusChangeListener((view, hasFocus) -> {
                    if (!hasFocus) {
                        examResult.setMarks(getFormattedDecimalNumberString(examResult.getMarks()));
                        examResult.setValid(isExamResultValid(examResult, maxMarks));
                        int bindingAdapterPosition = getBindingAdapterPosition();
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            // Posted rather than called directly so the rebind runs after the
                            // focus-change callback has returned; the position is captured first
                            // and skipped if the holder is no longer bound.
                            new Handler().post(() -> notifyItemChanged(bindingAdapterPosition));
                        }
                    }
                });

                // Copies each edit straight into the model with no validation; validation happens
                // only when focus leaves the field or validate runs.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        examResult.setMarks(s.toString());
                    }
                };
                setMarksTextWatcher(watcher);
                editTextMarks.addTextChangedListener(watcher);
            }

            if (uploadExamResult) {
                // Choosing a status re-validates the row and rebinds it immediately, which clears
                // or enables the marks field and recolours the card to match the new status.
                statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String item = (String) parent.getItemAtPosition(position);
                        examResult.setStatus(item);
                        boolean validateExamResult = isExamResultValid(examResult, maxMarks);
                        examResult.setValid(validateExamResult);
                        int bindingAdapterPosition = getBindingAdapterPosition();
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            notifyItemChanged(bindingAdapterPosition);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        }

        private void focusNextEditText() {
            int nextPosition = getBindingAdapterPosition() + 1;
            focusEditTextAt(nextPosition);
        }

        private void focusEditTextAt(int position) {
            EditText editText = getNextEnabledEditTextView(position);
            if (editText != null) {
                Util.focusAndShowSoftInputKeyboard(editText);
            }
        }

        /**
         * Walks forward from the given position until it finds a row whose marks field is enabled,
         * so from row 3 with rows 4 and 5 disabled it returns row 6's field. It stops with null as
         * soon as getViewHolderAt returns no holder.
         */
        private EditText getNextEnabledEditTextView(int position) {
            ExamMarksViewHolder viewHolderAt = (ExamMarksViewHolder) getViewHolderAt(position);
            if (viewHolderAt == null) return null;
            EditText editText;
            if (viewHolderAt.editTextMarks.isEnabled()) {
                editText = viewHolderAt.editTextMarks;
            } else {
                editText = getNextEnabledEditTextView(position + 1);
            }
            return editText;
        }
    }
}
