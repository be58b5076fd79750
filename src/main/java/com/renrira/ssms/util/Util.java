/*
 * Static helpers shared across the app for views, files, dates, numbers, JSON, device identity,
 * networking and login flow, grouped in one class with no instances. Process-wide state lives in
 * the static fields: the API base URL and the default time zone, locale and currency symbol, which
 * the date, number and service methods read on every call. The base URL must be set through
 * setBaseUrl before getBaseUrl is used, and each change rebuilds the app's services. Several file
 * helpers copy content URIs into the cache directory through the private createTempFile before
 * wrapping the copy in an OkHttp request body or multipart part. The user and login helpers read
 * the current user from preferences, where a stored key points at the serialized User.
 */
package com.renrira.ssms.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.Layout;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.CustomApplication;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.LoginActivity;
import com.renrira.ssms.LoginTypeActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.SweetAlert.SweetAlertConfirmationDialog;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.app.model.InstituteMeta;
import com.renrira.ssms.auth.LoginAsNumberActivity;
import com.renrira.ssms.common.util.CircularProgressDrawables;
import com.renrira.ssms.common.util.SdkUtil;
import com.renrira.ssms.helper.ContentUriUtils;
import com.renrira.ssms.helper.FileUtils;
import com.renrira.ssms.model.CallResponse;
import com.renrira.ssms.pushnotificatons.RegistrationIntentService;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.service.TLSSocketFactory;
import com.renrira.ssms.user.model.AppContext;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.service.UserService;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Util {

    public static final String LOCALE_ENGLISH = "en";
    public static final String LOCALE_INDIA = "IN";

    public static final String TIME_ZONE_ASIA_KOLKATA = "Asia/Kolkata";

    /**
     * Read on every call by getDefaultTimeZone, so changing it through the setter affects all
     * later formatDate and convertToDate calls that use the default zone.
     */
    private static String defaultTimeZoneIdentifier = TIME_ZONE_ASIA_KOLKATA;
    /**
     * Together with defaultLocaleCountry this builds the locale used for date patterns, currency
     * and String.format calls; the defaults give English as used in India.
     */
    private static String defaultLocaleLanguage = LOCALE_ENGLISH;
    private static String defaultLocaleCountry = LOCALE_INDIA;

    public static final String INR_RUPEE = "₹";

    private static String defaultCurrencySymbol = INR_RUPEE;
    /**
     * Null until setBaseUrl accepts a URL, and it stays null if every URL passed is rejected;
     * getBaseUrl assumes it has been set.
     */
    private static String baseUrl;

    /**
     * Gives a ListView a fixed height equal to all its rows, so it can sit inside a scrolling
     * parent without scrolling itself. Each row is inflated fresh and measured at the list's
     * current width, so the list must already be laid out: before layout getWidth() is zero and
     * the rows would be measured at width zero.
     */
    public static void updateListViewSize(ListView myListView) {
        ListAdapter myListAdapter = myListView.getAdapter();
        if (myListAdapter == null) {
            // do nothing
            return;
        }
        // measure every item to get the total height
        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(myListView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int position = 0; position < myListAdapter.getCount(); position++) {
            View listItem = myListAdapter.getView(position, null, myListView);
            // Fresh rows from getView may have no layout params, and measuring a ViewGroup needs
            // them, so wrap-content params are set before measuring.
            if (listItem instanceof ViewGroup) {
                listItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }
        // apply the total height including dividers
        ViewGroup.LayoutParams params = myListView.getLayoutParams();
        // Dividers sit only between rows, hence count minus one: three rows of 100 px with a 2 px
        // divider give 300 + 2 × 2 = 304 px. An empty adapter gives a height of 0 because Math.max
        // keeps the divider count from going negative.
        params.height = totalHeight + (myListView.getDividerHeight() * Math.max(0, myListAdapter.getCount() - 1));
        myListView.setLayoutParams(params);
        // print height of adapter on log
        Log.i("height of listItem:", String.valueOf(totalHeight));
    }

    /**
     * Only the last line is checked, because with maxLines set the ellipsis appears on the last
     * visible line. The layout is null until the TextView has been laid out, so calling this too
     * early always returns false.
     */
    public static boolean isTextViewEllipsized(TextView textview) {
        boolean isEllipsized = false;
        Layout l = textview.getLayout();
        if (l != null) {
            int lines = l.getLineCount();
            if (lines > 0 && l.getEllipsisCount(lines - 1) > 0) {
                isEllipsized = true;
            }
        }
        return isEllipsized;
    }

    public static boolean isValidEmail(CharSequence target) {
        return isValid(target, Patterns.EMAIL_ADDRESS);
    }

    public static boolean isValidMobile(CharSequence target) {
        return isValid(target, Patterns.PHONE);
    }

    /**
     * Null and empty input are rejected before matching; matches() requires the whole text to fit
     * the pattern, not only a part of it.
     */
    public static boolean isValid(CharSequence target, Pattern pattern) {
        return !TextUtils.isEmpty(target) && pattern.matcher(target).matches();
    }

    /**
     * Returns the raw data of the resolved theme attribute, such as the color value of a color
     * attribute. When the theme does not define the attribute, the exception message carries the
     * attribute's resource name to make the missing entry easy to find.
     */
    public static int resolveOrThrow(Context context, int attributeResId) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, value, true)) {
            return value.data;
        }
        throw new IllegalArgumentException(context.getResources().getResourceName(attributeResId));
    }

    /**
     * Returns a wa.me link for the given phone number, or null if it is not a phone number.
     */
    public static String createWALink(String whatsAppNumber) {
        if (whatsAppNumber == null) return null;
        // Patterns.PHONE allows digits with optional plus sign, spaces, dashes and brackets, so
        // any of those characters are kept in the returned link as typed.
        if (Patterns.PHONE.matcher(whatsAppNumber).matches()) {
            return "https://wa.me/" + whatsAppNumber;
        } else return null;
    }

    /**
     * Reads the MIME type column from the content provider for the URI. Any failure, including a
     * provider without that column (getColumnIndexOrThrow) or an empty cursor, is logged and gives
     * null. A null URI or null cursor also shows a toast to the user.
     */
    public static String getFileMimeTypeFromURI(Context context, Uri uri) {
        if (uri == null) {
            showToast(context, "URI is NULL");
            return null;
        }
        try (Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (returnCursor != null) {
                int mediaTypeId = returnCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE);
                returnCursor.moveToFirst();
                String mimeType = returnCursor.getString(mediaTypeId);
                returnCursor.close();
                return mimeType;
            } else {
                showToast(context, "Cursor is NULL");
            }
        } catch (Exception ex) {
            Log.e("Acme - Error","While Getting Mimetype::: " + ex.getMessage());
        }
        return null;
    }

    /**
     * Returns the provider's display name for the URI. A missing column, empty cursor or failing
     * query is only printed and ends in null, as does a null URI.
     */
    public static String getFileNameFromURI(Context context, Uri uri) {
        if (uri == null)
            return null;
        try (Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (returnCursor != null) {
                int nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                returnCursor.moveToFirst();
                String filename = returnCursor.getString(nameIndex);
                returnCursor.close();
                return filename;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the icon of the first activity the package manager lists for the intent, or null
     * when no activity can handle it.
     */
    public static Drawable getFileIconFromIntent(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> pkgAppsList = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : pkgAppsList) {
            return resolveInfo.loadIcon(context.getPackageManager());
        }
        return null;
    }

    /**
     * Unlike the neighbouring URI helpers, this one catches nothing, so a missing SIZE column or
     * an empty cursor throws to the caller. A null cursor leaves the result at 0.
     */
    public static long getFileSizeFromURI(Context context, Uri uri) {
        long filesize = 0;
        try (Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (returnCursor != null) {
                int sizeIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.SIZE);
                returnCursor.moveToFirst();
                filesize = returnCursor.getLong(sizeIndex);
                returnCursor.close();
            }
        }
        return filesize;
    }

    public static String getFormattedFileSizeFromURI(Context context, Uri uri) {
        // Short formatting uses fewer significant digits than getFormattedSize; both scale by the
        // platform's unit rules for the given context.
        return Formatter.formatShortFileSize(context, getFileSizeFromURI(context, uri));
    }

    public static String getFormattedSize(Context context, long filesize) {
        return Formatter.formatFileSize(context, filesize);
    }

    public static String getFormattedShortSize(Context context, long filesize) {
        return Formatter.formatShortFileSize(context, filesize);
    }

    /**
     * Opens the content read-only and hands back the descriptor, so the caller owns it and must
     * close it. A missing file is printed and gives null.
     */
    public static ParcelFileDescriptor getRealPathFromURI(Context context, Uri contentUri) {
        ParcelFileDescriptor descriptor = null;
        try {
            descriptor = context.getContentResolver().openFileDescriptor(contentUri, "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return descriptor;
    }

    /**
     * Writes the whole stream into the file through FileUtils.copy; an existing file is
     * overwritten, and any I/O failure is thrown to the caller.
     */
    public static void copyInputStreamToFile(InputStream in, File file) throws Exception {
        OutputStream out = new FileOutputStream(file);
        FileUtils.copy(in, out);
    }

    public static String appendTimestamp(String filename) {
        return appendTimestamp(filename, "_");
    }

    public static Uri createTempFileUri(Context context, String fileType) {
        return createTempFileUri(context, fileType, context.getCacheDir());
    }

    /**
     * The file is created by createTempFile and then exposed through ContentUriUtils, so another
     * app can be granted access to it; null when the file could not be created.
     */
    public static Uri createTempFileUri(Context context, String fileType, File directory) {
        File file = createTempFile(fileType, directory);
        if (file != null) {
            return ContentUriUtils.getUriForFile(context, file);
        }
        return null;
    }

    /**
     * FileProvider maps the file to a content URI only if the file lies under a path configured
     * for that provider authority. The file URI is the fallback when the result is null.
     */
    public static Uri generateUriFromFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, "com.example.app.fileprovider", file);
        if (uri == null) {
            return Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Only Android API 16 to 22 are affected; on those versions a custom TLSSocketFactory is
     * installed, and only when it supplies a trust manager. Setup failures are printed and the
     * builder is returned unchanged, so callers can chain this call whatever the device version.
     */
    public static OkHttpClient.Builder enableTlsOnPreLollipop(OkHttpClient.Builder client) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                TLSSocketFactory tlsSocketFactory = new TLSSocketFactory();
                if (tlsSocketFactory.getTrustManager() != null) {
                    client.sslSocketFactory(tlsSocketFactory, tlsSocketFactory.getTrustManager());
                }
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
        }
        return client;
    }

    /**
     * Content URIs ask the resolver; other URIs derive the type from the extension in the URI
     * string, lowercased so that ".PDF" and ".pdf" map alike. When the extension is missing or
     * unknown the lookup gives null and ContentUriUtils is asked as the last resort. The URI must
     * not be null.
     */
    public static String getMimeType(Context context, Uri uri) {
        String mimeType;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        if (mimeType == null) {
            mimeType = ContentUriUtils.getMimeType(context, uri);
        }
        return mimeType;
    }

    private static File createTempFile(Context context, String fileType) {
        return createTempFile(fileType, context.getCacheDir());
    }

    /**
     * Builds names like "PDF_yyyyMMdd_HHmmss_<random>.pdf" for fileType "pdf"; File.createTempFile
     * adds the random part between prefix and suffix, so two calls in the same second still get
     * different files. A null type becomes "tmp", giving a ".tmp" suffix.
     */
    private static File createTempFile(final String mFileType, File directory) {
        String fileType = mFileType;
        if (fileType == null) {
            fileType = "tmp";
        }
        // The prefix is built before the leading dot is stripped, so a type of ".pdf" keeps the
        // dot in the prefix as ".PDF_…" while the suffix is still ".pdf". The timestamp always
        // makes the prefix longer than the three characters File.createTempFile requires.
        String prefix = appendTimestamp(fileType.toUpperCase()) + "_";
        if (fileType.length() > 0 && fileType.charAt(0) == '.') {
            fileType = fileType.substring(1);
        }
        fileType = "." + fileType;
        File file = null;
        try {
            // On IOException the stack trace is printed and null is returned, and every caller
            // checks for null before writing.
            file = File.createTempFile(prefix, fileType, directory);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    @NonNull
    public static RequestBody createPartFromString(String descriptionString) {
        // Wraps a plain string as a text/plain body so it can be sent as a non-file field of a
        // multipart request.
        return RequestBody.create(MediaType.parse("text/plain"), descriptionString);
    }

    @NonNull
    public static RequestBody prepareRequestBody(File file, String mimeType) {
        // MediaType.parse returns null for a malformed type, and the body is then sent without a
        // content type.
        return RequestBody.create(file, MediaType.parse(mimeType));
    }

    /**
     * Looks up the MIME type from the resolver first; that may be null, in which case the copy
     * gets the tmp suffix.
     */
    @Nullable
    public static File getRealFileFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        String mimeType = context.getContentResolver().getType(uri);
        return getRealFileFromUri(context, uri, mimeType);
    }

    /**
     * The descriptor, input stream and output stream are all closed by try-with-resources, even
     * when copying fails. If no temp file could be created, the FileOutputStream constructor
     * throws on null and that is caught, so the method returns null instead of a file.
     */
    public static File convertUriToFile(Context context, Uri uri) {
        ParcelFileDescriptor descriptor = getRealPathFromURI(context, uri);
        if (descriptor == null) return null;
        String mimeType = getMimeType(context, uri);
        String fileType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File file = createTempFile(context, fileType);
        try (ParcelFileDescriptor pfd = descriptor;
             InputStream in = new FileInputStream(pfd.getFileDescriptor());
             OutputStream out = new FileOutputStream(file)) {
            FileUtils.copy(in, out);
        } catch (Exception e) {
            return null;
        }

        return file;
    }

    @Nullable
    public static File getRealFileFromUri(Context context, Uri uri, String mimeType) {
        try {
            String fileType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            InputStream iStream = context.getContentResolver().openInputStream(uri);
            File file = createTempFile(context, fileType);
            if (file != null && iStream != null) {
                copyInputStreamToFile(iStream, file);
                return file;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Like getRealFileFromUri, but wraps the cache copy in a request body with the given MIME
     * type. The body streams from the copy, so the cache file must stay in place until the request
     * has been sent.
     */
    public static RequestBody prepareRequestBody(Context context, Uri fileUri, String mimeType) {
        RequestBody requestBody = null;
        String fileType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        try {
            InputStream iStream = context.getContentResolver().openInputStream(fileUri);
            File file = createTempFile(context, fileType);
            if (file != null && iStream != null) {
                copyInputStreamToFile(iStream, file);
                requestBody = RequestBody.create(MediaType.parse(mimeType), file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBody;
    }

    @Nullable
    public static MultipartBody.Part prepareFilePart(Context context, String partName, Uri fileUri) {

        String mimeType = ContentUriUtils.getMimeType(context, fileUri);
        String originalName = ContentUriUtils.getName(context, fileUri);
        if (mimeType == null) {
            String extension = FileUtils.extractExtension(originalName);
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return prepareFilePart(context, partName, fileUri, mimeType, originalName);
    }

    /**
     * Builds a multipart form part whose file name is originalName, as the server sees it, and
     * whose content is a cache copy of the URI. Any failure is printed and gives null, so callers
     * must check before adding the part to a request.
     */
    public static MultipartBody.Part prepareFilePart(Context context, String partName, Uri fileUri, String mimeType, String originalName) {
        MultipartBody.Part body = null;
        String fileType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        try {
            InputStream iStream = context.getContentResolver().openInputStream(fileUri);
            File file = createTempFile(context, fileType);
            if (file != null && iStream != null) {
                copyInputStreamToFile(iStream, file);
                RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
                body = MultipartBody.Part.createFormData(partName, originalName, requestBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }

    public static String toHexString(int color, boolean withAlpha) {
        // Without alpha the top byte is masked off: 0xFF336699 gives "#336699"; with alpha the
        // full value gives "#ff336699", since %x prints a negative int as its unsigned hex form.
        return String.format(Util.getDefaultLocale(), withAlpha ? "#%08x" : "#%06x", withAlpha ? color : color & 0x00FFFFFF);
    }

    /**
     * Resolves the attribute to a color resource id and loads that resource. When the theme gives
     * the color as a literal value rather than a reference, resourceId is 0, the lookup throws
     * NotFoundException and -1 is returned.
     */
    public static int getAttributeColor(Context context, int attributeId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attributeId, typedValue, true);
        int colorRes = typedValue.resourceId;
        int color = -1;
        try {
            color = context.getResources().getColor(colorRes);
        } catch (Resources.NotFoundException e) {
            Log.w("", "Not found color resource by id: " + colorRes);
        }
        return color;
    }

    public static void clearFocusAndHideKeyboard(View view) {
        view.clearFocus();
        // Hiding runs after the clear-focus change has been processed; the view must still be
        // attached then, since its window token is used.
        view.post(() -> {
            Context context = view.getContext();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        });
    }

    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view in the activity, getCurrentFocus is null and the call does nothing.
        hideSoftKeyboard(activity.getCurrentFocus());
    }

    public static void hideSoftKeyboard(View currentFocus) {
        if (currentFocus == null) return;
        currentFocus.clearFocus();
        InputMethodManager imm = (InputMethodManager) currentFocus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * Values up to 999 are returned as they are, negatives included. Larger values are divided by
     * 1000 per digit group with at most one decimal: 1500 gives log10 ≈ 3.18, one group, "1.5K";
     * 2,500,000 gives two groups, "2.5M".
     */
    public static String getRoughNumber(long value) {
        if (value <= 999L) {
            return String.valueOf(value);
        }
        final String[] units = new String[]{"", "K", "M", "B", "P"};
        int digitGroups = (int) (Math.log10(value) / Math.log10(1000));
        return new DecimalFormat("#,##0.#").format(value / Math.pow(1000, digitGroups)) + units[digitGroups];
    }


    /**
     * Only the first character changes; "hello world" becomes "Hello world" and the rest is left
     * as it is.
     */
    public static String capitalize(String str) {
        if (str == null || str.length() == 0) return str;
        return Character.toTitleCase(str.charAt(0)) + str.substring(1);
    }

    public static String uncapitalize(String str) {
        if (str == null || str.length() == 0) return str;
        return Character.toLowerCase(str.charAt(0)) + str.substring(1);
    }

    public static String getAppName(Context context) {
        return context.getString(R.string.app_name);
    }

    public static <T> T convert(JsonElement map, Class<T> target) {
        return getGson().fromJson(map, target);
    }

    public static <T> T convert(JsonElement map, Type target) {
        return getGson().fromJson(map, target);
    }

    /**
     * A default Gson is built on each call, so no custom adapters apply and null fields are left
     * out of the JSON that json() produces.
     */
    private static Gson getGson() {
        return new GsonBuilder().create();
    }

    public static <T> T convert(String map, Class<T> target) {
        return getGson().fromJson(map, target);
    }

    public static <T> T convert(String map, Type target) {
        return getGson().fromJson(map, target);
    }

    public static String json(Object src) {
        return getGson().toJson(src);
    }

    public static JsonElement jsonTree(Object src) {
        return getGson().toJsonTree(src);
    }

    public static void convert(Object acceptTerm) {
    }

    /**
     * Before Lollipop vector resources are inflated through VectorDrawableCompat with the
     * context's theme; later versions let AppCompatResources resolve the drawable.
     */
    public static Drawable getAppCompatDrawable(int id, Context context) {
        Drawable d;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            d = VectorDrawableCompat.create(context.getResources(), id, context.getTheme());
        } else {
            d = AppCompatResources.getDrawable(context, id);
        }
        return d;
    }

    public static String formatDate(Date date, String pattern) {
        return formatDate(date, pattern, getDefaultTimeZone());
    }

    /**
     * A new SimpleDateFormat is created on every call because instances are not thread-safe. The
     * pattern is trimmed first, and the default locale decides the month and day names.
     */
    public static String formatDate(Date date, String pattern, TimeZone zone) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern.trim(), getDefaultLocale());
        dateFormat.setTimeZone(zone);
        return dateFormat.format(date);
    }

    /**
     * Returns null for null input and for text that fails to parse. The parser is lenient by
     * default, so an out-of-range field such as day 30 in February rolls over into the next month
     * instead of failing.
     */
    public static Date convertToDate(String input, String pattern, TimeZone zone) {
        if (input == null) {
            return null;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, getDefaultLocale());
        dateFormat.setTimeZone(zone);
        Date date = null;
        try {
            date = dateFormat.parse(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date convertToDate(String input, String pattern) {
        return convertToDate(input, pattern, Util.getDefaultTimeZone());
    }

    /**
     * Parses dates in the yyyy-MM-dd form in the default time zone, giving midnight of that day
     * there.
     */
    public static Date convertToDate(String input) {
        return convertToDate(input, "yyyy-MM-dd");
    }

    /**
     * Both parse and format use the default time zone, so the calendar day is kept when only the
     * pattern changes, for example from "yyyy-MM-dd" to "dd MMM yyyy". Null or unparseable input
     * gives null.
     */
    public static String changeDateFormat(String dateString, String oldPattern, String newPattern) {
        Date date = convertToDate(dateString, oldPattern);
        if (date == null) return null;
        return formatDate(date, newPattern);
    }

    @Deprecated
    public static int getColor(Context context, @ColorRes int colorResId) {
        return Colors.getColor(context, colorResId);
    }

    /**
     * Showing the keyboard is posted so it runs after the focus request has been applied;
     * showSoftInput has no effect on a view that does not hold focus.
     */
    public static void focusAndShowSoftInputKeyboard(View view) {
        view.requestFocus();
        view.post(() -> {
            Context context = view.getContext();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) return;
            imm.showSoftInput(view, 0);
        });
    }

    public static void setIconByMimeType(Context context, ImageView imageview, String mimeType) {
        if (context == null || imageview == null) return;
        imageview.setImageDrawable(getMimeTypeDrawable(context, mimeType));
    }

    /**
     * MimeTypeHelper maps the MIME type to a drawable resource, which AppCompatResources loads so
     * vector icons also work on older versions.
     */
    public static Drawable getMimeTypeDrawable(Context context, String mimeType) {
        return AppCompatResources.getDrawable(context, MimeTypeHelper.getMimeTypeIcon(mimeType));
    }

    /**
     * Builds the device registration payload sent by sendRegistrationToServer. The push
     * registration id is stored under both "reg_token" and "reg_id". JSONObject.put throws only
     * for values it cannot hold, such as NaN numbers, and then the fields added so far are kept.
     */
    public static JSONObject getDevice(Context context, Number pk, String token, String reg_id) {
        JSONObject json = new JSONObject();
        try {
            json.put("device_name", Build.DEVICE + " " + Build.MODEL);
            json.put("device_model", Build.MODEL);
            json.put("device_company", Build.MANUFACTURER);
            json.put("device_brand", Build.BRAND);
            json.put("os_version", Build.VERSION.SDK_INT);
            json.put("app_version_code", Build.VERSION.RELEASE);
            json.put("platform", "ANDROID");
            json.put("access_token", token);
            json.put("reg_token", reg_id);
            json.put("reg_id", reg_id);
            json.put("device_id", getDeviceId(context));
            json.put("user_pk", pk);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The ANDROID_ID setting is tried first. When it is null, an id saved in preferences is
     * reused, and only when that is missing as well is a new one built and saved, so later calls
     * return the same value.
     */
    public static String getDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (deviceId == null) {
            deviceId = PreferencesUtil.readString(context, "__UNIQUE_DEVICE_ID__", null);
            if (deviceId == null) {
                deviceId = getDeviceUUID(context);
                PreferencesUtil.writeString(context, "__UNIQUE_DEVICE_ID__", deviceId);
            }
        }
        return deviceId;
    }

    public static String getDeviceUUID(Context context) {
        String m_szDevIDShort = "35" +
                (Build.BOARD.length() % 10) +
                (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) +
                (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) +
                (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) +
                (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) +
                (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10); //13 digits
        // Each Build field adds one digit (its length mod 10), and the string's hash becomes the
        // high 64 bits of the UUID while the low bits are fixed. The value therefore depends only
        // on those lengths and is identical on every call on the same build.
        return new UUID(m_szDevIDShort.hashCode(), -905839116).toString();
    }

    /**
     * Same fields as getDevice minus the push registration ids and the device id, so it needs no
     * Context.
     */
    public static JSONObject getDeviceInfo(Number pk, String token) {
        JSONObject json = new JSONObject();
        try {
            json.put("device_name", Build.DEVICE + " " + Build.MODEL);
            json.put("device_model", Build.MODEL);
            json.put("device_company", Build.MANUFACTURER);
            json.put("device_brand", Build.BRAND);
            json.put("os_version", Build.VERSION.SDK_INT);
            json.put("app_version_code", Build.VERSION.RELEASE);
            json.put("platform", "ANDROID");
            json.put("access_token", token);
            json.put("user_pk", pk);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Device registration is queued only when a user is cached; without one there is no token to
     * send.
     */
    public static void updateDeviceInfo(Context context) {
        User user = getUser(context);
        if (user != null) {
            RegistrationIntentService.enqueueWorkFrom(context);
        }
    }

    /**
     * Returns the state at call time. When permission is missing the system request is started,
     * and the answer arrives later in the activity's onRequestPermissionsResult with request_code,
     * so a false return only means "not yet granted".
     */
    public static boolean checkPermissions(Activity activity, String permission, int request_code) {
        boolean hasPermission = (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED);
        if (!hasPermission)
            ActivityCompat.requestPermissions(activity, new String[]{permission}, request_code);
        return hasPermission;
    }

    /**
     * Retrofit requires a base URL ending in "/", so the slash is appended once and kept in the
     * field. setBaseUrl must have run first, because endsWith is called on the field without a
     * null check.
     */
    public static String getBaseUrl() {
        if(!baseUrl.endsWith("/"))
            baseUrl += "/";
        return baseUrl;
    }

    public static boolean isBaseUrlEmpty() {
        return baseUrl == null || baseUrl.isEmpty();
    }

    public static boolean isBaseUrlValid() {
        return !isBaseUrlEmpty() && URLUtil.isNetworkUrl(baseUrl);
    }

    /**
     * Accepts either a JSON object whose "url" member holds the address or a plain http(s) URL. A
     * JSON object without "url", or text of any other kind, gives null.
     */
    public static String getUrlFromBucket(String validation) {
        if (validation == null) return null;
        if (validation.startsWith("{")) {
            JsonObject vo = convert(validation, JsonObject.class);
            if (vo != null) {
                if (vo.has("url"))
                    return vo.get("url").getAsString();
            }
        } else if (URLUtil.isNetworkUrl(validation)) {
            return validation;
        }
        return null;
    }

    /**
     * A URL that is not http or https is ignored and the old base URL stays in place. The field is
     * updated before ServiceLoader.recreate runs, so the rebuilt services read the new URL.
     */
    public static void setBaseUrl(String baseUrl) {
        // Validate before setting
        if(!URLUtil.isNetworkUrl(baseUrl)) return;
        baseUrl = StringUtils.trimLast(baseUrl, "rest/");
        Util.baseUrl = baseUrl;

        // Recreate services
        ServiceLoader.recreate();
    }

    public static boolean hasBaseUrlInUser(Context context) {
        User user = getUser(context);
        return user != null && user.hasBaseUrlInInstitute();
    }

    /**
     * Two-step lookup: a preference holds the key of the current user, and the User object is
     * stored under that key. Either step can yield null when no user has logged in.
     */
    public static User getUser(Context context) {
        String userKey = PreferencesUtil.readString(context, "_current_user_key_", null);
        if(userKey == null) return null;
        return PreferencesUtil.readObject(User.class, context, userKey, null);
    }

    /**
     * The application context is used so the toast does not keep an activity alive. On Android 12
     * (API S) and later ZToast is used in place of the platform Toast.
     */
    public static void showToast(Context context, String message, int duration) {
        if (SdkUtil.isVersion(Build.VERSION_CODES.S)) {
            ZToast.makeText(context.getApplicationContext(), message, duration).show();
        } else {
            Toast.makeText(context.getApplicationContext(), message, duration).show();
        }
    }

    public static void showToast(Context context, int stringRes, int duration) {
        showToast(context, context.getString(stringRes), duration);
    }

    public static void showToast(Context context, int stringRes) {
        showToast(context, context.getString(stringRes));
    }

    /**
     * Messages shown without a duration stay up for LENGTH_LONG.
     */
    public static void showToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_LONG);
    }

    public static void showSnackBar(View view, String message, int length) {
        Snackbar.make(view, message, length).show();
    }

    public static void showSnackBarWithOkAction(AppCompatActivity activity, String message, View.OnClickListener action) {
        View view = activity.findViewById(android.R.id.content);
        showSnackBarWithOkAction(view, message, action);
    }

    public static void showSnackBarWithOkAction(View view, String message, View.OnClickListener action) {
        showSnackBarWithOkAction(view, message, Snackbar.LENGTH_LONG, action);
    }

    /**
     * Snackbar hides its action button when the listener is null, so a no-op listener is put in
     * its place to keep the "OK" button visible; tapping it then only dismisses the bar.
     */
    public static void showSnackBarWithOkAction(View view, String message, int length, View.OnClickListener action) {
        Snackbar snackbar = Snackbar.make(view, message, length);
        if (action == null) action = v -> { // do nothing
        };
        snackbar.setAction("OK", action);
        snackbar.show();
    }

    public static void showSnackBar(View view, String message) {
        showSnackBar(view, message, Snackbar.LENGTH_LONG);
    }

    /**
     * The activity's content root is used as the anchor, and Snackbar searches from there for a
     * suitable parent such as a CoordinatorLayout.
     */
    public static void showSnackBar(AppCompatActivity activity, String message) {
        View view = activity.findViewById(android.R.id.content);
        showSnackBar(view, message, Snackbar.LENGTH_LONG);
    }

    /**
     * A user counts as logged in only when a cached user has a non-empty token; an expired token
     * on the server side is not checked here.
     */
    public static boolean isLoggedIn(Context context) {
        User user = getUser(context);
        return user != null && user.getToken() != null && user.getToken().length() > 0;
    }

    /**
     * Empty or non-http(s) URLs leave both the base URL and Firebase untouched. The base URL is
     * set, and services recreated, before Firebase setup runs, and setup happens only when the
     * application class is CustomApplication.
     */
    public static void setBaseUrlAndInitializeFirebase(Context context, String base_url) {
        if (base_url == null || base_url.isEmpty()) return;
        if (!URLUtil.isNetworkUrl(base_url)) return;
        setBaseUrl(base_url);
        Context contextApp = context.getApplicationContext();
        if (contextApp instanceof CustomApplication) {
            CustomApplication app = (CustomApplication) contextApp;
            app.setupFirebase();
        }
    }

    /**
     * The cached user's institute meta is passed on so the login screen can keep the current
     * institute; resetInstitute is false.
     */
    public static void goToLogin(Context context) {
        User user = getUser(context);
        InstituteMeta meta = user != null ? user.getInstituteMeta() : null;
        goToLogin(context, false, meta);
    }

    /**
     * The integer resource login_option chooses among username-and-password, OTP and combined
     * login screens. When the context is an activity it is finished after starting the login
     * screen, so going back does not return to it.
     */
    public static void goToLogin(Context context, boolean resetInstitute, InstituteMeta meta) {
        if (context == null) {
            return;
        }
        int loginOption = context.getResources().getInteger(R.integer.login_option);
        Intent intent = null;
        if (loginOption == Constants.LoginOptions.LOGIN_USERNAME_PASS) {
            intent = LoginActivity.getIntent(context, resetInstitute, meta);
        } else if (loginOption == Constants.LoginOptions.LOGIN_OTP) {
            intent = LoginAsNumberActivity.getIntent(context, resetInstitute, meta);
        } else if (loginOption == Constants.LoginOptions.LOGIN_BOTH) {
            intent = LoginTypeActivity.getIntent(context, resetInstitute, meta);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.finish();
        }
    }

    public static void loadInstituteLogoInto(ImageView logo) {
        loadInstituteLogoInto(logo, null);
    }

    /**
     * Nothing is loaded unless the ask_for_institute_id flag is set. An empty url falls back to
     * the logo in the cached user's institute meta. Glide shows a small progress spinner while
     * loading and the app logo on failure, which also covers a url that is still null.
     */
    public static void loadInstituteLogoInto(ImageView logo, String url) {
        if (logo == null) return;
        if (Util.isAskForInstituteId(logo.getContext())) {
            if (TextUtils.isEmpty(url)) {
                User user = getUser(logo.getContext());
                if (user != null && user.getInstituteMeta() != null) {
                    url = user.getInstituteMeta().getLogo();
                }
            }
            Glide.with(logo)
                    .load(url)
                    .placeholder(CircularProgressDrawables.small(logo.getContext()))
                    .error(R.drawable.ic_logo)
                    .into(logo);
        }
    }

    public static boolean isAskForInstituteId(Context context) {
        return context.getResources().getBoolean(R.bool.ask_for_institute_id);
    }

    /**
     * Uses grouping separators, for example thousands separators, in the default locale.
     */
    public static String formatCurrency(Double subtotal) {
        return formatCurrency(subtotal, true);
    }


    /**
     * TypedValue scales by the screen density and the cast truncates: 10 dp at density 2.625 is
     * 26.25 px, returned as 26.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Scaled pixels also follow the user's font size setting, so the same sp value can give
     * different pixel counts on one device.
     */
    public static int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Same conversion as dpToPx, with the result truncated to whole pixels.
     */
    public static int pxConversion(Context context, int size) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, metrics);
    }

    /**
     * The market URI is tied to the Play Store package; the flags keep the store out of this app's
     * back stack and open it as a separate task. When the store app is missing, the browser opens
     * the store web page for the same package name.
     */
    public static void goToAppStore(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.setPackage("com.android.vending");
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * The timestamp uses the device clock in the JVM's default time zone, not the zone set through
     * setDefaultTimeZoneIdentifier, since the formatter is given no zone; "photo" becomes
     * "photo_yyyyMMdd_HHmmss".
     */
    public static String appendTimestamp(String file_name, String separator) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Util.getDefaultLocale()).format(new Date());
        return file_name + separator + timeStamp;
    }

    /**
     * TimeZone.getTimeZone returns GMT for an id it does not recognise, so a mistyped id silently
     * changes every date formatted through this class.
     */
    public static TimeZone getDefaultTimeZone() {
        return TimeZone.getTimeZone(defaultTimeZoneIdentifier);
    }

    public static Locale getDefaultLocale() {
        return new Locale(defaultLocaleLanguage,
                defaultLocaleCountry);
    }

    /**
     * ChronoUnit counts whole units and truncates, so 90 minutes gives 0 days and 1 hour and
     * returns "An hour ago". Unlike getTimeSpanString, the date form starts only after 7 full
     * days, so exactly 7 days still reads "7 days ago".
     */
    public static CharSequence getTimeSpanStringTesting(long from, long to) {

        Instant onDate = Instant.ofEpochMilli(from);
        Instant now = Instant.ofEpochMilli(to);

        long daysAgo = onDate.until(now, ChronoUnit.DAYS);
        long hoursAgo = onDate.until(now, ChronoUnit.HOURS);
        long minutesAgo = onDate.until(now, ChronoUnit.MINUTES);
        long secondsAgo = onDate.until(now, ChronoUnit.SECONDS);

        if (daysAgo > 7) {
            Date date = new Date(from);
            return Util.formatDate(date, "d MMM yyyy");
        } else if (daysAgo >= 2) {
            return String.format(Util.getDefaultLocale(), "%d days ago", daysAgo);
        } else if (daysAgo >= 1) {
            return "Yesterday";
        } else if (hoursAgo >= 2) {
            return String.format(Util.getDefaultLocale(), "%d hours ago", hoursAgo);
        } else if (hoursAgo >= 1) {
            return "An hour ago";
        } else if (minutesAgo >= 2) {
            return String.format(Util.getDefaultLocale(), "%d minutes ago", minutesAgo);
        } else if (minutesAgo >= 1) {
            return "a minute ago";
        } else if (secondsAgo >= 3) {
            return String.format(Util.getDefaultLocale(), "%d seconds ago", secondsAgo);
        } else {
            return "Just now";
        }

    }

    public static CharSequence getTimeSpanString(long from, long to) {
        long timeToMilliSeconds = to - from;

        // The relative branch runs only while the span is under 7 days, because weeksAgo < 1 is
        // the tightest of the three checks. From 7 days on, the date is shown, so the longest
        // relative text is "6 days ago". For example, 36 hours gives daysAgo = 1 and returns
        // "Yesterday". A negative span, where from is after to, makes every count zero or negative
        // and returns "Just now".
        int yearsAgo = (int) (timeToMilliSeconds / DateUtils.YEAR_IN_MILLIS);
        int monthsAgo = (int) (timeToMilliSeconds / (DateUtils.DAY_IN_MILLIS * 30));
        int weeksAgo = (int) (timeToMilliSeconds / (DateUtils.DAY_IN_MILLIS * 7));
        int daysAgo = (int) (timeToMilliSeconds / DateUtils.DAY_IN_MILLIS);
        int hoursAgo = (int) (timeToMilliSeconds / DateUtils.HOUR_IN_MILLIS);
        int minutesAgo = (int) (timeToMilliSeconds / DateUtils.MINUTE_IN_MILLIS);
        int secondsAgo = (int) (timeToMilliSeconds / DateUtils.SECOND_IN_MILLIS);

        if (((yearsAgo < 1) && (monthsAgo < 1) && (weeksAgo < 1))) {
            if (daysAgo >= 2) {
                return String.format(Util.getDefaultLocale(), "%d days ago", daysAgo);
            } else if (daysAgo >= 1) {
                return "Yesterday";
            } else if (hoursAgo >= 2) {
                return String.format(Util.getDefaultLocale(), "%d hours ago", hoursAgo);
            } else if (hoursAgo >= 1) {
                return "An hour ago";
            } else if (minutesAgo >= 2) {
                return String.format(Util.getDefaultLocale(), "%d minutes ago", minutesAgo);
            } else if (minutesAgo >= 1) {
                return "a minute ago";
            } else if (secondsAgo >= 3) {
                return String.format(Util.getDefaultLocale(), "%d seconds ago", secondsAgo);
            } else {
                return "Just now";
            }
        } else {
            Date date = new Date(from);
            return Util.formatDate(date, "d MMM yyyy");
        }

    }

    /**
     * @return the id of the default time zone
     */
    public static String getDefaultTimeZoneIdentifier() {
        return defaultTimeZoneIdentifier;
    }

    /**
     * Null is accepted and stored; it is only used when getDefaultTimeZone next runs.
     */
    public static void setDefaultTimeZoneIdentifier(@Nullable String id) {
        if (!Objects.equals(defaultTimeZoneIdentifier, id)) {
            defaultTimeZoneIdentifier = id;
        }
    }

    public static String getDefaultLocaleLanguage() {
        return defaultLocaleLanguage;
    }

    public static void setDefaultLocaleLanguage(@Nullable String _defaultLocaleLanguage) {
        if (!Objects.equals(defaultLocaleLanguage, _defaultLocaleLanguage)) {
            Util.defaultLocaleLanguage = _defaultLocaleLanguage;
        }
    }

    public static String getDefaultLocaleCountry() {
        return defaultLocaleCountry;
    }

    public static void setDefaultLocaleCountry(@Nullable String _defaultLocaleCountry) {
        if (!Objects.equals(defaultLocaleCountry, _defaultLocaleCountry)) {
            Util.defaultLocaleCountry = _defaultLocaleCountry;
        }
    }

    /**
     * At most two and at least zero fraction digits, so 12.0 prints without decimals and 1.2345
     * prints 1.23. Turning grouping off removes the thousands separators. The currency symbol
     * comes from the default locale, not from defaultCurrencySymbol.
     */
    public static String formatCurrency(Double subtotal, boolean useGrouping) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Util.getDefaultLocale());
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(0);
        format.setGroupingUsed(useGrouping);
        return format.format(subtotal);
    }

    /**
     * The symbol comes from the cached user; the rupee sign is the fallback when no user is
     * cached.
     */
    public static String getDefaultCurrencySymbol(Context context) {
        User user = getUser(context);
        if (user == null) return INR_RUPEE;
        return user.getCurrencySymbol();
    }

    /**
     * Stored for later reads; getDefaultCurrencySymbol reads the user instead of this field.
     */
    public static void setDefaultCurrencySymbol(String symbol) {
        if (!Objects.equals(defaultCurrencySymbol, symbol)) {
            defaultCurrencySymbol = symbol;
        }
    }

    /**
     * use formatNumber(Object)
     */
    public static String formatRupee(Object number) {
        // Returns the value's toString without any rounding; null gives an empty string. Which
        // overload runs depends on the argument's static type, so an Integer passed as Number is
        // formatted while the same value passed as Object is not.
        if (number == null) return "";
        return number.toString();
    }

    /**
     * use formatNumber(Object)
     */
    public static String formatRupee(Number number) {
        return formatNumber(number);
    }

    /**
     * use formatNumber(Object)
     */
    @Deprecated
    public static String formatRupee(Context context, Object number) {
        if (number == null || String.valueOf(number).trim().length() == 0) return "";
        return number.toString();
    }

    /**
     * use formatNumber(Object)
     */
    @Deprecated
    public static String formatRupee(Context context, Number number) {
        return formatRupee(number);
    }

    public static String formatNumber(Object number) {
        // "###.##" keeps at most two decimals, omits grouping and has no minimum integer digit, so
        // 12.5 gives "12.5" and 0.456 gives ".46".
        return formatNumber(number, "###.##");
    }

    /**
     * Null and blank values give an empty string. Any other value must be a Number, since
     * DecimalFormat.format throws IllegalArgumentException for other objects such as a numeric
     * String.
     */
    public static String formatNumber(Object number, String pattern) {
        if (number == null || String.valueOf(number).trim().length() == 0) return "";
        return new DecimalFormat(pattern).format(number);
    }

    /**
     * Same rules as formatNumber(Object, String), with rounding set explicitly instead of the
     * default HALF_EVEN.
     */
    public static String formatNumber(Object number, String pattern, RoundingMode round) {
        if (number == null || String.valueOf(number).trim().length() == 0) return "";
        DecimalFormat df = new DecimalFormat(pattern);
        df.setRoundingMode(round);
        return df.format(number);
    }

    /**
     * Registers the FCM token with the server for every cached user and stores
     * the token once all users are registered.
     *
     * @param context Any Valid Activity Context
     * @param token   The new token.
     */
    public static void sendRegistrationToServer(Context context, final String token) {
        // One request goes out per cached user, each with a one-entry user list. The callbacks add
        // to the shared user_pks list, and the token is stored under FCM_TOKEN only when the
        // number of successful users equals the number of cached users. So a single failure leaves
        // it unstored, and an empty user list sends nothing and never stores it.
        List<User> userList = CacheHelper.getUserList(context);
        try {
            List<Object> user_pks = new ArrayList<>();
            for (User user : userList) {
                JSONObject token_request = getDevice(context, user.getUser_pk(), user.getToken(), token);
                JSONArray user_pk_list = new JSONArray();

                JSONObject json = new JSONObject();
                json.put("user_pk", user.getUser_pk());
                json.put("token", user.getToken());
                user_pk_list.put(json);

                User.registerDevice(context, user.getToken(), token_request.toString(), user_pk_list.toString(), new Callback<CallResponse>() {
                    @Override
                    public void onSuccess(CallResponse result) {
                        if (result.isSuccess()) {
                            user_pks.add(user.getUser_pk());
                            if (user_pks.size() == userList.size()) {
                                PreferencesUtil.writeString(context, "FCM_TOKEN", token);
                            }
                            Log.e("Registration Process", "Done");
                        } else {
                            Log.e("Registration Process", "Something is wrong.");
                        }
                    }

                    @Override
                    public void onFailure(Throwable msg) {
                        Log.e("Registration Process", "Something is wrong");
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns pixels for the theme's action bar height, or null when the theme does not define
     * actionBarSize.
     */
    public static Integer getActionBarSize(Context context) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return null;
    }

    /**
     * Matches only the three manufacturer names below, compared in lower case.
     */
    public static boolean isChineseModel() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null) {
            switch (manufacturer.toLowerCase()) {
                case "xiaomi":
                case "oppo":
                case "vivo":
                    return true;
            }
        }
        return false;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed
     * and the user must confirm the call.
     */
    public static void dial(Context context, String mobileNumber) {
        Uri number = Uri.parse("tel:" + mobileNumber);
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        context.startActivity(callIntent);
    }

    public static void openWhatsApp(Context context, String number) {
        // A value that is not a phone number produces a null link, which openLink reports with
        // "Link not found".
        openLink(context, Util.createWALink(number));
    }

    public static void openLink(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri webpage = Uri.parse(url);
            if (!URLUtil.isNetworkUrl(url)) {
                webpage = Uri.parse("http://" + url);
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                context.startActivity(intent);
            } catch (Exception ignored) {
                Util.showToast(context, "No app found to open URL.");
            }
        } else {
            Util.showToast(context, "Link not found", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Each value is read with getAsString, so a nested object or array throws and the whole result
     * becomes an empty map; null or malformed JSON gives an empty map as well.
     */
    public static Map<String, String> toMap(String jsonString) {
        try {
            JsonObject object = convert(jsonString, JsonObject.class);
            return object.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, o -> o.getValue().getAsString()));
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    /**
     * Asks the media scanner to index the given URI so the file shows up in gallery apps.
     */
    public static void scanMediaForUri(Context context, Uri uri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Returns the resource id the attribute points to, or 0 when the attribute is missing or holds
     * a literal value; the TypedArray is recycled before returning.
     */
    public static int getAttrColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        int resourceId = a.getResourceId(0, 0);
        a.recycle();
        return resourceId; //or if you want color use ContextCompat.getColor(activity, resourceId)
    }

    /**
     * Dark mode is forced only when the theme_mode string resource reads "Night" (case ignored)
     * and the WebView supports the FORCE_DARK feature; otherwise the settings are left unchanged.
     */
    public static void enableDarkModeForWebView(Context context, WebView webView) {
        String theme_mode = context.getString(R.string.theme_mode);
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK) && "Night".equalsIgnoreCase(theme_mode)) {
            WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
        }
    }

    /**
     * Builds a standalone Retrofit service for a URL other than the app's current base URL, with a
     * plain OkHttp client and Gson conversion. Callbacks are posted to the main looper so they can
     * touch views. Non-http(s) URLs give null, and Retrofit rejects a base URL whose path does not
     * end in "/".
     */
    public static <T> T createServiceWithBaseUrl(String welcomingBaseUrl, Class<T> clazz) {
        if (!URLUtil.isNetworkUrl(welcomingBaseUrl)) return null;
        welcomingBaseUrl = StringUtils.trimLast(welcomingBaseUrl, "rest/");

        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(welcomingBaseUrl)
                .client(okHttpClient)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create());

        return builder.build().create(clazz);
    }

    public static void switchUser(Context context, User user, OnSuccessListener<Boolean> onSwitched) {
        switchUser(context, user, null, null, onSwitched);
    }

    /**
     * The user's own base URL is used first, to fetch the institute meta. The meta's base URL,
     * when present, then serves the user re-initialisation call. On success the new app context is
     * cached, locales saved, the global base URL and Firebase reset to the reloaded user, and
     * device registration queued before true is reported. Any failure of the re-initialisation
     * reports false.
     */
    public static void switchUser(Context context, User user, Number academicYearPk, Number semesterPk, OnSuccessListener<Boolean> onSwitched) {

        String baseUrl = user.getBaseUrl(context);
        AppService service = Util.createServiceWithBaseUrl(baseUrl, AppService.class);
        InstituteMeta.fetch(context, user.getInstituteId(context), service, instituteMeta -> {
            UserService userService = Util.createServiceWithBaseUrl(instituteMeta != null ? instituteMeta.getBaseUrl() : baseUrl, UserService.class);

            User.reInitialise(context, user.getToken(), academicYearPk, semesterPk, userService, new Callback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject result) {
                    AppContext content = AppContextHelper.populateUserContextModel(result);
                    // The freshly fetched meta is preferred; the user's stored meta is used when
                    // the fetch returned none.
                    CacheHelper.cacheAppContext(context, content, instituteMeta == null ? user.getInstituteMeta() : instituteMeta, false, true);
                    User reloadedUser = content.getUser();
                    reloadedUser.saveLocalesToCache(context);
                    setBaseUrlAndInitializeFirebase(context, reloadedUser.getBaseUrl(context));
                    Util.updateDeviceInfo(context);
                    onSwitched.onSuccess(true);
                }

                @Override
                public void onFailure(Throwable msg) {
                    onSwitched.onSuccess(false);
                }
            });

        });
    }

    /**
     * Shows a dialog with only a confirm button; it takes no action beyond being dismissed.
     */
    public static void showAccessDeniedAlert(Context context) {
        new SweetAlertConfirmationDialog(context)
                .setTitleText("Access Denied.")
                .showCancelButton(false)
                .setConfirmationText("Ok")
                .show();
    }

    /**
     * Moves accounts from the legacy "user_list" preference into one stored object per user, keyed
     * by base URL and user pk, plus a list of those keys. The legacy keys are removed only after
     * every account has been written, so a failure part way leaves them in place and the migration
     * runs again on the next call.
     */
    public static void maintainBackwardCompatibility(Context context, String baseUrl) {
        JsonObject user_list = PreferencesUtil.readObject(JsonObject.class, context, "user_list", null);
        if (user_list != null) {
            try {
                String selected_user_list_item = PreferencesUtil.readString(context,
                        "selected_user_list", null);
                // A missing selection makes parseInt throw, which is caught, so nothing is
                // migrated in that case.
                int selectedUserIndex = Integer.parseInt(selected_user_list_item);
                Number selectedUserPk = selectedUserIndex;
                PreferencesUtil.writeString(context, "_current_user_key_",
                        CacheHelper.getUserKey(baseUrl, selectedUserPk));

                List<String> userKeys = new ArrayList<>();
                for (Map.Entry<String, JsonElement> entry : user_list.entrySet()) {
                    JsonObject accountJson = entry.getValue().getAsJsonObject();
                    Long user_pk = accountJson.get("user_pk").getAsLong();
                    String key = CacheHelper.getUserKey(baseUrl, user_pk);
                    userKeys.add(key);
                    JsonObject newUser = new JsonObject();
                    newUser.add("pk", accountJson.get("pk"));
                    newUser.addProperty("user_pk", user_pk);
                    newUser.addProperty("verified", true);
                    newUser.add("role", accountJson.get("role"));
                    newUser.add("token", accountJson.get("token"));
                    // Only the school's pk and name are carried over, stored under "branch" in the
                    // new user object.
                    JsonObject school = accountJson.get("school").getAsJsonObject();
                    JsonObject instituteJson = new JsonObject();
                    instituteJson.add("pk", school.get("pk"));
                    instituteJson.add("name", school.get("name"));
                    newUser.add("branch", instituteJson);
                    PreferencesUtil.writeObject(context, key, newUser);
                }
                PreferencesUtil.writeObject(context, CacheHelper.getUserListCacheKey(), userKeys);
                PreferencesUtil.remove(context, "user_list");
                PreferencesUtil.remove(context, "selected_user_list");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Images are scaled to fit within 900 × 1000 px and saved as JPEG at quality 90.
     */
    public static Compressor createDefaultCompressor(Context context) {
        return new Compressor(context)
                .setMaxWidth(900)
                .setMaxHeight(1000)
                .setQuality(90)
                .setCompressFormat(Bitmap.CompressFormat.JPEG);
    }

    public static void scrollToBottom(NestedScrollView scrollview) {
        // Posted so the scroll runs after the pending layout, when the content height already
        // includes newly added children.
        scrollview.post(() -> scrollview.fullScroll(View.FOCUS_DOWN));
    }

    public static void scrollToBottom(ScrollView scrollview) {
        scrollview.post(() -> scrollview.fullScroll(View.FOCUS_DOWN));
    }
}
