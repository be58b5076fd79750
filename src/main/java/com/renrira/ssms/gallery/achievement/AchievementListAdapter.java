/*
 * Binds achievement albums to gallery list rows inside the footer adapter, which holds the data
 * and gives each row its album through getItem. A row tap calls back into AchievementsActivity to
 * show that album's photos.
 */
package com.renrira.ssms.gallery.achievement;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.databinding.GalleryListItemBinding;
import com.renrira.ssms.gallery.image.model.AlbumPhoto;
import com.renrira.ssms.gallery.image.model.PhotoAlbum;
import com.renrira.ssms.scroll.AbstractRecyclerViewFooterAdapter;
import com.renrira.ssms.scroll.OnLoadMoreListener;

import java.util.List;

/** Achievement rows: the first photo, title, date, description and photo count. */
class AchievementListAdapter extends AbstractRecyclerViewFooterAdapter<PhotoAlbum> {

    AchievementListAdapter(Context context, RecyclerView recyclerView, List<PhotoAlbum> dataSet, OnLoadMoreListener listener) {
        super(context, recyclerView, dataSet, listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        return new AchievementVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_list_item, parent, false));
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
        PhotoAlbum achievement = getItem(position);
        GalleryListItemBinding binding = ((AchievementVH) holder).binding;
        binding.title.setText(achievement.getTitle());
        // A null date or description shows as empty text; the description is rendered as HTML.
        binding.date.setText(achievement.getDate() == null ? "" : achievement.getDate());
        binding.description.setText(achievement.getDescription() == null ? "" : Html.fromHtml(achievement.getDescription()));
        int count = achievement.getImages_count();
        // Singular only for exactly one: 0 gives "0 Photos" and 3 gives "3 Photos".
        binding.imageCount.setText(count == 1 ? "1 Photo" : count + " Photos");
        List<AlbumPhoto> images = achievement.getImages();
        String cover = achievement.getImage();
        // The album's own image wins. Otherwise the first photo's URL is used, when a first photo
        // with a photo object exists.
        if (cover == null && images != null && !images.isEmpty() && images.get(0).getPhoto() != null)
            cover = images.get(0).getPhoto().getUrl();
        // When no cover is found, Glide is given null and the placeholder is shown.
        Glide.with(context.getApplicationContext()).load(cover).placeholder(R.drawable.no_thumbnail).into(binding.image);
        holder.itemView.setOnClickListener(v -> {
            // The tap does nothing unless the adapter's context is an AchievementsActivity or a
            // subclass of it.
            if (context instanceof AchievementsActivity) ((AchievementsActivity) context).showPhotos(achievement);
        });
    }

    static class AchievementVH extends RecyclerView.ViewHolder {
        final GalleryListItemBinding binding;

        AchievementVH(@NonNull View itemView) {
            super(itemView);
            // Binds to the row already inflated by onCreateBasicItemView instead of inflating
            // again.
            binding = GalleryListItemBinding.bind(itemView);
        }
    }
}
