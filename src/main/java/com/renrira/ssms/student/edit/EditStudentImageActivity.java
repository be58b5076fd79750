/*
 * Lets the user replace a student's photo. It first shows the URL from the "ImageURL" extra
 * through Glide, using a placeholder. The edit menu item opens ImagePickerManager, and the first
 * image picked is shown and wrapped as an "image_file" multipart part. getFiles gives that part to
 * the base save flow, which sends it with the type "update_image". Save stays disabled until an
 * image has been picked.
 */
package com.renrira.ssms.student.edit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.common.ImagePickerManager;
import com.renrira.ssms.helper.ContentUriUtils;
import com.renrira.ssms.helper.FileUtils;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.Collections;
import java.util.List;

import okhttp3.MultipartBody;

public class EditStudentImageActivity extends AbstractStudentEditInfoActivity {
    public static final String KEY_IMAGE_URL = "ImageURL";

    private ImageView imageView;

    /**
     * Null until the user picks an image; onPrepareOptionsMenu and getFiles both check it.
     */
    private MultipartBody.Part studentImageFile;

    private ImagePickerManager imagePickerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_student_image);
        setupToolbar("", null, true);

        imageView = findViewById(R.id.userImage);

        imagePickerManager = new ImagePickerManager(this);
        imagePickerManager.addObserver(new ImagePickerManager.OnImagesPickedObserver(images -> {
            // Only the first picked image is used, and an empty result leaves the current
            // selection as it is.
            if (!CollectionsUtil.isEmpty(images)) onImageChanged(images.get(0));
        }));


        String ImageURL = getParam(KEY_IMAGE_URL);
        Glide.with(this)
                .load(ImageURL)
                .placeholder(R.drawable.ic_user_fill)
                .into(imageView);
    }

    private void onImageChanged(Uri uri) {
        imageView.setImageURI(uri);
        studentImageFile = createMultiPartFile(uri);
        // Makes onPrepareOptionsMenu run again, which enables save now that a file exists.
        invalidateOptionsMenu();
    }

    private MultipartBody.Part createMultiPartFile(Uri uri) {
        String mimeType = ContentUriUtils.getMimeType(this, uri);
        String name = ContentUriUtils.getName(this, uri);
        // When the content resolver reports no type, the type is guessed from the file name's
        // extension through MimeTypeMap, and it can still end up null if the extension is unknown.
        if (mimeType == null) {
            String extension = FileUtils.extractExtension(name);
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }

        String partName = "image_file";
        return Util.prepareFilePart(this, partName, uri, mimeType, name);
    }

    private void onClickEdit() {
        imagePickerManager.start();
    }

    private String getParam(String key) {
        // A missing extra becomes an empty string so Glide never receives null.
        String param = getIntent().getStringExtra(key);
        return param == null ? "" : param;
    }

    public static void start(Context context, String imageUrl) {
        context.startActivity(getIntent(context, imageUrl));
    }

    /**
     * Sets only the image URL, so there is no "data" extra or student key; the save then uses the
     * own-profile path, and its broadcast carries no "update_type_data".
     */
    public static Intent getIntent(Context context, String imageUrl) {
        Intent intent = new Intent(context, EditStudentImageActivity.class);
        intent.putExtra(KEY_IMAGE_URL, imageUrl);
        return intent;
    }

    @Override
    protected List<MultipartBody.Part> getFiles() {
        if (studentImageFile != null) return Collections.singletonList(studentImageFile);
        return super.getFiles();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The base class then inflates menu_save into the same menu, so both the edit and save
        // items appear.
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The save item comes from menu_save, which the base onCreateOptionsMenu inflated.
        MenuItem save = menu.findItem(R.id.save);
        save.setEnabled(studentImageFile != null);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_edit) {
            onClickEdit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getUpdateType() {
        return "update_image";
    }
}
