/*
 * Shows an array of Subject objects in a RecyclerView, one row per element in array order. Each
 * row shows the subject's name and its capitalised initial. The teacher line is filled only when
 * the element is a Student.Subject with a non-empty teacher name, and it is hidden otherwise.
 */
package com.renrira.ssms.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.databinding.StudentSubjectItemBinding;
import com.renrira.ssms.model.Subject;
import com.renrira.ssms.student.model.Student;

/**
 * One row per subject of a student: its initial, its name and its teacher when known.
 */
public class StudentSubjectAdapter extends RecyclerView.Adapter<StudentSubjectAdapter.ViewHolder> {

    private final Context context;
    private final Subject[] subjects;

    public StudentSubjectAdapter(Context context, Subject[] subjects) {
        this.context = context;
        // A null array becomes an empty one, so getItemCount returns zero instead of throwing.
        this.subjects = subjects != null ? subjects : new Subject[0];
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(StudentSubjectItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = subjects[position].getName() == null ? "" : subjects[position].getName();
        holder.binding.subjectName.setText(name);
        // For example, "physics" gives the icon "P". An empty name gives a blank icon, because
        // substring would throw on an empty string.
        holder.binding.subjectIcon.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
        // A plain Subject carries no teacher, so the teacher is null for it.
        String teacher = subjects[position] instanceof Student.Subject
                ? ((Student.Subject) subjects[position]).getTeacher_name() : null;
        // Visibility is set both ways on every bind because holders are recycled. Otherwise a row
        // that once showed a teacher would stay visible for a subject without one.
        holder.binding.teacher.setVisibility(TextUtils.isEmpty(teacher) ? View.GONE : View.VISIBLE);
        // The text is set even when hidden, which clears any teacher left from a recycled row.
        holder.binding.teacher.setText(teacher);
    }

    @Override
    public int getItemCount() {
        return subjects.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final StudentSubjectItemBinding binding;

        ViewHolder(StudentSubjectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
