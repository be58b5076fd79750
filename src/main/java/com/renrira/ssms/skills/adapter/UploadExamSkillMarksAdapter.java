/*
 * Shows one marks row per exam skill result in a RecyclerView and writes typed marks straight back
 * into the ExamSkillResult objects of the list it was given. Each bind formats the stored marks
 * with the supplied DecimalFormat, shows them, and picks the field border from the result's own
 * range check. Focus and text listeners are attached only when the upload flag is set. Losing
 * focus reformats the value and rebinds that row, and the keyboard's next action moves focus to
 * the following enabled marks field. validate() checks every result and rebinds all rows so error
 * borders appear.
 */
package com.renrira.ssms.skills.adapter;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.helper.util.BaseViewHolder;
import com.renrira.ssms.skills.model.ExamSkillResult;
import com.renrira.ssms.util.Util;

import java.text.DecimalFormat;
import java.util.List;

public class UploadExamSkillMarksAdapter extends RecyclerView.Adapter<UploadExamSkillMarksAdapter.SkillMarksViewHolder> {

    /**
     * Shared by every row, used both when binding and when a field loses focus; its pattern
     * decides how stored marks look.
     */
    private final DecimalFormat decimalFormatter;
    private final List<ExamSkillResult> examResults;
    /**
     * Adapter-wide switch: when false, every marks field is disabled and no focus or text
     * listeners are attached, so all rows are read-only.
     */
    private final boolean uploadSkillMarks;

    public UploadExamSkillMarksAdapter(List<ExamSkillResult> examResults, boolean uploadSkillMarks, DecimalFormat decimalFormatter) {
        this.examResults = examResults;
        this.uploadSkillMarks = uploadSkillMarks;
        this.decimalFormatter = decimalFormatter;
    }

    /**
     * Returns the same list the rows edit in place, so after typing a caller reads the current
     * marks from it.
     */
    public List<ExamSkillResult> getExamResults() {
        return examResults;
    }

    @NonNull
    @Override
    public SkillMarksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.skill_marks_list_item, parent, false);
        return new SkillMarksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SkillMarksViewHolder holder, int position) {
        ExamSkillResult examResult = examResults.get(position);
        holder.bind(examResult);
    }

    /**
     * Validates every result and refreshes the list so invalid marks are highlighted.
     *
     * @return is validation ok or not
     */
    public boolean validate() {
        boolean validate = true;

        for (ExamSkillResult result : examResults) {
            // The &= keeps the loop going after a failure, so isValid runs on each result rather
            // than stopping at the first invalid one.
            validate &= result.isValid();
        }

        // Every row rebinds, and bind chooses the error border from isValid, so invalid marks
        // become visible.
        notifyDataSetChanged();

        return validate;
    }

    /**
     * Parses the text and reformats it, or returns the input unchanged when parsing throws. Empty
     * text throws NumberFormatException and null throws NullPointerException; both are caught, so
     * "" and null pass through as they are. For example, "7.50" parses to 7.5 and is then rendered
     * in the formatter's pattern.
     */
    private String getFormattedDecimalNumberString(String value) {
        try {
            double decimalVal = Double.parseDouble(value);
            return decimalFormatter.format(decimalVal);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    @Override
    public int getItemCount() {
        return examResults.size();
    }


    class SkillMarksViewHolder extends BaseViewHolder {
        private final TextView rollNo;
        private final TextView studentName;
        private final EditText marks;
        private final TextView fatherName;
        private final TextView admissionNo;
        /**
         * Remembers the watcher added in the last bind so that the next bind of this recycled
         * holder can detach it.
         */
        private TextWatcher marksTextWatcher;

        public SkillMarksViewHolder(@NonNull View itemView) {
            super(itemView);
            rollNo = itemView.findViewById(R.id.roll_no);
            studentName = itemView.findViewById(R.id.student_name);
            marks = itemView.findViewById(R.id.marks);
            fatherName = itemView.findViewById(R.id.father_name);
            admissionNo = itemView.findViewById(R.id.admission_no);
        }

        public void setMarksTextWatcher(TextWatcher marksTextWatcher) {
            this.marksTextWatcher = marksTextWatcher;
        }

        public void bind(ExamSkillResult examResult) {
            // Holders are recycled, so listeners from an earlier bind still point at another row's
            // result. Clearing them first stops a rebound field from writing into, or
            // reformatting, the wrong result.
            marks.setOnFocusChangeListener(null);
            if (marksTextWatcher != null) {
                marks.removeTextChangedListener(marksTextWatcher);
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

            studentName.setText(examResult.getName());
            rollNo.setText(examResult.getRoll_no());

            // Normalizes the stored value on every bind, so the model itself holds the formatted
            // text, not only the field.
            examResult.setMarks(getFormattedDecimalNumberString(examResult.getMarks()));

            marks.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Clearing focus fires the focus-lost listener, which reformats this row
                    // before focus moves on.
                    marks.clearFocus();
                    focusNextEditText();
                    return true;
                }
                return false;
            });

            // setText runs while no watcher is attached, so filling the field from the model does
            // not write back into it.
            marks.setText(examResult.getMarks());
            marks.setBackgroundResource(examResult.isValid() ? R.drawable.border_1dp_rounded : R.drawable.border_1dp_rounded_error);
            marks.setEnabled(uploadSkillMarks);
            if (uploadSkillMarks) {
                marks.setOnFocusChangeListener((v, hasFocus) -> {
                    if (!hasFocus) {
                        examResult.setMarks(getFormattedDecimalNumberString(examResult.getMarks()));
                        int position = getBindingAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // The rebind is posted to a Handler so it runs after the focus
                            // callback returns rather than inside it. The position is read once
                            // and captured by the posted task.
                            new Handler().post(() -> notifyItemChanged(position));
                        }
                    }
                });

                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the raw text on each change; formatting happens only on focus
                        // loss or the next bind.
                        examResult.setMarks(s.toString());
                    }
                };
                setMarksTextWatcher(textWatcher);
                marks.addTextChangedListener(textWatcher);
            }
        }

        private void focusNextEditText() {
            // Starts the search at the row directly below this one.
            focusEditTextAt(getBindingAdapterPosition() + 1);
        }

        private void focusEditTextAt(int position) {
            EditText nextEnabledEditTextView = getNextEnabledEditTextView(position);
            if (nextEnabledEditTextView != null) {
                Util.focusAndShowSoftInputKeyboard(nextEnabledEditTextView);
            }
        }

        /**
         * Walks forward one position at a time, skipping rows whose marks field is disabled. It
         * returns null as soon as getViewHolderAt yields no holder. Recursion depth grows with the
         * number of consecutive disabled rows.
         */
        private EditText getNextEnabledEditTextView(int position) {
            SkillMarksViewHolder viewHolderAt = (SkillMarksViewHolder) getViewHolderAt(position);
            if (viewHolderAt == null) {
                return null;
            }

            if (viewHolderAt.marks.isEnabled()) {
                return viewHolderAt.marks;
            } else {
                return getNextEnabledEditTextView(position + 1);
            }
        }

    }
}
