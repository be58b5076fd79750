/*
 * Works as a small form. Picks from the attach menu item are appended to photos and redraw the
 * thumbnail strip, the date text follows the date field, and the save item runs validate and then
 * save. save turns the form into a JSON object and each readable photo into a multipart file part,
 * then hands both to Media.saveMedia. Progress shows while the call runs, and the screen closes
 * only on success.
 */
package com.renrira.ssms.gallery.media;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAddMediaBinding;
import com.renrira.ssms.databinding.LayoutThumbnailImageBinding;
import com.renrira.ssms.gallery.ImagePickerUtilsNHLam;
import com.renrira.ssms.gallery.media.model.Media;
import com.renrira.ssms.model.CallResponse;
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

/**
 * Form for a new media gallery entry: headline, date, source, description and photos picked on
 * the device. Headline and date are required. Saving sends the entry with its photos and returns
 * RESULT_OK.
 */
public class AddMediaActivity extends BaseActivity {

    private ActivityAddMediaBinding binding;
    /**
     * Picked URIs in pick order; that order decides each photo's image_N key and index.
     */
    private final List<Uri> photos = new ArrayList<>();
    private LocalDate date = LocalDate.now();

    /**
     * Registered at construction, as the Activity Result API requires before the activity starts.
     * A cancelled pick adds nothing.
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
        binding = ActivityAddMediaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("New Media", null, true);

        binding.mediaDate.setText(date.format(DateTimeFormatter.ofPattern("dd MMM yyyy")));
        // The picker's month runs from 0 and LocalDate's from 1: choosing March arrives as 2 and
        // is stored as 3.
        binding.mediaDate.setOnClickListener(v -> new DatePickerDialog(this, (view, year, month, day) -> {
            date = LocalDate.of(year, month + 1, day);
            binding.mediaDate.setText(date.format(DateTimeFormatter.ofPattern("dd MMM yyyy")));
        }, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()).show());
        binding.attachmentProgress.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_attach_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each pick is appended to the current photos instead of replacing them.
        if (item.getItemId() == R.id.menu_attach) {
            imagePickerLauncher.launch(ImagePickerUtilsNHLam.getLauncherIntent(this));
            return true;
        } else if (item.getItemId() == R.id.menu_save) {
            if (validate()) save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds every thumbnail from the list, so the strip always matches photos after a pick or a
     * removal. A close button removes the first equal URI and redraws.
     */
    private void showPhotos() {
        binding.container.removeAllViews();
        for (Uri photo : new ArrayList<>(photos)) {
            LayoutThumbnailImageBinding item = LayoutThumbnailImageBinding.inflate(LayoutInflater.from(this), binding.container, false);
            Glide.with(this).load(photo).into(item.image);
            item.closeButton.setOnClickListener(v -> {
                photos.remove(photo);
                showPhotos();
            });
            binding.container.addView(item.getRoot());
        }
    }

    private boolean validate() {
        binding.mediaHeadlineLayout.setError(null);
        // The headline is trimmed before the check, so one made only of spaces fails it.
        if (TextUtils.isEmpty(text(binding.mediaHeadline.getText()))) {
            binding.mediaHeadlineLayout.setError(getString(R.string.error_field_required));
            binding.mediaHeadline.requestFocus();
            return false;
        }
        if (date == null) {
            binding.mediaDate.setError(getString(R.string.error_field_required));
            return false;
        }
        return true;
    }

    /**
     * Null becomes an empty string and anything else is trimmed, so every text field sent is a
     * string and never null.
     */
    private static String text(CharSequence sequence) {
        return sequence == null ? "" : sequence.toString().trim();
    }

    private void save() {
        JsonObject media = new JsonObject();
        media.addProperty("headline", text(binding.mediaHeadline.getText()));
        media.addProperty("description", text(binding.mediaDescription.getText()));
        media.addProperty("source", text(binding.source.getText()));
        media.addProperty("date", date.format(DateTimeFormatter.ISO_LOCAL_DATE));

        Map<String, RequestBody> bodies = new HashMap<>();
        JsonArray images = new JsonArray();
        int index = 0;
        for (Uri photo : photos) {
            File file = Util.getRealFileFromUri(this, photo);
            // A photo that cannot be read is skipped rather than stopping the save; the request
            // still goes out with the other photos.
            if (file == null) continue;
            String key = "image_" + index;
            RequestBody fileBody = RequestBody.create(file, MediaType.parse("image/*"));
            // The key closes Retrofit's name="..." and adds the file's name, so the part goes out
            // as name="image_N"; filename="...".
            bodies.put(key + "\"; filename=\"" + file.getName(), fileBody);
            JsonObject image = new JsonObject();
            image.addProperty("index", index);
            image.addProperty("image", key);
            images.add(image);
            // index grows only for photos that were actually added, so the keys stay in sequence:
            // with three picks where the second cannot be read, the parts are image_0 and image_1
            // with indexes 0 and 1.
            index++;
        }
        // The array is sent as a JSON string inside the media object, and the object itself goes
        // as a text/plain part.
        media.addProperty("images", images.toString());

        User user = Util.getUser(this);
        showProgress("Saving...");
        Media.saveMedia(this, user.getToken(), bodies, RequestBody.create(media.toString(), MediaType.parse("text/plain")),
                new Callback<CallResponse>() {
                    // Progress is hidden in both callbacks. Only success sets RESULT_OK and
                    // finishes, so after a failure the form stays filled for another try.
                    @Override
                    public void onSuccess(CallResponse result) {
                        hideProgress();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        hideProgress();
                    }
                });
    }
}
