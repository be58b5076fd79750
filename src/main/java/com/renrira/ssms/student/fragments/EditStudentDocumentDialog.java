/*
 * A screen that edits one Document and then uploads it. onCreate rebuilds the document from the
 * launching intent, fills the form and sets up the file and date pickers, which write into
 * document and fileUri as the user picks. When save is chosen from the menu, save() copies the
 * type text and the three switches into the document. It then sends the document as JSON, along
 * with the picked file if there is one, through StudentService. A successful reply returns
 * RESULT_OK and finishes, while a failure only hides the progress and leaves the screen open.
 */
package com.renrira.ssms.student.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.EditStudentDocumentDialogBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.Document;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.student.service.StudentService;
import com.renrira.ssms.util.Util;

import java.util.Calendar;
import java.util.Date;

import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Adds a document to a student's profile, or edits one: its type, whether it is required,
 * submitted and original, the submitted date and an attached file. A new document gets the student
 * profile pk from the "pk" extra. Saving returns RESULT_OK.
 */
public class EditStudentDocumentDialog extends BaseActivity {

    /**
     * Set in onCreate and used afterwards by the picker callbacks and by save.
     */
    private EditStudentDocumentDialogBinding binding;
    /**
     * The single copy being edited: the date picker writes to it straight away, and save writes
     * the other fields just before upload.
     */
    private Document document;
    /**
     * Stays null until a file is picked, and in that case save sends no new file part.
     */
    private Uri fileUri;

    /**
     * Registered in a field initializer so it happens before the activity starts, which the
     * Activity Result API requires. GetContent hands back the chosen content Uri, or null when the
     * user cancels.
     */
    private final ActivityResultLauncher<String> filePicker = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                // A cancelled pick returns here, so any file chosen earlier and its name on screen
                // are kept.
                if (uri == null) return;
                fileUri = uri;
                binding.attachmentLayout.getEditText().setText(Util.getFileNameFromURI(this, uri));
            });

    /**
     * When document is null nothing is added to the intent, so onCreate has to build its document
     * from an intent with no document extras. Callers adding a new document also need to put the
     * student profile pk under "pk" themselves.
     */
    public static Intent getIntent(Context context, Document document) {
        Intent intent = new Intent(context, EditStudentDocumentDialog.class);
        if (document != null) document.putToIntent(intent);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditStudentDocumentDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        document = Document.fromIntent(getIntent());
        // Falls back to the "pk" extra only when the document carries no student profile pk. If
        // the extra is missing as well, getLongExtra returns 0.
        if (document.getStudentProfilePk() <= 0) {
            document.setStudentProfilePk(getIntent().getLongExtra("pk", 0));
        }
        // A positive pk means the document already exists on the server. Zero or below means a new
        // one, so the title reads "Add Document".
        setTitle(document.getPk() > 0 ? "Edit Document" : "Add Document");

        binding.documentTypeLayout.getEditText().setText(document.getDocumentName());
        binding.requiredSwitch.setChecked(document.isRequired());
        binding.submittedSwitch.setChecked(document.isSubmitted());
        binding.originalSwitch.setChecked(document.isOriginal());
        binding.attachmentLayout.getEditText().setText(document.getDocumentAttachmentName());
        showDate(document.getSubmittedDate());

        // Making the inputs non-focusable stops the keyboard from opening, so a tap runs the click
        // listener and opens the picker.
        binding.attachmentLayout.getEditText().setFocusable(false);
        binding.attachmentLayout.getEditText().setOnClickListener(v -> filePicker.launch("*/*"));
        binding.dateLayout.getEditText().setFocusable(false);
        binding.dateLayout.getEditText().setOnClickListener(v -> {
            // The picker opens on today unless the document already has a submitted date, in which
            // case it opens on that date.
            Calendar cal = Calendar.getInstance();
            if (document.getSubmittedDate() != null) cal.setTime(document.getSubmittedDate());
            new DatePickerDialog(this, (picker, year, month, day) -> {
                Calendar picked = Calendar.getInstance();
                // DatePickerDialog's month is zero-based, the same as Calendar's, so it is passed
                // through unchanged (2 means the third month). Hours, minutes and seconds are set
                // to 0 so the stored value is that day at midnight local time.
                picked.set(year, month, day, 0, 0, 0);
                document.setSubmittedDate(picked.getTime());
                showDate(picked.getTime());
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
        });
    }

    /**
     * A null date writes null into the input, which shows as empty. Any other date is shown in the
     * "dd MMM yyyy" pattern.
     */
    private void showDate(Date date) {
        binding.dateLayout.getEditText().setText(date == null ? null : Util.formatDate(date, "dd MMM yyyy"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the save item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item is handled here. Every other item, such as the toolbar's up button,
        // goes on to the superclass.
        if (item.getItemId() == R.id.save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The document type is required.
     */
    private void save() {
        // The text is trimmed before the check, so an input with only spaces counts as empty and
        // shows the required error.
        String name = binding.documentTypeLayout.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            binding.documentTypeLayout.setError(getString(R.string.error_field_required));
            return;
        }
        // Clears an error left from an earlier failed attempt once the type is valid.
        binding.documentTypeLayout.setError(null);
        document.setDocumentName(name);
        document.setRequired(binding.requiredSwitch.isChecked());
        document.setSubmitted(binding.submittedSwitch.isChecked());
        document.setOriginal(binding.originalSwitch.isChecked());
        // Only a file picked in this session is sent. When editing without picking a file, this
        // value stays null.
        MultipartBody.Part file = fileUri == null ? null : Util.prepareFilePart(this, "file", fileUri);

        // The progress shown here is hidden again in success and in both failure callbacks.
        showProgress("Saving...");
        // The whole document, including the submitted date set by the picker, is turned into a
        // JSON body. It is sent with the "mobile" marker and the stored user token, plus the
        // optional file part.
        ServiceLoader.createService(StudentService.class)
                .saveDocument("mobile", Util.getUser(this).getToken(),
                        RequestBody.create(Util.json(document), MediaType.parse("application/json")), file)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject result) {
                        // RESULT_OK is set before finish so the caller can tell that a save went
                        // through and reload.
                        hideProgress();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        // No result is set on failure and the activity stays open, so the user can
                        // correct the form and save again.
                        hideProgress();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                    }
                });
    }
}
