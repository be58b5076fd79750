/*
 * Shows video albums in a paged RecyclerView list. Each row gets a video-count label, a
 * description that expands or collapses when tapped, a thumbnail, a title and a date. An overflow
 * menu offers edit and delete, and the two setter flags decide which entries appear. Tapping a row
 * opens that album's video list. Edit and delete are handed to the hosting screen only when the
 * context is a VideoGalleryActivity. A successful delete then removes the album from this
 * adapter's list.
 */
package com.renrira.ssms.gallery.video.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.SweetAlert.SweetAlertConfirmationDialog;
import com.renrira.ssms.gallery.video.GalleryVideoListActivity;
import com.renrira.ssms.gallery.video.VideoGalleryActivity;
import com.renrira.ssms.gallery.video.model.VideoAlbum;
import com.renrira.ssms.helper.util.BaseViewHolder;
import com.renrira.ssms.helper.youtube.YoutubeHelper;
import com.renrira.ssms.model.CallResponse;
import com.renrira.ssms.scroll.AbstractRecyclerViewFooterAdapter;
import com.renrira.ssms.scroll.OnLoadMoreListener;
import com.renrira.ssms.util.Util;

import java.util.List;

public class VideoGalleryAdapter extends AbstractRecyclerViewFooterAdapter<VideoAlbum> {
    private final Context context;
    /**
     * Both flags start false, so the more button stays hidden until a setter turns one on. The
     * setters do not refresh the list, so rows already bound keep their old button visibility
     * until they are bound again.
     */
    private boolean isVideoGalleryEditable;
    private boolean isVideoGalleryDeletable;

    public VideoGalleryAdapter(Context context, RecyclerView recyclerView, List<VideoAlbum> dataList, OnLoadMoreListener onLoadMoreListener) {
        super(context, recyclerView, dataList, onLoadMoreListener);
        this.context = context;
    }

    public void setVideoGalleryEditable(boolean videoGalleryEditable) {
        isVideoGalleryEditable = videoGalleryEditable;
    }

    public void setVideoGalleryDeletable(boolean videoGalleryDeletable) {
        isVideoGalleryDeletable = videoGalleryDeletable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_gallery_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        VideoAlbum item = getItem(position);
        // The label depends on the count: 1 gives "1 Video", 0 gives "No Video", and any other
        // count is formatted into the plural form, so 5 gives "5 Videos".
        if (item.getCount() == 1)
            myHolder.videoCountView.setText("1 Video");
        else if (item.getCount() == 0)
            myHolder.videoCountView.setText("No Video");
        else
            myHolder.videoCountView.setText(String.format("%s Videos", item.getCount()));

        myHolder.descriptionTextView.setText(item.getDescription());
        // Tapping the description toggles between collapsed (3 lines) and fully expanded
        myHolder.descriptionTextView.setOnClickListener(view -> {
            // The transition starts on the whole RecyclerView rather than on the TextView, so the
            // rows below slide together with the height change over 200 ms.
            TransitionManager.beginDelayedTransition(myHolder.getRecyclerView(), new AutoTransition().setOrdering(TransitionSet.ORDERING_TOGETHER).setDuration(200));
            TextView textView = (TextView) view;
            // Any max-lines value other than exactly 3 counts as expanded. If the layout starts
            // with a different limit, the first tap collapses the text to 3 lines.
            textView.setMaxLines(textView.getMaxLines() == 3 ? Integer.MAX_VALUE : 3);
        });

        // The button shows when at least one action is allowed; the menu itself hides whichever
        // action is not allowed.
        if (isVideoGalleryDeletable || isVideoGalleryEditable)
            myHolder.moreButton.setVisibility(View.VISIBLE);
        else
            myHolder.moreButton.setVisibility(View.GONE);
        // A new popup is built on every click. The flags are therefore read at click time, not at
        // bind time.
        myHolder.moreButton.setOnClickListener(view -> {
            PopupMenu menu = new PopupMenu(context, myHolder.moreButton);
            menu.inflate(R.menu.menu_edit_delete);
            menu.setOnMenuItemClickListener(menuItem -> {
                if (menuItem.getItemId() == R.id.menu_edit) {
                    // If the adapter was created with any other context, choosing Edit does
                    // nothing, although the menu still closes.
                    if (context instanceof VideoGalleryActivity) {
                        ((VideoGalleryActivity) context).startAddNewVideoGalleryActivity(item.getPk());
                    }
                } else if (menuItem.getItemId() == R.id.menu_delete) {
                    new SweetAlertConfirmationDialog(context)
                            .setTitleText("Delete Gallery!")
                            .setContentText("Are you sure you want to delete this image_gallery ?")
                            .showCancelButton(true)
                            .setConfirmClickListener((sDialog) -> {
                                // Deletion needs the hosting activity to make the call. Its
                                // callback gets a CallResponse: a null or unsuccessful response
                                // shows a toast and leaves the list unchanged.
                                if(context instanceof VideoGalleryActivity) {
                                    ((VideoGalleryActivity) context).deleteVideoGallery(item.getPk(), ((CallResponse response) -> {
                                        if (response != null && response.isSuccess()) {
                                            // The bound VideoAlbum object is removed, not the
                                            // position captured at bind time, so the call still
                                            // targets this album even if the list has shifted
                                            // meanwhile.
                                            removeItem(item);
                                        } else {
                                            Util.showToast(context, "Fail to delete image_gallery");
                                        }
                                    }));
                                }
                            })
                            .setConfirmationText("Delete")
                            .show();
                }
                // Returning true marks every menu click as handled, including items that matched
                // neither id.
                return true;
            });
            menu.getMenu().findItem(R.id.menu_edit).setVisible(isVideoGalleryEditable);
            menu.getMenu().findItem(R.id.menu_delete).setVisible(isVideoGalleryDeletable);
            menu.show();
        });
        myHolder.titleView.setText(item.getTitle());
        // The thumbnail URL is built by YoutubeHelper from the album's id.
        String url = YoutubeHelper.getYoutubeVideoThumbnailUrl(item.getId());
        // Glide is tied to the application context, so loads are not bound to the activity's
        // lifecycle. The placeholder shows while loading, and dontAnimate avoids a crossfade when
        // recycled rows are bound again.
        Glide.with(context.getApplicationContext())
                .load(url)
                .placeholder(R.drawable.no_thumbnail)
                .dontAnimate()
                .into(myHolder.thumbnailView);

        myHolder.dateView.setText(item.getFormatted_date());
    }


    /**
     * A non-static inner class, so the row click can reach the adapter's getItem and context. The
     * whole item view is the click target.
     */
    class MyViewHolder extends BaseViewHolder implements View.OnClickListener {


        private final ImageView thumbnailView;
        private final TextView titleView, videoCountView, dateView;
        private final View moreButton;
        private final TextView descriptionTextView;

        public MyViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);
            thumbnailView = v.findViewById(R.id.thumbnail);
            titleView = v.findViewById(R.id.title);
            videoCountView = v.findViewById(R.id.video_count);
            dateView = v.findViewById(R.id.date);
            moreButton = v.findViewById(R.id.more_button);
            descriptionTextView = v.findViewById(R.id.description);
        }

        @Override
        public void onClick(View view) {
            // The position can be NO_POSITION while the row is being removed or its adapter is
            // changing; the guard keeps getItem from being called with it.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            VideoAlbum item = getItem(position);
            Intent intent = new Intent(VideoGalleryAdapter.this.context, GalleryVideoListActivity.class);
            // Both extras are passed as strings. String.valueOf turns a null title into the text
            // "null".
            intent.putExtra("gallery_pk", String.valueOf(item.getPk()));
            intent.putExtra("title", String.valueOf(item.getTitle()));
            VideoGalleryAdapter.this.context.startActivity(intent);
        }
    }
}
