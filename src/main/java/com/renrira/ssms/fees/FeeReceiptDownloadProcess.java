/*
 * Downloads one fee receipt as a PDF: the URL is taken from the Retrofit service definition and
 * handed, with a timestamped file name, to DownloadFileAsync.
 */
package com.renrira.ssms.fees;

import android.content.Context;
import android.webkit.MimeTypeMap;

import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.DownloadFileAsync;
import com.renrira.ssms.util.Util;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FeeReceiptDownloadProcess
{

    private final long feeReceiptPK;
    private final String userToken;

    public FeeReceiptDownloadProcess(long feeReceiptPK, String userToken)
    {
        this.feeReceiptPK = feeReceiptPK;
        this.userToken = userToken;
    }

    public void start(Context context)
    {
        String url = getDownloadReceiptUrl(feeReceiptPK);
        // The name's hash code is passed on as an int identifier alongside the receipt key.
        String filename = Util.appendTimestamp("RECEIPT");

        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
        DownloadFileAsync downloadFileAsync = new DownloadFileAsync(context, filename, mimeType, filename.hashCode(), feeReceiptPK, "Fee Receipt", filename, true, true);
        downloadFileAsync.execute(url);
    }

    /**
     * Building the Retrofit call and reading call.request() produces the request without executing
     * it; only its URL is kept.
     */
    private String getDownloadReceiptUrl(long feeReceiptPK)
    {
        AppService appService = ServiceLoader.createService(AppService.class);
        Call<ResponseBody> call = appService.downloadFeeReceipts("mobile", userToken, String.valueOf(feeReceiptPK));
        return call.request().url().toString();
    }
}
