/*
 * Lists the staff member's subjects in a RecyclerView through an inline adapter over an array.
 * Each row shows the subject name, its first letter as an icon, and the class name.
 */
package com.renrira.ssms.staff.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.ProfileSubjectsFragmentBinding;
import com.renrira.ssms.databinding.SubjectItemBinding;
import com.renrira.ssms.staff.model.Staff;

/**
 * The subjects the "staff" argument teaches, each with its class.
 */
public class ProfileSubjectTabFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProfileSubjectsFragmentBinding binding = ProfileSubjectsFragmentBinding.inflate(inflater, container, false);
        Staff staff = getParcelableArg("staff");
        // The layout manager is set even without a staff argument, so the list is still attached
        // and just empty.
        binding.subjectListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // A missing staff argument or subject array becomes an empty array, so the adapter never
        // sees null.
        Staff.Subject[] subjects = staff == null || staff.getSubjects() == null ? new Staff.Subject[0] : staff.getSubjects();
        binding.subjectListRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                SubjectItemBinding item = SubjectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // The binding is kept in the item view's tag because the anonymous holder has no
                // field to hold it.
                item.getRoot().setTag(item);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                SubjectItemBinding item = (SubjectItemBinding) holder.itemView.getTag();
                // A null subject name becomes "", so the icon line below gets "" instead of
                // failing on substring.
                String name = subjects[position].getSubject_name() == null ? "" : subjects[position].getSubject_name();
                item.subjectName.setText(name);
                // Only the first character is uppercased, so "physics" gives "P".
                item.subjectIcon.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
                item.className.setText(subjects[position].getClass_name());
            }

            @Override
            public int getItemCount() {
                return subjects.length;
            }
        });
        return binding.getRoot();
    }
}
