/*
 * A form screen for creating or editing a thought of the day. onCreate fills the form from a
 * Thought passed in the intent and wires a date picker that keeps publishDate current. The check
 * menu item validates the form and then saves through ThoughtsRepository. A new thought is saved
 * with a null pk. In edit mode, set by the actionEdit extra, the save reuses the passed thought's
 * pk and returns the updated Thought to the caller. On success the screen sets a result code and
 * finishes; on failure it only hides the progress indicator.
 */
package com.renrira.ssms.thought;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAddNewThoughtBinding;
import com.renrira.ssms.service.ThoughtsRepository;
import com.renrira.ssms.thought.model.Thought;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.views.editText.configuration.DatePickEditTextConfiguration;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class AddNewThoughtActivity extends BaseActivity {

    /**
     * ZoneId.SHORT_IDS maps "IST" to the Asia/Kolkata region, which is used to turn stored epoch
     * millis back into a local publish date.
     */
    public static final ZoneId IST = ZoneId.of(ZoneId.SHORT_IDS.get("IST"));

    private ActivityAddNewThoughtBinding binding;
    /**
     * Read from the intent. When true, the "thought" extra must also be present, because its pk is
     * read on save.
     */
    boolean actionEdit = false;
    private Thought thought;
    private ThoughtsRepository thoughtsRepository;

    /**
     * For a new thought this starts as today in the device's zone. It is replaced by the passed
     * thought's date in onCreate and by each date picked later.
     */
    private LocalDate publishDate = LocalDate.now();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddNewThoughtBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        thoughtsRepository = new ThoughtsRepository(this);
        setupToolbar("Today's Thought", null, true);
        actionEdit = getIntent().getBooleanExtra("actionEdit", false);

        // A passed thought prefills all three fields. Its stored millis are read in IST, so a
        // value saved at IST midnight maps back to the same calendar day.
        thought = getIntent().getParcelableExtra("thought");
        if (thought != null) {
            binding.thoughtBy.setText(thought.getThoughtBy());
            binding.thoughtValue.setText(thought.getThought());

            publishDate = Instant.ofEpochMilli(thought.getDate()).atZone(IST).toLocalDate();
        }

        // The picker opens on publishDate and writes every chosen date back to the field, which
        // the save handler reads.
        DatePickEditTextConfiguration configuration = new DatePickEditTextConfiguration();
        configuration.setSelectedDate(publishDate);
        configuration.setListener(publishDate -> this.publishDate = publishDate);

        configuration.configure(binding.thoughtDate.getEditText());

    }


    /**
     * Only the thought text is required; thoughtBy may stay empty. The error is cleared first so
     * that a corrected field loses its old message.
     */
    private boolean validate() {
        View focusView = null;
        boolean cancel = false;

        // The thought text is required.
        binding.thoughtValue.setError(null);

        if (TextUtils.isEmpty(binding.thoughtValue.getText().toString())) {
            binding.thoughtValue.setError(getString(R.string.error_field_required));
            focusView = binding.thoughtValue;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt save and focus the first
            // form field with an error.
            focusView.requestFocus();
            return false;
        }

        return true;
    }


    // Overflow menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_check, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // save action selected
        if (item.getItemId() == R.id.menu_check) {
            if (validate()) {

                // Both branches read the form the same way. They differ only in the pk sent and in
                // the result returned to the caller.
                if (!actionEdit) {
                    String thought = binding.thoughtValue.getText() != null ? binding.thoughtValue.getText().toString() : "";
                    String thoughtBy = binding.thoughtBy.getText() != null ? binding.thoughtBy.getText().toString() : "";
                    // Sent in ISO form, for example 2024-03-05 style yyyy-MM-dd.
                    String date = publishDate.format(DateTimeFormatter.ISO_LOCAL_DATE);

                    showProgress(true);
                    // A null pk marks the save as a create. The callback runs later, so the form
                    // values are captured in locals first.
                    thoughtsRepository.saveThought(null, thought, thoughtBy, date, success -> {
                        showProgress(false);
                        if (success) {
                            // A result is set only on success. On failure the screen stays open
                            // with the entered values.
                            setResult(Constants.Requests.ADD_NEW_THOUGHT, new Intent());
                            finish();
                        }
                    });
                } else {
                    String thought = binding.thoughtValue.getText() != null ? binding.thoughtValue.getText().toString() : "";
                    String thoughtBy = binding.thoughtBy.getText() != null ? binding.thoughtBy.getText().toString() : "";
                    String date = publishDate.format(DateTimeFormatter.ISO_LOCAL_DATE);

                    showProgress(true);
                    // this.thought is required here because the local String thought shadows the
                    // field.
                    thoughtsRepository.saveThought(this.thought.getPk(), thought, thoughtBy, date, success -> {
                        showProgress(false);
                        if (success) {
                            Intent resultIntent = new Intent();
                            // The updated Thought is built from the form values rather than
                            // fetched again, and it goes back in the "thought" extra with
                            // EDIT_THOUGHT.
                            Thought updatedThought = new Thought();
                            updatedThought.setThought(thought);
                            updatedThought.setThoughtBy(thoughtBy);
                            // Midnight of the picked day at +05:30 is 18:30 UTC of the previous
                            // day. Read back through IST in onCreate, it gives the same picked
                            // day.
                            updatedThought.setDate(publishDate.atStartOfDay().toInstant(ZoneOffset.of("+05:30")).toEpochMilli());
                            updatedThought.setPk(this.thought.getPk());

                            resultIntent.putExtra("thought", updatedThought);
                            setResult(Constants.Requests.EDIT_THOUGHT, resultIntent);
                            finish();
                        }
                    });
                }
            }
            // The item counts as handled even when validation fails, so the base class never sees
            // the check action.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
