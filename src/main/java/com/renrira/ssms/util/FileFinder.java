package com.renrira.ssms.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds the local copy of a downloaded file. A file with pk 12 named "notes.pdf" in folder
 * "Downloads" lives at {app files}/Downloads/12_notes.pdf, where DownloadFileAsync saves it.
 */
public class FileFinder {

    private final Context context;
    private final Map<String, Object> values = new HashMap<>();

    private FileFinder(Context context) {
        this.context = context;
    }

    public static FileFinder from(Context context) {
        return new FileFinder(context);
    }

    /** Sets one of "file_name", "file_mime_type", "file_folder", "file_pk". */
    public FileFinder set(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public boolean find() {
        File file = getLocalFile();
        return file != null && file.exists() && file.length() > 0;
    }

    /** A content URI for the file (whether it exists yet or not); null without a name. */
    public Uri getFile() {
        File file = getLocalFile();
        return file != null ? Util.generateUriFromFile(context, file) : null;
    }

    File getLocalFile() {
        Object name = values.get("file_name");
        if (name == null) return null;
        Object folder = values.get("file_folder");
        Object pk = values.get("file_pk");
        File dir = folder != null ? new File(getAppSpecificPath(context), String.valueOf(folder)) : new File(getAppSpecificPath(context));
        return new File(dir, (pk != null ? pk + "_" : "") + name);
    }

    public static boolean findFile(Context context, String fileName, String mimeType, long pk, String folder) {
        return from(context).set("file_name", fileName).set("file_mime_type", mimeType)
                .set("file_pk", pk).set("file_folder", folder).find();
    }

    /** The app's own files directory (external when available), where downloads are kept. */
    public static String getAppSpecificPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        return dir.getAbsolutePath();
    }
}
