/*
 * Reads single metadata columns from content URIs, opens URIs for reading, and turns local files
 * into FileProvider URIs. The four getters all funnel into query, which returns the requested
 * column's value from the first row, or null.
 */
package com.renrira.ssms.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class ContentUriUtils {

    public static String getPath(Context context, Uri uri) {
        return query(context, uri, MediaStore.Images.Media.DATA);
    }

    public static String getMimeType(Context context, Uri uri) {
        return query(context, uri, MediaStore.Images.Media.MIME_TYPE);
    }

    public static String getName(Context context, Uri uri) {
        return query(context, uri, MediaStore.MediaColumns.DISPLAY_NAME);
    }

    public static String getSize(Context context, Uri uri) {
        return query(context, uri, MediaStore.MediaColumns.SIZE);
    }

    /**
     * Throws instead of returning null when the resolver gives no descriptor. The caller owns the
     * returned descriptor and must close it.
     */
    public static ParcelFileDescriptor openFileOrThrow(Context context, Uri uri) throws NullPointerException, IOException {
        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r");
        Objects.requireNonNull(descriptor);
        return descriptor;
    }

    /**
     * Any failure, including a missing file or a null descriptor, becomes a null return.
     */
    public static ParcelFileDescriptor openFile(Context context, Uri uri) {
        try {
            return openFileOrThrow(context, uri);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * The authority string must match the FileProvider authority declared for the app, or the call
     * fails.
     */
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(
                context,
                "com.renrira.eduCare.dcssardulgarh.fileprovider",
                file
        );
    }

    public static String query(Context context, Uri contentUri, String querier) {
        return query(context, contentUri, querier, null);
    }

    /**
     * Projects only the requested column and reads it from the first row. A null cursor yields
     * null. Any exception, such as the column being absent, is printed and also yields null.
     */
    public static String query(Context context, Uri contentUri, String querier, String selection) {
        final String[] proj = { querier };
        String path = null;

        try (Cursor cursor = context.getApplicationContext().getContentResolver()
                .query(contentUri, proj, selection, null, null)) {
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndexOrThrow(querier);
                cursor.moveToFirst();
                path = cursor.getString(columnIndex);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

}
