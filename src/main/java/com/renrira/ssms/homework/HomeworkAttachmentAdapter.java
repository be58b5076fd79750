/*
 * Shows a list of homework attachments, each as a row with a thumbnail or type icon, title, size
 * and a delete button. `getView` inflates a row once, or reuses a recycled one, then has a
 * `ViewHolder` bind the item at that position. Binding takes one of two paths. An item whose
 * source is "youtube" gets a video thumbnail and opens a player. Any other item gets a file
 * thumbnail or a mime-type icon, and tapping it opens the file. Every change to the shared
 * attachment list, including deletes from inside a row, is followed by `notifyDataSetChanged` so
 * the list redraws.
 */
package com.renrira.ssms.homework;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renrira.ssms.ProfilePictureActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.common.util.FileUtility;
import com.renrira.ssms.helper.youtube.YouTubeStandalonePlayer;
import com.renrira.ssms.helper.youtube.YoutubeHelper;
import com.renrira.ssms.model.AttachmentData;
import com.renrira.ssms.model.FileResource;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

public class HomeworkAttachmentAdapter extends BaseAdapter {

    /**
     * This list is the only backing store for the adapter. `getAttachments` returns this same
     * instance, so a caller who edits it must trigger a refresh to see the change.
     */
    private final List<AttachmentData> attachments = new ArrayList<>();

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
        // The id is just the position, so after a delete the ids of later rows shift down by one.
        return position;
    }

    public void addAttachment(AttachmentData attachment) {
        this.attachments.add(attachment);
        notifyDataSetChanged();
    }

    public void addAttachments(List<AttachmentData> attachments) {
        this.attachments.addAll(attachments);
        notifyDataSetChanged();
    }

    public List<AttachmentData> getAttachments() {
        return attachments;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null `convertView` means there is no recycled row. The row is inflated with
        // `attachToRoot` false because the list adds it itself. The holder is stored as the view's
        // tag so reused rows skip the `findViewById` lookups.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.homework_detail_attachment_list_item, parent, false);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Binding runs on every call because a recycled row still carries the previous item's
        // listeners, visibility and images, and `bind` resets them.
        holder.bind(getItem(position));

        return convertView;
    }

    private class ViewHolder {
        /**
         * These colours and the placeholder are resolved once per holder and reused for every item
         * bound to the row.
         */
        public int colorOnSurface;
        public int colorBlue;
        public Drawable imagePlaceholder;
        private final View itemView;
        private final ImageView imageView;
        private final TextView title;
        private final TextView size;
        private final ImageButton moreButton;
        private final ImageView mimeTypeIcon;
        private final ImageView playIcon;
        private final View imageViewLayout;

        ViewHolder(View itemView) {
            this.itemView = itemView;
            imageView = itemView.findViewById(R.id.image_thumb);
            title = itemView.findViewById(R.id.title);
            size = itemView.findViewById(R.id.size);
            moreButton = itemView.findViewById(R.id.more_button);
            mimeTypeIcon = itemView.findViewById(R.id.mime_type_icon);
            playIcon = itemView.findViewById(R.id.play_icon);
            imageViewLayout = itemView.findViewById(R.id.imageview_layout);
            colorOnSurface = Colors.getColorAttr(itemView.getContext(), R.attr.colorOnSurface);
            colorBlue = Colors.getColor(itemView.getContext(), R.color.blue);
            imagePlaceholder = AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ic_image_placeholder);

            // The more button is always shown as a delete icon, tinted with the theme's
            // `colorError`.
            moreButton.setImageResource(R.drawable.ic_delete_24);
            ImageViewCompat.setImageTintList(moreButton, ColorStateList.valueOf(Colors.getColorAttr(itemView, R.attr.colorError)));

        }

        public void bind(AttachmentData attachmentData) {
            FileResource file = attachmentData.getFile();
            // The source is compared ignoring case, so "YouTube" also matches. A null source takes
            // the file path.
            if (attachmentData.getSource() != null && attachmentData.getSource().equalsIgnoreCase("youtube")) {
                handleYoutubeVideo(itemView, attachmentData, imageView, playIcon, mimeTypeIcon, title, size);
            } else {
                mimeTypeIcon.setVisibility(View.VISIBLE);
                size.setVisibility(View.VISIBLE);
                playIcon.setVisibility(View.GONE);

                // A positive `pk` gives the title the surface colour; zero or a negative value
                // gives it blue.
                if (attachmentData.getPk() > 0) {
                    title.setTextColor(colorOnSurface);
                } else {
                    title.setTextColor(colorBlue);
                }
                // The placeholder is set first so a recycled row never shows the previous item's
                // thumbnail. Non-image types never start a Glide load, so the placeholder stays in
                // place for them.
                imageView.setImageDrawable(imagePlaceholder);

                // This clears an image-viewer handler left by a previous binding; it is set again
                // below only for image types.
                imageViewLayout.setOnClickListener(null);
                // Tapping the row opens only the local `Uri`. An item whose `getImageUri` is null
                // does nothing when tapped.
                itemView.setOnClickListener(v -> {
                    if (attachmentData.getImageUri() != null) {
                        FileUtility.open(itemView.getContext(), attachmentData.getImageUri(), attachmentData.getMimeType(), attachmentData.getTitle());
                    }
                });

                if (file != null) {
                    // The file's content type overwrites the item's mime type, so the image check
                    // below uses the file's type.
                    attachmentData.setMimeType(file.getCtype());
                    if (file.getSize() > 0) {
                        size.setVisibility(View.VISIBLE);
                        size.setText(Util.getFormattedSize(itemView.getContext(), file.getSize()));
                    } else {
                        size.setVisibility(View.GONE);
                    }
                    loadImage(file.getUrl(), file.getCtype(), imageView);
                } else {
                    // With no file, the local `Uri` and the item's own size are used, and the size
                    // label stays visible even when the size is 0.
                    loadImage(attachmentData.getImageUri(), attachmentData.getMimeType(), imageView);
                    size.setText(Util.getFormattedSize(itemView.getContext(), attachmentData.getSize()));
                }

                // This is a substring test, so for example "image/png" and "image/jpeg" both show
                // the thumbnail layout.
                if (attachmentData.getMimeType().contains("image")) {
                    imageViewLayout.setVisibility(View.VISIBLE);
                    mimeTypeIcon.setVisibility(View.GONE);

                    imageViewLayout.setOnClickListener((v) -> {
                        Intent intent = new Intent(itemView.getContext(), ProfilePictureActivity.class);
                        // The remote URL is preferred when it is non-empty. Otherwise the local
                        // `Uri` is passed under the "image_uri" key instead.
                        if (file != null && !file.getUrl().isEmpty()) {
                            intent.putExtra("image", file.getUrl());
                        } else {
                            intent.putExtra("image_uri", attachmentData.getImageUri());
                        }
                        intent.putExtra("imageInfo", attachmentData.getTitle());
                        itemView.getContext().startActivity(intent);
                    });

                } else {
                    imageViewLayout.setVisibility(View.GONE);
                    mimeTypeIcon.setVisibility(View.VISIBLE);
                    Util.setIconByMimeType(itemView.getContext(), mimeTypeIcon, attachmentData.getMimeType());
                }

                // A null or empty title hides the title view rather than showing a blank line.
                if (TextUtils.isEmpty(attachmentData.getTitle())) {
                    title.setVisibility(View.GONE);
                } else {
                    title.setVisibility(View.VISIBLE);
                    title.setText(attachmentData.getTitle());
                }
            }
            // The delete handler is attached on both paths, so YouTube rows can be removed too.
            handleDeleteButton(attachmentData, moreButton);
        }

        private void handleDeleteButton(AttachmentData attachmentData, View moreButton) {
            moreButton.setOnClickListener(v -> {
                // This removes the first element equal to this item and then redraws the list,
                // which rebinds every visible row.
                attachments.remove(attachmentData);
                notifyDataSetChanged();
            });
        }

        /**
         * The thumbnail comes from the video link. The source string fills the size label, and
         * tapping the row launches the player intent. The click on the image layout is cleared so
         * an image-viewer handler from a recycled row is not triggered.
         */
        private void handleYoutubeVideo(View itemView, AttachmentData attachment, ImageView imageView, ImageView playIcon, View mimeTypeIcon, TextView name, TextView size) {
            // Loading through the application context ties the Glide request to the application's
            // lifecycle rather than to a screen's.
            RequestBuilder<Drawable> requestBuilder = Glide.with(itemView.getContext().getApplicationContext())
                    .load(YoutubeHelper.getYoutubeVideoThumbnailUrl(attachment.getLink()))
                    .placeholder(R.drawable.ic_image_placeholder);

            requestBuilder.into(imageView);
            playIcon.setVisibility(View.VISIBLE);
            mimeTypeIcon.setVisibility(View.GONE);
            imageViewLayout.setVisibility(View.VISIBLE);
            imageViewLayout.setOnClickListener(null);
            name.setVisibility(View.VISIBLE);
            size.setVisibility(View.VISIBLE);

            name.setText(attachment.getTitle());
            size.setText(attachment.getSource());

            itemView.setOnClickListener(v -> {
                Intent intent = YouTubeStandalonePlayer.createVideoIntent(v.getContext(), attachment.getLink());
                v.getContext().startActivity(intent);
            });
        }

        /**
         * The `String` overload is used for remote file URLs and the `Uri` overload for local
         * items. Both load only when the mime type contains "image"; otherwise the view keeps the
         * placeholder set in `bind`.
         */
        private void loadImage(String mUrl, String mimeType, ImageView imageView) {
            if (mimeType.contains("image")) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(itemView.getContext().getApplicationContext())
                        .load(mUrl)
                        .placeholder(R.drawable.ic_image_placeholder);

                requestBuilder.into(imageView);
            }
        }

        private void loadImage(Uri mUrl, String mimeType, ImageView imageView) {
            if (mimeType.contains("image")) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(itemView.getContext().getApplicationContext())
                        .load(mUrl)
                        .placeholder(R.drawable.ic_image_placeholder);

                requestBuilder.into(imageView);
            }
        }
    }
}
