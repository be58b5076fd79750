/*
 * Shows a staff member's photo from intent extras and, when editing is allowed, replaces it with
 * an image picked from the gallery or taken with the camera. The flow runs through
 * onActivityResult in a fixed order: the picker result starts a UCrop session, and the crop result
 * is compressed and then uploaded as a multipart request together with the staff key. The
 * cameraUri field is shared between pickFromCamera and onActivityResult and is saved with the
 * instance state. On a successful upload, the activity either updates the cached current user and
 * opens the dashboard, or finishes with a result for the caller.
 */
package com.renrira.ssms.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.renrira.ssms.ProfilePictureActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.helper.FileUtils;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateStaffImageActivity extends BaseActivity {

    private static final String TAG = "UpdateStaffImage";

    /**
     * Base name of the crop output; every crop writes to the same cache file, SampleCropImage.jpg,
     * overwriting the previous one.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";

    /**
     * Request codes that let onActivityResult tell a gallery pick apart from a camera capture; the
     * crop result arrives under UCrop.REQUEST_CROP instead.
     */
    private static final int REQUEST_SELECT_PICTURE = 1;
    private static final int REQUEST_PICK_FROM_CAMERA = 2;
    /**
     * JPEG quality on the 0–100 scale that UCrop uses when it writes the cropped file.
     */
    private static final int DEFAULT_COMPRESSION_QUALITY = 80;

    private ImageView imageView;

    private boolean editable;

    /**
     * Content URI the camera app writes its photo to; it is kept here because the capture result
     * is read from this URI rather than from the returned intent.
     */
    private Uri cameraUri;

    /**
     * When true, a successful upload updates the cached logged-in user and opens the dashboard;
     * otherwise the activity only returns a result to its caller.
     */
    private boolean updateForCurrentStaff = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_student_image);
        setupToolbar("Update Image", null, true);

        editable = getIntent().getBooleanExtra("editable", false);
        updateForCurrentStaff = getIntent().getBooleanExtra("update_for_current_staff", false);

        // Restores the pending camera URI, because the activity can be recreated while the camera
        // app is in the foreground.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("camera_uri");
        }

        setupUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", cameraUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A crop failure comes back with UCrop.RESULT_ERROR rather than RESULT_OK, so it is
        // checked separately below.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SELECT_PICTURE) {
                final Uri selectedUri = intent.getData();
                startCropActivity(selectedUri);
            } else if (requestCode == REQUEST_PICK_FROM_CAMERA) {
                // The camera photo is read from the URI created in pickFromCamera, because the
                // returned intent is not used for it.
                startCropActivity(cameraUri);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(intent);
            }
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(intent);
        }
    }

    private void setupUI() {

        imageView = findViewById(R.id.image);

        String image = getIntent().getStringExtra("staff_image");
        String imageInfo = getIntent().getStringExtra("staff_name");

        Glide.with(getApplicationContext())
                .load(image)
                .placeholder(R.drawable.default_staff)
                .into(imageView);

        // Full-screen viewing is offered only for a non-blank image URL; a null or whitespace-only
        // value keeps the placeholder without a click action.
        if (image != null && image.trim().length() > 0) {
            imageView.setOnClickListener(view -> {
                Intent intent = new Intent(this, ProfilePictureActivity.class);
                intent.putExtra("image", image);
                intent.putExtra("imageInfo", imageInfo);
                startActivity(intent);
            });
        }

        // Without the "editable" extra, both picker buttons are hidden, which leaves the screen
        // view-only.
        if (editable) {
            findViewById(R.id.button_crop).setOnClickListener(view -> pickFromGallery());
            findViewById(R.id.button_camera_pick).setOnClickListener(view -> pickFromCamera());

        } else {
            findViewById(R.id.button_camera_pick).setVisibility(View.GONE);
            findViewById(R.id.button_crop).setVisibility(View.GONE);
        }

        findViewById(R.id.cancel).setOnClickListener(view -> finish());

    }

    private void pickFromGallery() {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_picture)), REQUEST_SELECT_PICTURE);
    }

    /**
     * Starts cropping the given image into a fixed file in the app cache folder.
     */
    private void startCropActivity(Uri sourceUri) {
        String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME;
        destinationFileName += ".jpg";

        // The destination is a file URI in the app cache directory, which is why handleCropResult
        // can turn it back into a File for upload.
        UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = config(uCrop);
        uCrop.start(UpdateStaffImageActivity.this);
    }

    private UCrop config(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(DEFAULT_COMPRESSION_QUALITY);
        // Free-style cropping allows any aspect ratio, and the bottom controls stay visible so the
        // user can rotate and scale.
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        // Toolbar and status bar colours are resolved from the current theme attributes, so the
        // crop screen matches the app theme.
        options.setToolbarColor(Util.getAttrColor(UpdateStaffImageActivity.this, R.attr.colorSurface));
        options.setStatusBarColor(Util.getAttrColor(UpdateStaffImageActivity.this, R.attr.colorPrimaryDark));
        options.setToolbarWidgetColor(Util.getAttributeColor(this, R.attr.colorOnSurface));

        return uCrop.withOptions(options);
    }

    private void handleCropResult(Intent result) {
        // A missing output URI in the crop result is reported with a toast and nothing is
        // uploaded.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            compressAndUpload(resultUri);
        } else {
            Util.showToast(UpdateStaffImageActivity.this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT);
        }
    }

    private void saveCroppedImage(Uri resultUri) {
        if (resultUri != null && resultUri.getScheme().equals("file")) {
            try {
                copyFileToDownloads(resultUri);
            } catch (Exception e) {
                Util.showToast(this, e.getMessage(), Toast.LENGTH_SHORT);
                Log.e(TAG, resultUri.toString(), e);
            }
        } else {
            Util.showToast(this, getString(R.string.toast_unexpected_error), Toast.LENGTH_SHORT);
        }
    }

    private void copyFileToDownloads(Uri croppedFileUri) throws Exception {
        showProgress("Cropping Image.");
        String path;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        } else {
            path = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        }

        String filename = String.format(
                Util.getDefaultLocale(),
                "%d_%s",
                Calendar.getInstance().getTimeInMillis(),
                croppedFileUri.getLastPathSegment());

        File saveFile = new File(path, filename);

        FileInputStream inStream = new FileInputStream(croppedFileUri.getPath());
        FileOutputStream outStream = new FileOutputStream(saveFile);
        FileChannel inChannel = inStream.getChannel();
        FileChannel outChannel = outStream.getChannel();
        inChannel.transferTo(0, inChannel.size(), outChannel);
        inStream.close();
        outStream.close();

        uploadFile(saveFile);
    }

    private void compressAndUpload(Uri resultUri) {
        // The crop output is first resolved to a File, then replaced by a compressed copy if it is
        // large, and only then uploaded.
        File file = Util.convertUriToFile(this, resultUri);
        file = FileUtils.compressFileIfLarge(this, file);
        uploadFile(file);
    }

    private void handleCropError(Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e(TAG, "handleCropError: ", cropError);
            Util.showToast(this, cropError.getMessage(), Toast.LENGTH_LONG);
        } else {
            Util.showToast(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT);
        }
    }

    private void pickFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws; the millisecond timestamp in the name gives each capture its own
        // file.
        cameraUri = FileProvider.getUriForFile(
                this,
                "com.renrira.eduCare.dcssardulgarh.fileprovider",
                new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "nameOfFile" + System.currentTimeMillis() + ".jpg"));
        // EXTRA_OUTPUT tells the camera app to write the full-size image to cameraUri instead of
        // returning a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.putExtra("return data", true);
        startActivityForResult(intent, REQUEST_PICK_FROM_CAMERA);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void uploadFile(File file) {

        User user = Util.getUser(this);

        AppService service = ServiceLoader.createService(AppService.class);

        // The image is sent as the multipart part named "file", using the file's own name as its
        // filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The target staff key is sent as a plain-text part; if the "staff_user_pk" extra is
        // missing, it defaults to 0.
        RequestBody staffPk = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(getIntent().getLongExtra("staff_user_pk", 0)));

        showProgress("Uploading Image.");
        // The request uses the logged-in user's token together with the "mobile" platform value.
        Call<JsonObject> call = service.uploadStaffImage("mobile", user.getToken(), body, staffPk);
        call.enqueue(new DataCallback<JsonObject>(this) {
            @Override
            protected void success(Response<JsonObject> response) {

                JsonObject data = response.body();

                hideProgress();
                // The upload counts as done only when the body has a "url"; otherwise the progress
                // is hidden and the screen stays open with nothing changed.
                if (data != null && data.has("url")) {
                    final String url = data.get("url").getAsString();

                    try {
                        // The uploaded local file is deleted before the next step, and the finally
                        // block runs whether or not the delete throws.
                        file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (updateForCurrentStaff) {
                            // The new photo URL is written into the cached user before the
                            // dashboard opens, so the dashboard shows the updated picture.
                            user.setPhoto(url);
                            CacheHelper.cacheUser(UpdateStaffImageActivity.this.getBaseContext(), user, false, false);
                            AppContextHelper.startDashboardActivity(UpdateStaffImageActivity.this);
                        } else {
                            // Result code 1 is distinct from RESULT_OK (-1) and RESULT_CANCELED
                            // (0), so the caller must check for this exact value.
                            setResult(1);
                            finish();
                        }
                    }
                }
            }

            @Override
            protected void failure(Throwable throwable) {
                try {
                    // Both network failure and an error response delete the local file, return
                    // RESULT_CANCELED and close the screen.
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    setResult(RESULT_CANCELED);
                    finish();
                    hideProgress();
                }
            }

            @Override
            protected void failure(Response<JsonObject> response) {
                try {
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    setResult(RESULT_CANCELED);
                    finish();
                    hideProgress();
                }
            }
        });
    }
}
