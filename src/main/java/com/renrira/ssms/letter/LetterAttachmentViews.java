/*
 * Rebuilds a container with one inflated item per attached file, hiding the container when there
 * are none. Each item shows the file name, an image preview when the content type is an image, and
 * a download button that passes the name, type and pk to DownloadFileAsync.
 */
package com.renrira.ssms.letter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.databinding.LetterAttachmentItemBinding;
import com.renrira.ssms.model.FileResource;
import com.renrira.ssms.util.DownloadFileAsync;

/** Fills a letter's attachment area: one item per file with its name and a download button. */
final class LetterAttachmentViews {

    private LetterAttachmentViews() {
    }

    /**
     * attachments must not be null, because its length is read before the loop.
     */
    static void show(ViewGroup container, FileResource[] attachments) {
        container.removeAllViews();
        container.setVisibility(attachments.length == 0 ? View.GONE : View.VISIBLE);
        for (FileResource file : attachments) {
            LetterAttachmentItemBinding item = LetterAttachmentItemBinding.inflate(
                    LayoutInflater.from(container.getContext()), container, false);
            // A file without an original name is shown and saved under "Attachment".
            String name = !TextUtils.isEmpty(file.getOriginal_file_name()) ? file.getOriginal_file_name() : "Attachment";
            item.name.setText(name);
            String ctype = file.getCtype() == null ? "" : file.getCtype();
            // Matches types such as "image/png"; other files leave the image view as the layout
            // defines it.
            if (ctype.startsWith("image")) {
                // Loading through the application context ties the request to the application
                // rather than to the screen.
                Glide.with(container.getContext().getApplicationContext()).load(file.getUrl())
                        .placeholder(R.drawable.ic_image_placeholder).into(item.image);
            }
            // A null pk is passed as 0.
            item.download.setOnClickListener(v -> new DownloadFileAsync(container.getContext(), name, ctype,
                    name.hashCode(), file.getPk() == null ? 0 : file.getPk(), "Letters", name).execute(file.getUrl()));
            container.addView(item.getRoot());
        }
    }
}
