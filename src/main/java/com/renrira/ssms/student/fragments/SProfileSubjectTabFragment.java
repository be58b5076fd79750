/*
 * Shows the subjects from the "student" argument as a vertical list, one row per subject with its
 * name and a one-letter icon. Unless the "hideTeacherInSubjects" argument is true, each row also
 * shows the teacher's name and a dial button. onCreateView reads both arguments and passes the
 * subject array and the flag to SubjectAdapter, which fills each row through the view binding kept
 * in Holder. When the student or its subject array is null, no adapter is set and the list stays
 * blank.
 */
package com.renrira.ssms.student.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.SProfileSubjectsFragmentBinding;
import com.renrira.ssms.databinding.SSubjectItemBinding;
import com.renrira.ssms.student.model.Student;

/**
 * The student's subjects with their teachers. With "hideTeacherInSubjects" set the teacher name
 * and call button are hidden.
 */
public class SProfileSubjectTabFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SProfileSubjectsFragmentBinding binding = SProfileSubjectsFragmentBinding.inflate(inflater, container, false);
        Student student = getParcelableArg("student");
        // A missing arguments bundle counts as showing teachers, and getBoolean gives false when
        // the key is absent, so teachers are hidden only when the flag is set to true.
        boolean hideTeacher = getArguments() != null && getArguments().getBoolean("hideTeacherInSubjects");
        binding.subjectListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        if (student != null && student.getSubjects() != null) {
            binding.subjectListRv.setAdapter(new SubjectAdapter(student.getSubjects(), hideTeacher));
        }
        return binding.getRoot();
    }

    /**
     * Holds the subject array and the hide flag for its whole life, and the row count is the array
     * length, so only a non-null array may be passed in.
     */
    static class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.Holder> {
        private final Student.Subject[] subjects;
        private final boolean hideTeacher;

        SubjectAdapter(Student.Subject[] subjects, boolean hideTeacher) {
            this.subjects = subjects;
            this.hideTeacher = hideTeacher;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(SSubjectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Student.Subject subject = subjects[position];
            // A null name becomes "" so the substring for the icon cannot fail. For example,
            // "maths" shows the icon "M", and "" shows no letter at all.
            String name = subject.getSubject_name() == null ? "" : subject.getSubject_name();
            holder.binding.subjectName.setText(name);
            holder.binding.subjectIcon.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
            // The teacher line needs teachers not hidden and a non-empty name. The call button
            // needs all of that plus a mobile number, so a number without a teacher name is never
            // offered.
            boolean showTeacher = !hideTeacher && !TextUtils.isEmpty(subject.getTeacher_name());
            holder.binding.teacherName.setVisibility(showTeacher ? View.VISIBLE : View.GONE);
            // The text is set even when the line is hidden, so a recycled row never keeps the
            // teacher name of an earlier subject.
            holder.binding.teacherName.setText(subject.getTeacher_name());
            boolean showCall = showTeacher && !TextUtils.isEmpty(subject.getTeacher_mobile());
            holder.binding.mobile.setVisibility(showCall ? View.VISIBLE : View.GONE);
            // The listener is set on every bind and captures this row's subject, so a recycled
            // holder dials the right number. ACTION_DIAL only opens the dialer with the number
            // filled in; it does not place the call.
            holder.binding.mobile.setOnClickListener(v -> v.getContext().startActivity(
                    new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + subject.getTeacher_mobile()))));
        }

        @Override
        public int getItemCount() {
            return subjects.length;
        }

        static class Holder extends RecyclerView.ViewHolder {
            final SSubjectItemBinding binding;

            Holder(SSubjectItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
