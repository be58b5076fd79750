/*
 * Loads one thread from the server and flattens it into a mixed list of ChatMessage objects and
 * Long day-start timestamps for the adapter, then handles replies by inserting them locally before
 * the server answers. Replies and retries share upload(), which builds a multipart request from
 * the text and picked files; pendingFiles remembers the files of each unconfirmed message so a
 * retry resends them. A single MediaPlayer is owned here: starting new audio releases the old one,
 * and onStop releases it.
 */
package com.renrira.ssms.communication;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.OnUploadListener;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.communication.adapters.CommunicationDetailMessagesAdapter;
import com.renrira.ssms.communication.model.CommunicationDetail;
import com.renrira.ssms.databinding.ActivityCommunicationDetailBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ChatMessage;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * One communication thread: its messages under a date row for each day, and a reply area. A
 * school communication (the "school" extra) is read-only. A reply shows at once as sending
 * (status 10) and becomes sent (11) or failed (12, with a retry button) when the server answers.
 * Audio attachments are played here for the messages adapter.
 */
public class CommunicationDetailActivity extends BaseActivity {

    /**
     * Intent extras read in onCreate; build intents with getIntent(Context, long, boolean) so both
     * are set.
     */
    public static final String EXTRA_PK = "communication_pk";
    public static final String EXTRA_SCHOOL = "school";

    private ActivityCommunicationDetailBinding binding;
    /**
     * Holds ChatMessage items and Long date-row timestamps in display order and is handed to the
     * adapter at creation.
     */
    private final ArrayList<Object> messages = new ArrayList<>();
    private CommunicationDetailMessagesAdapter adapter;
    private long communicationPk;
    /**
     * Files picked for the next reply; cleared when a reply is sent.
     */
    private final List<Uri> attachments = new ArrayList<>();
    /**
     * Keyed by identity, not equals, so each sent message finds its own files even if two messages
     * compare equal; an entry is dropped once its upload succeeds.
     */
    private final Map<ChatMessage, List<Uri>> pendingFiles = new IdentityHashMap<>();
    /**
     * Null when no player is held; stopPlaying releases and clears it.
     */
    private MediaPlayer mediaPlayer;

    private final ActivityResultLauncher<Intent> fileLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only an OK result with a content Uri adds an attachment; a cancelled picker
                // changes nothing.
                if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                    attachments.add(result.getData().getData());
                    showAttachments();
                }
            });

    public static Intent getIntent(Context context, long communicationPk, boolean school) {
        return new Intent(context, CommunicationDetailActivity.class)
                .putExtra(EXTRA_PK, communicationPk)
                .putExtra(EXTRA_SCHOOL, school);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommunicationDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Communication", null, true);

        // Defaults to -1 when the extra is absent.
        communicationPk = getIntent().getLongExtra(EXTRA_PK, -1);
        boolean school = getIntent().getBooleanExtra(EXTRA_SCHOOL, false);
        adapter = new CommunicationDetailMessagesAdapter(this, messages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short thread at the bottom, next to the reply area.
        layoutManager.setStackFromEnd(true);
        binding.messagesRecyclerView.setLayoutManager(layoutManager);
        binding.messagesRecyclerView.setAdapter(adapter);

        // The reply area stays hidden until the detail says the user may reply.
        binding.typeMessageArea.getRoot().setVisibility(View.GONE);
        binding.typeMessageArea.recordBtn.setVisibility(View.GONE);
        binding.typeMessageArea.chronometer.setVisibility(View.GONE);
        binding.typeMessageArea.sendBtn.setOnClickListener(v -> sendReply());
        binding.typeMessageArea.attachmentBtn.setOnClickListener(v -> fileLauncher.launch(
                new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)));
        fetchDetail(school);
    }

    private void fetchDetail(boolean school) {
        User user = Util.getUser(this);
        AppService service = ServiceLoader.createService(AppService.class);
        Call<ZResponse> call = school
                ? service.schoolCommunicationDetail("mobile", user.getToken(), communicationPk)
                : service.communicationDetail("mobile", user.getToken(), communicationPk);
        showProgress("Loading...");
        call.enqueue(new CallbackHandlerImpl<CommunicationDetail>(this, true, true, CommunicationDetail.class) {
            @Override
            protected void success(CommunicationDetail detail) {
                hideProgress();
                if (detail == null) return;
                // The subject replaces the placeholder title set in onCreate.
                if (detail.getCommunication() != null) setToolbarTitle(detail.getCommunication().getSubject());
                // Clearing first means the list mirrors the server's messages exactly.
                messages.clear();
                // Example: messages at 09:00 and 17:00 on one day and 08:00 the next give date
                // row, message, message, date row, message.
                LocalDate lastDay = null;
                for (ChatMessage message : detail.getMessages()) {
                    lastDay = addDateRowIfNeeded(lastDay, message.getTimeStamp());
                    messages.add(message);
                }
                adapter.notifyDataSetChanged();
                // Replies are allowed only for a non-school thread whose detail sets canReply.
                binding.typeMessageArea.getRoot().setVisibility(!school && detail.isCanReply() ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void failure(Throwable t) {
                hideProgress();
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                hideProgress();
            }
        });
    }

    /** Adds a date row (the day's first millisecond) when the message starts a new day. */
    private LocalDate addDateRowIfNeeded(LocalDate lastDay, long timeStamp) {
        // Days use the device's time zone, so the same timestamp can land on different days on
        // devices in different zones.
        ZoneId zone = ZoneId.systemDefault();
        LocalDate day = Instant.ofEpochMilli(timeStamp).atZone(zone).toLocalDate();
        // Equals against a null lastDay is false, so the first message always gets a date row.
        if (!day.equals(lastDay)) {
            // Stored as a Long epoch-millis value of local midnight, not a ChatMessage.
            messages.add(day.atStartOfDay(zone).toInstant().toEpochMilli());
        }
        // Returns the message's day for the next call to compare against.
        return day;
    }

    /**
     * Scans back past date rows to the newest message's day; null for a thread with no messages,
     * which makes the next reply add a date row.
     */
    private LocalDate lastMessageDay() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i) instanceof ChatMessage)
                return Instant.ofEpochMilli(((ChatMessage) messages.get(i)).getTimeStamp()).atZone(ZoneId.systemDefault()).toLocalDate();
        }
        return null;
    }

    private void showAttachments() {
        binding.typeMessageArea.composeAttachContainer.removeAllViews();
        for (Uri uri : new ArrayList<>(attachments)) {
            TextView name = new TextView(this);
            // Shows only the Uri's last path segment as the file name; tapping the name removes
            // that file.
            name.setText(uri.getLastPathSegment());
            name.setPadding(16, 8, 16, 8);
            name.setOnClickListener(v -> {
                attachments.remove(uri);
                showAttachments();
            });
            binding.typeMessageArea.composeAttachContainer.addView(name);
        }
        binding.typeMessageArea.composeAttachScrollView.setVisibility(attachments.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void sendReply() {
        String text = binding.typeMessageArea.messageEditView.getText().toString().trim();
        // Whitespace-only text counts as empty; a reply needs text or at least one file.
        if (TextUtils.isEmpty(text) && attachments.isEmpty()) return;

        User user = Util.getUser(this);
        JsonObject json = new JsonObject();
        json.addProperty("message", text);
        json.addProperty("self", true);
        // The local copy is built through JSON into a ChatMessage, so it takes the same form as
        // server messages; its attachments start empty.
        json.addProperty("message_status", 10);
        json.addProperty("sender_name", user.getName());
        json.addProperty("sender_photo", user.getPhoto());
        json.addProperty("time_stamp", System.currentTimeMillis());
        json.add("attachments", new JsonArray());
        ChatMessage message = Util.convert(json, ChatMessage.class);

        // The date row goes in before the message, using the last real message's day rather than
        // the last list element.
        addDateRowIfNeeded(lastMessageDay(), message.getTimeStamp());
        messages.add(message);
        adapter.notifyDataSetChanged();
        binding.messagesRecyclerView.scrollToPosition(messages.size() - 1);
        binding.typeMessageArea.messageEditView.setText("");

        // Files are copied before attachments is cleared, so the upload and any retry keep this
        // message's files.
        List<Uri> files = new ArrayList<>(attachments);
        pendingFiles.put(message, files);
        attachments.clear();
        showAttachments();
        // The index is taken now, while the message is the newest item, and reused in the callback
        // to refresh only its row.
        int position = messages.indexOf(message);
        upload(message, files, (success, result) -> {
            message.setMessageStatus(success ? 11 : 12);
            // On success the server's attachments replace the empty local list; a failed message
            // keeps its files in pendingFiles for a retry.
            if (success) pendingFiles.remove(message);
            if (success && result != null) message.setAttachments(result.getAttachments());
            adapter.notifyItemChanged(position);
        });
    }

    /** Sends a failed message again (from the adapter's retry button). */
    public void sendMessage(ChatMessage chatMessage, OnUploadListener<ChatMessage> listener) {
        // A message with no stored files (already sent, or sent with none) is retried with text
        // only.
        List<Uri> files = pendingFiles.get(chatMessage);
        upload(chatMessage, files == null ? new ArrayList<>() : files, (success, result) -> {
            // Unlike sendReply, status and row updates are left to the caller's listener.
            if (success) pendingFiles.remove(chatMessage);
            listener.onUploadFinished(success, result);
        });
    }

    private void upload(ChatMessage chatMessage, List<Uri> files, OnUploadListener<ChatMessage> listener) {
        Map<String, RequestBody> partMap = new HashMap<>();
        // Every part is plain text; a null message text is sent as an empty string.
        partMap.put("communication_pk", Util.createPartFromString(String.valueOf(communicationPk)));
        partMap.put("message", Util.createPartFromString(chatMessage.getMessage() == null ? "" : chatMessage.getMessage()));
        List<MultipartBody.Part> parts = new ArrayList<>();
        int index = 0;
        // Files whose Uri cannot be turned into a File are skipped silently, and the index counts
        // only added files, so names stay attachment_0, attachment_1 with no gaps.
        for (Uri uri : files) {
            File file = Util.getRealFileFromUri(this, uri);
            if (file == null) continue;
            String mimeType = getContentResolver().getType(uri);
            parts.add(MultipartBody.Part.createFormData("attachment_" + index++, file.getName(),
                    Util.prepareRequestBody(file, mimeType == null ? "application/octet-stream" : mimeType)));
        }
        User user = Util.getUser(this);
        ServiceLoader.createService(AppService.class).replyCommunication("mobile", user.getToken(), partMap, parts)
                .enqueue(new CallbackHandlerImpl<ChatMessage>(this, true, true, ChatMessage.class) {
                    @Override
                    protected void success(ChatMessage result) {
                        listener.onUploadFinished(true, result);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        // Both failure paths report false with no result, so callers cannot tell
                        // network errors from server rejections.
                        listener.onUploadFinished(false, null);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        listener.onUploadFinished(false, null);
                    }
                });
    }

    /**
     * The two public overloads differ only in how the data source is set.
     */
    public void startPlaying(File file, MediaPlayer.OnCompletionListener onCompletionListener) {
        startPlaying(player -> player.setDataSource(file.getAbsolutePath()), onCompletionListener);
    }

    public void startPlaying(FileDescriptor fileDescriptor, MediaPlayer.OnCompletionListener onCompletionListener) {
        startPlaying(player -> player.setDataSource(fileDescriptor), onCompletionListener);
    }

    /**
     * Lets setDataSource, which throws IOException, run inside the shared start routine.
     */
    private interface Source {
        void set(MediaPlayer player) throws IOException;
    }

    private void startPlaying(Source source, MediaPlayer.OnCompletionListener onCompletionListener) {
        // Releases any current player first, so at most one clip plays at a time.
        stopPlaying();
        mediaPlayer = new MediaPlayer();
        try {
            source.set(mediaPlayer);
            mediaPlayer.setOnCompletionListener(player -> {
                // The player is released on completion before the caller's listener runs, so
                // isPlayingMedia is already false inside it.
                stopPlaying();
                if (onCompletionListener != null) onCompletionListener.onCompletion(player);
            });
            // prepare() is synchronous and loads the source on the calling thread before start.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException | IllegalStateException e) {
            // A bad source or wrong player state releases the player and shows a toast instead of
            // crashing.
            stopPlaying();
            Util.showToast(this, "Unable to play this audio");
        }
    }

    public void stopPlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public boolean isPlayingMedia() {
        // False both when no player exists and when one exists but is not playing.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback stops once the screen is no longer visible.
        stopPlaying();
    }
}
