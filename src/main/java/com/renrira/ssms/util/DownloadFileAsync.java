/*
 * Runs as an AsyncTask. onPreExecute may show a toast, doInBackground resolves the target file and
 * streams the URL into a ".part" sibling that is renamed once complete, and onPostExecute either
 * notifies the listener, opens the file or shows a toast. A null Uri is the only failure signal.
 * Cancelling removes the partial file and the target. The target and alreadySaved fields are
 * written on the worker thread and read on the main thread after it.
 */
package com.renrira.ssms.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into the place FileFinder looks for the file (folder, pk and name), reporting
 * progress and completion to the listener. Without a listener the saved file is announced, or
 * opened when openOnComplete is set; a file already saved there is opened instead (the screens
 * show their open icon for it).
 */
public class DownloadFileAsync extends AsyncTask<String, Integer, Uri> {

    public interface OnDownloadUpdateListener {
        void onProgressUpdate(int percentage);

        void onDownloadComplete(Uri file);
    }

    private final Context context;
    private final String fileName;
    private final String mimeType;
    private final int notificationId;
    private final long filePk;
    private final String folder;
    private final String title;
    private final boolean openOnComplete;
    private final boolean showMessages;
    /**
     * Must be set before execute(). Its presence decides whether an existing file is reused and
     * whether completion toasts are shown.
     */
    private OnDownloadUpdateListener downloadUpdateListener;
    /**
     * Stays null until doInBackground resolves it, so a cancel before that deletes nothing here.
     */
    private File target;
    /**
     * True only when there is no listener and a non-empty file already sits at the target. In that
     * case the download is skipped and the file is opened.
     */
    private boolean alreadySaved;

    public DownloadFileAsync(Context context, String fileName, String mimeType, long filePk, String folder, String title) {
        // The notification id defaults to the file name's hashCode, or 0 when the name is null.
        this(context, fileName, mimeType, fileName != null ? fileName.hashCode() : 0, filePk, folder, title);
    }

    public DownloadFileAsync(Context context, String fileName, String mimeType, int notificationId, long filePk,
                             String folder, String title) {
        // Defaults are not opening on completion and showing toasts.
        this(context, fileName, mimeType, notificationId, filePk, folder, title, false, true);
    }

    public DownloadFileAsync(Context context, String fileName, String mimeType, int notificationId, long filePk,
                             String folder, String title, boolean openOnComplete, boolean showMessages) {
        this.context = context;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.notificationId = notificationId;
        this.filePk = filePk;
        this.folder = folder;
        this.title = title;
        this.openOnComplete = openOnComplete;
        this.showMessages = showMessages;
    }

    public void setDownloadUpdateListener(OnDownloadUpdateListener listener) {
        this.downloadUpdateListener = listener;
    }

    /** Stops the download; it removes its partly written file, and this removes the target. */
    public void cancelDownload(boolean mayInterruptIfRunning) {
        cancel(mayInterruptIfRunning);
        // getStatus() becomes FINISHED only after onPostExecute or onCancelled has run, so a
        // finished download is left alone.
        if (target != null && getStatus() != Status.FINISHED) target.delete();
    }

    @Override
    protected void onPreExecute() {
        if (showMessages) Util.showToast(context, "Downloading " + (title != null ? title : fileName));
    }

    @Override
    protected Uri doInBackground(String... urls) {
        target = FileFinder.from(context).set("file_name", fileName).set("file_pk", filePk)
                .set("file_folder", folder).getLocalFile();
        // Returns null, which onPostExecute reports as "Download failed", when FileFinder gives no
        // location or no URL was passed.
        if (target == null || urls.length == 0 || urls[0] == null) return null;
        File parent = target.getParentFile();
        // Missing folders are created. If that fails, the task returns null instead of failing
        // later at the write.
        if (parent != null && !parent.exists() && !parent.mkdirs()) return null;
        alreadySaved = downloadUpdateListener == null && target.length() > 0;
        if (alreadySaved) return Util.generateUriFromFile(context, target);
        // Writing to the ".part" file means the target never holds a half-written download.
        File part = new File(target.getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.connect();
            // Accepts only 2xx responses. For example, 404 / 100 is 4, so it returns null.
            if (connection.getResponseCode() / 100 != 2) return null;
            // This is -1 when the server sends no length, and then no progress is published.
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Checked for each buffer, so a cancel stops the transfer within one read and
                    // removes the partial file.
                    if (isCancelled()) {
                        part.delete();
                        return null;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    // Uses long arithmetic, so done * 100 cannot overflow. For example, 4096 of
                    // 16384 bytes gives 25.
                    if (total > 0) publishProgress((int) (done * 100 / total));
                }
            }
            if (!part.renameTo(target)) {
                part.delete();
                return null;
            }
            return Util.generateUriFromFile(context, target);
        } catch (Exception e) {
            e.printStackTrace();
            part.delete();
            return null;
        } finally {
            // Runs on every path, including the early returns above, so the connection is always
            // released.
            if (connection != null) connection.disconnect();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (downloadUpdateListener != null) downloadUpdateListener.onProgressUpdate(values[0]);
    }

    @Override
    protected void onCancelled() {
        // Runs on the main thread instead of onPostExecute once the task is cancelled.
        if (target != null) target.delete();
    }

    @Override
    protected void onPostExecute(Uri uri) {
        if (uri == null) {
            if (showMessages) Util.showToast(context, "Download failed");
            return;
        }
        // The listener hears of completion first, before any viewer is started.
        if (downloadUpdateListener != null) downloadUpdateListener.onDownloadComplete(uri);
        if (openOnComplete || alreadySaved) {
            // The read-grant flag lets the viewer open the content Uri, and NEW_TASK allows
            // starting from a non-activity context.
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                if (showMessages) Util.showToast(context, "No app found to open this file");
            }
        } else if (showMessages && downloadUpdateListener == null) {
            Util.showToast(context, (title != null ? title : fileName) + " downloaded");
        }
    }
}
