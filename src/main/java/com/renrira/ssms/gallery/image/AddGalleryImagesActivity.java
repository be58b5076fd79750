/*
 * Creates or edits a photo album and then collects photos for it. The album comes from the "album"
 * extra or from PhotoAlbum.defaultInstance(). Each form field writes its changes straight into
 * that PhotoAlbum. Recipients come from two selection screens: choosing classes clears the
 * students, choosing students clears the classes, and choosing Staff clears both. Add images first
 * checks the required fields, then opens the picker. It appends the picked Uris as new AlbumPhotos
 * and opens ScrollableAlbumPhotosViewActivity with the album. When that screen returns OK, its
 * result is passed on and this screen closes.
 */
package com.renrira.ssms.gallery.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAddGalleryImagesBinding;
import com.renrira.ssms.gallery.GalleryRepository;
import com.renrira.ssms.gallery.ImagePickerUtilsNHLam;
import com.renrira.ssms.gallery.image.model.AlbumPhoto;
import com.renrira.ssms.gallery.image.model.ClassSection;
import com.renrira.ssms.gallery.image.model.GalleryStudent;
import com.renrira.ssms.gallery.image.model.PhotoAlbum;
import com.renrira.ssms.helper.TextWatcherAdapter;
import com.renrira.ssms.helper.util.DefaultOnCheckedChangeListener;
import com.renrira.ssms.helper.util.DefaultOnShowListener;
import com.renrira.ssms.helper.util.TextInputLayoutHelper;
import com.renrira.ssms.model.FileResource;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.ArrayUtils;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.views.editText.configuration.DatePickEditTextConfiguration;
import com.renrira.ssms.views.editText.configuration.DropDownEditTextConfiguration;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class AddGalleryImagesActivity extends BaseActivity {

    /**
     * Helper text placed under each field that isValid treats as required.
     */
    public static final String TEXT_REQUIRED = "*Required";

    public static final String USER_BOTH = "Both";
    public static final String USER_STAFF = "Staff";
    public static final String USER_STUDENTS = "Students";
    /**
     * Options for the target-user drop-down, filled once by the static block in this order.
     * Picking USER_STAFF hides the recipient field.
     */
    public static final List<String> targetUserList = new ArrayList<>();

    static {
        targetUserList.add(USER_BOTH);
        targetUserList.add(USER_STAFF);
        targetUserList.add(USER_STUDENTS);
    }

    /**
     * Launchers are registered as field initializers because the Activity Result API requires
     * registration before the activity starts. Only an OK result is forwarded as this screen's own
     * result, and only then does the screen close. Any other result leaves the user here to keep
     * editing.
     */
    private final ActivityResultLauncher<Intent> scrollableGalleryLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            setResult(
                                    result.getResultCode(),
                                    result.getData()
                            );
                            finish();
                        }
                    });
    private ActivityAddGalleryImagesBinding binding;
    /**
     * The single album being edited. Every listener below writes into it, and it is the object
     * sent to the photo viewer.
     */
    private PhotoAlbum photoAlbum;
    private GalleryRepository galleryRepository;
    /**
     * The last chosen recipients, handed back to the selection screens so they open with these
     * pre-checked. They stay null until a selection returns or Staff is picked.
     */
    private List<GalleryStudent> selectedStudents;
    private List<ClassSection> selectedClassSections;
    private final TextInputLayoutHelper textInputLayoutHelper = new TextInputLayoutHelper();

    /**
     * Built before onCreate runs, but it only fires when the check box changes, and by then
     * photoAlbum has been assigned.
     */
    private final CompoundButton.OnCheckedChangeListener showOnWebsiteListener =
            (button, isChecked) -> photoAlbum.setShow_in_website(isChecked);

    private final ActivityResultLauncher<Intent> classesSelectionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // A cancelled selection, or one with no data, leaves the current
                        // recipients and album keys as they were.
                        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null)
                            return;
                        Intent data = result.getData();
                        // Classes and students exclude each other: taking classes empties the
                        // student list, nulls the student keys and sets the album type to Class.
                        selectedClassSections =
                                data.getParcelableArrayListExtra(ClassItemSelectionActivity.KEY_CLASSES);
                        selectedStudents = new ArrayList<>();
                        photoAlbum.setStudentsPk(null);
                        photoAlbum.setType("Class");
                        photoAlbum.setClassesPk(toArray(
                                selectedClassSections.stream().map(ClassSection::getPk)
                        ));
                        // Copied into a List<Object> so that one display method serves both kinds
                        // of recipient.
                        onRecipientsSelection(new ArrayList<>(selectedClassSections));
                    });

    private final ActivityResultLauncher<Intent> studentsSelectionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null)
                            return;
                        Intent data = result.getData();
                        // The student list is read under a literal key. It must match the key
                        // StudentItemSelectionActivity uses for its result. This branch mirrors
                        // the class branch: classes are cleared and the type becomes Student.
                        selectedStudents =
                                data.getParcelableArrayListExtra("selected_students");
                        selectedClassSections = new ArrayList<>();
                        photoAlbum.setClassesPk(null);
                        photoAlbum.setType("Student");
                        photoAlbum.setStudentsPk(toArray(
                                selectedStudents.stream().map(GalleryStudent::getPk)
                        ));
                        onRecipientsSelection(new ArrayList<>(selectedStudents));
                    });

    private final ActivityResultLauncher<Intent> imagePickerLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // Closing the picker without OK adds nothing. On OK the Uris go to
                        // addPhotosAndLaunchGallery, which itself returns early on an empty list.
                        if (result.getResultCode() == Activity.RESULT_OK)
                            addPhotosAndLaunchGallery(ImagePickerUtilsNHLam.extractImages(result.getData()));
                    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddGalleryImagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra means a new album is started from PhotoAlbum.defaultInstance().
        PhotoAlbum album = getIntent().getParcelableExtra("album");

        photoAlbum = album == null ? PhotoAlbum.defaultInstance() : album;
        galleryRepository = new GalleryRepository(this);

        // A pk of zero or less counts as an album not yet saved. Here it only chooses the toolbar
        // title.
        boolean addingNew = photoAlbum.getPk() <= 0;
        setupToolbar(addingNew ? "Create Album" : "Update Album", null, true);

        binding.recipientInput.setHelperText(TEXT_REQUIRED);
        EditText recipientEditText = binding.recipientInput.getEditText();

        // The text field and its end icon both end up in onClickRecipient, because the icon just
        // performs a click on the field.
        recipientEditText.setOnClickListener(this::onClickRecipient);

        binding.recipientInput.setEndIconOnClickListener(v -> recipientEditText.performClick());

        binding.albumTitle.setHelperText(TEXT_REQUIRED);
        binding.albumTitle.getEditText().setText(photoAlbum.getTitle());

        binding.albumTitle
                .getEditText()
                .addTextChangedListener(new TextWatcherAdapter() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Typing clears an earlier required-field error. The finished text is
                        // stored into the album after every change.
                        binding.albumTitle.setError(null);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        photoAlbum.setTitle(s.toString());
                    }
                });

        binding.targetUserInput.setHelperText(TEXT_REQUIRED);

        binding.targetUserInput.getEditText().setText(photoAlbum.getTarget_user());

        // Picking Staff clears the type, both recipient lists, both key arrays and the shown
        // recipient text, then hides the recipient field. Any other pick only shows the field
        // again and restores nothing that was cleared.
        new DropDownEditTextConfiguration<>(targetUserList, (parent, view, position, id) -> {
            Object targetUser = parent.getItemAtPosition(position);
            if (targetUser instanceof String) {
                String selectedItem = (String) targetUser;
                photoAlbum.setTarget_user(selectedItem);
                // Staff albums have no class or student recipients
                boolean noRecipients = USER_STAFF.equals(selectedItem);
                if (noRecipients) {
                    photoAlbum.setType(null);
                    selectedClassSections = new ArrayList<>();
                    selectedStudents = new ArrayList<>();
                    binding.recipientInput.getEditText().setText(null);
                    photoAlbum.setClassesPk(null);
                    photoAlbum.setStudentsPk(null);
                }
                binding.recipientInput.setVisibility(noRecipients ? View.GONE : View.VISIBLE);
            }
        })
                .configure(binding.targetUserInput.getEditText());


        binding.addImages.setOnClickListener(v -> {
            // Checks stop at the first missing field, which gets an error and focus. A dialog then
            // shows instead of the picker, so photos can be added only to an album that passes
            // isValid.
            if (!isValid()) {
                showErrorDialog();
                return;
            }
            launchImagePicker();
        });

        DatePickEditTextConfiguration datePickEditTextConfiguration = new DatePickEditTextConfiguration();
        datePickEditTextConfiguration.setListener(this::onGalleryDateSelected);

        // The album date must be ISO-8601 local-date text, the same form onGalleryDateSelected
        // writes back.
        LocalDate date = LocalDate.parse(photoAlbum.getDate());

        datePickEditTextConfiguration.setSelectedDate(date);
        datePickEditTextConfiguration.configure(binding.galleryDateInput.getEditText());

        binding.publicCheck.setChecked(photoAlbum.isShow_in_website());
        binding.publicCheck.setOnCheckedChangeListener(
                DefaultOnCheckedChangeListener.wrap(showOnWebsiteListener)
        );

        // The category drop-down is built only once the repository hands back the categories.
        // setupManager.onSuccess(true) is called before the drop-down is configured.
        textInputLayoutHelper.asyncLoadingIn(binding.galleryCategoryInput, setupManager ->
                galleryRepository.galleryCategories(galleryCategories -> {
                    setupManager.onSuccess(true);
                    new DropDownEditTextConfiguration<>(galleryCategories, (parent, view, position, id) -> {
                        binding.galleryCategoryInput.setError(null);
                        Object category = parent.getItemAtPosition(position);
                        // Only UniqueObject items carry a pk to store, so any other item is
                        // ignored.
                        if (category instanceof UniqueObject) {
                            UniqueObject uniqueObject = (UniqueObject) category;
                            onGalleryCategorySelected(uniqueObject);
                        }
                    })
                            .configure(binding.galleryCategoryInput.getEditText());
                }));

        binding.albumDescription.getEditText().setText(photoAlbum.getDescription());

        binding.albumDescription.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                photoAlbum.setDescription(s.toString());
            }
        });

        // An album with an empty or null alert starts with the notification button selected.
        String alert =
                TextUtils.isEmpty(photoAlbum.getAlert()) ? "notification" : photoAlbum.getAlert();
        // This runs before the group listener is attached, so selecting the initial button does
        // not write to the album.
        checkAlertType(alert);

        // Any checked id other than the notification button stores "none".
        binding.alertRadioGroup.setOnCheckedChangeListener((group, checkedId) ->
                photoAlbum.setAlert(checkedId == R.id.alert_notification
                        ? "notification"
                        : "none"));

    }

    /**
     * Values other than "none" and "notification" leave the group's selection unchanged.
     */
    private void checkAlertType(String alert) {
        switch (alert) {
            case "none":
                binding.alertRadioGroup.check(R.id.alert_none);
                break;
            case "notification":
                binding.alertRadioGroup.check(R.id.alert_notification);
                break;
        }
    }

    private void launchImagePicker() {
        imagePickerLauncher.launch(ImagePickerUtilsNHLam.getLauncherIntent(this));
    }

    private void showErrorDialog() {
        AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                .setTitle("Error")
                .setMessage("Fill Mandatory Fields.")
                .setNeutralButton("OK", (dialogInterface, which) -> {
                    dialogInterface.cancel();
                })
                .create();

        dialog.setOnShowListener(new DefaultOnShowListener());
        dialog.show();
    }


    /**
     * Item 0 opens class selection, and any other item opens student selection. Cancel just closes
     * the dialog.
     */
    private void onClickRecipient(View v) {
        new MaterialAlertDialogBuilder(this)
                .setTitle("Select Recipient Type")
                .setItems(new CharSequence[]{"Classes", "Students"}, (dialogInterface, which) -> {
                    if (which == 0)
                        startClassSelectionActivity();
                    else
                        startStudentSelectionActivity();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Passes the current selection, or an empty list if none has come back yet, so the list screen
     * can pre-check it.
     */
    private void startStudentSelectionActivity() {
        Intent intent = StudentItemSelectionActivity.getIntent(
                this,
                this.selectedStudents == null ? new ArrayList<>() : this.selectedStudents
        );
        studentsSelectionLauncher.launch(intent);
    }

    private void startClassSelectionActivity() {
        Intent intent = ClassItemSelectionActivity.getIntent(
                this,
                this.selectedClassSections == null ? new ArrayList<>() : this.selectedClassSections
        );
        classesSelectionLauncher.launch(intent);
    }

    /**
     * Shows the chosen items joined by ", " and clears any required-field error left by isValid.
     */
    private void onRecipientsSelection(List<Object> items) {
        binding.recipientInput.setError(null);
        String join = CollectionsUtil.toStringJoining(items, ", ");
        binding.recipientInput.getEditText().setText(join);
    }

    private void onGalleryDateSelected(LocalDate date) {
        binding.galleryDateInput.setError(null);
        // Stored as ISO local-date text, the form that onCreate parses when the album is reopened.
        photoAlbum.setDate(date.format(DateTimeFormatter.ISO_LOCAL_DATE));
    }

    private void onGalleryCategorySelected(UniqueObject category) {
        photoAlbum.setCategory_pk(category.getPk());
    }

    private boolean isValid() {
        // Recipients are required unless the target user is Staff, and either class keys or
        // student keys satisfy the rule. The order of checks is recipients, title, date, target
        // user, and only the first failure is marked.
        if (
                !photoAlbum.isTargetUser(USER_STAFF) &&
                        ArrayUtils.isEmpty(photoAlbum.getClassesPk()) &&
                        ArrayUtils.isEmpty(photoAlbum.getStudentsPk())
        ) {
            setErrorAndFocus(binding.recipientInput);
            return false;
        }

        if (TextUtils.isEmpty(photoAlbum.getTitle())) {
            setErrorAndFocus(binding.albumTitle);
            return false;
        }
        if (TextUtils.isEmpty(photoAlbum.getDate())) {
            setErrorAndFocus(binding.galleryDateInput);
            return false;
        }

        if (TextUtils.isEmpty(photoAlbum.getTarget_user())) {
            setErrorAndFocus(binding.targetUserInput);
            return false;
        }

        return true;
    }

    /**
     * Puts the required-field message on the layout and moves focus to it so the user sees which
     * field failed.
     */
    private void setErrorAndFocus(TextInputLayout textInputLayout) {
        setError(textInputLayout);
        textInputLayout.requestFocus();
    }

    private void setError(TextInputLayout t) {
        t.setError(getString(R.string.error_field_required));
    }


    /**
     * The list is edited in place inside photoAlbum. Photos marked local from an earlier pick are
     * dropped first, so a new pick replaces that batch while non-local photos stay. The new photos
     * go after the ones that remain.
     */
    private void addPhotosAndLaunchGallery(List<Uri> selectedPhotos) {
        if (CollectionsUtil.isEmpty(selectedPhotos))
            return;

        List<AlbumPhoto> albumPhotos = getPhotoAlbumPhotos();

        List<AlbumPhoto> newAlbumPhotos = createAlbumPhotos(selectedPhotos);

        albumPhotos.addAll(newAlbumPhotos);

        configureAndLaunchScrollableGalleryActivity();
    }

    private void configureAndLaunchScrollableGalleryActivity() {
        Intent intent = new Intent(this, ScrollableAlbumPhotosViewActivity.class);

        intent.putExtra("album", photoAlbum);
        intent.putExtra("editable", true);

        scrollableGalleryLauncher.launch(intent);
    }

    /**
     * Returns the album's own list, creating and attaching one if there is none, so additions made
     * by the caller show up in photoAlbum.
     */
    private List<AlbumPhoto> getPhotoAlbumPhotos() {
        List<AlbumPhoto> albumPhotos = photoAlbum.getImages();
        if (albumPhotos == null) {
            albumPhotos = new ArrayList<>();
            photoAlbum.setImages(albumPhotos);
        } else {
            removeLocalFiles(albumPhotos);
        }
        return albumPhotos;
    }

    private void removeLocalFiles(List<AlbumPhoto> albumPhotos) {
        // Iterates over a copy because removing from the list while looping over it would throw
        // ConcurrentModificationException.
        List<AlbumPhoto> albumPhotoLocal = new ArrayList<>(albumPhotos);
        for (AlbumPhoto albumPhoto : albumPhotoLocal) {
            if (albumPhoto.isLocal())
                albumPhotos.remove(albumPhoto);
        }
    }

    /**
     * Indexes are 1-based in pick order, so three Uris get 1, 2 and 3. The full Uri string also
     * fills serving_url.
     */
    private List<AlbumPhoto> createAlbumPhotos(List<Uri> selectedPhotos) {
        List<AlbumPhoto> albumPhotos = new ArrayList<>();
        int index = 0;
        for (Uri photo : selectedPhotos) {
            index += 1;
            AlbumPhoto albumPhoto = new AlbumPhoto();
            FileResource photoResource = new FileResource();
            photoResource.setImageUri(photo);
            photoResource.setServing_url(photo.toString());
            albumPhoto.setPhoto(photoResource);
            albumPhoto.setIndex(index);
            albumPhotos.add(albumPhoto);
        }
        return albumPhotos;
    }

    /**
     * Consumes the stream of boxed pks and returns them as the long[] that the album's key setters
     * receive.
     */
    private long[] toArray(Stream<Long> items) {
        return ArrayUtils.unboxed(items.toArray(Long[]::new));
    }
}
