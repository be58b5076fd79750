/*
 * Binds albums to gallery_list_item rows on top of the footer adapter base class, which supplies
 * the item list, the context and the load-more handling. Each row holder sets its click listener
 * once and looks up the album at click time. The editable and downloadEnabled flags given at
 * construction go unchanged to every album screen it opens.
 */
package com.renrira.ssms.gallery.image.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.databinding.GalleryListItemBinding;
import com.renrira.ssms.gallery.image.ScrollableAlbumPhotosViewActivity;
import com.renrira.ssms.gallery.image.model.PhotoAlbum;
import com.renrira.ssms.scroll.AbstractRecyclerViewFooterAdapter;
import com.renrira.ssms.scroll.OnLoadMoreListener;

import java.util.List;

/**
 * Album rows with their cover, title, date and photo count. A tap opens the album's photos; the
 * albums screen reloads when that screen returns RESULT_OK (request 301).
 */
public class PhotoAlbumListAdapter extends AbstractRecyclerViewFooterAdapter<PhotoAlbum> {

    /**
     * The code that handles the returned result must match this request code to know that the
     * album screen has closed.
     */
    public static final int REQUEST_ALBUM_VIEW = 301;

    private final boolean editable, downloadEnabled;

    public PhotoAlbumListAdapter(Context context, RecyclerView recyclerView, List<PhotoAlbum> dataSet,
                                 OnLoadMoreListener onLoadMoreListener, boolean editable, boolean downloadEnabled) {
        super(context, recyclerView, dataSet, onLoadMoreListener);
        this.editable = editable;
        this.downloadEnabled = downloadEnabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_list_item, parent, false);
        return new AlbumVH(view);
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
        ((AlbumVH) holder).bind(getItem(position));
    }

    class AlbumVH extends RecyclerView.ViewHolder {
        private final GalleryListItemBinding binding;

        AlbumVH(@NonNull View itemView) {
            super(itemView);
            binding = GalleryListItemBinding.bind(itemView);
            itemView.setOnClickListener(v -> {
                // Holders are reused, so the position is read when the row is tapped. NO_POSITION
                // means the row is being removed or is not yet laid out, and the tap is ignored.
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                openAlbum(getItem(position));
            });
        }

        void bind(PhotoAlbum album) {
            binding.title.setText(album.getTitle());
            binding.date.setText(album.getDate() == null ? "" : album.getDate());
            // The description is shown as HTML; a missing one shows as empty.
            binding.description.setText(album.getDescription() == null ? "" : Html.fromHtml(album.getDescription()));
            int count = album.getImages_count();
            // Singular only for exactly one: 1 gives "1 Photo", 0 gives "0 Photos", 7 gives "7
            // Photos".
            binding.imageCount.setText(count == 1 ? "1 Photo" : count + " Photos");
            Glide.with(context.getApplicationContext())
                    .load(album.getImage())
                    .placeholder(R.drawable.no_thumbnail)
                    .into(binding.image);
        }
    }

    private void openAlbum(PhotoAlbum album) {
        Intent intent = new Intent(context, ScrollableAlbumPhotosViewActivity.class);
        // The pk is passed as a String under "gallery_pk", not as a long.
        intent.putExtra("gallery_pk", String.valueOf(album.getPk()));
        intent.putExtra("editable", editable);
        intent.putExtra("downloadEnabled", downloadEnabled);
        // A result, and with it the reload, comes back only when the context is an Activity;
        // otherwise the album opens with a plain start.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_ALBUM_VIEW);
        } else {
            context.startActivity(intent);
        }
    }
}
