/*
 * Shows one row per attachment and chooses each row's controls from its source: file attachments
 * get a download/open icon and an optional image-checking icon, links get an open-link view, and
 * YouTube items get a thumbnail that starts a player. Deleting removes the item from the shared
 * list and records its pk if it is positive. getNewAttachments returns the items with pk <= 0, so
 * together with getDeletedAttachments a caller gets both kinds of change to save. Downloads run
 * through DownloadFileAsync with this adapter as listener, and a finished download redraws the
 * rows. The folder, request id and checking flag are read only while rows are drawn, so set them
 * before that.
 */
package com.renrira.ssms.assignments.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.common.WebViewLinkActivity;
import com.renrira.ssms.common.util.FileUtility;
import com.renrira.ssms.helper.DrawingActivity;
import com.renrira.ssms.helper.util.ZContext;
import com.renrira.ssms.helper.youtube.YouTubeStandalonePlayer;
import com.renrira.ssms.helper.youtube.YoutubeHelper;
import com.renrira.ssms.model.AttachmentData;
import com.renrira.ssms.model.FileResource;
import com.renrira.ssms.util.DownloadFileAsync;
import com.renrira.ssms.util.FileFinder;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class AssignmentAttachmentAdapter extends BaseAdapter implements DownloadFileAsync.OnDownloadUpdateListener {

    /**
     * This is the caller's own list, not a copy, so addAttachment, deleteAttachment and setData
     * change the caller's list too.
     */
    private final List<AttachmentData> attachments;
    private final Context context;
    private final ZContext zContext;
    /**
     * Holds only pks above zero; unsaved attachments have nothing stored on the server, so they
     * are dropped without a record.
     */
    private final List<Long> deletedAttachments;
    /**
     * Request code for DrawingActivity results; it stays 0 until setImageCheckingRequestId is
     * called.
     */
    private int imageCheckingRequestId;
    private boolean enableImageChecking;
    private boolean deleteAllowed;
    /**
     * -1 keeps the layout's own background.
     */
    private int attachment_background_resource = -1;
    /**
     * The same folder is used to look up a downloaded file, to build its uri for checking, and to
     * download it, so all three find the same file.
     */
    private String folderName = "Assignments";

    public AssignmentAttachmentAdapter(ZContext zContext, Context context, List<AttachmentData> attachments, boolean deleteAllowed) {
        this.zContext = zContext;
        this.context = context;
        this.attachments = attachments;
        this.deleteAllowed = deleteAllowed;
        deletedAttachments = new ArrayList<>();
    }

    public void setDeleteAllowed(boolean deleteAllowed) {
        this.deleteAllowed = deleteAllowed;
    }

    public void setAttachment_background_resource(int resourceId) {
        this.attachment_background_resource = resourceId;
    }

    @Override
    public int getCount() {
        return attachments.size();
    }

    @Override
    public AttachmentData getItem(int position) {
        return attachments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final AttachmentData attachment = getItem(position);
        // A fresh row is inflated on every call and the recycled view is ignored, so no visibility
        // or listener has to be reset from an earlier item.
        final View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.assignment_resource_layout, viewGroup, false);

        final ImageView downloadIcon = rootView.findViewById(R.id.download_file);
        final ImageView checkIcon = rootView.findViewById(R.id.check_file);
        final ImageView youtubeThumbnail = rootView.findViewById(R.id.youtube_thumbnail);
        final View linkDownloadView = rootView.findViewById(R.id.open_link_view);
        final View delete = rootView.findViewById(R.id.delete_action);

        TextView attachName = rootView.findViewById(R.id.title);
        attachName.setText(attachment.getTitle());

        if (deleteAllowed) {
            delete.setOnClickListener(v -> deleteAttachment(attachment));
        } else {
            delete.setVisibility(View.GONE);
        }
        if (attachment_background_resource != -1) {
            rootView.<RelativeLayout>findViewById(R.id.attachment_root).setBackgroundResource(attachment_background_resource);
        }
        // The download listener is always attached; for unsaved files updateDownloadOptionView
        // replaces it with a local open, and link and YouTube rows hide the icon.
        addDownloadClickListener(context, position, attachment, downloadIcon);

        addYoutubeIconClickListener(context, attachment, youtubeThumbnail);

        rootView.setOnClickListener(null);
        // The whole row becomes the link trigger for every source, so tapping a file row with no
        // link only logs an error.
        addOpenLinkViewListener(context, attachment, rootView);

        String source = attachment.getSource();
        if (source != null) {
            // Sources are matched ignoring case; a value not listed here leaves the layout's
            // default visibilities, while a null source is drawn as a file attachment.
            switch (source.toLowerCase()) {
                case "attachment":
                    updateDownloadOptionView(context, attachment, checkIcon, downloadIcon, youtubeThumbnail, linkDownloadView);
                    break;
                case "link":
                case "externallink":
                    youtubeThumbnail.setVisibility(View.GONE);
                    downloadIcon.setVisibility(View.GONE);
                    linkDownloadView.setVisibility(View.VISIBLE);
                    break;
                case "youtube":
                    youtubeThumbnail.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    linkDownloadView.setVisibility(View.GONE);
                    // The thumbnail URL is built from the stored link, and no_thumbnail shows
                    // while it loads.
                    Glide.with(viewGroup.getContext().getApplicationContext())
                            .load(YoutubeHelper.getYoutubeVideoThumbnailUrl(attachment.getLink()))
                            .placeholder(R.drawable.no_thumbnail)
                            .dontAnimate()
                            .into(youtubeThumbnail);

                    break;
            }
        } else {
            updateDownloadOptionView(context, attachment, checkIcon, downloadIcon, youtubeThumbnail, linkDownloadView);
        }

        return rootView;
    }

    /**
     * A null source counts as empty and gives false; it accepts the same two values as the link
     * case in getView.
     */
    public boolean isSourceLink(String source) {
        source = Optional.ofNullable(source).orElse("");
        return source.equalsIgnoreCase("link") || source.equalsIgnoreCase("externallink");
    }

    /**
     * Removal uses equals on AttachmentData, and the redraw is requested before the subclass hook
     * runs, so the hook sees the updated list.
     */
    public void deleteAttachment(AttachmentData attachment) {
        attachments.remove(attachment);
        if (attachment.getPk() > 0) {
            deletedAttachments.add(attachment.getPk());
        }
        notifyDataSetChanged();
        onAttachmentDelete(attachment);
    }

    public void onAttachmentDelete(AttachmentData attachment) {
        // For override by subclass
    }

    /**
     * Sets the file row's icons: pk > 0 means a saved file that may already be downloaded, and
     * anything else is a local file that can be opened at once.
     */
    private void updateDownloadOptionView(Context context, AttachmentData attachment, ImageView checkIcon, ImageView downloadIcon, final ImageView youtubeThumbnail, View linkOpenView) {
        youtubeThumbnail.setVisibility(View.GONE);
        downloadIcon.setVisibility(View.VISIBLE);
        linkOpenView.setVisibility(View.GONE);

        // The raw attachment payload is converted to FileResource to read the file name, content
        // type, pk and URL.
        FileResource attachRes = Util.convert(attachment.getAttachment(), FileResource.class);
        boolean available;
        String mime_type;
        if (attachment.getPk() > 0) { // this is downloadable attachment
            mime_type = attachRes.getCtype();
            // The file's own pk wins and the attachment pk is the fallback; the checking and
            // download paths use the same rule, so all lookups agree.
            long pk = attachRes.getPk() == null ? attachment.getPk() : attachRes.getPk();
            available = FileFinder.findFile(context,
                    attachRes.getOriginal_file_name(),
                    attachRes.getCtype(),
                    pk,
                    folderName);
            // Only the icon changes here; the click listener is still the download listener set in
            // getView.
            if (available) {
                downloadIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_open_archive));
            } else {
                downloadIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_download));
            }
        } else {
            mime_type = attachment.getMimeType();
            // A local file counts as available, and tapping opens its image uri in place of
            // downloading it.
            available = true;
            downloadIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_open_archive));
            downloadIcon.setOnClickListener(view -> FileUtility.open(context, attachment.getImageUri(), attachment.getMimeType(), attachment.getTitle()));
        }
        // Checking is offered only when it is enabled and the mime type contains "image", for
        // example "image/png"; otherwise the icon is hidden.
        if (enableImageChecking && mime_type != null && mime_type.contains("image")) {
            checkIcon.setVisibility(View.VISIBLE);
            // Copied into final locals so the click lambda can capture them.
            final boolean isFileAvailable = available;
            final String final_mime_type = mime_type;
            checkIcon.setOnClickListener(view -> {
                if (isFileAvailable) {
                    Intent intent = new Intent(context, DrawingActivity.class);
                    Uri uri;
                    if (attachment.getPk() > 0) {
                        long pk = attachRes.getPk() == null ? attachment.getPk() : attachRes.getPk();
                        // The uri is rebuilt from the same name, pk, type and folder that findFile
                        // used.
                        uri = FileFinder.from(context)
                                .set("file_name", attachRes.getOriginal_file_name())
                                .set("file_pk", pk)
                                .set("file_mime_type", final_mime_type)
                                .set("file_folder", folderName)
                                .getFile();
                        // Only saved attachments send their pk, title and source; an unsaved one
                        // sends just its uri.
                        intent.putExtra("original_attachment_pk", attachment.getPk());
                        intent.putExtra("title", attachment.getTitle());
                        intent.putExtra("source", attachment.getSource());
                    } else {
                        uri = attachment.getImageUri();
                    }
                    intent.putExtra("uri", uri);
                    // The result returns through zContext under imageCheckingRequestId.
                    zContext.startActivityForResult(intent, imageCheckingRequestId);
                }
            });
            checkIcon.setEnabled(available);
        } else {
            checkIcon.setVisibility(View.GONE);
        }
    }

    private void addOpenLinkViewListener(Context context, AttachmentData attachment, View linkOpenView) {
        linkOpenView.setOnClickListener(view -> {
            // Only "ExternalLink" opens through Util.openLink; a plain "link", or any other
            // source, opens in WebViewLinkActivity.
            boolean isExternal = Optional.ofNullable(attachment.getSource()).orElse("").equalsIgnoreCase("ExternalLink");
            if (attachment.getLink() != null) {
                if (isExternal) {
                    Util.openLink(context, attachment.getLink());
                } else {
                    Intent intent = WebViewLinkActivity.getIntent(context, attachment.getLink());
                    context.startActivity(intent);
                }
            } else {
                Log.e("Download Link", "Link not found to open");
            }
        });
    }

    private void addYoutubeIconClickListener(Context context, AttachmentData attachment, ImageView youtubeThumbnail) {
        youtubeThumbnail.setOnClickListener(view -> {
            if (attachment.getLink() != null) {
                context.startActivity(YouTubeStandalonePlayer
                        .createVideoIntent(context, attachment.getLink()));
            } else {
                Log.e("Youtube Video", "Video Id not found to play");
            }
        });
    }

    private void addDownloadClickListener(Context context, int position, AttachmentData attachment, View downloadIcon) {
        downloadIcon.setOnClickListener(view -> {
            // The conversion runs at tap time, so it uses the attachment's data at that moment.
            FileResource attachRes = Util.convert(attachment.getAttachment(), FileResource.class);
            long pk = attachRes.getPk() == null ? attachment.getPk() : attachRes.getPk();
            DownloadFileAsync downloadFileAsync = new DownloadFileAsync(context, attachRes.getOriginal_file_name(), attachRes.getCtype(),
                    position, pk, folderName, attachment.getTitle());
            // Registering this adapter lets onDownloadComplete redraw the list.
            downloadFileAsync.setDownloadUpdateListener(this);
            downloadFileAsync.execute(attachRes.getUrl()); // execute download request
        });
    }

    @Override
    public void onProgressUpdate(int percentage) {
    }

    /**
     * The redraw runs updateDownloadOptionView again, so FileFinder now finds the file and the
     * icon turns into the open icon.
     */
    @Override
    public void onDownloadComplete(Uri path) {
        notifyDataSetChanged();
    }

    public void addAttachment(AttachmentData attachment) {
        this.attachments.add(attachment);
        notifyDataSetChanged();
    }

    /**
     * The caller's original list is cleared and refilled, not replaced.
     */
    public void setData(List<? extends AttachmentData> attachments) {
        this.attachments.clear();
        this.attachments.addAll(attachments);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so later deletions still show up in it.
     */
    public List<Long> getDeletedAttachments() {
        return deletedAttachments;
    }

    public List<AttachmentData> getNewAttachments() {
        List<AttachmentData> newAttachments = new ArrayList<>();
        for (AttachmentData attachment : attachments) {
            if (attachment.getPk() <= 0) {
                newAttachments.add(attachment);
            }
        }
        return newAttachments;
    }

    public void setEnableImageChecking(boolean enableImageChecking) {
        this.enableImageChecking = enableImageChecking;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setImageCheckingRequestId(int imageCheckingRequestId) {
        this.imageCheckingRequestId = imageCheckingRequestId;
    }
}
