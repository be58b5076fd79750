/*
 * Shows a form for adding or editing a staff training record, backed by one StaffTraining object
 * that every field's listener updates as the user types or picks. The source drop-down loads its
 * options from StaffTrainingRepository. Dates come from a date picker, the duration from a
 * duration dialog, and files from a DocumentPicker into an attachment list. Saving validates the
 * fields in order, compresses large local images and turns local files into multipart bodies. It
 * sends them with the training's map and the deleted attachments' pks; on success it returns
 * RESULT_OK and closes.
 */
package com.renrira.ssms.staff_training;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAddStaffTrainingBinding;
import com.renrira.ssms.helper.FileUtils;
import com.renrira.ssms.helper.TextWatcherAdapter;
import com.renrira.ssms.helper.picker.DocumentPicker;
import com.renrira.ssms.helper.util.TextInputLayoutHelper;
import com.renrira.ssms.homework.UploadHomeworkAttachmentListView;
import com.renrira.ssms.model.AttachmentData;
import com.renrira.ssms.onlinelecture.dialogs.DurationPickerDialog;
import com.renrira.ssms.staff.model.StaffTraining;
import com.renrira.ssms.staff_training.service.StaffTrainingRepository;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.TimeUtils;
import com.renrira.ssms.util.Util;
import com.renrira.ssms.views.editText.configuration.DatePickEditTextConfiguration;
import com.renrira.ssms.views.editText.configuration.DropDownEditTextConfiguration;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddStaffTrainingActivity extends BaseActivity
        implements DocumentPicker.Listener {

    /**
     * Intent extra that holds the StaffTraining to edit; getIntent puts it, and onCreate reads it
     * back as a Parcelable.
     */
    public static final String KEY_TRAINING = "training";

    private ActivityAddStaffTrainingBinding binding;
    private DocumentPicker filePicker;
    private UploadHomeworkAttachmentListView attachmentAdapter;
    private StaffTrainingRepository repository;

    /**
     * The single model the form edits; onCreate replaces it with the passed training, and the
     * watchers, pickers and validation all read or write this field.
     */
    private StaffTraining training = new StaffTraining();

    private static final CharSequence TEXT_REQUIRED = "*Required";

    /**
     * Id given to the Attach menu item, so showAddAttachmentWindow can find that item's view in
     * the toolbar to anchor the picker popup.
     */
    public static final int MENU_ID_ATTACH = 2;

    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, StaffTraining staffTraining) {
        context.startActivity(getIntent(context, staffTraining));
    }

    /**
     * A null staffTraining still puts the key, but the extra then reads back as null, so the
     * screen opens in add mode.
     */
    public static Intent getIntent(Context context, StaffTraining staffTraining) {
        Intent intent = new Intent(context, AddStaffTrainingActivity.class);
        intent.putExtra(KEY_TRAINING, staffTraining);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddStaffTrainingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only a non-null KEY_TRAINING extra counts as an edit.
        String title = getIntent().getParcelableExtra(KEY_TRAINING) != null ? "Edit Training" : "Add Training";
        setupToolbar(title, null, true);

        repository = new StaffTrainingRepository(this);

        filePicker = new DocumentPicker(this);
        filePicker.setDocumentPickerListener(this);

        // Starts with an empty list; updateViews later adds the training's existing attachments.
        attachmentAdapter = new UploadHomeworkAttachmentListView(this, new ArrayList<>(), this::onAttachmentDeleted, binding.fileList);
        attachmentAdapter.setDeleteAllowed(true);

        // This assignment must come before setup, which reads the training's date to seed the date
        // picker.
        StaffTraining training = getIntent().getParcelableExtra(KEY_TRAINING);
        this.training = training == null ? new StaffTraining() : training;
        setup();
        // Filling the fields fires the text watchers registered in setup, which write the same
        // values back into the training.
        updateViews(this.training);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears focus from any text field whenever the screen comes back to the front, for
        // example after the file picker or a dialog closes.
        View currentFocus = getCurrentFocus();
        if (currentFocus instanceof EditText) {
            currentFocus.clearFocus();
        }
    }

    private void setup() {
        binding.titleLayout.setHelperText(TEXT_REQUIRED);
        binding.titleLayout.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit clears the required-field error that validation may have set.
                binding.titleLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                training.setTitle(editable.toString());
            }
        });

        binding.sourceLayout.setHelperText(TEXT_REQUIRED);
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) binding.sourceLayout.getEditText();
        // The source options arrive asynchronously. listener.onSuccess(true) tells the helper that
        // loading has finished, and then the drop-down is configured with the list.
        new TextInputLayoutHelper()
                .asyncLoadingIn(binding.sourceLayout, listener ->
                        repository.sourcesList(sources -> {
                            listener.onSuccess(true);
                            DropDownEditTextConfiguration<StaffTraining.Source> configuration = new DropDownEditTextConfiguration<>(sources);
                            configuration.setItemClickListener(onSourceItemClickListener);
                            configuration.configure(autoCompleteTextView);
                        }));

        binding.dateLayout.setHelperText(TEXT_REQUIRED);
        // Dates are displayed in dd-MMM-yyyy form, but onDateSelected stores them as ISO
        // yyyy-MM-dd text.
        DatePickEditTextConfiguration dateConfiguration = new DatePickEditTextConfiguration("dd-MMM-yyyy");
        dateConfiguration.setListener(this::onDateSelected);
        String date = training.getDate();
        // LocalDate.parse expects ISO yyyy-MM-dd, which is what onDateSelected stores; other text
        // throws DateTimeParseException. An empty date starts the picker at today.
        dateConfiguration.setSelectedDate(TextUtils.isEmpty(date) ? LocalDate.now() : LocalDate.parse(date));
        dateConfiguration.configure(binding.dateLayout.getEditText());

        binding.trainerLayout.setHelperText(TEXT_REQUIRED);
        binding.trainerLayout.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.trainerLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                training.setTrainer(editable.toString());
            }
        });

        binding.durationLayout.setHelperText(TEXT_REQUIRED);
        binding.durationLayout.getEditText().setOnClickListener(view -> {
            // The model keeps duration as fractional hours; 1.75 splits into 1 hour and (int)(60 *
            // 0.75) = 45 minutes to preset the dialog.
            int hours = (int) training.getDuration();
            int minutes = (int) (60 * (training.getDuration() - hours));
            DurationPickerDialog dialog = new DurationPickerDialog(view.getContext(), (timePicker, selectedHour, selectedMinute) -> {

                binding.durationLayout.setError(null);
                // Example: 2 hours 15 minutes gives 135 minutes for display and 2 + 15 / 60d =
                // 2.25 hours for the model. The 60d keeps the division from truncating to zero.
                long durationInMinutes = selectedHour * 60L + selectedMinute;
                binding.durationLayout.getEditText().setText(TimeUtils.formatDuration(durationInMinutes));
                training.setDuration(selectedHour + selectedMinute / 60d);

            }, hours, minutes);
            dialog.show();
        });

        binding.descriptionLayout.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                training.setDescription(editable.toString());
            }
        });
    }

    private void updateViews(StaffTraining staffTraining) {
        if (staffTraining == null) return;

        binding.titleLayout.getEditText().setText(staffTraining.getTitle());
        // Only the source's name is shown here. Validation checks the source pk already held in
        // the training, so an edit needs no new drop-down pick.
        binding.sourceLayout.getEditText().setText(staffTraining.getSource());
        binding.dateLayout.getEditText().setText(staffTraining.getDate());
        binding.trainerLayout.getEditText().setText(staffTraining.getTrainer());
        // Converts fractional hours back to whole minutes, so 1.5 becomes 90 before formatting.
        binding.durationLayout.getEditText().setText(TimeUtils.formatDuration((long) (60 * staffTraining.getDuration())));
        binding.descriptionLayout.getEditText().setText(staffTraining.getDescription());

        attachmentAdapter.addAll(staffTraining.getAttachments());
        attachmentAdapter.notifyDataSetChanged();
    }

    private void onDateSelected(LocalDate localDate) {
        binding.dateLayout.setError(null);
        // Stored as ISO yyyy-MM-dd, the format that setup's LocalDate.parse reads back.
        training.setDate(localDate.format(DateTimeFormatter.ISO_LOCAL_DATE));
    }

    private final AdapterView.OnItemClickListener onSourceItemClickListener = (adapterView, view, position, id) -> {
        Object row = adapterView.getItemAtPosition(position);
        // Rows that are not Source objects are ignored, which leaves the source unset.
        if (row instanceof StaffTraining.Source) {
            onSourceSelected((StaffTraining.Source) row);
        }
    };

    private void onSourceSelected(StaffTraining.Source source) {
        binding.sourceLayout.setError(null);
        // Setting the pk is what satisfies validation; the name is what the field shows.
        training.setSourcePk(source.getPk());
        training.setSource(source.getName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The Attach item gets MENU_ID_ATTACH so its view can be looked up later; Save is added
        // with a default id.
        MenuItem menuItem = menu.add(0, MENU_ID_ATTACH, 0, "Attach");
        MenuItem save = menu.add("Save");
        save.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menuItem.setIcon(R.drawable.ic_attachment_horizontal);

        menuItem.setOnMenuItemClickListener(item -> {
            showAddAttachmentWindow();
            return true;
        });

        save.setOnMenuItemClickListener(item -> {
            // Saving starts only when every check passes. A failed check leaves its error on the
            // form and keeps the screen open.
            if (isFormValid()) {
                saveForm();
            }
            return true;
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Checks run in form order and stop at the first failure, so only one error shows at a time.
     * With both title and date empty, only the title is flagged. A zero or negative source pk or
     * duration counts as unset.
     */
    private boolean isFormValid() {

        if (TextUtils.isEmpty(training.getTitle())) {
            setError(binding.titleLayout);
            return false;
        }

        if (training.getSourcePk() <= 0) {
            setError(binding.sourceLayout);
            return false;
        }

        if (TextUtils.isEmpty(training.getDate())) {
            setError(binding.dateLayout);
            return false;
        }

        if (TextUtils.isEmpty(training.getTrainer())) {
            setError(binding.trainerLayout);
            return false;
        }

        if (training.getDuration() <= 0) {
            setError(binding.durationLayout);
            return false;
        }

        // Besides the fields, the attachment list must not be empty; this case shows a snackbar
        // rather than a field error.
        if (CollectionsUtil.isEmpty(attachmentAdapter.getObjects())) {
            Util.showSnackBar(this, "Attachment is Required. Please Attach Some files");
            return false;
        }

        return true;
    }

    private void setErrorAndFocus(TextInputLayout textInputLayout) {
        setError(textInputLayout);
        textInputLayout.requestFocus();
    }

    private void setError(TextInputLayout textInputLayout) {
        textInputLayout.setError(getString(R.string.error_field_required));
    }

    private void saveForm() {
        showProgress("Saving...");
        // Compression must happen before the request bodies are built. compressFiles swaps each
        // compressed image's file path in place, and the bodies read that path.
        List<AttachmentData> localFiles = attachmentAdapter.getLocalFiles();
        compressFiles(localFiles);
        Map<String, RequestBody> attachments = convertToRequestBodyMap(localFiles);
        Map<String, Object> data = training.toMap();
        // The pks of deleted attachments go into the same data map under deleted_attachments.
        data.put("deleted_attachments", attachmentAdapter.getDeletedAttachmentsPk());

        repository.save(data, attachments, success -> {
            hideProgress();
            // StaffTrainingActivity waits for RESULT_OK before reloading its list. On failure, the
            // form stays open with its contents.
            if (success) {
                setResult(RESULT_OK);
                finish();
            } else {
                Util.showToast(this, "Error Saving Data.");
            }
        });
    }

    private void showAddAttachmentWindow() {
        // The Attach item's toolbar view, found by MENU_ID_ATTACH, serves as the popup's anchor.
        View view = toolbar.findViewById(MENU_ID_ATTACH);
        open(view);
    }

    private String createKey(int index) {
        return "image_" + index;
    }

    private Map<String, RequestBody> convertToRequestBodyMap(List<AttachmentData> files) {
        Map<String, RequestBody> map = new HashMap<>();
        // Parts are keyed by position, so two files become image_0 and image_1.
        int size = files.size();
        for (int i = 0; i < size; i++) {
            String key = createKey(i);
            RequestBody requestBody = convertToRequestBody(files.get(i), i);
            // The key closes Retrofit's name="..." and adds the title as the file's name, so the
            // part goes out as name="image_N"; filename="...".
            map.put(key + "\"; filename=\"" + files.get(i).getTitle(), requestBody);
        }
        return map;
    }

    /**
     * The file itself, sent under the part that convertToRequestBodyMap names.
     */
    private RequestBody convertToRequestBody(AttachmentData data, int i) {
        // OkHttp's MediaType.parse returns null for text it cannot parse, which gives a body with
        // no content type.
        MediaType mediaType = MediaType.parse(data.getMimeType());
        return RequestBody.create(data.getFilePath(), mediaType);
    }

    /**
     * Only image files are passed to FileUtils.compressFileIfLarge, and each entry's path is
     * replaced with whatever file it returns.
     */
    private void compressFiles(List<AttachmentData> files) {
        for (AttachmentData data : files) {
            if (data.isImageFile()) {
                File file = data.getFilePath();
                data.setFilePath(FileUtils.compressFileIfLarge(this, file));
            }
        }
    }

    private void addAttachmentWithTitle(Uri uri, String title) {
        // The size, MIME type, readable File and display name are all resolved from the content
        // Uri. A missing display name falls back to the File's own name.
        long size = Util.getFileSizeFromURI(this, uri);
        String mimeType = getContentResolver().getType(uri);
        File realFile = Util.getRealFileFromUri(this, uri, mimeType);
        String displayName = Util.getFileNameFromURI(this, uri);
        if (displayName == null && realFile != null)
            displayName = realFile.getName();
        addAttachment(realFile, uri, size, displayName, mimeType, title);
    }

    private void addAttachment(File realFile, Uri uri, long size, String displayName, String mimeType, String title) {
        // Both checks throw NullPointerException; onDocumentPicked catches it and shows a snackbar
        // for that file alone.
        if (realFile == null) {
            throw new NullPointerException("File Cannot be Decoded");
        }

        if (mimeType == null || displayName == null) {
            throw new NullPointerException("Error: \n" +
                    "Mime Type " + mimeType + "\n" +
                    "File Name " + displayName);
        }
        AttachmentData attachmentData = new AttachmentData();
        attachmentData.setAttachment(null);
        attachmentData.setSource("attachment");
        attachmentData.setImageUri(uri);
        attachmentData.setSize(size);

        // An empty title falls back to the display name. onDocumentPicked always passes an empty
        // string, so picked files are titled by their file names.
        if (TextUtils.isEmpty(title)) {
            title = displayName;
        }

        attachmentData.setTitle(title);
        attachmentData.setMimeType(mimeType);
        attachmentData.setFilePath(realFile);
        attachmentData.setSubject_pk(0L);

        attachmentAdapter.add(attachmentData);
        attachmentAdapter.notifyDataSetChanged();
    }

    private void scrollToBottom() {
        // post defers the scroll until the newly added rows have been laid out, so it reaches the
        // real bottom.
        binding.scrollView.post(() -> {
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
        });
    }

    public void open(View view) {
        // Focus is cleared and the keyboard hidden first. The popup then opens 200 ms later
        // through a Handler on the calling thread's looper.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            Util.clearFocusAndHideKeyboard(currentFocus);
        }
        new Handler().postDelayed(() -> {
            filePicker.showPopupWindow(view);
        }, 200);
    }

    @Override
    public void onDocumentPicked(List<Uri> fileUris) {
        // Each Uri is added on its own, so a file that cannot be read is reported and skipped
        // while the others are still attached. The view then scrolls to show the new rows.
        for (Uri fileUri : fileUris) {
            try {
                addAttachmentWithTitle(fileUri, "");
            } catch (NullPointerException e) {
                Util.showSnackBar(this, "Unable to attach the selected file.");
            }
        }
        scrollToBottom();
    }

    public void onAttachmentDeleted(AttachmentData attachment) {
    }
}
