/*
 * Holds the subjects shown in a RecyclerView and a separate full set it filters from, and binds
 * each row's name, initial and check box. Subclasses decide what a row tap and a check change mean
 * through three abstract hooks, which the view holder wires to the row's listeners. filter
 * rebuilds the visible list in place from the full set. Both lists hold the same Subject objects,
 * so checks made on visible rows show up in getSelected. setOriginalList must be called before
 * filter or getSelected, because both read only the full set.
 */
package com.renrira.ssms.helper.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.databinding.SubjectSelectionItemBinding;
import com.renrira.ssms.model.Subject;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base adapter for picking subjects (subject_selection_item rows): subjects is the list on screen,
 * originalList the full set that filtering and getSelected read.
 */
public abstract class SubjectSelectionAdapter extends RecyclerView.Adapter<SubjectSelectionAdapter.SubjectVH> {

    protected final Activity mContext;
    /**
     * This is the shown list, and filter clears and refills it in place, so it must be mutable.
     */
    protected List<Subject> subjects;
    /**
     * Starts empty, so filter shows nothing until setOriginalList supplies the full set.
     */
    private ArrayList<Subject> originalList = new ArrayList<>();

    public SubjectSelectionAdapter(Activity mContext, List<Subject> subjects) {
        this.mContext = mContext;
        this.subjects = subjects;
    }

    public void setData(List<Subject> subjects) {
        this.subjects = subjects;
    }

    public void setOriginalList(Subject[] originalList) {
        // Replaced rather than appended to, so each call sets the full set afresh.
        this.originalList = new ArrayList<>();
        Collections.addAll(this.originalList, originalList);
    }

    /** Keeps the subjects whose name contains the text (case-insensitive); empty text shows all. */
    public void filter(String text) {
        // Example: "Ma" becomes "ma", which keeps "Mathematics" and drops "Physics". Subjects with
        // no name are kept only when the text is empty.
        String searchText = text.toLowerCase(Util.getDefaultLocale());
        subjects.clear();
        for (Subject subject : originalList) {
            if (searchText.isEmpty() || (subject.getName() != null
                    && subject.getName().toLowerCase(Util.getDefaultLocale()).contains(searchText))) {
                subjects.add(subject);
            }
        }
        notifyDataSetChanged();
    }

    /** The checked subjects of the full set, including ones hidden by the search. */
    public ArrayList<Subject> getSelected() {
        ArrayList<Subject> selected = new ArrayList<>();
        for (Subject subject : originalList) {
            if (subject.getChecked()) selected.add(subject);
        }
        return selected;
    }

    public void selectAll() {
        // Only the visible rows are checked. Because they are the same objects as in the full set,
        // getSelected then reports them, while hidden subjects keep their state.
        for (Subject subject : subjects) subject.setChecked(true);
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (Subject subject : subjects) subject.setChecked(false);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SubjectVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubjectVH(SubjectSelectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectVH holder, int position) {
        Subject subject = subjects.get(position);
        String name = subject.getName() != null ? subject.getName() : "";
        holder.binding.subjectName.setText(name);
        // The icon shows the upper-cased first letter, so "physics" gives "P". A null or empty
        // name leaves both texts empty.
        holder.binding.subjectIcon.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(Util.getDefaultLocale()));
        updateView(holder, subject);
    }

    @Override
    public int getItemCount() {
        return subjects == null ? 0 : subjects.size();
    }

    protected abstract void updateView(SubjectVH holder, Subject subject);

    protected abstract void onSelectSubject(SubjectVH holder, int adapterPosition);

    protected abstract void onSubjectSelection(int adapterPosition, boolean isChecked);

    class SubjectVH extends RecyclerView.ViewHolder {
        final SubjectSelectionItemBinding binding;

        SubjectVH(SubjectSelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are set once per holder and read the position when they fire, so they
            // follow the row across recycling. The subclasses reject the -1 of a detached row.
            binding.checkSubject.setOnCheckedChangeListener((button, isChecked) -> onSubjectSelection(getBindingAdapterPosition(), isChecked));
            binding.selectable.setOnClickListener(v -> onSelectSubject(this, getBindingAdapterPosition()));
        }
    }
}
