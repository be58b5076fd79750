/*
 * Binds each Media album to a card that shows its headline, image count, HTML-rendered
 * description, date, source and a Glide-loaded cover image. It builds on a footer-capable base
 * adapter that holds the item list and the load-more listener. Tapping the card or its image opens
 * MediaDetailActivity for that album's pk.
 */
package com.renrira.ssms.gallery.media.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renrira.ssms.R;
import com.renrira.ssms.gallery.media.MediaDetailActivity;
import com.renrira.ssms.gallery.media.model.Media;
import com.renrira.ssms.scroll.AbstractRecyclerViewFooterAdapter;
import com.renrira.ssms.scroll.OnLoadMoreListener;

import java.util.List;

public class MediaAdapter extends AbstractRecyclerViewFooterAdapter<Media> {

    public MediaAdapter(Context context, RecyclerView recyclerView, List<Media> items, OnLoadMoreListener onLoadMoreListener) {
        super(context, recyclerView, items, onLoadMoreListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_list_item_card, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder rvHolder, int position) {
        MyViewHolder holder = (MyViewHolder) rvHolder;
        // Null description, date and source become empty strings, so a recycled holder never keeps
        // a previous album's text; the headline is set as it is.
        Media item = getItem(position);
        holder.subjectView.setText(item.getHeadline());
        holder.imageCount.setText(String.valueOf(item.getImages_count()));
        holder.descriptionView.setText(item.getDescription() == null ? "" : Html.fromHtml(item.getDescription()));
        holder.dateView.setText(item.getDate() != null ? item.getDate() : "");
        holder.sourceView.setText(item.getSource() != null ? item.getSource() : "");
        // The application context ties the request to the app's lifetime rather than to an
        // activity. thumbnail(0.8f) first shows the same image at 80% size, and the placeholder
        // shows until either version loads.
        Glide.with(context.getApplicationContext())
                .load(item.getImage())
                .thumbnail(0.8f)
                .placeholder(R.drawable.no_thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.imageView);
    }


    /**
     * Holds the card's views, looked up once per inflated card, and acts as the click listener for
     * both the card root and its image.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView imageView;
        private final TextView subjectView;
        private final TextView descriptionView;
        private final TextView dateView;
        private final TextView sourceView;
        private final TextView imageCount;

        MyViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageView = itemView.findViewById(R.id.image);
            subjectView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.description);
            dateView = itemView.findViewById(R.id.date);
            sourceView = itemView.findViewById(R.id.source);
            imageCount = itemView.findViewById(R.id.imageCount);
            // The image gets the same listener, so a tap on it also opens the album.
            imageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is returned when the item has been removed or an update is pending; the
            // tap is then ignored rather than reading a stale index.
            final int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Media album = getItem(position);
            Intent intent = new Intent(context, MediaDetailActivity.class);
            // Only the pk travels with the intent, under the album_pk key.
            intent.putExtra("album_pk", album.getPk());
            context.startActivity(intent);
        }
    }

}
