/*
 * Shows an attachment preview beside a text field and returns the typed text. onCreate renders a
 * bitmap from an "image_path" extra, or content from an "image_uri" extra: images are shown
 * directly, other files as a mime-type icon and name that open an external viewer when tapped. The
 * check action returns the field's text under "text" with RESULT_OK, and EditFileTitleContract
 * launches the activity with a URI and reads that text back.
 */
package com.renrira.ssms.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.util.Util;

import java.io.File;

public class ImageWithEditTextActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_with_edit_text);

        TextInputEditText editText = findViewById(R.id.edit_text);

        View iconView = findViewById(R.id.icon_view);

        ImageView mimeTypeIcon = findViewById(R.id.mime_type_icon);
        TextView fileName = findViewById(R.id.file_name);


        ImageView imageView = findViewById(R.id.image_view);
        View check = findViewById(R.id.check_action);
        check.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("text", editText.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        });

        if (getIntent().hasExtra("image_path")) {
            imageView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);

            String imagePath = getIntent().getStringExtra("image_path");
            // Posting defers decoding until the view is laid out, so getWidth and getHeight give
            // the real size used to sample the bitmap instead of zero.
            imageView.post(() -> imageView.setImageBitmap(BitmapUtils.decodeSampledBitmapFromFile(imagePath, imageView.getWidth(), imageView.getHeight())));
        } else {
            // With neither extra set, no preview is filled and both views keep their layout
            // visibility.
            if (getIntent().hasExtra("image_uri")) {
                Uri uri = getIntent().getParcelableExtra("image_uri");

                String fileMimeType = Util.getFileMimeTypeFromURI(this, uri);

                if (isTypeImage(fileMimeType)) {
                    imageView.setVisibility(View.VISIBLE);
                    iconView.setVisibility(View.GONE);

                    imageView.setImageURI(uri);
                } else {
                    imageView.setVisibility(View.GONE);
                    iconView.setVisibility(View.VISIBLE);

                    String displayName = Util.getFileNameFromURI(this, uri);
                    // When the provider gives no display name, the name of a file resolved from
                    // the URI is used; if that also fails the label is set to null.
                    if (displayName == null) {
                        File file = Util.getRealFileFromUri(this, uri, fileMimeType);
                        if (file != null) {
                            displayName = file.getName();
                        }
                    }

                    Util.setIconByMimeType(this, mimeTypeIcon, fileMimeType);
                    fileName.setText(displayName);

                    iconView.setOnClickListener(v -> openViewerIntent(uri, fileMimeType));
                }
            }
        }

        // Hopping to a background thread and posting back to the UI thread delays focusing and
        // forcing the soft keyboard until after onCreate has returned.
        AsyncTask.execute(() -> runOnUiThread(() -> {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                editText.requestFocus();
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            }
        }));
    }

    /**
     * Matches "image" anywhere in the type, so "image/png" gives true while null or "" gives
     * false.
     */
    private boolean isTypeImage(String mime) {
        return !TextUtils.isEmpty(mime) && mime.contains("image");
    }

    private void openViewerIntent(Uri uri, String fileMimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setDataAndType(uri, fileMimeType != null ? fileMimeType : "*/*");
        // Lets the receiving app read the content URI this activity was given.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Util.showToast(this, "Viewer not found");
        }
    }

    public static class EditFileTitleContract extends ActivityResultContract<Uri, String> {

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Uri input) {
            Intent intent = new Intent(context, ImageWithEditTextActivity.class);
            intent.putExtra("image_uri", input);
            return intent;
        }

        @Override
        public String parseResult(int resultCode, @Nullable Intent intent) {
            String result = null;
            // A cancelled result or a missing intent yields null.
            if (resultCode == Activity.RESULT_OK && intent != null) {
                result = intent.getStringExtra("text");
            }
            return result;
        }
    }
}
