/*
 * Starts the intents for picking images or files and for viewing a file, and creates the camera
 * output file and its content URI. Pickers launch for a result with request codes from
 * Constants.Requests, so the calling activity's onActivityResult receives the picks. Viewing runs
 * open, then getIntentToViewFile, then openIntent. PDFs go to PdfViewerActivity when the user's
 * role setting selects the default or inbuilt viewer, other files go to an ACTION_VIEW intent, and
 * a missing handler is reported as a toast.
 */
package com.renrira.ssms.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.common.PdfViewerActivity;
import com.renrira.ssms.helper.ContentUriUtils;
import com.renrira.ssms.user.helper.AppSetting;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.Util;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtility
{
    public static void pickFromCamera(Activity activity, Uri uri)
    {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.resolveActivity(activity.getPackageManager());
        // Continue only if an output uri was given
        if (uri != null)
        {
            try
            {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // The camera app writes the full image to uri; the result comes back under
                // REQUEST_PICK_FROM_CAMERA.
                activity.startActivityForResult(cameraIntent, Constants.Requests.REQUEST_PICK_FROM_CAMERA);
            }
            catch (ActivityNotFoundException e)
            {
                // With no camera app available, the exception message is shown as a toast.
                Util.showToast(activity, e.getMessage());
            }
        }
    }

    public static void pickFromGallery(Activity activity)
    {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Multiple selection is requested, so a result may carry several images; pickFile shares
        // the same ATTACHMENTS request code.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, Constants.Requests.ATTACHMENTS);
    }

    public static File createImageFile(Context context) throws IOException {
        // A timestamp to the second, plus the random part createTempFile adds, gives names like
        // JPEG_<yyyyMMdd_HHmmss>_<random>.jpg.
        String   timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Util.getDefaultLocale()).format(new Date());
        String   imageFileName = "JPEG_" + timeStamp + "_";
        File dir;
        // If the app-specific pictures folder is unavailable, dir is null and createTempFile falls
        // back to the system temporary directory.
        dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        return File.createTempFile(imageFileName /* prefix */,
                ".jpg" /* suffix */, dir/* directory */);
    }


    public static Uri createNewImageUri(Context context) {

        // An IOException is logged and becomes a null return; pickFromCamera does nothing when
        // given that null.
        File photoFile = null;
        try {
            photoFile = FileUtility.createImageFile(context);
        } catch (IOException ex) {
            // Error occurred while creating the File
            Log.e("FilePickerUtility", "File Creation Error");
        }
        if (photoFile != null) {
            // The authority must match a FileProvider declared for this app, or getUriForFile
            // throws IllegalArgumentException.
            return FileProvider.getUriForFile(context,
                    "com.renrira.eduCare.dcssardulgarh.fileprovider",
                    photoFile);
        }
        return null;
    }

    public static Uri getFileUri(Context context, File file) {
        if(file != null) {
            Uri uri = FileProvider.getUriForFile(context, "com.renrira.eduCare.dcssardulgarh.fileprovider", file);
            return uri!=null ? uri : Uri.fromFile(file);
        }
        return null;
    }

    public static void pickFile(Activity activity)
    {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any MIME type is accepted; CATEGORY_OPENABLE limits results to URIs that can be opened
        // as streams.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, Constants.Requests.ATTACHMENTS);
    }

    /*==============Open File=====================*/
    public static void open(Context context, Uri uri)
    {
        openIntent(context, getIntentToViewFile(context, uri));
    }

    public static void open(Context context, Uri contentUri, String mimeType, String downloadedFileName)
    {
        openIntent(context, getIntentToViewFile(context, contentUri, mimeType, downloadedFileName));
    }

    public static Intent getIntentToViewFile(Context context, Uri contentUri, String mimeType)
    {
        return getIntentToViewFile(context, contentUri, mimeType, null);
    }

    public static Intent getIntentToViewFile(Context context, Uri uri)
    {
        // The MIME type is looked up from the URI via ContentUriUtils before a viewer is chosen.
        return getIntentToViewFile(context, uri, ContentUriUtils.getMimeType(context, uri), null);
    }

    public static Intent getIntentToViewFile(Context context, Uri uri, String mimeType, String fileName)
    {
        // The built-in viewer is used only when the type mentions pdf and the setting allows it;
        // e.g. application/pdf with setting "inbuilt" opens PdfViewerActivity, but with any other
        // setting it opens an external viewer.
        if (mimeType != null && mimeType.contains("pdf")
                && openInbuiltViewer(context))
        {
            // With no name supplied, the display name read from the URI becomes the viewer's
            // title.
            if(TextUtils.isEmpty(fileName)){
                fileName = ContentUriUtils.getName(context, uri);
            }
            if(TextUtils.isEmpty(mimeType)){
                mimeType = ContentUriUtils.getMimeType(context, uri);
            }
            Intent intent = new Intent(context, PdfViewerActivity.class);
            intent.putExtra("uri", uri);
            intent.putExtra("file_type", mimeType);
            intent.putExtra("title", fileName);
            return intent;
        }
        else
        {
            return getViewerIntent(uri, mimeType);
        }
    }

    public static void openIntent(Context context, Intent intent)
    {
        try
        {
            // Only ActivityNotFoundException is caught; it is reported as a toast instead of
            // crashing.
            context.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            Util.showToast(context, "File is there but viewer not found");
        }
    }

    private static Intent getViewerIntent(Uri fileUri, String mimeType)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri, mimeType == null ? "*/*" : mimeType);
        // Without read permission, the receiving app could not open a content URI served by this
        // app's FileProvider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static boolean openInbuiltViewer(Context context)
    {
        // Starting empty means a missing setting or general setting yields false, which leads to
        // the external viewer.
        String type = "";
        User user = Util.getUser(context);
        AppSetting setting =  AppContextHelper.getModuleSettings(context, user.getRole());
        if (setting != null && setting.getGeneralSetting() != null)
        {
            type = setting.getGeneralSetting().getPdf_viewer();
        }
        // equalsIgnoreCase accepts a null value from getPdf_viewer and returns false for it.
        return "default".equalsIgnoreCase(type) || "inbuilt".equalsIgnoreCase(type);
    }
}
