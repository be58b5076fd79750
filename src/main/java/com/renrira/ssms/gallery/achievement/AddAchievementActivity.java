/*
 * Collects an achievement's title, date, description and photos on one screen and posts them in a
 * single multipart call. Picked photo URIs build up in the photos list, which drives both the
 * thumbnail rows and the upload, and the date field backs both the shown text and the ISO date
 * that is sent. The check menu item runs validate and then save, and the screen closes only when
 * the server call succeeds.
 */
package com.renrira.ssms.gallery.achievement;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.AchievementAttachmentViewBinding;
import com.renrira.ssms.databinding.ActivityAddAchievementBinding;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.gallery.ImagePickerUtilsNHLam;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Form for a new achievement: title, date, description and its photos. The title and one photo
 * are required; saving returns RESULT_OK.
 */
public class AddAchievementActivity extends BaseActivity {

    private ActivityAddAchievementBinding binding;
    /**
     * Picked photos in pick order. This order fixes each photo's image_N key and index at save
     * time.
     */
    private final List<Uri> photos = new ArrayList<>();
    /**
     * Starts as today and is replaced only through the date picker, so it is never null here.
     */
    private LocalDate date = LocalDate.now();

    /**
     * Registered while the activity is constructed, because the Activity Result API requires
     * registration before the activity starts. Each successful pick is appended to photos, so
     * repeated picks add up rather than replace; a cancelled pick changes nothing.
     */
    private final ActivityResultLauncher<Intent> imagePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    photos.addAll(ImagePickerUtilsNHLam.extractImages(result.getData()));
                    showPhotos();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAchievementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("New Achievement", null, true);

        binding.attachmentProgress.setVisibility(View.GONE);
        showDate();
        // DatePickerDialog counts months from 0 and LocalDate counts from 1, hence the -1 when
        // opening and the +1 on return: choosing March arrives as month 2 and is stored as 3.
        binding.dateSelectionLayout.setOnClickListener(v -> new DatePickerDialog(this, (view, year, month, day) -> {
            date = LocalDate.of(year, month + 1, day);
            showDate();
        }, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()).show());
        binding.cameraIcon.setOnClickListener(v -> imagePickerLauncher.launch(ImagePickerUtilsNHLam.getLauncherIntent(this)));
    }

    private void showDate() {
        binding.achievementDate.setText(date.format(DateTimeFormatter.ofPattern("dd MMM yyyy")));
    }

    /**
     * Rebuilds every row from scratch, so the container always matches photos after a pick or a
     * removal.
     */
    private void showPhotos() {
        binding.attachmentContainer.removeAllViews();
        for (Uri photo : new ArrayList<>(photos)) {
            AchievementAttachmentViewBinding item = AchievementAttachmentViewBinding.inflate(
                    LayoutInflater.from(this), binding.attachmentContainer, false);
            Glide.with(this).load(photo).into(item.attachmentImage);
            // When the URI cannot be resolved to a file, the row falls back to the URI's last path
            // segment for its name and shows no size.
            File file = Util.getRealFileFromUri(this, photo);
            item.attachmentName.setText(file != null ? file.getName() : photo.getLastPathSegment());
            item.attachmentSize.setText(file != null ? Formatter.formatShortFileSize(this, file.length()) : "");
            item.closeButton.setOnClickListener(v -> {
                photos.remove(photo);
                showPhotos();
            });
            binding.attachmentContainer.addView(item.getRoot());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_check, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_check) {
            // Returns true even when validation fails, so the tap counts as handled and the form
            // stays open.
            if (validate()) save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private String title() {
        CharSequence text = binding.achievementTitleInput.getEditText().getText();
        // Trimmed, so a title made only of spaces counts as empty in validate and is sent without
        // its outer spaces.
        return text == null ? "" : text.toString().trim();
    }

    private boolean validate() {
        // Clears any earlier error first, so it goes away once the title is filled in. The checks
        // stop at the first failure, title before photos.
        binding.achievementTitleInput.setError(null);
        if (TextUtils.isEmpty(title())) {
            binding.achievementTitleInput.setError(getString(R.string.error_field_required));
            binding.achievementTitleInput.requestFocus();
            return false;
        }
        if (photos.isEmpty()) {
            Util.showToast(this, "Add at least one photo");
            return false;
        }
        return true;
    }

    private void save() {
        Map<String, RequestBody> bodies = new HashMap<>();
        JsonArray images = new JsonArray();
        int index = 0;
        for (Uri photo : photos) {
            File file = Util.getRealFileFromUri(this, photo);
            // A photo that cannot be read stops the whole save with a toast before any request is
            // made, so a partial album is never sent.
            if (file == null) {
                Util.showToast(this, "A photo could not be read");
                return;
            }
            String key = "image_" + index;
            // The key closes Retrofit's name="..." and adds the file's name, so the part goes out
            // as name="image_N"; filename="...".
            bodies.put(key + "\"; filename=\"" + file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
            // Each entry ties a part key to its position; for two photos the array becomes
            // [{index:0,image:image_0},{index:1,image:image_1}].
            JsonObject image = new JsonObject();
            image.addProperty("index", index);
            image.addProperty("image", key);
            images.add(image);
            index++;
        }
        JsonObject album = new JsonObject();
        album.addProperty("title", title());
        CharSequence description = binding.achievementDescriptionInput.getEditText().getText();
        album.addProperty("description", description == null ? "" : description.toString().trim());
        album.addProperty("date", date.format(DateTimeFormatter.ISO_LOCAL_DATE));
        // The images array is added as a JSON string, not as a nested array, and the whole album
        // object then travels as a text/plain part next to the file parts.
        album.addProperty("images", images.toString());

        User user = Util.getUser(this);
        showProgress(true);
        ServiceLoader.createService(AppService.class)
                .saveAchievement("mobile", user.getToken(), bodies, RequestBody.create(album.toString(), MediaType.parse("text/plain")))
                .enqueue(new DataCallback<JsonObject>(this) {
                    @Override
                    protected void success(Response<JsonObject> response) {
                        showProgress(false);
                        // Progress is shown before the call is queued and hidden in every branch.
                        // Only success sets RESULT_OK and closes the screen; both failure paths
                        // leave the form as it was so the user can try again.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        showProgress(false);
                    }

                    @Override
                    protected void failure(Response<JsonObject> response) {
                        showProgress(false);
                    }
                });
    }
}
