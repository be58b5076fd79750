package com.renrira.ssms.fees.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.databinding.ProgressBarBinding;

/**
 * A list footer that holds a single progress row while more pages are on the way, and nothing
 * otherwise. Placed after the data adapter in a ConcatAdapter.
 */
public class ProgressIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean showing;

    public void showProgressIndicator() {
        if (!showing) {
            showing = true;
            notifyItemInserted(0);
        }
    }

    public void hideProgressIndicator() {
        if (showing) {
            showing = false;
            notifyItemRemoved(0);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProgressBarBinding binding = ProgressBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return showing ? 1 : 0;
    }
}
