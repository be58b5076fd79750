/*
 * Shows Download items in a scrolling RecyclerView list. Each row displays one of three widgets,
 * chosen from the item's source: a file icon, a YouTube thumbnail or an open-link view. Binding
 * and every click handler look up the item at the holder's current position through getItem. For
 * file items, the attachment JSON string supplies original_file_name, ctype and url, and a lookup
 * in the "Downloads" folder decides whether the icon shows open or download. Tapping the icon
 * starts a DownloadFileAsync. Tapping the info area opens DownloadDetailActivity with the parceled
 * Download.
 */
package com.renrira.ssms.downloads.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.downloads.DownloadDetailActivity;
import com.renrira.ssms.downloads.model.Download;
import com.renrira.ssms.helper.youtube.YouTubeStandalonePlayer;
import com.renrira.ssms.helper.youtube.YoutubeHelper;
import com.renrira.ssms.scroll.AbstractRecyclerViewFooterAdapter;
import com.renrira.ssms.scroll.OnLoadMoreListener;
import com.renrira.ssms.util.DownloadFileAsync;
import com.renrira.ssms.util.FileFinder;
import com.renrira.ssms.util.Util;

import java.util.Calendar;
import java.util.List;

public class DownloadAdapter extends AbstractRecyclerViewFooterAdapter<Download> {

    /**
     * Held so the click handlers can build intents and start activities from the screen that hosts
     * the list.
     */
    private final Activity activity;

    public DownloadAdapter(Activity activity, RecyclerView recyclerView, List<Download> downloads, OnLoadMoreListener onLoadMoreListener) {
        super(activity, recyclerView, downloads, onLoadMoreListener);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_download, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        Download download = getItem(position);
        // The date view is reset here because updateDownloadFileView hides it for an empty
        // attachment, and recycled holders keep that state.
        myViewHolder.dateView.setVisibility(View.VISIBLE);
        // Source is matched case-insensitively, so "YouTube" and "youtube" both pick the
        // thumbnail. A non-null value that matches no case leaves the three widgets' visibility
        // untouched.
        String source = download.getSource();
        if (source != null) {
            switch (source.toLowerCase()) {
                case "attachment":
                    updateDownloadFileView(myViewHolder, download);
                    break;
                case "link":
                    updateLinkView(myViewHolder);
                    break;
                case "youtube":
                    updateYoutubeVideoView(myViewHolder, download);
                    break;
                case "vimeo":
                    updateVimeoVideoView(myViewHolder, download);
                    break;
            }
        } else {
            // A missing source is treated the same as an attachment.
            updateDownloadFileView(myViewHolder, download);
        }
        myViewHolder.titleView.setText(download.getTitle());
        // created_on is read as epoch milliseconds. Zero or a negative value clears the date.
        // Otherwise the pattern gives day, short month, year and a 12-hour time with an AM/PM
        // marker.
        if (download.getCreated_on() > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(download.getCreated_on());
            myViewHolder.dateView.setText(Util.formatDate(calendar.getTime(), "dd MMM yyyy hh:mm a"));
        } else {
            myViewHolder.dateView.setText("");
        }
    }

    private void updateLinkView(MyViewHolder holder) {
        // Only the open-link view stays visible for link items.
        holder.youTubeThumbnailView.setVisibility(View.GONE);
        holder.iconView.setVisibility(View.GONE);
        holder.openLinkView.setVisibility(View.VISIBLE);
    }

    private void updateYoutubeVideoView(MyViewHolder holder, Download download) {
        holder.youTubeThumbnailView.setVisibility(View.VISIBLE);
        holder.iconView.setVisibility(View.GONE);
        holder.openLinkView.setVisibility(View.GONE);
        // The thumbnail URL is derived from the item's link. The placeholder shows until the image
        // loads, and dontAnimate skips Glide's transition. Loading through the application context
        // ties the request to the app's lifecycle rather than to the activity's.
        Glide.with(context.getApplicationContext())
                .load(YoutubeHelper.getYoutubeVideoThumbnailUrl(download.getLink()))
                .placeholder(R.drawable.no_thumbnail)
                .dontAnimate()
                .into(holder.youTubeThumbnailView);

    }

    /**
     * Vimeo rows hide all three widgets, so only the title and date remain.
     */
    private void updateVimeoVideoView(MyViewHolder holder, Download download) {
        holder.youTubeThumbnailView.setVisibility(View.GONE);
        holder.iconView.setVisibility(View.GONE);
        holder.openLinkView.setVisibility(View.GONE);
    }

    private void updateDownloadFileView(MyViewHolder holder, Download download) {
        holder.youTubeThumbnailView.setVisibility(View.GONE);
        holder.iconView.setVisibility(View.VISIBLE);
        holder.openLinkView.setVisibility(View.GONE);
        // A file_pk string is parsed as the file id, and the download's own pk is used when
        // file_pk is null. For example, file_pk "42" gives 42, and a null file_pk with pk 7 gives
        // 7. A non-numeric file_pk makes parseLong throw NumberFormatException.
        long fileId = download.getFile_pk() == null ? download.getPk() : Long.parseLong(download.getFile_pk());
        JsonObject fileObj = Util.convert(download.getAttachment(), JsonObject.class);
        if (fileObj != null) {
            // original_file_name is read with no null check, so the attachment JSON must contain
            // it. ctype is optional, and when it is absent or JSON null the content type becomes
            // null.
            String file_name = fileObj.get("original_file_name").getAsString();
            JsonElement contentTypeElement = fileObj.get("ctype");
            String contentType = contentTypeElement == null || contentTypeElement.isJsonNull() ? null : contentTypeElement.getAsString();
            // The file is looked up by name, type and id in the "Downloads" folder. If it is found
            // the icon offers to open it, otherwise to download it.
            if (FileFinder.findFile(context, file_name, contentType, fileId, "Downloads")) {
                holder.iconView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_open_archive));
            } else {
                holder.iconView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_download));
            }
        } else {
            // When the attachment doesn't parse, the icon and date are hidden, so the row has
            // nothing to tap for a download.
            holder.iconView.setVisibility(View.GONE);
            holder.dateView.setVisibility(View.GONE);
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText("Empty Attachment");
        }
    }

    /**
     * Listeners are attached once, when the holder is built. Each one reads the position at click
     * time, so it acts on whichever item the recycled holder currently shows.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView iconView;
        private final TextView titleView;
        private final TextView dateView;
        private final ImageView youTubeThumbnailView;
        private final View openLinkView;
        private final View infoView;

        MyViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.download_file);
            titleView = itemView.findViewById(R.id.title);
            dateView = itemView.findViewById(R.id.date);
            youTubeThumbnailView = itemView.findViewById(R.id.youtube_thumbnail);
            openLinkView = itemView.findViewById(R.id.open_link_view);
            infoView = itemView.findViewById(R.id.info_content);
            // Marked clickable and focusable so the info area takes taps and keyboard focus.
            infoView.setClickable(true);
            infoView.setFocusable(true);
            iconView.setOnClickListener(this);
            infoView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // NO_POSITION means the holder no longer maps to an item, for example during
                // removal, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION)
                    return;
                Download download = getItem(position);
                Intent intent = new Intent(activity, DownloadDetailActivity.class);
                // Download is Parcelable, which lets the whole item travel in the intent extra.
                intent.putExtra("download", download);
                activity.startActivity(intent);
            });
            youTubeThumbnailView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                Download download = getItem(position);
                if (download.getLink() != null) {
                    // The stored link is passed unchanged to build the player intent. A null link
                    // only logs an error.
                    Intent videoIntent = YouTubeStandalonePlayer.createVideoIntent(activity, download.getLink());
                    context.startActivity(videoIntent);
                } else {
                    Log.e("Youtube Video", "Video Id not found to play");
                }
            });
            openLinkView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                Download download = getItem(position);
                if (download.getLink() != null) {
                    Util.openLink(context, download.getLink());
                } else {
                    Log.e("Download Link", "Link not found to open");
                }
            });
        }

        @Override
        public void onClick(View v) {
            // The icon is hidden for non-file rows and for attachments that don't parse, so taps
            // here come from rows that showed a parsed attachment.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            Download download = getItem(position);
            // The id is derived the same way as in updateDownloadFileView, so binding and
            // downloading use the same file id.
            long fileId = download.getFile_pk() == null ? download.getPk() : Long.parseLong(download.getFile_pk());
            JsonObject fileObj = Util.convert(download.getAttachment(), JsonObject.class);
            // As in binding, ctype may be absent and becomes null.
            JsonElement contentTypeElement = fileObj.get("ctype");
            String contentType = contentTypeElement == null || contentTypeElement.isJsonNull() ? null : contentTypeElement.getAsString();
            String file_name = fileObj.get("original_file_name").getAsString();
            // The download starts whether or not the file was found locally. The attachment's url
            // is the task argument, and the row position, file id, "Downloads" folder and title go
            // to the task's constructor.
            new DownloadFileAsync(context, file_name, contentType, position,
                    fileId, "Downloads", download.getTitle()).execute(fileObj.get("url").getAsString());
        }
    }
}
