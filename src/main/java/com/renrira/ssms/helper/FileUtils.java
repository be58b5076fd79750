package com.renrira.ssms.helper;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.renrira.ssms.util.Util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /** Images larger than this many bytes are compressed before upload. */
    private static final long COMPRESS_THRESHOLD = 200 * 1024;

    /** Copies the stream to the end and closes both. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        try (InputStream input = in; OutputStream output = out) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
    }

    /** "report.final.PDF" gives "pdf"; null or no dot gives null. */
    public static String extractExtension(String fileName) {
        if (fileName == null) return null;
        int dot = fileName.lastIndexOf('.');
        if (dot < 0 || dot == fileName.length() - 1) return null;
        return fileName.substring(dot + 1).toLowerCase();
    }

    /** The content type for the file's extension, "application/octet-stream" when unknown. */
    public static String getMimeType(File file) {
        String extension = extractExtension(file.getName());
        String mimeType = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
        return mimeType != null ? mimeType : "application/octet-stream";
    }

    /**
     * An image over 200 KB is re-encoded (JPEG, at most 900x1000, quality 90) into a new file,
     * which is returned; any other file, or one that cannot be compressed, is returned as it is.
     */
    public static File compressFileIfLarge(Context context, File file) {
        if (file == null || file.length() <= COMPRESS_THRESHOLD || !getMimeType(file).startsWith("image/")) {
            return file;
        }
        try {
            return Util.createDefaultCompressor(context).compressToFile(file);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return file;
        }
    }

    /** ("/a/b", "c", "d.jpg") gives "/a/b/c/d.jpg". */
    public static String appendPathSegmentsToPath(String path, String... segments) {
        File file = new File(path);
        for (String segment : segments) file = new File(file, segment);
        return file.getPath();
    }

    /**
     * Creates an empty file named fileName in dirPath (or, when dirPath is null, in the app's own
     * folder of the given type, e.g. Environment.DIRECTORY_DOWNLOADS) and returns its content
     * URI; null when it cannot be created.
     */
    public static Uri createEmptyFileInDir(Context context, String directoryType, String fileName, String dirPath) {
        File dir = dirPath != null ? new File(dirPath) : context.getExternalFilesDir(directoryType);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) return null;
        File file = new File(dir, fileName);
        try {
            if (!file.exists() && !file.createNewFile()) return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Util.generateUriFromFile(context, file);
    }
}
