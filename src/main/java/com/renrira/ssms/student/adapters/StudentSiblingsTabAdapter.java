/*
 * Shows a list of siblings in a RecyclerView, one inflated row per entry, filling the name and
 * class text and loading the photo with Glide. Row clicks go to one optional listener that the
 * host sets after construction. The listener field is read when the click happens, so a listener
 * set later still reaches rows that were already bound.
 */
package com.renrira.ssms.student.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.databinding.StudentSiblingsTabListItemBinding;
import com.renrira.ssms.student.model.Student;

import java.util.List;

/**
 * Rows of a student's siblings: photo, name and class. A click reports the row's position.
 */
public class StudentSiblingsTabAdapter extends RecyclerView.Adapter<StudentSiblingsTabAdapter.ViewHolder> {

    /**
     * The adapter passes the row's adapter position as the payload, boxed as an Integer, so a
     * receiver must cast it back before using it.
     */
    public interface ItemClickListener {
        void onItemClick(View view, Object payload);
    }

    /**
     * Held as given, not copied, so after the caller changes the list the adapter needs a notify
     * call to redraw.
     */
    private final List<Student.Sibling> siblings;
    private ItemClickListener itemClickListener;

    public StudentSiblingsTabAdapter(List<Student.Sibling> siblings) {
        this.siblings = siblings;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(StudentSiblingsTabListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Student.Sibling sibling = siblings.get(position);
        holder.binding.name.setText(sibling.getName());
        holder.binding.siblingClassName.setText(sibling.getClass_name());
        // The application context ties the image request to the app rather than to the hosting
        // screen, so leaving the screen does not cancel it. The placeholder shows until the image
        // arrives.
        Glide.with(holder.itemView.getContext().getApplicationContext())
                .load(sibling.getImage())
                .placeholder(R.drawable.default_student)
                .into(holder.binding.image);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, so it stays
            // right after rows move. It is RecyclerView.NO_POSITION (-1) if the row was removed
            // but not yet redrawn.
            if (itemClickListener != null) itemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return siblings == null ? 0 : siblings.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final StudentSiblingsTabListItemBinding binding;

        ViewHolder(StudentSiblingsTabListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
