/*
 * Full-screen zoomable image viewer. It builds a PhotoView in code, adds it to the root
 * CoordinatorLayout below the toolbar, and then loads the image with Glide. The "image_uri" extra
 * is preferred over the "image" string extra.
 */
package com.renrira.ssms;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityProfilePictureBinding;

import uk.co.senab.photoview.PhotoView;

/**
 * Shows one picture full screen, zoomable: the URL in the "image" extra (or the Uri in
 * "image_uri"), titled with the "imageInfo" extra.
 */
public class ProfilePictureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProfilePictureBinding binding = ActivityProfilePictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpToolbarAsActionBar(binding.toolbar, true);
        setToolbarTitle(getIntent().getStringExtra("imageInfo"));

        PhotoView photoView = new PhotoView(this);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // ScrollingViewBehavior places the photo below the AppBarLayout so the toolbar does not
        // cover it.
        params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        binding.getRoot().addView(photoView, params);

        Uri uri = getIntent().getParcelableExtra("image_uri");
        // With no Uri the string URL is used; if both extras are missing, Glide is given a null
        // source.
        Object source = uri != null ? uri : getIntent().getStringExtra("image");
        Glide.with(this).load(source).placeholder(R.drawable.edu_ic_user).into(photoView);
    }
}
