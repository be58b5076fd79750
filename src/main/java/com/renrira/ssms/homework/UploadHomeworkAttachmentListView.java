/*
 * Turns a list of attachments into inflated rows inside a given ViewGroup and handles the actions
 * on each row. It is not a RecyclerView adapter: notifyDataSetChanged removes every child and
 * inflates each row again from the list. The list passed to the constructor is kept by reference,
 * so changes made here are shared with the caller. Deleting a saved attachment records its pk in
 * deletedAttachments, and deleting any attachment asks the detail screen to reduce its running
 * size total. The add methods do not redraw, so callers must then call notifyDataSetChanged;
 * setData redraws by itself.
 */
package com.renrira.ssms.homework;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.renrira.ssms.ProfilePictureActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.common.util.FileUtility;
import com.renrira.ssms.helper.youtube.YouTubeStandalonePlayer;
import com.renrira.ssms.helper.youtube.YoutubeHelper;
import com.renrira.ssms.model.AttachmentData;
import com.renrira.ssms.model.FileResource;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.DownloadFileAsync;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class UploadHomeworkAttachmentListView {

    /**
     * A saved attachment can be deleted only when editable and deleteAllowed are both true;
     * unsaved ones can always be removed.
     */
    private boolean editable;
    /**
     * Each entry is a map with the single key "pk", added only for attachments that had been saved
     * (pk > 0).
     */
    public List<Map<String, Long>> getDeletedAttachments() {
        return deletedAttachments;
    }

    /**
     * Flattens the recorded maps to plain ids; for example [{"pk":7},{"pk":9}] becomes [7, 9].
     */
    public List<Long> getDeletedAttachmentsPk() {
        return getDeletedAttachments().stream().map(deletedAttachment -> deletedAttachment.get("pk")).collect(Collectors.toList());
    }
    private final List<Map<String, Long>> deletedAttachments;
    public boolean isEditable() {
        return editable;
    }
    public void setEditable(boolean editable) {
        this.editable = editable;
    }
    /**
     * The caller's list itself, not a copy; rows are built from it, and delete removes from it.
     */
    private final List<AttachmentData> objects;
    private final UploadHomeworkDetailActivity.AttachmentDeleted attachmentDeleted;
    private final Context context;

    private final ViewGroup parent;
    private boolean deleteAllowed;

    public UploadHomeworkAttachmentListView(Context context, List<AttachmentData> objects, UploadHomeworkDetailActivity.AttachmentDeleted attachmentDeleted, ViewGroup parent) {
        this.context = context;
        this.attachmentDeleted = attachmentDeleted;
        this.parent = parent;
        deletedAttachments = new ArrayList<>();
        this.objects = objects;
    }

    public List<AttachmentData> getObjects() {
        return objects;
    }

    /**
     * Returns the entries flagged as local, the subset of the list the caller can tell apart from
     * server attachments.
     */
    public List<AttachmentData> getLocalFiles() {
        return objects.stream().filter(AttachmentData::isLocal).collect(Collectors.toList());
    }

    /**
     * Rebuilds every row, so row views and their listeners are never reused between refreshes.
     */
    public void notifyDataSetChanged() {
        parent.removeAllViews();
        for (AttachmentData object : objects) {
            parent.addView(getView(object));
        }
    }

    public View getView(final AttachmentData data) {
        // A null entry yields an empty placeholder view so the row count still matches the list.
        if (data == null) return new View(context);
        View result = LayoutInflater.from(context)
            .inflate(R.layout.homework_detail_attachment_list_item, parent, false);

        ImageView thumbIv = result.findViewById(R.id.image_thumb);
        TextView title = result.findViewById(R.id.title);
        TextView size = result.findViewById(R.id.size);
        ImageButton moreButton = result.findViewById(R.id.more_button);
        ImageView mimeTypeIcon = result.findViewById(R.id.mime_type_icon);
        ImageView playIcon = result.findViewById(R.id.play_icon);
        View imageLayoutView = result.findViewById(R.id.imageview_layout);
        final FileResource file = data.getFile();

        // YouTube links are drawn as video rows; any other source is treated as a file.
        if (data.getSource() != null && data.getSource().equalsIgnoreCase("youtube")) {
            handleYoutubeVideo(result, data, thumbIv, playIcon, mimeTypeIcon, title, size);
        } else {
            mimeTypeIcon.setVisibility(View.VISIBLE);
            size.setVisibility(View.VISIBLE);
            playIcon.setVisibility(View.GONE);
            // saved attachments and newly added ones are told apart by colour
            if (data.getPk() > 0)
                title.setTextColor(Colors.getColorAttr(context, R.attr.colorOnSurface));
            else
                title.setTextColor(Colors.getColor(context, R.color.blue));

            thumbIv.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_image_placeholder));

            // Cleared here and set again below only for image types.
            imageLayoutView.setOnClickListener(null);

            // Falls back to the server file's original name when no title is given; if both are
            // empty the title view is hidden.
            String titleText = data.getTitle();
            if (TextUtils.isEmpty(titleText)) {
                if (data.getFile() != null && !TextUtils.isEmpty(data.getFile().getOriginal_file_name()))
                    titleText = data.getFile().getOriginal_file_name();
            }

            String finalTitle = titleText;
            // Tapping the row opens the local URI only; rows without one do nothing on tap.
            result.setOnClickListener(v -> {
                if (data.getImageUri() != null) {
                    FileUtility.open(context, data.getImageUri(), data.getMimeType(), finalTitle);
                }
            });

            // With a server file, its content type replaces the entry's MIME type before the image
            // check below, and a zero size hides the size label.
            if (file != null) {
                data.setMimeType(file.getCtype());
                if (file.getSize() > 0) size.setVisibility(View.VISIBLE);
                else size.setVisibility(View.GONE);
                loadImage(file.getUrl(), file.getCtype(), thumbIv);
                size.setText(Util.getFormattedSize(parent.getContext(), file.getSize()));
            } else {
                loadImage(data.getImageUri(), data.getMimeType(), thumbIv);
                size.setText(Util.getFormattedSize(parent.getContext(), data.getSize()));
            }

            // Relies on a non-null MIME type, which comes from the server file or was set on the
            // entry earlier.
            if (data.getMimeType().contains("image")) {
                imageLayoutView.setVisibility(View.VISIBLE);
                mimeTypeIcon.setVisibility(View.GONE);

                imageLayoutView.setOnClickListener(v -> {
                    Intent intent = new Intent(context, ProfilePictureActivity.class);
                    // The viewer gets the remote URL when there is one, and the local URI
                    // otherwise.
                    if (file == null || file.getUrl().isEmpty()) {
                        intent.putExtra("image_uri", data.getImageUri());
                    } else {
                        intent.putExtra("image", file.getUrl());
                    }
                    intent.putExtra("imageInfo", finalTitle);
                    context.startActivity(intent);
                });
            } else {
                imageLayoutView.setVisibility(View.GONE);
                mimeTypeIcon.setVisibility(View.VISIBLE);
                Util.setIconByMimeType(context, mimeTypeIcon, data.getMimeType());
            }

            if (TextUtils.isEmpty(titleText))
                title.setVisibility(View.GONE);
            else
                title.setText(titleText);
        }
        // These values feed the popup menu; they are null when there is no server file, and fileId
        // is 0 when there is no pk.
        String fileName = file == null ? null : file.getOriginal_file_name();
        String mimeType = file == null ? null : file.getCtype();

        String fileUrl = file == null ? null : file.getUrl();
        Long pk = file == null ? null : file.getPk();
        long fileId = pk == null ? 0 : pk;
        handleMoreButtonClick(parent, data, moreButton, fileUrl, fileName, mimeType, fileId);
        return result;
    }

    /**
     * The popup is built on every tap, so it always reflects the current editable and
     * deleteAllowed values.
     */
    private void handleMoreButtonClick(ViewGroup parent, AttachmentData data, ImageButton moreButton, String fileUrl,
                                       String fileName, String mimeType, long fileId) {
        moreButton.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(parent.getContext(), moreButton, Gravity.TOP);
            popupMenu.inflate(R.menu.menu_homework_attachment);
            // Example: pk 12 with editable true and deleteAllowed false hides Delete, while pk 0
            // always shows it.
            popupMenu.getMenu().findItem(R.id.menu_delete).setVisible(data.getPk() <= 0 || (editable && deleteAllowed));
            // Download is offered only when the entry has a non-empty attachment value.
            popupMenu.getMenu().findItem(R.id.menu_download).setVisible(!TextUtils.isEmpty(data.getAttachment()));

            popupMenu.setOnMenuItemClickListener(menuItem -> {
                int id = menuItem.getItemId();

                if (id == R.id.menu_delete) {
                    // The bookkeeping runs on the main looper, where the lists are read and changed.
                    // The row rebuild and the listener are posted there because views may only change there.
                    new Handler(this.context.getMainLooper()).post(() -> {
                        // Only saved attachments need their pk reported; unsaved ones are just
                        // dropped from the list.
                        if (data.getPk() > 0) {
                            Map<String, Long> delete = new HashMap<>();
                            delete.put("pk", data.getPk());
                            this.deletedAttachments.add(delete);
                        }
                        // Keeps the detail screen's size total in step with the attachments that
                        // remain.
                        if (context instanceof UploadHomeworkDetailActivity) {
                            ((UploadHomeworkDetailActivity) context).subtractSizeFromTotalSize(data.getSize());
                        }
                        objects.remove(data);
                        new Handler(this.context.getMainLooper()).post(() -> {
                            notifyDataSetChanged();
                            if (this.attachmentDeleted != null)
                                this.attachmentDeleted.onAttachmentDeleted(data);
                        });
                    });
                } else if (id == R.id.menu_download) {
                    // The file name's hash is passed as the integer id, next to the file's pk and
                    // the name.
                    DownloadFileAsync downloadFileAsync = new DownloadFileAsync(
                        parent.getContext(),
                        fileName,
                        mimeType,
                        fileName.hashCode(),
                        fileId,
                        "Attachments",
                        fileName
                    );
                    downloadFileAsync.execute(fileUrl);
                }
                return true;
            });

            // MenuPopupHelper shows the menu with its icons, which the popup menu on its own does
            // not force.
            MenuPopupHelper menuHelper = new MenuPopupHelper(context, (MenuBuilder) popupMenu.getMenu(), moreButton);
            menuHelper.setForceShowIcon(true);
            menuHelper.setGravity(Gravity.END);
            menuHelper.show();
        });
    }

    /**
     * Loads the video's thumbnail from its link, shows the source in the size slot, and opens the
     * video player when the row is tapped.
     */
    private void handleYoutubeVideo(View view, AttachmentData data, ImageView thumbIv, ImageView playIcon,
                                    View mimeTypeIcon, TextView title, TextView size) {
        String url = YoutubeHelper.getYoutubeVideoThumbnailUrl(data.getLink());
        Glide.with(view.getContext().getApplicationContext()).load(url)
            .placeholder(R.drawable.ic_image_placeholder).into(thumbIv);
        playIcon.setVisibility(View.VISIBLE);
        mimeTypeIcon.setVisibility(View.GONE);
        title.setText(data.getTitle());
        size.setText(data.getSource());
        view.setOnClickListener(v -> {
            Intent intent = YouTubeStandalonePlayer.createVideoIntent(context, data.getLink());
            context.startActivity(intent);
        });
    }

    /**
     * Only image types load a picture; other types keep the placeholder set earlier.
     */
    private void loadImage(String url, String mimeType, ImageView imageView) {
        if (mimeType.contains("image")) {
            Glide.with(context.getApplicationContext()).load(url)
                .placeholder(R.drawable.ic_image_placeholder).into(imageView);
        }
    }

    private void loadImage(Uri imageUri, String mimeType, ImageView imageView) {
        if (mimeType.contains("image")) {
            Glide.with(context.getApplicationContext()).load(imageUri)
                .placeholder(R.drawable.ic_image_placeholder).into(imageView);
        }
    }

    public boolean isDeleteAllowed() {
        return deleteAllowed;
    }

    public void setDeleteAllowed(boolean deleteAllowed) {
        this.deleteAllowed = deleteAllowed;
    }

    /**
     * Replaces the contents in place so the caller's reference stays valid, then redraws.
     */
    public void setData(AttachmentData[] data) {
        this.objects.clear();
        this.objects.addAll(Arrays.asList(data));
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; call notifyDataSetChanged afterwards.
     */
    public void add(AttachmentData data) {
        this.objects.add(data);
    }

    public void addAll(AttachmentData... data) {
        Collections.addAll(this.objects, data);
    }

    public void addAll(Collection<AttachmentData> data) {
        this.objects.addAll(data);
    }
}
