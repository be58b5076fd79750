package com.renrira.ssms.extended;

import android.content.Context;
import android.view.View;

import com.renrira.ssms.util.DownloadFileAsync;

/**
 * Downloads a file into the app's folder for it (or opens the copy already there).
 */
public class DownloadClickListener implements View.OnClickListener {

    private final Context context;
    private final String fileName;
    private final String mimeType;
    private final long filePk;
    private final String folder;
    private final String url;
    private final boolean receipt;

    public DownloadClickListener(Context context, String fileName, String mimeType, long filePk, String folder, String url) {
        this(context, fileName, mimeType, filePk, folder, url, false);
    }

    /** receipt: the file is a generated document downloaded afresh each time, as fee receipts are. */
    public DownloadClickListener(Context context, String fileName, String mimeType, long filePk, String folder, String url, boolean receipt) {
        this.context = context;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.filePk = filePk;
        this.folder = folder;
        this.url = url;
        this.receipt = receipt;
    }

    @Override
    public void onClick(View v) {
        DownloadFileAsync downloadFileAsync = receipt
                ? new DownloadFileAsync(context, fileName, mimeType, fileName.hashCode(), filePk, folder, fileName, true, true)
                : new DownloadFileAsync(context, fileName, mimeType, fileName.hashCode(), filePk, folder, fileName);
        downloadFileAsync.execute(url);
    }
}
