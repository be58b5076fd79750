/*
 * Builds and sends a new SMS from a text, an optional subject and a recipient set chosen in a
 * separate contact picker screen. The picker returns a ContactDataHolder that replaces the current
 * selection, and the recipient label shows its size. Templates load once at startup into a list
 * that a toolbar action shows or hides, and tapping one copies its subject and body into the form.
 * The check menu item runs validate and then send, which turns the selection into three JSON
 * arrays of primary keys and posts them. The screen finishes with RESULT_OK only after the server
 * accepts the message.
 */
package com.renrira.ssms.communication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.communication.model.Sms;
import com.renrira.ssms.databinding.ActivityComposeSmsBinding;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.helper.ContactBookActivity;
import com.renrira.ssms.helper.model.ContactDataHolder;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Sends an SMS to chosen classes, students and staff. A saved template can fill the text. The
 * text and one recipient are required; sending returns RESULT_OK.
 */
public class ComposeSmsActivity extends BaseActivity {

    /**
     * Inflated in onCreate before any listener or network callback can touch it.
     */
    private ActivityComposeSmsBinding binding;
    /**
     * Stays null until the picker first returns data. Each return replaces it whole, and it is
     * handed back to the picker so earlier choices show as selected.
     */
    private ContactDataHolder contacts;
    /**
     * Kept in the same order as the titles given to the template adapter, so a list position
     * indexes straight into it.
     */
    private final List<Sms> templates = new ArrayList<>();

    private final ActivityResultLauncher<Intent> contactsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // The picker has to finish with Constants.Requests.CONTACT_LIST, not RESULT_OK.
                // Any other result, or one with no data, keeps the previous selection.
                if (result.getResultCode() == Constants.Requests.CONTACT_LIST && result.getData() != null) {
                    contacts = result.getData().getParcelableExtra("contacts");
                    int count = recipientCount();
                    // A count of 1 gives "1 Recipient", 3 gives "3 Recipients", and 0 empties the
                    // field. The next line clears the required error that validate may have set.
                    binding.contactList.setText(count == 0 ? "" : count + (count == 1 ? " Recipient" : " Recipients"));
                    binding.contactList.setError(null);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComposeSmsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("New SMS", null, true);

        // Shared by the icon and the text field, so tapping either opens the same picker.
        View.OnClickListener pickContacts = v -> {
            Intent intent = new Intent(this, ContactBookActivity.class);
            if (contacts != null) intent.putExtra("contacts", contacts);
            contactsLauncher.launch(intent);
        };
        binding.contactIcon.setOnClickListener(pickContacts);
        binding.contactList.setOnClickListener(pickContacts);

        binding.templateLayout.setVisibility(View.GONE);
        binding.templateAction.setOnClickListener(v -> binding.templateLayout.setVisibility(
                binding.templateLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // The position maps to templates because fetchTemplates builds the titles by walking that
        // list in order.
        binding.listTemplates.setOnItemClickListener((parent, view, position, id) -> {
            Sms template = templates.get(position);
            binding.smsSubject.setText(template.getSubject());
            binding.smsContent.setText(template.getSmsBody());
            binding.templateLayout.setVisibility(View.GONE);
        });
        fetchTemplates();
    }

    /**
     * Adds the three selection lists without expanding anything, so 2 students, 1 class and 0
     * staff give 3, and a whole class counts as one.
     */
    private int recipientCount() {
        return contacts == null ? 0
                : contacts.getStudents().size() + contacts.getClassSections().size() + contacts.getStaffs().size();
    }

    private void fetchTemplates() {
        User user = Util.getUser(this);
        ServiceLoader.createService(AppService.class).fetchTemplates("mobile", user.getToken())
                .enqueue(new CallbackHandler<Sms[]>(this, false, Sms[].class) {
                    @Override
                    protected void success(Sms[] result) {
                        // Clearing first means a repeated load replaces the list instead of
                        // appending to it. A null result leaves it empty.
                        templates.clear();
                        if (result != null) templates.addAll(Arrays.asList(result));
                        List<String> titles = new ArrayList<>();
                        templates.forEach(t -> titles.add(t.getSubject()));
                        binding.listTemplates.setAdapter(new ArrayAdapter<>(ComposeSmsActivity.this,
                                R.layout.sms_templates_row_layout, R.id.title_template, titles));
                    }

                    // Failures keep whatever templates are already loaded and show nothing to the
                    // user.
                    @Override
                    protected void failure(Throwable t) {
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_check, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The event is consumed even when validation fails, so the error stays on this screen.
        if (item.getItemId() == R.id.menu_check) {
            if (validate()) send();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private String content() {
        // Trims the text, so a message of only spaces counts as empty.
        return binding.smsContent.getText() == null ? "" : binding.smsContent.getText().toString().trim();
    }

    /**
     * Checks the text before the recipients and stops at the first problem, so only one error
     * shows at a time. The text error is reset on every call.
     */
    private boolean validate() {
        binding.messageTextInput.setError(null);
        if (TextUtils.isEmpty(content())) {
            binding.messageTextInput.setError(getString(R.string.error_field_required));
            binding.smsContent.requestFocus();
            return false;
        }
        if (recipientCount() == 0) {
            binding.contactList.setError(getString(R.string.error_field_required));
            Util.showToast(this, "Select recipients");
            return false;
        }
        return true;
    }

    /**
     * Called only after validate passes, so contacts is non-null and holds at least one recipient.
     */
    private void send() {
        // Each selected object adds only its pk. Students with pks 12 and 15 become the string
        // "[12,15]", and an empty group becomes "[]".
        JsonArray students = new JsonArray(), classes = new JsonArray(), staffs = new JsonArray();
        contacts.getStudents().forEach(s -> students.add(s.getPk()));
        contacts.getClassSections().forEach(c -> classes.add(c.getPk()));
        contacts.getStaffs().forEach(s -> staffs.add(s.getPk()));
        String subject = binding.smsSubject.getText() == null ? "" : binding.smsSubject.getText().toString().trim();

        User user = Util.getUser(this);
        // Each of the three callbacks below hides the progress again.
        showProgress(true);
        ServiceLoader.createService(AppService.class)
                .sendSms("mobile", user.getToken(), subject, content(), students.toString(), classes.toString(), staffs.toString())
                .enqueue(new DataCallback<JsonObject>(this) {
                    @Override
                    protected void success(Response<JsonObject> response) {
                        showProgress(false);
                        Util.showToast(ComposeSmsActivity.this, "SMS Sent");
                        // SmsActivity reacts to RESULT_OK by reloading its list from the first
                        // page.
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
