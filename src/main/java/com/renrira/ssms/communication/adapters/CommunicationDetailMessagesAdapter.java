/*
 * Renders one conversation as a RecyclerView list whose items are either ChatMessage objects or
 * Long timestamps that act as date headers. getItemViewType sorts each item into a left bubble
 * (messages from others), a right bubble (the user's own messages) or a date row, and the matching
 * view holder's bindData fills it. Each bubble builds its attachment views through
 * prepareMessageAttachment, which picks an image, audio or generic file view by MIME type. Photos
 * from all bound rows are collected into one shared album for the photo viewer. Audio downloads
 * are tracked per file pk in taskHashMap, and playback goes through the hosting
 * CommunicationDetailActivity, with lastPlayedImageButton holding the button of the track that is
 * playing.
 */
package com.renrira.ssms.communication.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.Interfaces.OnUploadListener;
import com.renrira.ssms.R;
import com.renrira.ssms.common.util.FileUtility;
import com.renrira.ssms.communication.CommunicationDetailActivity;
import com.renrira.ssms.gallery.image.ScrollableAlbumPhotosViewActivity;
import com.renrira.ssms.gallery.image.model.AlbumPhoto;
import com.renrira.ssms.gallery.image.model.PhotoAlbum;
import com.renrira.ssms.helper.ContentUriUtils;
import com.renrira.ssms.model.ChatMessage;
import com.renrira.ssms.model.FileResource;
import com.renrira.ssms.util.DownloadFileAsync;
import com.renrira.ssms.util.FileFinder;
import com.renrira.ssms.util.Util;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CommunicationDetailMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Host activity, used for inflating, starting activities and, when it is a
     * CommunicationDetailActivity, for sending and audio playback.
     */
    private final Activity context;
    /**
     * Mixed list of ChatMessage items and Long date-header timestamps, in display order; it is
     * read here, not copied, so changes must be followed by the matching notify call.
     */
    private final ArrayList<Object> messages;
    /**
     * Tint for the sending and sent status icons, applied with a MULTIPLY color filter.
     */
    private final int iconColorNormal;
    /**
     * Tint for the failed status icon, read from the theme's colorError attribute.
     */
    private final int iconColorRed;
    private final int VIEW_TYPE_MESSAGE_LEFT = 4;
    private final int VIEW_TYPE_MESSAGE_RIGHT = 5;
    private final int VIEW_TYPE_DATE = 6;
    /**
     * Download tasks keyed by attachment file pk, so a later tap on the same audio attachment can
     * find and cancel a download that is still running.
     */
    private final HashMap<Number, DownloadFileAsync> taskHashMap = new HashMap<>();
    /**
     * Button of the track that is currently playing, shared by all rows so that only one row shows
     * the stop icon; null when nothing was started here.
     */
    private ImageButton lastPlayedImageButton;
    /**
     * Album object handed to the photo viewer; its image list is reset to albumPhotos on every
     * image tap.
     */
    private final PhotoAlbum photoAlbum = new PhotoAlbum();
    /**
     * Every distinct image attachment seen so far, in the order the rows were first bound, not the
     * order of the messages.
     */
    private final List<AlbumPhoto> albumPhotos = new ArrayList<>();
    /**
     * Maps an image attachment's URL or path to its position in albumPhotos, so rebinding a row
     * reuses the photo's first index and adds no duplicate.
     */
    private final HashMap<String, Integer> albumPhotoIndexes = new HashMap<>();

    /**
     * Reads both status tint colors once, so bindings do not have to look them up again.
     */
    public CommunicationDetailMessagesAdapter(Activity context, ArrayList<Object> messages) {
        this.context = context;
        this.messages = messages;
        iconColorNormal = Util.getColor(context, R.color.material_grey_500);
        iconColorRed = Util.getAttributeColor(context, R.attr.colorError);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row gets full-width, wrap-height params, and its gravity is set to match the row's
        // side: start for others, end for the user, center for dates.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (viewType == VIEW_TYPE_MESSAGE_LEFT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.communication_left_chat_layout, parent, false);
            params.gravity = Gravity.START;
            view.setLayoutParams(params);
            return new CommunicationMessageLeftVH(view, context);
        } else if (viewType == VIEW_TYPE_MESSAGE_RIGHT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.communication_right_chat_layout, parent, false);
            params.gravity = Gravity.END;
            view.setLayoutParams(params);
            return new CommunicationMessageRightVH(view, context);
        } else if (viewType == VIEW_TYPE_DATE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.communication_chat_date_layout, parent, false);
            params.gravity = Gravity.CENTER;
            view.setLayoutParams(params);
            return new CommunicationMessageDateVH(view);
        }
        // Reached only for an unknown type, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, and the item is cast to match: a
        // ChatMessage for bubble rows and a Long for date rows.
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_MESSAGE_LEFT) {
            ChatMessage chatMessage = (ChatMessage) messages.get(position);
            ((CommunicationMessageLeftVH) holder).bindData(chatMessage);
        } else if (viewType == VIEW_TYPE_MESSAGE_RIGHT) {
            ChatMessage chatMessage = (ChatMessage) messages.get(position);
            ((CommunicationMessageRightVH) holder).bindData(chatMessage);
        } else if (viewType == VIEW_TYPE_DATE) {
            long date = (long) messages.get(position);
            ((CommunicationMessageDateVH) holder).bindData(date);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A position outside the list is treated as a date row and is never cast.
        if (position < 0 || position >= messages.size())
            return VIEW_TYPE_DATE;

        Object object = messages.get(position);

        if (object instanceof ChatMessage) {
            ChatMessage message = (ChatMessage) object;
            // isSelf decides the side: the user's own messages go on the right, everyone else's on
            // the left.
            return message.isSelf() ? VIEW_TYPE_MESSAGE_RIGHT : VIEW_TYPE_MESSAGE_LEFT;
        } else if (object instanceof Long) {
            return VIEW_TYPE_DATE;
        }
        // Any item that is neither a ChatMessage nor a Long also falls back to the date type, and
        // onBindViewHolder will then cast it to long.
        return VIEW_TYPE_DATE;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Holds the bubble for a message from someone else, with the sender's name and photo and a
     * background chosen by the sender's role.
     */
    public class CommunicationMessageLeftVH extends RecyclerView.ViewHolder {
        private final LinearLayout messageContainer;
        private final LinearLayout outerMessageContainer;
        private final TextView messageView;
        private final TextView timeView;
        private final TextView senderNameView;
        private final ImageView senderImageView;
        private final View centerView;

        public CommunicationMessageLeftVH(@NonNull View itemView, @NonNull Activity activity) {
            super(itemView);
            messageContainer = itemView.findViewById(R.id.message_container);
            outerMessageContainer = itemView.findViewById(R.id.outer_message_container);
            messageView = itemView.findViewById(R.id.message);
            timeView = itemView.findViewById(R.id.time);
            senderNameView = itemView.findViewById(R.id.sender_name);
            senderImageView = itemView.findViewById(R.id.sender_image);
            centerView = itemView.findViewById(R.id.center_layout);
            // LinkMovementMethod makes links in the message text clickable, and registering the
            // view gives it the activity's context menu.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            activity.registerForContextMenu(messageView);
        }

        /**
         * Fills the bubble in four steps: background and time, then text visibility, then the
         * sender, then the attachments. Both containers are cleared first because recycled views
         * still hold the previous message's attachments.
         */
        private void bindData(ChatMessage chatMessage) {
            // A role of "Student", in any letter case, switches every background of this row to
            // the amber drawables; null or any other role uses white.
            boolean isRoleStudent = (chatMessage.getRole() != null && chatMessage.getRole().equalsIgnoreCase("Student"));
            centerView.setBackgroundResource(isRoleStudent ? R.drawable.incoming_speech_bubble_amber : R.drawable.incoming_speech_bubble_white);

            String time = Util.formatDate(new Date(chatMessage.getTimeStamp()), "hh:mm a");
            timeView.setText(time);

            String message = chatMessage.getMessage();
            if (message != null)
                message = message.trim();
            boolean processAttachment;
            // Example: text "  " with two attachments trims to empty, so the text is hidden and
            // the first attachment moves into the bubble. Text "hi" with two attachments keeps the
            // text, and both attachments go below the bubble.
            if (TextUtils.isEmpty(message) && chatMessage.getAttachments().length > 0) {
                messageView.setVisibility(View.GONE);
                processAttachment = false;
            } else {
                messageView.setVisibility(View.VISIBLE);
                processAttachment = true;
            }

            messageView.setText(message);

            senderNameView.setText(chatMessage.getSenderName());
            Glide.with(context.getApplicationContext())
                    .load(chatMessage.getSenderPhoto())
                    .placeholder(R.drawable.default_staff)
                    .into(senderImageView);

            messageContainer.removeAllViews();
            outerMessageContainer.removeAllViews();

            int backgroundRoundWithShadow = isRoleStudent ? R.drawable.round_with_shadow_amber : R.drawable.round_with_shadow_white;
            int backgroundRoundedCorners = isRoleStudent ? R.drawable.rounded_corner_amber : R.drawable.rounded_corner_white;

            // Here processAttachment means the text is shown, so every attachment becomes a
            // separate shadowed card in the outer container.
            if (processAttachment) {
                for (ChatMessage.Attachment attachment : chatMessage.getAttachments()) {
                    View attachmentView = prepareMessageAttachment(attachment, chatMessage.getMessageStatus(), outerMessageContainer, true, backgroundRoundWithShadow, isRoleStudent);
                    outerMessageContainer.addView(attachmentView);
                }
            } else {
                if (chatMessage.getAttachments() != null && chatMessage.getAttachments().length > 0) {
                    // The array is wrapped in an ArrayList because the list from Arrays.asList has
                    // a fixed size and remove(0) would throw; the copy also leaves the message's
                    // own array untouched.
                    List<ChatMessage.Attachment> attachments = new ArrayList<>(Arrays.asList(chatMessage.getAttachments()));
                    ChatMessage.Attachment firstAttachment = attachments.remove(0);
                    // The first attachment takes the bubble's place inside messageContainer with
                    // the rounded-corner background; the rest become shadowed cards.
                    View firstAttachmentView = prepareMessageAttachment(firstAttachment, chatMessage.getMessageStatus(), messageContainer, true, backgroundRoundedCorners, isRoleStudent);
                    messageContainer.addView(firstAttachmentView);
                    for (ChatMessage.Attachment attachment : attachments) {
                        View attachmentView = prepareMessageAttachment(attachment, chatMessage.getMessageStatus(), outerMessageContainer, true, backgroundRoundWithShadow, isRoleStudent);
                        outerMessageContainer.addView(attachmentView);
                    }
                }
            }
        }
    }

    /**
     * Holds the bubble for the user's own message, with a delivery status icon and a try-again
     * button shown when sending failed.
     */
    public class CommunicationMessageRightVH extends RecyclerView.ViewHolder {
        private final LinearLayout messageContainer;
        private final LinearLayout outerMessageContainer;
        private final TextView messageView;
        private final TextView timeView;
        private final ImageView statusImageView;
        private final MaterialButton tryAgainButton;

        public CommunicationMessageRightVH(@NonNull View itemView, @NonNull Activity activity) {
            super(itemView);
            messageContainer = itemView.findViewById(R.id.message_container);
            outerMessageContainer = itemView.findViewById(R.id.outer_message_container);
            messageView = itemView.findViewById(R.id.message);
            timeView = itemView.findViewById(R.id.time);
            statusImageView = itemView.findViewById(R.id.status_image_view);
            tryAgainButton = itemView.findViewById(R.id.tryAgainButton);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            activity.registerForContextMenu(messageView);
        }

        /**
         * Binds the time, text visibility, retry button, status icon and attachments in that
         * order. Every outgoing attachment uses the light-green drawables, and it keeps the same
         * text-versus-attachment split as the left bubble.
         */
        private void bindData(ChatMessage chatMessage) {
            String time = Util.formatDate(new Date(chatMessage.getTimeStamp()), "hh:mm a");
            timeView.setText(time);

            String message = chatMessage.getMessage();
            if (message != null)
                message = message.trim();

            boolean processAttachment;
            if (TextUtils.isEmpty(message) && chatMessage.getAttachments().length > 0) {
                messageView.setVisibility(View.GONE);
                processAttachment = false;
            } else {
                messageView.setVisibility(View.VISIBLE);
                processAttachment = true;
            }

            // message status: 10 sending, 11 sent, 12 failed
            if (chatMessage.getMessageStatus() == 12) {
                tryAgainButton.setVisibility(View.VISIBLE);
                // The listener is replaced on every bind and captures this chatMessage, so a
                // recycled row only ever retries the message it currently shows.
                tryAgainButton.setOnClickListener(v -> {
                    int adapterPosition = getAdapterPosition();
                    // A holder that is no longer attached to a position ignores the tap.
                    if (adapterPosition == RecyclerView.NO_POSITION)
                        return;
                    // The row switches to the sending state at once (button hidden, clock icon),
                    // before the send result arrives.
                    tryAgainButton.setVisibility(View.GONE);
                    chatMessage.setMessageStatus(10);
                    statusImageView.setImageResource(R.drawable.ic_access_time_black_24dp);
                    statusImageView.getDrawable().setColorFilter(new PorterDuffColorFilter(iconColorNormal, PorterDuff.Mode.MULTIPLY));
                    if (context instanceof CommunicationDetailActivity) {
                        CommunicationDetailActivity detailActivity = (CommunicationDetailActivity) context;
                        // The retry runs only when the host is a CommunicationDetailActivity; in
                        // any other host the row still switches to sending, but nothing is sent.
                        detailActivity.sendMessage(chatMessage, new OnUploadListener<ChatMessage>() {
                            @Override
                            public void onUploadFinished(boolean success, ChatMessage message) {
                                if (success) {
                                    chatMessage.setMessageStatus(11);
                                    // On success the attachments returned by the send replace the
                                    // local ones, so the rebind below draws them as the send
                                    // returned them.
                                    chatMessage.setAttachments(message.getAttachments());
                                } else {
                                    chatMessage.setMessageStatus(12);
                                }
                                // Looks up the message's current position to rebind this row
                                // with the new status.
                                int currentPosition = messages.indexOf(chatMessage);
                                if (currentPosition != -1)
                                    notifyItemChanged(currentPosition);
                            }
                        });
                    }
                });
            } else {
                // Clearing the listener keeps a recycled row from retrying a message that did not
                // fail.
                tryAgainButton.setOnClickListener(null);
                tryAgainButton.setVisibility(View.GONE);
            }


            // Any status other than 10, 11 or 12 leaves whichever icon the recycled view last
            // showed.
            switch (chatMessage.getMessageStatus()) {
                case 10:
                    statusImageView.setImageResource(R.drawable.ic_access_time_black_24dp);
                    statusImageView.getDrawable().setColorFilter(new PorterDuffColorFilter(iconColorNormal, PorterDuff.Mode.MULTIPLY));
                    break;
                case 11:
                    statusImageView.setImageResource(R.drawable.ic_check);
                    statusImageView.getDrawable().setColorFilter(new PorterDuffColorFilter(iconColorNormal, PorterDuff.Mode.MULTIPLY));
                    break;
                case 12:
                    statusImageView.setImageResource(R.drawable.ic_error_outline);
                    statusImageView.getDrawable().setColorFilter(new PorterDuffColorFilter(iconColorRed, PorterDuff.Mode.MULTIPLY));
                    break;

            }

            messageView.setText(message);

            messageContainer.removeAllViews();
            outerMessageContainer.removeAllViews();

            if (processAttachment) {
                for (ChatMessage.Attachment attachment : chatMessage.getAttachments()) {
                    // With the text shown, every attachment is added to the outer container as a
                    // shadowed light-green card.
                    View attachmentView = prepareMessageAttachment(attachment, chatMessage.getMessageStatus(), messageContainer, false, R.drawable.round_with_shadow_lightgreen, false);
                    outerMessageContainer.addView(attachmentView);
                }
            } else {
                if (chatMessage.getAttachments() != null && chatMessage.getAttachments().length > 0) {
                    List<ChatMessage.Attachment> attachments = new ArrayList<>(Arrays.asList(chatMessage.getAttachments()));
                    ChatMessage.Attachment firstAttachment = attachments.remove(0);
                    // With the text hidden, the first attachment sits inside the bubble with
                    // rounded corners, and the others follow as shadowed cards.
                    View firstAttachmentView = prepareMessageAttachment(firstAttachment, chatMessage.getMessageStatus(), messageContainer, false, R.drawable.rounded_corner_lightgreen, false);
                    messageContainer.addView(firstAttachmentView);
                    for (ChatMessage.Attachment attachment : attachments) {
                        View attachmentView = prepareMessageAttachment(attachment, chatMessage.getMessageStatus(), outerMessageContainer, false, R.drawable.round_with_shadow_lightgreen, false);
                        outerMessageContainer.addView(attachmentView);
                    }
                }
            }
        }

    }

    /**
     * Shows a date header for a Long millisecond timestamp taken from the message list.
     */
    public static class CommunicationMessageDateVH extends RecyclerView.ViewHolder {
        private final TextView date;

        public CommunicationMessageDateVH(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
        }

        private void bindData(long dateInMillis) {
            // The "dd MMM yyyy" pattern gives day, short month name and four-digit year.
            String formattedDate = Util.formatDate(new Date(dateInMillis), "dd MMM yyyy");
            date.setText(formattedDate);
        }

    }

    /**
     * A substring match, so any MIME type containing "image", such as "image/png", counts; a null
     * type never matches.
     */
    private boolean isTypeImage(String mimeType) {
        return mimeType != null && mimeType.contains("image");
    }

    /**
     * Same substring rule for "audio"; it is checked only after the image test has failed.
     */
    private boolean isTypeAudio(String mimeType) {
        return mimeType != null && mimeType.contains("audio");
    }

    /**
     * Picks the view builder from the MIME type; a null or unmatched type gets the generic file
     * view. messageStatus matters only to audio, roundWithShadow only to audio and generic files,
     * and incoming and isRoleStudent only to images.
     */
    private View prepareMessageAttachment(ChatMessage.Attachment attachment, int messageStatus, ViewGroup container, boolean incoming, int roundWithShadow, boolean isRoleStudent) {
        if (isTypeImage(attachment.getMimeType())) {
            return prepareImageAttachment(attachment, container, incoming, isRoleStudent);
        } else if (isTypeAudio(attachment.getMimeType())) {
            return prepareAudioAttachment(attachment, messageStatus, container, roundWithShadow);
        } else {
            return prepareGenericAttachment(attachment, container, roundWithShadow);
        }
    }

    /**
     * Registers the image in the shared album on its first bind, then inflates a bordered
     * thumbnail that opens the album viewer at this image's index.
     */
    private View prepareImageAttachment(ChatMessage.Attachment attachment, ViewGroup container, boolean incoming, boolean isRoleStudent) {
        AlbumPhoto photo = new AlbumPhoto();
        FileResource resource = new FileResource();
        resource.setUrl(attachment.getAttachment());
        resource.setServing_url(attachment.getAttachment());
        resource.setCtype(attachment.getMimeType());
        photo.setPhoto(resource);
        photo.setTitle(attachment.getFileName());
        // The index is this photo's position in albumPhotos at its first bind. It becomes the viewer's
        // starting index, and the viewer receives the whole shared list, not just this photo.
        Integer existingIndex = albumPhotoIndexes.get(attachment.getAttachment());
        // Example: the first two images ever bound get 0 and 1; when the first row is bound again
        // its URL is found in the map and 0 is reused, and the newly built photo is dropped.
        final int index = existingIndex != null ? existingIndex : albumPhotos.size();
        if (existingIndex == null) {
            photo.setIndex(index);
            albumPhotos.add(photo);
            albumPhotoIndexes.put(attachment.getAttachment(), index);
        }
        // The border matches the bubble: amber for students' incoming messages, white for other
        // incoming messages and light green for the user's own.
        int layout = incoming ? (isRoleStudent ? R.layout.layout_image_communication_attachment_amber_border : R.layout.layout_image_communication_attachment_white_border) : R.layout.layout_image_communication_attachment_lightgreen_border;
        View attachmentView = LayoutInflater.from(context).inflate(layout, container, false);
        ImageView image = attachmentView.findViewById(R.id.image);
        Glide.with(container.getContext().getApplicationContext())
                .load(attachment.getAttachment())
                .into(image);
        image.setOnClickListener(v -> {
            // The album gets the full shared list at tap time, so the viewer can page through
            // every image bound so far, starting at this one.
            photoAlbum.setImages(albumPhotos);
            Intent intent = new Intent(context, ScrollableAlbumPhotosViewActivity.class);
            intent.putExtra("album", photoAlbum);
            intent.putExtra("editable", false);
            intent.putExtra("index", index);
            context.startActivity(intent);
        });
        return attachmentView;
    }

    /**
     * Inflates a file card with the name and a MIME-based icon; tapping it downloads a network URL
     * or opens a local file.
     */
    private View prepareGenericAttachment(ChatMessage.Attachment attachment, ViewGroup container, int roundWithShadow) {
        LinearLayout inflatedLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_file_view, container, false);
        TextView fileName = inflatedLayout.findViewById(R.id.title);
        ImageView icon = inflatedLayout.findViewById(R.id.icon);
        View containerView = inflatedLayout.findViewById(R.id.container);

        final String name = attachment.getFileName();
        final String mimeType = attachment.getMimeType();
        long downloadId = attachment.getFilePk();
        // A zero file pk is replaced with -4 before it becomes the download id passed to
        // DownloadFileAsync.
        if (downloadId == 0) {
            downloadId = -4;
        }
        final long finalDownloadId = downloadId;
        containerView.setBackgroundResource(roundWithShadow);

        fileName.setText(name);
        fileName.setTextColor(Util.getColor(context, R.color.material_blue_900));
        fileName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F);

        Util.setIconByMimeType(context, icon, mimeType);

        // isNetworkUrl is true only for http and https URLs; anything else is read as a local file
        // path.
        if (URLUtil.isNetworkUrl(attachment.getAttachment())) {
            containerView.setOnClickListener(v -> {
                new DownloadFileAsync(context, name, mimeType, name.hashCode(), finalDownloadId, "Communication", name)
                        .execute(attachment.getAttachment());
            });
        } else {
            containerView.setOnClickListener(v -> {
                // A local attachment is a path on the device that has not been uploaded; it is
                // turned into a Uri and opened with the given MIME type.
                File file = new File(attachment.getAttachment());
                Uri uri = Util.generateUriFromFile(context, file);
                FileUtility.open(context, uri, mimeType, name);
            });
        }
        return inflatedLayout;
    }

    /**
     * Builds the audio row. Its button shows download, play, sending or error depending on whether
     * the attachment is remote, whether a copy is already on the device, and the message status. A
     * tap then downloads, cancels, plays or stops.
     */
    private View prepareAudioAttachment(ChatMessage.Attachment attachment, int messageStatus, ViewGroup container, int roundWithShadow) {
        View audioView = LayoutInflater.from(context).inflate(R.layout.layout_chat_audio, container, false);
        ProgressBar determinateProgressBar = audioView.findViewById(R.id.download_progress_bar_determinate);
        ViewFlipper viewFlipper = audioView.findViewById(R.id.view_flipper);
        // The flipper holding the progress views stays hidden unless a send or download is under
        // way.
        viewFlipper.setVisibility(View.GONE);
        ImageButton startStopButton = audioView.findViewById(R.id.start_stop_button);
        TextView name = audioView.findViewById(R.id.file_name);
        name.setText(attachment.getFileName());
        audioView.findViewById(R.id.container).setBackgroundResource(roundWithShadow);

        // The finder looks for a copy on the device by name, MIME type, the "Audio" folder and
        // file pk; the same finder is checked again on every tap.
        final FileFinder finder = FileFinder.from(context).set("file_name", attachment.getFileName())
                .set("file_mime_type", attachment.getMimeType()).set("file_folder", "Audio")
                .set("file_pk", attachment.getFilePk());

        if (URLUtil.isNetworkUrl(attachment.getAttachment())) {
            // For a remote file, a copy already on the device shows play, and no copy shows
            // download.
            boolean hasFile = finder.find();
            if (hasFile) {
                startStopButton.setImageResource(R.drawable.ic_play);
            } else {
                startStopButton.setImageResource(R.drawable.ic_file_download);
            }
            startStopButton.setBackgroundResource(R.drawable.rounded_corner_borders_grey);
        } else {
            // message status: 10 sending, 12 failed
            if (messageStatus == 10) {
                viewFlipper.setVisibility(View.VISIBLE);
                viewFlipper.setDisplayedChild(0);
                startStopButton.setImageDrawable(null);
                // The alpha byte 00 makes the button background fully transparent, so the flipper
                // shows through while sending.
                startStopButton.setBackgroundColor(0x00FFFFFF);
            } else if (messageStatus == 12) {
                viewFlipper.setVisibility(View.GONE);
                startStopButton.setImageResource(R.drawable.ic_error_outline);
                startStopButton.setBackgroundColor(0x00FFFFFF);
            }
        }


        // The tap handler works from the device copy and the task map: no copy starts or cancels a
        // download, and a copy either cancels a running download, stops the current track or plays
        // this one.
        startStopButton.setOnClickListener(v -> {
            // only sent messages (status 11) can be downloaded or played
            if (messageStatus != 11)
                return;
            boolean found = finder.find();
            // May return a task that has already finished; only a RUNNING status is treated as an
            // active download.
            DownloadFileAsync downloadFileAsync = getRunningTask(attachment.getFilePk());
            if (!found) {
                // A second tap while the download runs cancels it and puts the row back in its
                // download state.
                if (downloadFileAsync != null && downloadFileAsync.getStatus() == AsyncTask.Status.RUNNING) {
                    downloadFileAsync.cancelDownload(true);
                    viewFlipper.setVisibility(View.GONE);
                    startStopButton.setImageResource(R.drawable.ic_file_download);
                    startStopButton.setBackgroundResource(R.drawable.rounded_corner_borders_grey);
                    removeTask(attachment.getFilePk());
                } else {
                    viewFlipper.setVisibility(View.VISIBLE);
                    viewFlipper.setDisplayedChild(0);
                    startStopButton.setImageResource(R.drawable.ic_close_24dp);
                    startStopButton.setBackgroundColor(0x00FFFFFF);
                    // Starts a download into the "Audio" folder, keyed by file pk, and the button
                    // shows a close icon so the next tap cancels.
                    DownloadFileAsync fileAsync = new DownloadFileAsync(context, attachment.getFileName(), attachment.getMimeType(), attachment.getFilePk(), "Audio", attachment.getFileName());
                    fileAsync.setDownloadUpdateListener(new DownloadFileAsync.OnDownloadUpdateListener() {
                        @Override
                        public void onProgressUpdate(int percentage) {
                            // The first progress callback moves the flipper from child 0 to child
                            // 1, and later callbacks leave it there.
                            if (viewFlipper.getDisplayedChild() == 0) {
                                viewFlipper.setDisplayedChild(1);
                            }
                            // The animated setProgress overload exists only from Android N (API
                            // 24); older versions set the value directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                determinateProgressBar.setProgress(percentage, true);
                            } else {
                                determinateProgressBar.setProgress(percentage);
                            }
                        }

                        @Override
                        public void onDownloadComplete(Uri file) {
                            // On completion the task is cancelled and removed from the map first,
                            // so later taps go through the found-file branch.
                            fileAsync.cancel(true);
                            removeTask(attachment.getFilePk());
                            viewFlipper.setVisibility(View.GONE);
                            startStopButton.setImageResource(R.drawable.ic_play);
                            startStopButton.setBackgroundResource(R.drawable.rounded_corner_borders_grey);
                            MediaPlayer.OnCompletionListener onCompletionListener = mp -> stopLastPlayedTrack();
                            // Playback starts on its own only if nothing else is playing;
                            // otherwise the row just offers play.
                            if (!isPlayerPlayingMedia()) {
                                ParcelFileDescriptor parcelFileDescriptor = ContentUriUtils.openFile(context, file);
                                if (parcelFileDescriptor != null) {
                                    FileDescriptor itemToPlay = parcelFileDescriptor.getFileDescriptor();
                                    startPlaying(itemToPlay, onCompletionListener);
                                    startStopButton.setImageResource(R.drawable.ic_stop);
                                    // Remembering the button lets stopLastPlayedTrack put its play
                                    // icon back when the track ends or is stopped.
                                    lastPlayedImageButton = startStopButton;
                                    // The descriptor is closed as soon as startPlaying returns.
                                    try {
                                        parcelFileDescriptor.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                        }
                    });
                    fileAsync.execute(attachment.getAttachment());
                    // The task is registered under the file pk, so a later tap on this or a
                    // rebound row finds it.
                    taskHashMap.put(attachment.getFilePk(), fileAsync);
                }
            } else {
                // The file can be in place while its download is still finishing. A tap then
                // cancels the download rather than playing the file.
                if (downloadFileAsync != null && downloadFileAsync.getStatus() == AsyncTask.Status.RUNNING) {
                    downloadFileAsync.cancelDownload(true);
                    viewFlipper.setVisibility(View.GONE);
                    startStopButton.setImageResource(R.drawable.ic_file_download);
                    startStopButton.setBackgroundResource(R.drawable.rounded_corner_borders_grey);
                    removeTask(attachment.getFilePk());
                } else {
                    final MediaPlayer.OnCompletionListener onCompletionListener = mp -> stopLastPlayedTrack();
                    // While any track is playing, a tap on any audio row only stops it; the tap
                    // after that plays this row's file.
                    if (isPlayerPlayingMedia()) {
                        stopLastPlayedTrack();
                    } else {
                        // A null descriptor skips playback.
                        ParcelFileDescriptor parcelFileDescriptor = ContentUriUtils.openFile(context, finder.getFile());
                        if (parcelFileDescriptor != null) {
                            FileDescriptor itemToPlay = parcelFileDescriptor.getFileDescriptor();
                            startPlaying(itemToPlay, onCompletionListener);
                            startStopButton.setImageResource(R.drawable.ic_stop);
                            lastPlayedImageButton = startStopButton;
                            try {
                                parcelFileDescriptor.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
            }
        });
        return audioView;
    }

    /**
     * Resets the remembered button to play and asks the host activity to stop, but only if a
     * button was remembered. The field is cleared in every case, so a second call does nothing.
     */
    private void stopLastPlayedTrack() {
        if (lastPlayedImageButton != null) {
            lastPlayedImageButton.setImageResource(R.drawable.ic_play);
            if (context instanceof CommunicationDetailActivity) {
                CommunicationDetailActivity activity = (CommunicationDetailActivity) context;
                activity.stopPlaying();
            }
        }
        lastPlayedImageButton = null;
    }

    /**
     * Hands a File to the host activity's player; nothing happens unless the host is a
     * CommunicationDetailActivity.
     */
    private void startPlaying(File file, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (context instanceof CommunicationDetailActivity) {
            CommunicationDetailActivity activity = (CommunicationDetailActivity) context;
            activity.startPlaying(file, onCompletionListener);
        }
    }

    /**
     * Same as the File overload, but for an open descriptor; the caller closes its
     * ParcelFileDescriptor after this returns.
     */
    private void startPlaying(FileDescriptor fileDescriptor, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (context instanceof CommunicationDetailActivity) {
            CommunicationDetailActivity activity = (CommunicationDetailActivity) context;
            activity.startPlaying(fileDescriptor, onCompletionListener);
        }
    }

    /**
     * Asks the host activity whether its player is busy; any other host counts as not playing.
     */
    private boolean isPlayerPlayingMedia() {
        if (context instanceof CommunicationDetailActivity) {
            CommunicationDetailActivity activity = (CommunicationDetailActivity) context;
            return activity.isPlayingMedia();
        }
        return false;
    }


    /**
     * The long pk is boxed to Long for the lookup, so it matches keys stored from the same
     * getFilePk value.
     */
    private DownloadFileAsync getRunningTask(long pk) {
        return taskHashMap.get(pk);
    }

    private void removeTask(long pk) {
        taskHashMap.remove(pk);
    }
}
