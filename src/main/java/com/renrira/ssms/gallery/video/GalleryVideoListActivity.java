/*
 * Fetches one video gallery and lists its videos under an embedded YouTube player. The gallery pk
 * comes from a string extra or from the menu_parameters JSON. The player becomes ready
 * asynchronously, so the wanted video id is kept in pendingVideoId: if the album or a tap arrives
 * first, onReady cues that id later; if the player is ready first, cue or play acts at once. The
 * first video is only cued, while a row tap loads and starts the chosen one.
 */
package com.renrira.ssms.gallery.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityGalleryVideoListBinding;
import com.renrira.ssms.databinding.VideoItemBinding;
import com.renrira.ssms.gallery.GalleryRepository;
import com.renrira.ssms.gallery.video.model.Video;
import com.renrira.ssms.gallery.video.model.VideoAlbum;
import com.renrira.ssms.helper.youtube.YoutubeHelper;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos of one gallery (the "gallery_pk" extra, or the same key in the menu parameters) with
 * a player on top; the first video is cued and a tap on a row plays that video.
 */
public class GalleryVideoListActivity extends BaseActivity {

    private ActivityGalleryVideoListBinding binding;
    private final VideoAdapter adapter = new VideoAdapter();
    /**
     * Null until onReady, so cue and play must check it.
     */
    private YouTubePlayer player;
    /**
     * The latest requested id, kept so onReady can pick it up.
     */
    private String pendingVideoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGalleryVideoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A non-empty title extra wins over the album title, here and in show.
        String title = getIntent().getStringExtra("title");
        setupToolbar(TextUtils.isEmpty(title) ? "Video Gallery" : title, null, true);

        binding.videoList.setLayoutManager(new LinearLayoutManager(this));
        binding.videoList.setAdapter(adapter);

        // The player view observes the activity lifecycle so it follows it, for example stopping
        // when the screen goes away.
        getLifecycle().addObserver(binding.youtubePlayerView);
        binding.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                player = youTubePlayer;
                // Only cues, so a row tapped before the player was ready is shown ready to play
                // rather than playing.
                if (pendingVideoId != null) youTubePlayer.cueVideo(pendingVideoId, 0f);
            }
        });

        // -1 is used when no pk is found anywhere and is passed to the repository as is.
        long galleryPk = galleryPk();
        showProgress("Loading...");
        new GalleryRepository(this).videoGallery(galleryPk, this::show);
    }

    private long galleryPk() {
        // The extra is read as a string, so a pk passed under this key must be text.
        String pk = getIntent().getStringExtra("gallery_pk");
        if (pk == null && getIntent().hasExtra("menu_parameters")) {
            JsonObject param = Util.convert(getIntent().getStringExtra("menu_parameters"), JsonObject.class);
            JsonElement element = param != null ? param.get("gallery_pk") : null;
            // getAsString accepts a JSON number or string, so 42 and "42" both give "42".
            if (element != null && !element.isJsonNull()) pk = element.getAsString();
        }
        // Long.parseLong throws NumberFormatException when the text is not a whole number.
        return pk == null ? -1 : Long.parseLong(pk);
    }

    private void show(VideoAlbum album) {
        hideProgress();
        if (album == null) return;
        if (TextUtils.isEmpty(getIntent().getStringExtra("title"))) setToolbarTitle(album.getTitle());
        adapter.setVideos(album.getVideos());
        if (!album.getVideos().isEmpty()) cue(album.getVideos().get(0).getId());
    }

    private void cue(String videoId) {
        pendingVideoId = videoId;
        // cueVideo prepares the video without starting playback.
        if (player != null) player.cueVideo(videoId, 0f);
    }

    private void play(Video video) {
        pendingVideoId = video.getId();
        // loadVideo starts playback at once, unlike cueVideo.
        if (player != null) player.loadVideo(video.getId(), 0f);
    }

    private class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoVH> {
        /**
         * The adapter keeps its own list, so later changes to the album's list do not reach it.
         */
        private final List<Video> videos = new ArrayList<>();

        void setVideos(List<Video> list) {
            videos.clear();
            videos.addAll(list);
            // The whole list is rebound on each set.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public VideoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoVH(VideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoVH holder, int position) {
            Video video = videos.get(position);
            holder.binding.title.setText(video.getTitle());
            holder.binding.addedOn.setText(video.getAddedOn() == null ? "" : video.getAddedOn());
            // Loads are tied to the application context rather than to this activity.
            Glide.with(getApplicationContext())
                    .load(YoutubeHelper.getYoutubeVideoThumbnailUrl(video.getId()))
                    .placeholder(R.drawable.no_thumbnail)
                    .into(holder.binding.thumbnail);
            // Each row plays through the activity's play, which also records the id in case the
            // player is not ready.
            holder.binding.getRoot().setOnClickListener(v -> play(video));
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }

        class VideoVH extends RecyclerView.ViewHolder {
            final VideoItemBinding binding;

            VideoVH(VideoItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
