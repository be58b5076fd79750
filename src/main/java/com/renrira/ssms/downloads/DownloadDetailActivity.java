/*
 * Shows one download item: its title, its HTML description and one media area chosen by the item's
 * source. onCreate takes the item from the intent, or only its key, and in both cases fetches it
 * again from the server. On success, updateView swaps in the response and renders it. Each of the
 * four view methods hides the other widgets and shows its own: a YouTube thumbnail that opens a
 * player, an embedded Vimeo player, an external link button, or a file attachment whose icon
 * either opens a local copy or starts a download.
 */
package com.renrira.ssms.downloads;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity;
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.downloads.model.Download;
import com.renrira.ssms.helper.youtube.YouTubeStandalonePlayer;
import com.renrira.ssms.helper.youtube.YoutubeHelper;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.DownloadFileAsync;
import com.renrira.ssms.util.FileFinder;
import com.renrira.ssms.util.MimeTypeHelper;
import com.renrira.ssms.util.Util;

public class DownloadDetailActivity extends BaseActivity {

    private Download download;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_detail);

        setupToolbar("Download",null,true);

        // The intent item is stored, but nothing is drawn until the fetch below returns.
        Download download = getIntent().getParcelableExtra("download");
        this.download = download;
        if (download == null) {
            // download_pk must be a numeric string. Long.parseLong throws NumberFormatException on
            // null or non-numeric text.
            fetchData(Long.parseLong(getIntent().getStringExtra("download_pk")));
        } else {
            fetchData(download.getPk());
        }
    }

    private void updateView() {
        // Guards against rendering before any item has been loaded.
        if (download == null) {
            return;
        }
        TextView titleView = findViewById(R.id.title_view);
        titleView.setText(download.getTitle());

        String source = download.getSource();

        // A null source is shown as a file attachment. A source that matches no case changes no
        // media widget, so the layout's default visibility stays.
        if (source != null) {
            // Lower-casing lets values such as "YouTube" or "VIMEO" match.
            switch (source.toLowerCase()) {
                case "youtube":
                    updateYoutubeVideoView();
                    break;
                case "vimeo":
                    updateVimeoVideoView();
                    break;
                case "attachment":
                    updateDownloadFileView();
                    break;
                case "link":
                    updateLinkView();
            }
        } else {
            updateDownloadFileView();
        }

        TextView description = findViewById(R.id.description);
        description.setText(HtmlCompat.fromHtml(download.getDescription(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS));
    }

    private void updateLinkView() {
        findViewById(R.id.youtube_thumbnail).setVisibility(View.GONE);
        findViewById(R.id.download_icon).setVisibility(View.GONE);
        findViewById(R.id.vimeoPlayer).setVisibility(View.GONE);
        findViewById(R.id.mime_type_icon).setVisibility(View.GONE);
        findViewById(R.id.file_name).setVisibility(View.GONE);

        View openLink = findViewById(R.id.open_link_view);
        openLink.setVisibility(View.VISIBLE);
        openLink.setOnClickListener((View view) -> {
            if (download.getLink() != null) {
                Util.openLink(this, download.getLink());
            } else {
                Log.e("Download Link", "Link not found to open");
            }
        });

    }

    private void updateYoutubeVideoView() {
        ImageView youtubeThumbnail = findViewById(R.id.youtube_thumbnail);
        youtubeThumbnail.setVisibility(View.VISIBLE);
        findViewById(R.id.download_icon).setVisibility(View.GONE);
        findViewById(R.id.vimeoPlayer).setVisibility(View.GONE);
        findViewById(R.id.open_link_view).setVisibility(View.GONE);
        findViewById(R.id.mime_type_icon).setVisibility(View.GONE);
        findViewById(R.id.file_name).setVisibility(View.GONE);

        // The thumbnail URL is derived from the link. The placeholder shows while the image loads,
        // and dontAnimate turns off the fade-in.
        Glide.with(getApplicationContext())
                .load(YoutubeHelper.getYoutubeVideoThumbnailUrl(download.getLink()))
                .placeholder(R.drawable.no_thumbnail)
                .dontAnimate()
                .into(youtubeThumbnail);

        youtubeThumbnail.setOnClickListener((View v) -> {
            if (download.getLink() != null) {
                Intent intent = YouTubeStandalonePlayer.createVideoIntent(this, download.getLink());
                startActivity(intent);
            } else {
                Log.e("Youtube Video", "Video Id not found to play");
            }
        });
    }

    private void updateVimeoVideoView() {
        findViewById(R.id.youtube_thumbnail).setVisibility(View.GONE);
        findViewById(R.id.download_icon).setVisibility(View.GONE);
        findViewById(R.id.open_link_view).setVisibility(View.GONE);

        VimeoPlayerView vimeoPlayerView = findViewById(R.id.vimeoPlayer);
        vimeoPlayerView.setVisibility(View.VISIBLE);
        // Here the link field must hold a numeric Vimeo id, for example "123456" becomes 123456.
        // Integer.parseInt throws on anything else, including null.
        vimeoPlayerView.initialize(true, Integer.parseInt(download.getLink()));

        findViewById(R.id.mime_type_icon).setVisibility(View.GONE);
        findViewById(R.id.file_name).setVisibility(View.GONE);

        // The fullscreen button opens a separate player activity built from this player view with
        // automatic orientation.
        vimeoPlayerView.setFullscreenVisibility(true);
        vimeoPlayerView.setFullscreenClickListener((View view) -> {
            if (download.getLink() != null) {
                Intent intent = VimeoPlayerActivity.createIntent(this, "REQUEST_ORIENTATION_AUTO", vimeoPlayerView);
                startActivity(intent);
            } else {
                Log.e("Vimeo Video", "Video Id not found to play");
            }
        });
    }

    private void updateDownloadFileView() {
        findViewById(R.id.youtube_thumbnail).setVisibility(View.GONE);
        findViewById(R.id.open_link_view).setVisibility(View.GONE);
        findViewById(R.id.vimeoPlayer).setVisibility(View.GONE);

        ImageView mimeType = findViewById(R.id.mime_type_icon);
        mimeType.setVisibility(View.VISIBLE);

        findViewById(R.id.file_name).setVisibility(View.VISIBLE);
        ImageView downloadIcon = findViewById(R.id.download_icon);
        TextView fileName = findViewById(R.id.file_name);

        // Identifies the file: file_pk parsed when present, for example "42" gives 42, otherwise
        // the download's own pk. It is used for the local file lookup.
        long pk = download.getFile_pk() == null ? download.getPk() : Long.parseLong(download.getFile_pk());
        // A null result means no attachment, which takes the else branch at the end.
        JsonObject attachment = Util.convert(download.getAttachment(), JsonObject.class);

        if (attachment != null) {
            // original_file_name is required. If the key is absent, get() returns null and
            // getAsString() throws.
            String name = attachment.get("original_file_name").getAsString();
            fileName.setText(name);
            String ctype = null;

            JsonElement ctypeElement = attachment.get("ctype");
            // ctype is optional. If it is absent or JSON null, the icon keeps its layout default
            // and findFile receives a null type.
            if (ctypeElement != null && !ctypeElement.isJsonNull()) {
                ctype = ctypeElement.getAsString();
                mimeType.setImageDrawable(AppCompatResources.getDrawable(this, MimeTypeHelper.getMimeTypeIcon(ctype)));
            }

            // A copy already in "Downloads" shows the open icon. Otherwise the download icon is
            // tinted with colorControlNormal to match the theme.
            if (FileFinder.findFile(this, name, ctype, pk, "Downloads")) {
                downloadIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_open_archive));
            } else {
                Drawable downloadDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_download);
                if (downloadDrawable != null)
                    downloadDrawable.setColorFilter(Colors.getColorAttr(this, R.attr.colorControlNormal), PorterDuff.Mode.SRC_IN);
                downloadIcon.setImageDrawable(downloadDrawable);
            }
            downloadIcon.setOnClickListener(view -> {
                // Recomputed on each tap so it uses whatever item the download field holds at that
                // moment, not the one present when the view was built.
                long filePk = download.getFile_pk() == null ? download.getPk() : Long.parseLong(download.getFile_pk());
                JsonObject att = Util.convert(download.getAttachment(), JsonObject.class);

                JsonElement ctypeElm = att.get("ctype");
                String ctypeVal = ctypeElm == null || ctypeElm.isJsonNull() ? null : ctypeElm.getAsString();
                String nameVal = att.get("original_file_name").getAsString();

                // Passes the file name, type, key, target folder and title. The attachment's "url"
                // is the address fetched.
                DownloadFileAsync downloadFileAsync = new DownloadFileAsync(this, nameVal, ctypeVal, 10, filePk, "Downloads", download.getTitle());
                downloadFileAsync.execute(att.get("url").getAsString());
            });
        } else {
            // Without an attachment, every file widget is hidden and a toast reports it.
            findViewById(R.id.mime_type_icon).setVisibility(View.GONE);
            fileName.setVisibility(View.GONE);
            downloadIcon.setVisibility(View.GONE);
            Util.showToast(this, "No Attachment Found");
        }
    }

    /**
     * Shows a progress indicator and hides it in both callbacks. A failure leaves the screen
     * without content and shows no message.
     */
    private void fetchData(long download_pk) {
        User user = Util.getUser(this);

        showProgress("Loading..");
        Download.fetchDownload(this, user.getToken(), download_pk, new Callback<Download>() {
            @Override
            public void onSuccess(Download response) {
                hideProgress();
                download = response;
                updateView();
            }

            @Override
            public void onFailure(Throwable error) {
                hideProgress();
            }
        });
    }
}
