package com.renrira.ssms.util;

import androidx.annotation.DrawableRes;

import com.renrira.ssms.R;

public class MimeTypeHelper {

    /** The icon for a content type: images, videos, documents (pdf, word, text, sheets), else a plain file. */
    @DrawableRes
    public static int getMimeTypeIcon(String mimeType) {
        String type = mimeType != null ? mimeType.toLowerCase() : "";
        if (type.startsWith("image/")) return R.drawable.ic_image_gallery;
        if (type.startsWith("video/")) return R.drawable.ic_video_gallery;
        if (type.startsWith("text/") || type.contains("pdf") || type.contains("word")
                || type.contains("document") || type.contains("sheet") || type.contains("excel")) {
            return R.drawable.ic_docs;
        }
        return R.drawable.ic_file;
    }
}
