package com.renrira.ssms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.databinding.StudentSubjectItemBinding;
import com.renrira.ssms.model.Subject;

/**
 * One row per subject of a student: its initial and its name.
 */
public class StudentSubjectAdapter extends RecyclerView.Adapter<StudentSubjectAdapter.ViewHolder> {

    private final Context context;
    private final Subject[] subjects;

    public StudentSubjectAdapter(Context context, Subject[] subjects) {
        this.context = context;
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
        holder.binding.subjectIcon.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
        holder.binding.teacher.setVisibility(View.GONE);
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
