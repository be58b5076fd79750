package com.renrira.ssms.homework;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.hardware.display.DisplayManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.PopupWindowCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.OpenFileSelector;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.staff.ClassClasswork;
import com.renrira.ssms.app.model.staff.ClassHomework;
import com.renrira.ssms.app.model.staff.StaffAppSetting;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.FileUtility;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.gallery.video.VideoIdSelectorActivity;
import com.renrira.ssms.helper.FileUtils;
import com.renrira.ssms.helper.ImageWithEditTextActivity;
import com.renrira.ssms.model.AttachmentData;
import com.renrira.ssms.model.ClassWiseHomework;
import com.renrira.ssms.model.HomeworkSubject;
import com.renrira.ssms.model.SubjectsHomeworkData;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.helper.AppSetting;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.IFileChooser;
import com.renrira.ssms.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Acts as the OpenFileSelector handed to the subject list view, so subject rows can call open(),
 * and as the IFileChooser whose four pick methods the chooser popup invokes.
 */
public class UploadHomeworkDetailActivity extends BaseActivity implements OpenFileSelector, IFileChooser {
    /**
     * Request code for the title editing screen; it must differ from the Constants.Requests codes,
     * because onActivityResult takes the first matching branch of its if-else chain.
     */
    public static final int REQUEST_IMAGE_TITLE_EDIT = 3;
    private User user;
    /**
     * Section pk read from the intent in onPostCreate and used both for fetching and for
     * uploadData.
     */
    private int pk;
    /**
     * Intent flag ANDed with the back-date permission in onCreate; it drives the visibility of
     * both menu items and the editing state of both list views.
     */
    private boolean editable;

    private UploadHomeworkAttachmentListView attachmentViewAdapter;
    private UploadHomeworkListView homeworkViewAdapter;
    private String date;
    /**
     * Starts true and is replaced only when staff settings for the current type are present.
     */
    private boolean isAttachmentAllowed = true;

    /**
     * 50 * 1,000,000 = 50,000,000 bytes, the cap on totalSize.
     */
    private final long MAX_SIZE = 50 * 1000000L;
    /**
     * Running byte count of files accepted by addAttachment in this screen; attachments loaded
     * from the server are not added to it.
     */
    private long totalSize = 0L;
    /**
     * Expected to be "Homework" or "Classwork" (case-insensitive); it is sent with both the fetch
     * and the upload calls.
     */
    private String type;
    private NestedScrollView scrollView;
    /**
     * Uri of the camera capture or the single picked item, kept between starting the title editor
     * and receiving its result; it is saved in instance state because the activity can be
     * recreated while another app is in front.
     */
    private Uri imageUri;
    private MenuItem saveMenuItem;
    private MenuItem attachMenuItem;
    /**
     * Subject that the next picked attachment belongs to; null routes it to the section-wide
     * attachment list instead.
     */
    private Long subjectPk;
    /**
     * Receives attachments meant for subjectPk; set together with it in open().
     */
    private SubjectAttachmentCompleted attachmentCompleted;

    /**
     * Receives an attachment built here together with the subject pk it was picked for.
     */
    public interface SubjectAttachmentCompleted {
        void onAttachmentUploaded(Long subject_pk, AttachmentData data);
    }

    public interface AttachmentDeleted {
        void onAttachmentDeleted(AttachmentData data);
    }

    /**
     * Builds the launch intent. editable is true when the section is assigned and assigned
     * sections are editable, or when it is unassigned and unassigned sections are editable; for
     * example, an unassigned section with isHomeworkUnassignedEditable false yields false.
     */
    public static Intent getIntent(Context context, ClassWiseHomework section, String date, String type,
                                   boolean deleteHomework, boolean isHomeworkAssignedEditable, boolean isHomeworkUnassignedEditable, boolean isBackDateEntryAllowed) {
        Intent intent = new Intent(context, UploadHomeworkDetailActivity.class);
        intent.putExtra("class_pk", section.getSection_pk());
        intent.putExtra("class_name", section.getClass_name());
        intent.putExtra("date", date);
        intent.putExtra("type", type);
        intent.putExtra("isBackDateEntryAllowed", isBackDateEntryAllowed);
        intent.putExtra("editable",
                (section.isAssigned() && isHomeworkAssignedEditable) || (!section.isAssigned() && isHomeworkUnassignedEditable));
        intent.putExtra("deleteHomework", deleteHomework);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_homework_detail);
        // Restores the pending image uri so a camera or title-editor result that arrives after
        // recreation still finds its file.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("image_uri");
        }

        // Missing extras fall back to permissive defaults: editable, back-date entry and delete
        // all default to true.
        editable = getIntent().getBooleanExtra("editable", true);
        boolean sms = getIntent().getBooleanExtra("send_sms", false);
        type = getIntent().getStringExtra("type");
        String className = getIntent().getStringExtra("class_name");
        boolean notification = getIntent().getBooleanExtra("send_notification", false);
        boolean isBackDateEntryAllowed = getIntent().getBooleanExtra("isBackDateEntryAllowed", true);
        boolean deleteHomework = getIntent().getBooleanExtra("deleteHomework", true);
        // Settings are looked up by the logged-in user's role; only StaffAppSetting can change
        // isAttachmentAllowed.
        AppSetting appSetting = AppContextHelper.getModuleSettings(this, getLoggedInUser().getRole());

        if (appSetting instanceof StaffAppSetting) {
            if (type != null) {
                if (type.equalsIgnoreCase("Homework")) {
                    ClassHomework classHomework = ((StaffAppSetting) appSetting).getAssignClassHomework();

                    // A missing setting object keeps the current value rather than disabling
                    // attachments.
                    isAttachmentAllowed = classHomework != null ? classHomework.isAttachmentAllowed() : isAttachmentAllowed;

                } else if (type.equalsIgnoreCase("Classwork")) {
                    ClassClasswork classClasswork = ((StaffAppSetting) appSetting).getAssignClassClasswork();
                    isAttachmentAllowed = classClasswork != null ? classClasswork.isAttachmentAllowed() : isAttachmentAllowed;
                }
            }
        }

        String title = getActivityTitle();
        // The "Assign " prefix depends only on the intent's editable flag, because the back-date
        // restriction is applied on the next line.
        setupToolbar(editable ? "Assign " + title : title, className, true);

        // Non-short-circuit & on booleans gives the same result as && here; both operands are
        // plain values.
        editable = editable & isBackDateEntryAllowed;

        LinearLayout listView = findViewById(R.id.homework_detail_list);
        LinearLayout preview = findViewById(R.id.homework_attachment_list);
        scrollView = findViewById(R.id.scroll_view);

        // The callback scrolls the page to its bottom whenever the list view invokes it; post
        // defers the scroll until after the pending layout pass so the new row is measured.
        attachmentViewAdapter = new UploadHomeworkAttachmentListView(this, new ArrayList<>(),
                attachment -> scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN)), preview);


        attachmentViewAdapter.setEditable(editable);
        attachmentViewAdapter.setDeleteAllowed(deleteHomework);
        // Passing this as the file selector lets each subject row open the chooser for its own
        // subject.
        homeworkViewAdapter = new UploadHomeworkListView(this, new ArrayList<>(), this, deleteHomework, listView);
        homeworkViewAdapter.setType(type);
        homeworkViewAdapter.setAttachmentAllowed(isAttachmentAllowed);
        homeworkViewAdapter.setEditable(editable);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the pending image uri for restoration in onCreate.
        outState.putParcelable("image_uri", imageUri);
    }

    /**
     * Normalizes the type to "Homework" or "Classwork" regardless of case, e.g. "CLASSWORK" gives
     * "Classwork"; any other or null type gives an empty title.
     */
    private String getActivityTitle() {
        if (type != null) {
            if (type.equalsIgnoreCase("Homework")) return "Homework";
            else if (type.equalsIgnoreCase("Classwork")) return "Classwork";
        }
        return "";
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A missing class_pk becomes 0, which is still sent to the server as the section pk.
        pk = getIntent().getIntExtra("class_pk", 0);
        date = getIntent().getStringExtra("date");
        // Fetching here runs after onCreate has built both list views, so settingLayout always has
        // views to fill.
        getHomework(pk, date);
    }

    public Call<ZResponse> getDataServiceCall(AppService service, User user, int section_pk, String date) {
        // Requests the data for this section, date and type using the user's token.
        return service.homework("mobile", user.getToken(), section_pk, date, type, 1);
    }

    public Call<JsonObject> getUploadServiceCall(AppService service, User user, @PartMap Map<String, RequestBody> map, @Part RequestBody detail) {
        // A null user sends a null token instead of failing locally.
        return service.newUploadHomework("mobile", user != null ? user.getToken() : null, type, map, detail);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.menu_attach_save, menu);
        // Hidden when not editable; attach additionally needs isAttachmentAllowed.
        menu.findItem(R.id.menu_save).setVisible(editable);
        menu.findItem(R.id.menu_attach).setVisible(editable && isAttachmentAllowed);
        // Kept so settingLayout can hide them later; they stay null if the data arrives before the
        // menu is created.
        saveMenuItem = menu.findItem(R.id.menu_save);
        attachMenuItem = menu.findItem(R.id.menu_attach);
        return true;
    }

    /**
     * Shows progress and hides it on every outcome; only a success reaches settingLayout.
     */
    private void getHomework(int pk, String date) {
        showProgress(true);
        User user = getLoggedInUser();

        Call<ZResponse> homework = getDataServiceCall(ServiceLoader.createService(AppService.class), user, pk, date);

        homework.enqueue(new CallbackHandlerImpl<SubjectsHomeworkData>(this, true, true, SubjectsHomeworkData.class) {
            @Override
            protected void failure(Throwable t) {
                hideProgress();
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                hideProgress();
            }

            @Override
            protected void success(SubjectsHomeworkData data) {
                hideProgress();
                settingLayout(data);
            }
        });
    }

    /**
     * With zero subjects, the user gets a toast, the save and attach actions are hidden, and
     * neither list is filled; otherwise both lists are replaced with the fetched subjects and
     * section-wide attachments.
     */
    private void settingLayout(SubjectsHomeworkData data) {
        if (data.getHomeworkSubjects().length == 0) {
            Util.showToast(this, "No Subjects Available For This Class", Toast.LENGTH_LONG);
            // Both items are assigned together in onCreateOptionsMenu, so checking one covers
            // both.
            if (saveMenuItem != null) {
                saveMenuItem.setVisible(false);
                attachMenuItem.setVisible(false);
            }
        } else {
            homeworkViewAdapter.setData(data.getHomeworkSubjects());
            attachmentViewAdapter.setData(data.getHomeworkAttachments());
        }
    }

    /**
     * Lowers the running total that addAttachment checks against MAX_SIZE, giving room to later
     * files.
     */
    public void subtractSizeFromTotalSize(long amount) {
        totalSize -= amount;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Any cancelled or failed result clears imageUri so a stale uri is not reused by a later
        // title-edit result.
        if (resultCode != RESULT_OK) {
            imageUri = null;
            return;
        }

        // camera capture
        if (requestCode == Constants.Requests.REQUEST_PICK_FROM_CAMERA) {
            // The photo was already written to the uri created in takePicture; work runs off the
            // main thread, the title editor is started, and then the media scanner is told about
            // the file.
            AsyncTask.execute(() -> {
                try {
                    startImageTitleEditActivity(imageUri);
                    galleryAddPic();
                } catch (Exception e) {
                    String message = e.getMessage();
                    runOnUiThread(() -> Util.showToast(this, message));
                }
            });

        // gallery or document pick
        } else if (requestCode == Constants.Requests.ATTACHMENTS) {
            // Read on the main thread before the background lambda runs.
            ClipData clipData = result.getClipData();
            AsyncTask.execute(() -> {
                try {
                    if (clipData != null && clipData.getItemCount() > 0) {
                        // A single selected item goes through the title editor, while a multiple
                        // selection is added at once with a null title, so each entry is titled by
                        // its file name.
                        if (clipData.getItemCount() == 1) {
                            imageUri = clipData.getItemAt(0).getUri();
                            startImageTitleEditActivity(imageUri);
                        } else {
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                Uri uri = clipData.getItemAt(i).getUri();
                                addAttachmentWithTitle(uri, null);
                            }
                        }
                    } else if (result.getData() != null) {
                        imageUri = result.getData();
                        startImageTitleEditActivity(imageUri);
                    }

                } catch (Exception e) {
                    // The message is captured here because the toast must be shown on the UI
                    // thread.
                    String message = e.getMessage();
                    runOnUiThread(() -> Util.showToast(this, message));
                }
            });
        } else if (requestCode == REQUEST_IMAGE_TITLE_EDIT) {
            // Adds the uri that was stored before the title editor started, with the title typed
            // there under the "text" extra.
            AsyncTask.execute(() -> {
                try {
                    String title = result.getStringExtra("text");
                    addAttachmentWithTitle(imageUri, title);
                } catch (Exception e) {
                    String message = e.getMessage();
                    runOnUiThread(() -> Util.showToast(this, message));
                }
            });

        // YouTube video selection
        } else if (requestCode == Constants.Requests.SELECT_YOUTUBE_VIDEO_ID) {
            // Handled on the main thread; a video reference carries no file, so totalSize is
            // unchanged.
            String video_id = result.getStringExtra("video_id");
            String video_title = result.getStringExtra("video_title");
            addVideoReference("youtube", video_id, video_title);

        }
    }

    /**
     * Builds a file-less attachment whose link holds the selected video id, then gives it to the
     * subject callback or appends it to the section-wide list and scrolls down.
     */
    private void addVideoReference(String source, String link, String title) {
        AttachmentData data = new AttachmentData();
        data.setAttachment(null);
        data.setTitle(title);
        data.setSource(source);
        data.setLink(link);
        data.setSubject_pk(subjectPk);

        if (subjectPk != null) {
            attachmentCompleted.onAttachmentUploaded(subjectPk, data);
        } else {
            attachmentViewAdapter.add(data);
            attachmentViewAdapter.notifyDataSetChanged();
            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
        }
    }

    /**
     * Called from background threads, so the start is posted to the UI thread; the uri travels to
     * the editor as the "image_uri" extra.
     */
    private void startImageTitleEditActivity(Uri imageUri) {
        Intent intent = new Intent(this, ImageWithEditTextActivity.class);
        intent.putExtra("image_uri", imageUri);
        runOnUiThread(() -> startActivityForResult(intent, REQUEST_IMAGE_TITLE_EDIT));
    }

    /**
     * Runs on a worker thread and throws when the file or its metadata is missing or the size cap
     * would be exceeded; callers turn the message into a toast. Example: totalSize 45,000,000 and
     * fileSize 8,000,000 gives 53,000,000 > 50,000,000, so the total is rolled back to 45,000,000
     * and the file is rejected.
     */
    private void addAttachment(File file, Uri uri, long fileSize, String fileName, String mimeType, final String title) throws Exception {
        if (file == null) {
            throw new NullPointerException("File Cannot be Decoded");
        }

        if (mimeType == null || fileName == null)
            throw new NullPointerException("Error: " + "\n" + "Mime Type " + mimeType + "\n" + "File Name " + fileName);
        // Added before the check so a rejected file can be rolled back by subtracting the same
        // amount.
        totalSize += fileSize;
        if (totalSize > MAX_SIZE) {
            totalSize -= fileSize;
            String message = "The files you are trying to send exceed the "
                    + Util.getFormattedShortSize(this, MAX_SIZE)
                    + " total attachment limit";
            throw new Exception(message);
        }

        // The list views are touched only on the UI thread.
        runOnUiThread(() -> {
            AttachmentData data = new AttachmentData();
            data.setAttachment(null);
            data.setTitle(title);
            data.setImageUri(uri);
            data.setSize(fileSize);
            // An empty or null title falls back to the file name, overriding the earlier setTitle
            // call.
            data.setTitle(TextUtils.isEmpty(title) ? fileName : title);
            data.setMimeType(mimeType);
            data.setFilePath(file);
            // The subject pk is stored on the attachment so uploadData can tag its file entry.
            data.setSubject_pk(subjectPk);

            if (subjectPk != null) {
                attachmentCompleted.onAttachmentUploaded(subjectPk, data);
            } else {
                attachmentViewAdapter.add(data);
                attachmentViewAdapter.notifyDataSetChanged();
                scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
            }
        });
    }

    /**
     * Collects the mime type, a local File copy, a display name and a size for the uri. A
     * compressed file may replace the copy, and its length then becomes the size. When no file
     * could be made, the uri size stays but addAttachment rejects the null file.
     */
    private void addAttachmentWithTitle(Uri uri, String title) throws Exception {
        String mimeType = getContentResolver().getType(uri);
        File file = Util.convertUriToFile(this, uri);
        String fileName = Util.getFileNameFromURI(this, uri);
        long fileSize = Util.getFileSizeFromURI(this, uri);

        // Uses the local file's name when the content provider gives no display name.
        if (fileName == null && file != null)
            fileName = file.getName();

        file = FileUtils.compressFileIfLarge(this, file);

        if (file != null)
            fileSize = file.length();

        addAttachment(file, uri, fileSize, fileName, mimeType, title);
    }


    /**
     * Builds one request from every new attachment, the subject data and the deletions, then
     * closes the screen on success.
     */
    private void uploadData(int section_pk, String date) {
        List<HomeworkSubject> subjects = homeworkViewAdapter.getHomeworkSubjects();

        Gson gson = new GsonBuilder().create();
        JsonObject fileDetail = new JsonObject();

        Map<String, RequestBody> map = new HashMap<>();
        List<AttachmentData> commonAttachments = attachmentViewAdapter.getObjects();

        // A copy, so adding the subject attachments does not change the adapter's own list.
        List<AttachmentData> attachments = new ArrayList<>(commonAttachments);

        for (HomeworkSubject homeworkSubject : subjects) {
            attachments.addAll(homeworkSubject.getAttachments());
        }

        List<AttachmentData> filteredAttachments = new ArrayList<>();
        JsonArray videos = new JsonArray();

        for (AttachmentData attachmentData : attachments) {
            // Attachments with a positive pk are not sent again; only new ones go into videos or
            // file parts.
            if (attachmentData.getPk() <= 0) {

                // YouTube references go into the videos array as JSON rather than as file parts.
                if (attachmentData.getSource() != null && attachmentData.getSource().equalsIgnoreCase("youtube")) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("source", attachmentData.getSource());
                    jsonObject.addProperty("link", attachmentData.getLink());
                    jsonObject.addProperty("title", attachmentData.getTitle());
                    if (attachmentData.getSubject_pk() != null)
                        jsonObject.addProperty("subject_pk", attachmentData.getSubject_pk());

                    videos.add(jsonObject);
                } else {
                    filteredAttachments.add(attachmentData);
                }
            }
        }

        // The index i links part name file_i to entry file_i in file_detail, so titles and
        // subjects match their files.
        for (int i = 0; i < filteredAttachments.size(); i++) {
            AttachmentData attachmentData = filteredAttachments.get(i);
            File file = attachmentData.getFilePath();
            RequestBody requestBody = RequestBody.create(MediaType.parse(attachmentData.getMimeType()), file);
            // The key embeds a filename because Retrofit writes a PartMap key into name="..."; the
            // key file_0"; filename="a.jpg produces the header form-data; name="file_0";
            // filename="a.jpg".
            map.put("file_" + i + "\"; filename=\"" + attachmentData.getFilePath().getName(), requestBody);
            JsonObject object = new JsonObject();
            object.addProperty("index", i);
            // An entry carries a title only when the trimmed title is non-blank.
            if (attachmentData.getTitle() != null && attachmentData.getTitle().trim().length() > 0) {
                object.addProperty("title", attachmentData.getTitle().trim());
            }
            // Only subject-level attachments carry subject_pk; section-wide ones omit it.
            if (attachmentData.getSubject_pk() != null)
                object.addProperty("subject_pk", attachmentData.getSubject_pk());

            fileDetail.add("file_" + i, object);
        }

        // Gson serializes the subject list into a JSON array.
        JsonArray array = gson.toJsonTree(subjects).getAsJsonArray();
        // Deletions from the section-wide list and from the subject rows are merged into one list.
        List<Map<String, Long>> attachmentDeletedCommon = attachmentViewAdapter.getDeletedAttachments();
        List<Map<String, Long>> deletedAttachments = new ArrayList<>(attachmentDeletedCommon);
        deletedAttachments.addAll(homeworkViewAdapter.getDeletedAttachments());

        Log.e("deletedAttachments", String.valueOf(deletedAttachments.size()));

        JsonArray deletedAttachmentArray = gson.toJsonTree(deletedAttachments).getAsJsonArray();

        JsonObject object = new JsonObject();
        object.add("file_detail", fileDetail);
        // Equals the number of file parts, since each index gives a distinct key.
        object.addProperty("file_count", map.size());
        object.addProperty("section_pk", section_pk);
        object.addProperty("date", date);
        object.add("data", array);
        object.add("videos", videos);
        object.add("deleted_attachments", deletedAttachmentArray);

        // Reads the user again through Util.getUser rather than the cached field.
        User user = Util.getUser(getBaseContext());


        // The whole detail object is sent as one text/plain part next to the file parts.
        RequestBody detail = RequestBody.create(MediaType.parse("text/plain"), object.toString());
        Call<JsonObject> call = getUploadServiceCall(ServiceLoader.createService(AppService.class), user, map, detail);
        showProgress(true);
        call.enqueue(new DataCallback<JsonObject>(this, true) {
            @Override
            protected void failure(Throwable t) {
                showProgress(false);
            }

            @Override
            protected void failure(Response<JsonObject> response) {
                showProgress(false);
                Util.showToast(getBaseContext(), "Uploading Failed", Toast.LENGTH_LONG);
            }

            @Override
            protected void success(Response<JsonObject> response) {
                showProgress(false);
                Util.showToast(getBaseContext(), "Uploaded Successfully", Toast.LENGTH_LONG);
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Saves with the section pk and date read in onPostCreate.
        if (id == R.id.menu_save) {
            uploadData(pk, date);

            return true;
        }
        if (id == R.id.menu_attach) {
            // A null subject and callback route the picked attachment to the section-wide list;
            // the action item's view is used as the popup anchor.
            open(findViewById(R.id.menu_attach), null, null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void open(View view, Long subject_pk, SubjectAttachmentCompleted attachmentCompleted) {
        try {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                new Handler().postDelayed(() -> showPopupWindow(view), 200);
            } else showPopupWindow(view);
        } catch (Exception ignored) {

        }

        this.subjectPk = subject_pk;
        this.attachmentCompleted = attachmentCompleted;

    }

    private void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan uses imageUri, which the camera branch still holds at this point.
        mediaScanIntent.setData(imageUri);
        runOnUiThread(() -> UploadHomeworkDetailActivity.this.sendBroadcast(mediaScanIntent));
    }

    @Override
    public void takePicture() {
        // The uri is created and kept before the camera starts, so the result branch knows where
        // the photo was written.
        imageUri = FileUtility.createNewImageUri(this);
        FileUtility.pickFromCamera(this, imageUri);
    }

    @Override
    public void pickFromGallery() {
        FileUtility.pickFromGallery(this);
    }

    @Override
    public void selectDocument() {
        FileUtility.pickFile(this);
    }

    /**
     * Each of the four options runs its chooser and dismisses the popup. The popup is measured at
     * its natural height and drops below the anchor, or flips above it when too little room
     * remains under the anchor.
     */
    public void showPopupWindow(View anchorView) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_file_chooser_homework,
                (ViewGroup) anchorView.getParent(), false);

        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupView.findViewById(R.id.pick_from_camera).setOnClickListener(v -> {
            takePicture();
            popupWindow.dismiss();
        });

        popupView.findViewById(R.id.pick_from_gallery).setOnClickListener(v -> {
            pickFromGallery();
            popupWindow.dismiss();
        });

        popupView.findViewById(R.id.pick_file).setOnClickListener(v -> {
            selectDocument();
            popupWindow.dismiss();
        });

        popupView.findViewById(R.id.youtube_video).setOnClickListener(v -> {
            selectYoutubeVideo();
            popupWindow.dismiss();
        });

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent background and outside touch let a tap outside dismiss the popup.
        popupWindow.setOutsideTouchable(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupWindow.setIsLaidOutInScreen(true);
        }

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorViewY = location[1];
        int anchorViewHeight = anchorView.getHeight();

        int spaceBelow;

        int measuredHeight;

        // UNSPECIFIED lets the content report its natural height before it is shown.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        popupWindow.getContentView().measure(measureSpec, measureSpec);
        measuredHeight = popupWindow.getContentView().getMeasuredHeight();
        Display primaryDisplay = DisplayManagerCompat.getInstance(this).getDisplay(Display.DEFAULT_DISPLAY);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        primaryDisplay.getMetrics(displayMetrics);
        int screenHeightPhys = displayMetrics.heightPixels;
        // Example: screen height 2000, anchor top 1700 and height 100 leave 200 pixels; a popup of
        // 400 does not fit, so the offset -(100 + 400) = -500 moves its top from 1800 to 1300,
        // ending exactly at the anchor's top.
        spaceBelow = screenHeightPhys - (anchorViewY + anchorViewHeight);

        // show above the anchor when there is not enough room below it
        if (spaceBelow < measuredHeight) {
            PopupWindowCompat.showAsDropDown(popupWindow, anchorView, 0, -(anchorView.getHeight() + measuredHeight), 0);
        } else {
            PopupWindowCompat.showAsDropDown(popupWindow, anchorView, 0, 0, 0);
        }
    }

    @Override
    public void selectYoutubeVideo() {
        // The chosen id and title come back as "video_id" and "video_title" extras.
        startActivityForResult(new Intent(this, VideoIdSelectorActivity.class), Constants.Requests.SELECT_YOUTUBE_VIDEO_ID);
    }

    /**
     * Loads the user once and caches it in the field.
     */
    private User getLoggedInUser() {
        if (user == null) user = Util.getUser(this);
        return user;
    }
}
