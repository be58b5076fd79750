/*
 * Collects the compose form, validates it when the menu check is tapped, then posts everything as
 * one multipart request. Communication types are fetched at start into the type spinner.
 * Recipients come back from ContactBookActivity as a ContactDataHolder and attachments from the
 * system file picker, and both stay in fields until send() reads them. Recipient and reply-mode
 * parts are added only in recipients mode.
 */
package com.renrira.ssms.communication;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.JsonArray;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.communication.model.CommunicationType;
import com.renrira.ssms.databinding.ActivityComposeCommunicationBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.helper.ContactBookActivity;
import com.renrira.ssms.helper.model.ContactDataHolder;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Starts a communication: its type, subject, message and attached files; with
 * EXTRA_WITH_RECIPIENTS (staff) also the students, classes and staff it goes to and who may reply.
 * Type, subject, a message or a file, and (with recipients) one recipient are required. Sending
 * returns RESULT_OK.
 */
public class ComposeCommunicationActivity extends BaseActivity {

    /**
     * Boolean extra; when false or absent the recipient and reply-mode sections are hidden and
     * never sent.
     */
    public static final String EXTRA_WITH_RECIPIENTS = "with_recipients";

    private ActivityComposeCommunicationBinding binding;
    private boolean withRecipients;
    /**
     * Filled by fetchTypes; the spinner's adapter is built over this list.
     */
    private final List<CommunicationType> types = new ArrayList<>();
    private final List<Uri> attachments = new ArrayList<>();
    /**
     * Null until the contact book returns; passed back to it on the next pick.
     */
    private ContactDataHolder contacts;

    private final ActivityResultLauncher<Intent> contactsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only a result whose code equals Constants.Requests.CONTACT_LIST is read, not
                // RESULT_OK; any other result leaves the current recipients.
                if (result.getResultCode() == Constants.Requests.CONTACT_LIST && result.getData() != null) {
                    contacts = result.getData().getParcelableExtra("contacts");
                    showRecipients();
                }
            });

    private final ActivityResultLauncher<Intent> fileLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Intent data = result.getData();
                    // A multi-select pick arrives as ClipData, a single pick only as getData;
                    // picked files are appended, so earlier picks remain.
                    if (data.getClipData() != null) {
                        for (int i = 0; i < data.getClipData().getItemCount(); i++)
                            attachments.add(data.getClipData().getItemAt(i).getUri());
                    } else if (data.getData() != null) {
                        attachments.add(data.getData());
                    }
                    showAttachments();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComposeCommunicationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("New Communication", null, true);
        withRecipients = getIntent().getBooleanExtra(EXTRA_WITH_RECIPIENTS, false);

        // Both recipient sections follow the extra; the subject list and voice recording are
        // always hidden.
        binding.receipientLayout.setVisibility(withRecipients ? View.VISIBLE : View.GONE);
        binding.canSendReplyLayout.setVisibility(withRecipients ? View.VISIBLE : View.GONE);
        binding.subjectsLayout.setVisibility(View.GONE);
        binding.recordBtn.setVisibility(View.GONE);
        binding.chronometer.setVisibility(View.GONE);
        // Default reply mode, which send() maps to "all".
        binding.canReplyGroup.check(R.id.all_participants);

        // Icon and text field share the same picker action.
        View.OnClickListener pickContacts = v -> {
            Intent intent = new Intent(this, ContactBookActivity.class);
            if (contacts != null) intent.putExtra("contacts", contacts);
            contactsLauncher.launch(intent);
        };
        binding.contactIcon.setOnClickListener(pickContacts);
        binding.contactList.setOnClickListener(pickContacts);
        binding.attachmentBtn.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            fileLauncher.launch(intent);
        });
        fetchTypes();
    }

    private void fetchTypes() {
        User user = Util.getUser(this);
        ServiceLoader.createService(AppService.class).communicationTypes("mobile", user.getToken())
                .enqueue(new CallbackHandlerImpl<CommunicationType[]>(this, true, true, CommunicationType[].class) {
                    @Override
                    protected void success(CommunicationType[] result) {
                        // A null result leaves the list empty, and then validate() stops every
                        // send for lack of a type.
                        types.clear();
                        if (result != null) types.addAll(Arrays.asList(result));
                        binding.communicationType.setAdapter(new ArrayAdapter<>(ComposeCommunicationActivity.this,
                                android.R.layout.simple_spinner_dropdown_item, types));
                    }

                    // These overrides do nothing, so a failed load leaves the spinner without
                    // items.
                    @Override
                    protected void failure(Throwable t) {
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                    }
                });
    }

    private void showRecipients() {
        // Counts students, class sections and staff together; e.g. 2 students and 1 class give "3
        // Recipients", one gives "1 Recipient", none clears the text.
        int count = contacts == null ? 0 : contacts.getStudents().size() + contacts.getClassSections().size() + contacts.getStaffs().size();
        binding.contactList.setText(count == 0 ? "" : count + (count == 1 ? " Recipient" : " Recipients"));
        // Clears the error that validate() set for missing recipients.
        binding.contactList.setError(null);
    }

    private void showAttachments() {
        binding.composeAttachScrollView.removeAllViews();
        // Rebuilt from scratch after each add or removal; tapping a name removes that file.
        for (Uri uri : new ArrayList<>(attachments)) {
            TextView name = new TextView(this);
            name.setText(uri.getLastPathSegment());
            name.setPadding(16, 8, 16, 8);
            name.setOnClickListener(v -> {
                attachments.remove(uri);
                showAttachments();
            });
            binding.composeAttachScrollView.addView(name);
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
            // Validation stops at the first failed field and marks it; send runs only when every
            // check passes.
            if (validate()) send();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Null-tolerant trimmed text of a view.
     */
    private static String text(TextView view) {
        return view.getText() == null ? "" : view.getText().toString().trim();
    }

    private boolean validate() {
        // getSelectedItem is null when no types loaded, which fails this check.
        if (!(binding.communicationType.getSelectedItem() instanceof CommunicationType)) {
            Util.showToast(this, "Select a communication type");
            return false;
        }
        if (TextUtils.isEmpty(text(binding.shortDescription))) {
            binding.shortDescription.setError(getString(R.string.error_field_required));
            binding.shortDescription.requestFocus();
            return false;
        }
        // A blank message is accepted when at least one file is attached.
        if (TextUtils.isEmpty(text(binding.message)) && attachments.isEmpty()) {
            binding.message.setError(getString(R.string.error_field_required));
            binding.message.requestFocus();
            return false;
        }
        // Recipients are only required in recipients mode, and the three groups together must hold
        // at least one.
        if (withRecipients && (contacts == null || contacts.getStudents().size() + contacts.getClassSections().size()
                + contacts.getStaffs().size() == 0)) {
            binding.contactList.setError(getString(R.string.error_field_required));
            Util.showToast(this, "Select recipients");
            return false;
        }
        return true;
    }

    private void send() {
        // The cast holds because validate() ran just before and checked the type.
        CommunicationType type = (CommunicationType) binding.communicationType.getSelectedItem();
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("communication_type_pk", Util.createPartFromString(String.valueOf(type.getPk())));
        parts.put("subject", Util.createPartFromString(text(binding.shortDescription)));
        parts.put("message", Util.createPartFromString(text(binding.message)));
        if (withRecipients && contacts != null) {
            // Recipient keys go as JSON array strings, e.g. students [4,9], classes [] and staffs
            // [12].
            JsonArray students = new JsonArray(), classes = new JsonArray(), staffs = new JsonArray();
            // Only the pk of each selected contact is sent.
            contacts.getStudents().forEach(s -> students.add(s.getPk()));
            contacts.getClassSections().forEach(c -> classes.add(c.getPk()));
            contacts.getStaffs().forEach(s -> staffs.add(s.getPk()));
            parts.put("students", Util.createPartFromString(students.toString()));
            parts.put("classes", Util.createPartFromString(classes.toString()));
            parts.put("staffs", Util.createPartFromString(staffs.toString()));
            int checked = binding.canReplyGroup.getCheckedRadioButtonId();
            // Radio ids map to reply_mode: only_sender to sender, participant_staff to staff, and
            // anything else, including all_participants, to all.
            String replyMode = checked == R.id.only_sender ? "sender" : checked == R.id.participant_staff ? "staff" : "all";
            parts.put("reply_mode", Util.createPartFromString(replyMode));
        }
        List<MultipartBody.Part> files = new ArrayList<>();
        int index = 0;
        // Unresolvable Uris are skipped and the index counts only added parts, so field names run
        // attachment_0, attachment_1 without gaps.
        for (Uri uri : attachments) {
            File file = Util.getRealFileFromUri(this, uri);
            if (file == null) continue;
            String mimeType = getContentResolver().getType(uri);
            files.add(MultipartBody.Part.createFormData("attachment_" + index++, file.getName(),
                    Util.prepareRequestBody(file, mimeType == null ? "application/octet-stream" : mimeType)));
        }

        User user = Util.getUser(this);
        // The progress shown here is hidden on every outcome by the callback below.
        showProgress("Sending...");
        ServiceLoader.createService(AppService.class).composeCommunication("mobile", user.getToken(), parts, files)
                .enqueue(new CallbackHandlerImpl<Object>(this, true, true, Object.class) {
                    @Override
                    protected void success(Object result) {
                        hideProgress();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        // Failures only hide the progress, leaving the form filled so the user can
                        // send again.
                        hideProgress();
                    }
                });
    }
}
