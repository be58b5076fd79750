/*
 * Collects the fields of a video gallery in a form, optionally prefilled from the server, and
 * posts them as a single JSON string through GalleryRepository. Videos and classes come back from
 * two picker screens through activity-result launchers and are held in the videos and classes
 * lists, which showVideos and showClasses redraw the screen from. The chosen target user decides
 * both whether the class row is shown and whether class pks are sent. The check menu item runs
 * validate and then save; only a successful response sets RESULT_OK and closes the form, and any
 * other response leaves it open.
 */
package com.renrira.ssms.gallery.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAddNewVideoGalleryBinding;
import com.renrira.ssms.databinding.VideoGalleryAttachmentItemBinding;
import com.renrira.ssms.gallery.GalleryRepository;
import com.renrira.ssms.gallery.image.ClassItemSelectionActivity;
import com.renrira.ssms.gallery.image.model.ClassSection;
import com.renrira.ssms.gallery.video.model.Video;
import com.renrira.ssms.gallery.video.model.VideoAlbum;
import com.renrira.ssms.helper.youtube.YoutubeHelper;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.Util;
import com.renrira.ssms.views.editText.configuration.DatePickEditTextConfiguration;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Form for a video gallery: title, date, description, who it is for (all, students of chosen
 * classes, or staff), category, website and notification options, and its YouTube videos. The
 * "gallery_pk" extra, when above 0, loads that gallery for editing. Title, date and one video are
 * required; saving returns RESULT_OK.
 */
public class AddNewVideoGalleryActivity extends BaseActivity {

    /**
     * Index 1, "Students", is the value compared against to show the class row and to send class
     * pks; the strings themselves are also what gets saved as target_user.
     */
    private static final String[] TARGET_USERS = {"All", "Students", "Staff"};

    private ActivityAddNewVideoGalleryBinding binding;
    private GalleryRepository repository;
    /**
     * 0 means a new gallery; the value is also sent as "pk" on save.
     */
    private long galleryPk;
    /**
     * Starts as today, so a new form passes the date check without the picker being touched.
     */
    private LocalDate date = LocalDate.now();
    private String targetUser = TARGET_USERS[0];
    /**
     * Boxed so that null can be saved when no category was chosen; addProperty writes it as JSON
     * null.
     */
    private Long categoryPk;
    /**
     * Replaced as a whole by the picker result and by fill, so it is not final, unlike videos.
     */
    private List<ClassSection> classes = new ArrayList<>();
    private final List<Video> videos = new ArrayList<>();

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> videoLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    // No duplicate check is made, so picking the same video twice adds two rows.
                    videos.add(new Video(result.getData().getStringExtra("video_id"),
                            result.getData().getStringExtra("video_title")));
                    showVideos();
                }
            });

    private final ActivityResultLauncher<Intent> classesLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    List<ClassSection> picked = result.getData().getParcelableArrayListExtra(ClassItemSelectionActivity.KEY_CLASSES);
                    // A null result clears the selection, which then shows as "All Classes".
                    classes = picked == null ? new ArrayList<>() : picked;
                    showClasses();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddNewVideoGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Absent extra means 0, which selects the new-gallery path here and at the bottom of
        // onCreate.
        galleryPk = getIntent().getLongExtra("gallery_pk", 0);
        setupToolbar(galleryPk > 0 ? "Edit Video Gallery" : "New Video Gallery", null, true);
        repository = new GalleryRepository(this);

        DatePickEditTextConfiguration dateConfiguration = new DatePickEditTextConfiguration();
        dateConfiguration.setSelectedDate(date);
        // Keeps the date field in step with whatever the picker last chose.
        dateConfiguration.setListener(selected -> date = selected);
        dateConfiguration.configure(binding.dateSelection.getEditText());

        binding.galleryFor.setText(targetUser);
        binding.galleryForLayout.setOnClickListener(v -> new MaterialAlertDialogBuilder(this)
                .setTitle("Gallery For")
                .setItems(TARGET_USERS, (dialog, which) -> {
                    targetUser = TARGET_USERS[which];
                    binding.galleryFor.setText(targetUser);
                    // Classes picked earlier are kept when switching away from Students; save only
                    // drops them from the request.
                    showClasses();
                })
                .show());
        // The current selection is handed to the picker so it can start from it.
        binding.classesLayout.setOnClickListener(v -> classesLauncher.launch(ClassItemSelectionActivity.getIntent(this, classes)));
        // Categories are fetched again on each tap, then chooseCategory shows them.
        binding.videoCatView.setOnClickListener(v -> repository.videoCategories(this::chooseCategory));
        binding.addVideoButton.setOnClickListener(v -> videoLauncher.launch(VideoIdSelectorActivity.getIntent(this)));
        // Notification is the default alert; fill changes it only when the album says "none".
        binding.alertRadio.check(R.id.notification);
        showClasses();

        if (galleryPk > 0) {
            showProgress("Loading...");
            // fill hides the progress dialog when the album arrives.
            repository.videoGallery(galleryPk, this::fill);
        }
    }

    private void fill(VideoAlbum album) {
        hideProgress();
        if (album == null) return;
        binding.titleInputLayout.getEditText().setText(album.getTitle());
        binding.descriptionLayout.getEditText().setText(album.getDescription());
        if (!TextUtils.isEmpty(album.getDate())) {
            // LocalDate.parse needs ISO yyyy-MM-dd text and throws DateTimeParseException on any
            // other form.
            date = LocalDate.parse(album.getDate());
            binding.dateSelection.getEditText().setText(Util.formatDate(Util.convertToDate(album.getDate()), "dd MMM yyyy"));
        }
        // An empty target keeps the current value, "All" for a fresh form.
        if (!TextUtils.isEmpty(album.getTarget_user())) targetUser = album.getTarget_user();
        binding.galleryFor.setText(targetUser);
        categoryPk = album.getCategory_pk();
        binding.publicSwitch.setChecked(album.isShow_in_website());
        // Only the exact string "none" selects the none button; null or any other value falls back
        // to notification.
        binding.alertRadio.check("none".equals(album.getAlert()) ? R.id.none : R.id.notification);
        videos.clear();
        videos.addAll(album.getVideos());
        showVideos();
        classes = new ArrayList<>();
        // The album gives bare pks, so each becomes a placeholder ClassSection with only its pk
        // set.
        if (album.getClassesPk() != null) for (long pk : album.getClassesPk()) {
            ClassSection section = new ClassSection();
            section.setPk(pk);
            classes.add(section);
        }
        // The album gives the class pks alone; their names come from the class list.
        if (!classes.isEmpty()) repository.galleryPhotoClasses(sections -> {
            sections.forEach(section -> {
                // indexOf matches placeholders through ClassSection's equals; a fetched section
                // with no matching placeholder is ignored.
                int index = classes.indexOf(section);
                if (index >= 0) classes.set(index, section);
            });
            showClasses();
        });
        // Draws the placeholders right away; the callback above redraws once the names arrive.
        showClasses();
    }

    private void chooseCategory(List<UniqueObject> categories) {
        // With no categories, a toast appears and categoryPk is left as it was.
        if (categories.isEmpty()) {
            Util.showToast(this, "No Category Found");
            return;
        }
        // The names array is index-aligned with categories, so the dialog's which maps straight
        // back to a pk.
        CharSequence[] names = categories.stream().map(UniqueObject::getName).toArray(CharSequence[]::new);
        new MaterialAlertDialogBuilder(this)
                .setTitle("Category")
                .setItems(names, (dialog, which) -> {
                    categoryPk = categories.get(which).getPk();
                    binding.videoCatSpinner.setText(names[which]);
                })
                .show();
    }

    private void showClasses() {
        boolean students = TARGET_USERS[1].equals(targetUser);
        binding.classesLayout.setVisibility(students ? View.VISIBLE : View.GONE);
        // An empty list reads "All Classes"; otherwise the sections' toString values are joined
        // with commas.
        binding.classesTitle.setText(classes.isEmpty() ? "All Classes"
                : classes.stream().map(ClassSection::toString).collect(Collectors.joining(", ")));
    }

    private void showVideos() {
        binding.videoList.removeAllViews();
        // The list is rebuilt from scratch each time; the loop walks a copy, and each row's delete
        // button removes its own Video and redraws.
        for (Video video : new ArrayList<>(videos)) {
            VideoGalleryAttachmentItemBinding item = VideoGalleryAttachmentItemBinding.inflate(
                    LayoutInflater.from(this), binding.videoList, false);
            // A video with no title is labelled with its id.
            item.title.setText(TextUtils.isEmpty(video.getTitle()) ? video.getId() : video.getTitle());
            Glide.with(this).load(YoutubeHelper.getYoutubeVideoThumbnailUrl(video.getId()))
                    .placeholder(R.drawable.no_thumbnail).into(item.thumbnail);
            item.buttonDelete.setOnClickListener(v -> {
                videos.remove(video);
                showVideos();
            });
            binding.videoList.addView(item.getRoot());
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
            // Nothing is sent unless validate passes; the item is consumed either way.
            if (validate()) save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private String title() {
        CharSequence text = binding.titleInputLayout.getEditText().getText();
        // Trimming makes a title of only spaces count as empty.
        return text == null ? "" : text.toString().trim();
    }

    private boolean validate() {
        // Errors from the last attempt are cleared first; checks stop at the first failure, so
        // only one error shows at a time.
        binding.titleInputLayout.setError(null);
        binding.dateSelection.setError(null);
        if (TextUtils.isEmpty(title())) {
            binding.titleInputLayout.setError(getString(R.string.error_field_required));
            binding.titleInputLayout.requestFocus();
            return false;
        }
        // save formats date directly, so it must not be null when validate returns true.
        if (date == null) {
            binding.dateSelection.setError(getString(R.string.error_field_required));
            return false;
        }
        if (videos.isEmpty()) {
            Util.showToast(this, "Add at least one video");
            return false;
        }
        return true;
    }

    private void save() {
        JsonObject gallery = new JsonObject();
        gallery.addProperty("pk", galleryPk);
        gallery.addProperty("title", title());
        CharSequence description = binding.descriptionLayout.getEditText().getText();
        gallery.addProperty("description", description == null ? "" : description.toString().trim());
        // Sent in yyyy-MM-dd form, the same form fill parses when editing.
        gallery.addProperty("date", date.format(DateTimeFormatter.ISO_LOCAL_DATE));
        gallery.addProperty("target_user", targetUser);
        gallery.addProperty("category_pk", categoryPk);
        gallery.addProperty("show_in_website", binding.publicSwitch.isChecked());
        gallery.addProperty("alert", binding.alertRadio.getCheckedRadioButtonId() == R.id.none ? "none" : "notification");
        JsonArray classPks = new JsonArray();
        // Class pks go out only for Students; any other target sends an empty array.
        if (TARGET_USERS[1].equals(targetUser)) classes.forEach(c -> classPks.add(c.getPk()));
        gallery.add("classes", classPks);
        // Gson writes each Video's fields under their field names.
        gallery.add("videos", new Gson().toJsonTree(videos));

        showProgress("Saving...");
        repository.saveVideoGallery(gallery.toString(), response -> {
            hideProgress();
            // A null or unsuccessful response only hides the progress, leaving the form open for
            // another try.
            if (response != null && response.isSuccess()) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
