/*
 * Holds the letters loaded so far and binds them to rows. addAll appends a page and reports only
 * the inserted range, so rows already shown are not rebound. In dispatch mode a row shows the
 * recipient and the dispatch date; otherwise it shows the sender and the arrival date. A tap
 * passes the bound letter to the listener.
 */
package com.renrira.ssms.letter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.databinding.LetterDiaryItemBinding;
import com.renrira.ssms.letter.model.Letter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the letter diary or the dispatch register: subject, the other party, the date and
 * icons for an attachment and a reply. A tap hands the letter to the listener.
 */
class LetterListAdapter extends RecyclerView.Adapter<LetterListAdapter.LetterVH> {

    /**
     * Fixed for the adapter's lifetime; it picks which party and which date each row shows.
     */
    private final boolean dispatch;
    private final OnSuccessListener<Letter> onClick;
    private final List<Letter> letters = new ArrayList<>();

    LetterListAdapter(boolean dispatch, OnSuccessListener<Letter> onClick) {
        this.dispatch = dispatch;
        this.onClick = onClick;
    }

    void clear() {
        letters.clear();
        // Reports a full data change, so every row is rebound.
        notifyDataSetChanged();
    }

    void addAll(List<Letter> list) {
        int start = letters.size();
        letters.addAll(list);
        // With 20 rows already held and 20 new ones added, this reports positions 20 to 39 as
        // inserted.
        notifyItemRangeInserted(start, list.size());
    }

    @NonNull
    @Override
    public LetterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LetterVH(LetterDiaryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LetterVH holder, int position) {
        Letter letter = letters.get(position);
        // The other party: the recipient for a dispatched letter, the sender for a received one.
        String party = dispatch ? letter.getLetter_to() : letter.getLetter_from();
        holder.binding.subject.setText(letter.getSubject());
        holder.binding.letterFrom.setText(party == null ? "" : party);
        holder.binding.description.setText(letter.getDescription() == null ? "" : letter.getDescription());
        String date = dispatch ? letter.getDispatch_date() : letter.getArrival_date();
        holder.binding.arrivalDate.setText(date == null ? "" : date);
        // The icon takes the party's first letter in upper case; a null or empty party gives a
        // blank icon.
        holder.binding.icon.setText(party == null || party.isEmpty() ? "" : party.substring(0, 1).toUpperCase());
        holder.binding.attachmentIcon.setVisibility(letter.hasAttachments() ? View.VISIBLE : View.GONE);
        holder.binding.replyIcon.setVisibility(letter.isReplied() ? View.VISIBLE : View.GONE);
        // The listener is replaced each time a row is bound, so a recycled row always reports the
        // letter it currently shows.
        holder.itemView.setOnClickListener(v -> onClick.onSuccess(letter));
    }

    @Override
    public int getItemCount() {
        return letters.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach the views without looking them up
     * again.
     */
    static class LetterVH extends RecyclerView.ViewHolder {
        final LetterDiaryItemBinding binding;

        LetterVH(LetterDiaryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
