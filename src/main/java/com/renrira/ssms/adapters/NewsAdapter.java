/*
 * Binds News items into card views inside a paging RecyclerView adapter. The base class holds the
 * list, the context and the load-more listener. onCreateBasicItemViewHolder inflates a card
 * binding, and onBindBasicItemView fills it from getItem. Each ViewHolder installs its click
 * listener once, at creation, and that listener opens NewsDetailActivity for whichever item sits
 * at the holder's position when tapped.
 */
package com.renrira.ssms.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.NewsDetailActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.databinding.MediaListItemCardBinding;
import com.renrira.ssms.model.News;
import com.renrira.ssms.scroll.AbstractRecyclerViewFooterAdapter;
import com.renrira.ssms.scroll.OnLoadMoreListener;

import java.util.List;

/**
 * News cards (subject, date, description, cover image), paged; a tap opens the news detail.
 */
public class NewsAdapter extends AbstractRecyclerViewFooterAdapter<News> {

    public NewsAdapter(Context context, RecyclerView recyclerView, List<News> news, OnLoadMoreListener onLoadMoreListener) {
        super(context, recyclerView, news, onLoadMoreListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(MediaListItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder rvHolder, int position) {
        MediaListItemCardBinding binding = ((ViewHolder) rvHolder).binding;
        News news = getItem(position);
        binding.title.setText(news.getSubject());
        binding.date.setText(news.getFormattedDateString("dd MMM yyyy"));
        // A null description shows as empty text. Otherwise its HTML markup is rendered as styled
        // text instead of showing the raw tags.
        binding.description.setText(news.getDescription() == null ? "" : Html.fromHtml(news.getDescription()));
        // The card layout has source and image-count views that news items do not fill, so both
        // are hidden on every bind.
        binding.source.setVisibility(View.GONE);
        binding.imageCount.setVisibility(View.GONE);
        // Requests are started from the application context. The placeholder shows until the image
        // loads.
        Glide.with(context.getApplicationContext())
                .load(news.getImage())
                .placeholder(R.drawable.no_thumbnail)
                .into(binding.image);
    }

    /**
     * This is an inner class, not static, because its click listener needs the adapter's context
     * and getItem.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final MediaListItemCardBinding binding;

        ViewHolder(MediaListItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                // The position is read at tap time instead of being captured at bind, so the
                // opened item matches the row's current place after inserts or removals.
                // NO_POSITION means the holder no longer maps to an item, and the tap is ignored.
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                NewsDetailActivity.start(context, getItem(position));
            });
        }
    }
}
