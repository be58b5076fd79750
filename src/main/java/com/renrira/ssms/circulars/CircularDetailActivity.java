/*
 * Shows one circular loaded from the server and, when allowed, lets it be edited in
 * AddNewCircularActivity. The options menu depends on the loaded circular, so it is rebuilt once
 * the data arrives. After an edit, the returned extras are copied onto the circular and the screen
 * is redrawn. The same extras then become this screen's result, so the caller can update its row.
 */
package com.renrira.ssms.circulars;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.circulars.model.Circular;
import com.renrira.ssms.databinding.ActivityCircularDetailBinding;
import com.renrira.ssms.databinding.AddCircularAttachmentBinding;
import com.renrira.ssms.model.ResourceAttachment;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.DownloadFileAsync;
import com.renrira.ssms.util.Util;

/**
 * One circular, fetched by the "circular_pk" extra: title, date, description and attachments (a
 * tap downloads one). With "editable" it can be edited; the edit's result is passed back to the
 * list so the row updates.
 */
public class CircularDetailActivity extends BaseActivity {

    private ActivityCircularDetailBinding binding;
    /**
     * Null until the request succeeds; the edit item and the edit handling both check it.
     */
    private Circular circular;
    private boolean editable;

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     * The edit screen reports a change with the result code EDIT_CIRCULAR, not RESULT_OK.
     */
    private final ActivityResultLauncher<Intent> editLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Constants.Requests.EDIT_CIRCULAR && result.getData() != null) {
                    Intent data = result.getData();
                    circular.setTitle(data.getStringExtra("title"));
                    circular.setDescription(data.getStringExtra("description"));
                    circular.setDate(data.getStringExtra("date"));
                    circular.setMonth(data.getStringExtra("month"));
                    circular.setPublic_show(data.getBooleanExtra("public", false));
                    circular.setPublishDate(data.getStringExtra("publish_date"));
                    show(circular);
                    // Passed on as RESULT_OK with the edit screen's own extras, so the list
                    // receives the same title, date and flags.
                    setResult(RESULT_OK, data);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCircularDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Circular", null, true);
        editable = getIntent().getBooleanExtra("editable", false);

        long pk = getNotificationPk("circular_pk");
        User user = Util.getUser(this);
        showProgress("Loading...");
        Circular.circular(this, user.getToken(), pk, false, new Callback<Circular>() {
            @Override
            public void onSuccess(Circular result) {
                hideProgress();
                // A null result leaves the screen empty and the edit item hidden.
                if (result == null) return;
                circular = result;
                show(result);
                // The menu was first built while circular was still null, so it had no edit item;
                // rebuilding it adds the item when editable.
                invalidateOptionsMenu();
            }

            @Override
            public void onFailure(Throwable t) {
                hideProgress();
            }
        });
    }

    private void show(Circular circular) {
        binding.circularTitle.setText(circular.getTitle());
        // publishDate wins when non-empty; otherwise date and month are joined, and trim drops the
        // space left by a missing month, so a date of "12" with no month shows "12". With no date
        // at all the field is empty.
        String date = !TextUtils.isEmpty(circular.getPublishDate()) ? circular.getPublishDate()
                : (circular.getDate() == null ? "" : circular.getDate() + " " + (circular.getMonth() == null ? "" : circular.getMonth()));
        binding.circularDate.setText(date.trim());
        String description = circular.getDescription() == null ? "" : circular.getDescription();
        binding.webviewCircular.setText(Html.fromHtml(description));
        // An empty description hides its container.
        binding.linearLayoutWebviewCircular.setVisibility(description.isEmpty() ? View.GONE : View.VISIBLE);

        // Rows are cleared first because show runs again after each edit; without this the
        // attachments would repeat.
        binding.attachments.removeAllViews();
        ResourceAttachment[] attachments = circular.getAttachments();
        if (attachments == null) return;
        for (ResourceAttachment attachment : attachments) {
            AddCircularAttachmentBinding item = AddCircularAttachmentBinding.inflate(LayoutInflater.from(this), binding.attachments, false);
            String name = attachment.getOriginal_file_name() != null ? attachment.getOriginal_file_name() : "Attachment";
            item.fileName.setText(name);
            // A size of 0 or less leaves the size blank.
            item.fileSize.setText(attachment.getSize() > 0 ? android.text.format.Formatter.formatShortFileSize(this, attachment.getSize()) : "");
            // A tap on the row only downloads here, so the close button is not offered.
            item.closeButton.setVisibility(View.GONE);
            String ctype = attachment.getCtype() == null ? "" : attachment.getCtype();
            // A missing pk is passed as 0 and a missing content type as an empty string.
            item.getRoot().setOnClickListener(v -> new DownloadFileAsync(this, name, ctype, name.hashCode(),
                    attachment.getPk() == null ? 0 : attachment.getPk(), "Circulars", circular.getTitle()).execute(attachment.getUrl()));
            binding.attachments.addView(item.getRoot());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (editable && circular != null) getMenuInflater().inflate(R.menu.menu_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_edit && circular != null) {
            Intent intent = new Intent(this, AddNewCircularActivity.class);
            intent.putExtra("editMode", true);
            intent.putExtra("circular", circular);
            editLauncher.launch(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
