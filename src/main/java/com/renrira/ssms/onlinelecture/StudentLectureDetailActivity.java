/*
 * Shows one lecture of the logged-in student and lets them join it. onCreate resolves lecturePk,
 * then loadData fetches the lecture detail and updateView fills the binding from it.
 * Pull-to-refresh calls loadData again. join records the join on the server through
 * OnlineLecture.studentLectureJoined, then hands the reply to the LiveStream that
 * LiveStreamRegistry returns for the reply's platform. When the stream runs its callback, the
 * detail reloads. The stream is kept in a field so onDestroy can clear its data.
 */
package com.renrira.ssms.onlinelecture;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityStudentLectureDetailBinding;
import com.renrira.ssms.databinding.LectureResourceLayoutBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.livestream.LiveStream;
import com.renrira.ssms.livestream.LiveStreamRegistry;
import com.renrira.ssms.model.AttachmentData;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.onlinelecture.model.LectureType;
import com.renrira.ssms.onlinelecture.model.OnlineLecture;
import com.renrira.ssms.onlinelecture.model.StudentLecture;
import com.renrira.ssms.onlinelecture.service.OnlineLectureService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.Util;

import retrofit2.Response;

/**
 * One lecture of the logged-in student: what it is about, when, by whom, its resources, and Join
 * while it can be joined. Opened from the list with "lecture_pk", or from a notification with
 * "param_lecture_pk".
 */
public class StudentLectureDetailActivity extends BaseActivity {

    /**
     * Key under which the list adapter puts the lecture pk when it opens this screen.
     */
    public static final String LECTURE_PK = "lecture_pk";

    private ActivityStudentLectureDetailBinding binding;
    /**
     * Set only in join, after a reply that names a platform; it stays null if the student never
     * joins.
     */
    private LiveStream stream;
    private long lecturePk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentLectureDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Lecture", null, true);

        // Defaults to 0 when the long extra is absent, which lets the string fallback below take
        // over.
        lecturePk = getIntent().getLongExtra(LECTURE_PK, 0);
        String param = getIntent().getStringExtra("param_lecture_pk");
        // A long extra greater than 0 wins. Otherwise the string extra is trimmed and parsed, so "
        // 42 " from a notification gives 42.
        if (lecturePk <= 0 && param != null) lecturePk = Long.parseLong(param.trim());

        // Pull-to-refresh and the first load share loadData; stopProgress ends both the indicator
        // and the refresh spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadData);
        binding.joinButton.setOnClickListener(v -> join());
        loadData();
    }

    /**
     * Shows the progress indicator and fetches the lecture's detail. On success updateView redraws
     * the screen; on failure the previous content stays as it was.
     */
    private void loadData() {
        binding.progressIndicator.setVisibility(View.VISIBLE);
        ServiceLoader.createService(OnlineLectureService.class)
                .studentLectureDetail("mobile", Util.getUser(this).getToken(), lecturePk)
                .enqueue(new CallbackHandlerImpl<StudentLecture.Lecture>(this, true, true, StudentLecture.Lecture.class) {
                    @Override
                    protected void success(StudentLecture.Lecture lecture) {
                        stopProgress();
                        updateView(lecture);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        stopProgress();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        stopProgress();
                    }
                });
    }

    /**
     * Clears both indicators, because loadData may have been started by onCreate, by a swipe or by
     * a stream callback.
     */
    private void stopProgress() {
        binding.progressIndicator.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void updateView(StudentLecture.Lecture lecture) {
        binding.title.setText(lecture.getName());
        binding.staffName.setText(lecture.getTeacher_name());
        // With no date only the start time is shown; with date D and start time T the text is "D
        // T".
        binding.time.setText(TextUtils.isEmpty(lecture.getDate()) ? lecture.getStart_time()
                : String.format("%s %s", lecture.getDate(), lecture.getStart_time()));
        binding.description.setText(lecture.getDescription());
        // Hidden when the description is null or empty, so no blank block is left behind.
        binding.description.setVisibility(TextUtils.isEmpty(lecture.getDescription()) ? View.GONE : View.VISIBLE);
        binding.chapterTextView.setText(lecture.getChapter());
        binding.chapterTextView.setVisibility(TextUtils.isEmpty(lecture.getChapter()) ? View.GONE : View.VISIBLE);
        binding.duration.setText(lecture.getDuration());
        // LectureType.valueOf(int) returns null for an unknown id. Null is not ONGOING, so the
        // live badge is hidden for such lectures.
        boolean live = LectureType.valueOf(lecture.getLectureId()) == LectureType.ONGOING;
        binding.statusView.setVisibility(live ? View.VISIBLE : View.GONE);
        // A non-empty joined_on counts as joined. The text is set even when the row is hidden.
        boolean joined = !TextUtils.isEmpty(lecture.getJoined_on());
        binding.joinedOnLayout.setVisibility(joined ? View.VISIBLE : View.GONE);
        binding.joinedOn.setText(lecture.getJoined_on());
        // The Join button follows the server's can_join flag, not the lecture type.
        binding.joinButton.setVisibility(lecture.isCanJoin() ? View.VISIBLE : View.GONE);

        // Removes the previous rows first, so a refresh redraws the resources instead of adding a
        // second set.
        binding.attachmentContainer.removeAllViews();
        for (AttachmentData attachment : lecture.getAttachments()) {
            LectureResourceLayoutBinding item = LectureResourceLayoutBinding.inflate(getLayoutInflater(), binding.attachmentContainer, false);
            item.title.setText(attachment.getTitle());
            // An uploaded file's URL is preferred; the link is used only when there is no file
            // object.
            String url = attachment.getFile() != null ? attachment.getFile().getUrl() : attachment.getLink();
            // A source of "attachment", in any letter case, shows the download icon; any other
            // source shows the open-link icon. A tap opens the URL either way.
            boolean file = "attachment".equalsIgnoreCase(attachment.getSource());
            item.downloadFile.setVisibility(file ? View.VISIBLE : View.GONE);
            item.openLinkView.setVisibility(file ? View.GONE : View.VISIBLE);
            item.youtubeThumbnail.setVisibility(View.GONE);
            item.getRoot().setOnClickListener(v -> {
                // A null or empty URL makes the tap do nothing.
                if (TextUtils.isEmpty(url)) return;
                try {
                    // ACTION_VIEW lets the system pick an app for the URL. If none exists, the
                    // exception is caught and the tap has no effect.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException ignored) {
                    // no installed app opens this attachment
                }
            });
            binding.attachmentContainer.addView(item.getRoot());
        }
        // The whole resources section is hidden when there are no attachments, including when the
        // server sent none.
        binding.lectureResourceLayout.setVisibility(lecture.getAttachments().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void join() {
        // Progress is hidden in both callbacks, whether or not the reply leads to a stream.
        showProgress("Joining...");
        OnlineLecture.studentLectureJoined(this, Util.getUser(this).getToken(), lecturePk, new Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                hideProgress();
                // A null reply, or one without "platform", only hides progress: no stream is
                // chosen and no reload happens.
                if (response != null && response.has("platform")) {
                    // Adds lecturePk to the reply so the stream receives the lecture's pk along
                    // with the server's join data.
                    response.addProperty("lecture_pk", lecturePk);
                    stream = LiveStreamRegistry.get(response.get("platform").getAsString());
                    // The callback reloads the detail, so joined_on and the Join button reflect
                    // the join once the stream reports back.
                    stream.join(StudentLectureDetailActivity.this, response, () -> loadData());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                hideProgress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the data of the stream from the last successful join; skipped when no join got
        // that far.
        if (stream != null) stream.clearData();
        super.onDestroy();
    }
}
