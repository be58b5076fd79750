/*
 * Shows one photo, lets the user open it full size, and when editable swaps it for a gallery or
 * camera picture. The picked picture goes through uCrop, is compressed when large, and is uploaded
 * as a multipart form. The cameraUri field carries the camera file from pickFromCamera to
 * onActivityResult, and is kept across recreation through the saved state. Control runs pick, then
 * crop, then upload, and only then is the result set and the screen closed.
 */
package com.renrira.ssms.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.renrira.ssms.ProfilePictureActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.helper.FileUtils;
import com.renrira.ssms.model.StudentProfile;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows a student's (or a parent's) photo and, when editable, replaces it with a picture picked
 * from the gallery or the camera and cropped. A student photo goes to the student upload call, a
 * parent photo to the guardian upload call. On success the result code is 207 with the new
 * picture's url in "file".
 */
public class UpdateStudentImageActivity extends BaseActivity {

    /**
     * Callers compare the result code against this value; it differs from RESULT_OK (-1) and
     * RESULT_CANCELED (0), so a plain OK never reads as an updated photo.
     */
    public static final int RESULT_IMAGE_UPDATED = 207;
    private static final int REQUEST_SELECT_PICTURE = 1;
    private static final int REQUEST_PICK_FROM_CAMERA = 2;
    /**
     * JPEG quality on the usual 0 to 100 scale, passed to uCrop for the cropped output.
     */
    private static final int DEFAULT_COMPRESSION_QUALITY = 80;

    /**
     * Set just before the camera starts and read when its result comes back; null until then.
     */
    private Uri cameraUri;

    /**
     * The title is always "Update Image", so a photo opened through here counts as a student photo
     * unless the caller adds isFatherImage. The parent_name extra carries the student's name and
     * is shown as imageInfo.
     */
    public static Intent createIntent(Context context, StudentProfile student, boolean editable) {
        Intent intent = new Intent(context, UpdateStudentImageActivity.class);
        intent.putExtra("image", student.getImage());
        intent.putExtra("parent_name", student.getName());
        intent.putExtra("student_profile_pk", student.getStudent_profile_pk());
        intent.putExtra("student_user_pk", student.getUser_pk());
        intent.putExtra("title", "Update Image");
        intent.putExtra("editable", editable);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_student_image);
        String title = getIntent().getStringExtra("title");
        setupToolbar(title != null ? title : "Update Image", null, true);

        ImageView imageView = findViewById(R.id.image);
        String image = getIntent().getStringExtra("image");
        String imageInfo = getIntent().getStringExtra("parent_name");
        Glide.with(getApplicationContext()).load(image).placeholder(R.drawable.default_student).into(imageView);
        // A blank or null image gets only the Glide placeholder, and tapping it does nothing.
        if (image != null && image.trim().length() > 0) {
            imageView.setOnClickListener(view -> {
                Intent intent = new Intent(this, ProfilePictureActivity.class);
                intent.putExtra("image", image);
                intent.putExtra("imageInfo", imageInfo);
                startActivity(intent);
            });
        }

        // With no editable extra both pick buttons are hidden, so the screen only views the photo.
        boolean editable = getIntent().getBooleanExtra("editable", false);
        View crop = findViewById(R.id.button_crop);
        View camera = findViewById(R.id.button_camera_pick);
        crop.setVisibility(editable ? View.VISIBLE : View.GONE);
        camera.setVisibility(editable ? View.VISIBLE : View.GONE);
        crop.setOnClickListener(view -> pickFromGallery());
        camera.setOnClickListener(view -> pickFromCamera());
        findViewById(R.id.cancel).setOnClickListener(view -> finish());

        // Without this restore, a recreation while the camera app is in front would leave
        // cameraUri null, and the crop would start from null.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("camera_uri");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", cameraUri);
    }

    /**
     * && binds tighter than ||. The isFatherImage key counts whatever its value, and a title such
     * as "Update Mother Image" also returns true.
     */
    private boolean isParentImage() {
        return getIntent().hasExtra("isFatherImage") || getIntent().getStringExtra("title") != null
                && getIntent().getStringExtra("title").contains("Mother");
    }

    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // CATEGORY_OPENABLE asks for a uri that can be opened as a stream, which uCrop needs for
        // reading.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_picture)), REQUEST_SELECT_PICTURE);
    }

    private void pickFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority must match a FileProvider declared for this package. The millisecond name
        // gives each shot its own file in the app's external Downloads folder.
        cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "student_" + System.currentTimeMillis() + ".jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, REQUEST_PICK_FROM_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            // A gallery result without an intent has no uri and is dropped.
            if (requestCode == REQUEST_SELECT_PICTURE && intent != null) {
                startCrop(intent.getData());
            } else if (requestCode == REQUEST_PICK_FROM_CAMERA) {
                startCrop(cameraUri);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(intent);
                if (resultUri != null) {
                    // The cropped file is compressed when large before upload, so what is sent may
                    // be smaller than what uCrop wrote.
                    File file = FileUtils.compressFileIfLarge(this, Util.convertUriToFile(this, resultUri));
                    uploadFile(file);
                } else {
                    Util.showToast(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT);
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable error = UCrop.getError(intent);
            Util.showToast(this, error != null ? error.getMessage() : getString(R.string.toast_unexpected_error), Toast.LENGTH_SHORT);
        }
    }

    private void startCrop(Uri sourceUri) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(DEFAULT_COMPRESSION_QUALITY);
        options.setFreeStyleCropEnabled(true);
        // The crop output goes to one fixed cache file, so each crop overwrites the last one.
        UCrop.of(sourceUri, Uri.fromFile(new File(getCacheDir(), "StudentCropImage.jpg")))
                .withOptions(options)
                .start(this);
    }

    private void uploadFile(File file) {
        User user = Util.getUser(this);
        AppService service = ServiceLoader.createService(AppService.class);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpg"), file));
        // The profile pk is sent as plain text, and as "0" when the extra is absent.
        RequestBody profilePk = RequestBody.create(MediaType.parse("text/plain"),
                String.valueOf(getIntent().getLongExtra("student_profile_pk", 0)));
        Call<JsonObject> call;
        if (isParentImage()) {
            // An isFatherImage extra set to false still picks "mother", because isParentImage only
            // checks that the key exists.
            String relation = getIntent().getBooleanExtra("isFatherImage", false) ? "father" : "mother";
            call = service.uploadGuardianImage("mobile", user.getToken(), body, profilePk,
                    RequestBody.create(MediaType.parse("text/plain"), relation));
        } else {
            // A student photo also sends the student's user pk, again "0" when it is absent.
            call = service.upload("mobile", user.getToken(), body, profilePk,
                    RequestBody.create(MediaType.parse("text/plain"), String.valueOf(getIntent().getLongExtra("student_user_pk", 0))));
        }
        showProgress("Uploading Image.");
        call.enqueue(new DataCallback<JsonObject>(this) {
            @Override
            protected void success(Response<JsonObject> response) {
                hideProgress();
                JsonObject data = response.body();
                if (data != null && data.has("url")) {
                    Intent result = new Intent();
                    // The new url is handed back under "file" for the caller to show.
                    result.putExtra("file", data.get("url").getAsString());
                    setResult(RESULT_IMAGE_UPDATED, result);
                    finish();
                }
            }

            @Override
            protected void failure(Throwable throwable) {
                hideProgress();
                // Both failure paths close with RESULT_CANCELED, so the caller keeps the old
                // photo.
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            protected void failure(Response<JsonObject> response) {
                hideProgress();
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }
}
