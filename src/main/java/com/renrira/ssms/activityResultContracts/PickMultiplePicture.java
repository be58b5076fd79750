/*
 * Builds a gallery intent for openable images with multiple selection allowed, and turns the
 * returned intent into a list of uris. Several picks arrive as ClipData and a single pick may
 * arrive only as the intent's data, and parseResult handles both.
 */
package com.renrira.ssms.activityResultContracts;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick several pictures from the gallery and returns their uris (empty when
 * cancelled).
 */
public class PickMultiplePicture extends ActivityResultContract<Void, List<Uri>> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void input) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    @NonNull
    @Override
    public List<Uri> parseResult(int resultCode, @Nullable Intent intent) {
        List<Uri> uris = new ArrayList<>();
        // A cancelled result, any other non-OK code and a null intent all give the empty list,
        // never null.
        if (intent == null || resultCode != android.app.Activity.RESULT_OK)
            return uris;
        ClipData clipData = intent.getClipData();
        // ClipData takes precedence. When it is present, getData is not looked at.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                // ClipData items that carry no uri are skipped, so the list can be shorter than
                // getItemCount.
                if (uri != null)
                    uris.add(uri);
            }
        } else if (intent.getData() != null) {
            uris.add(intent.getData());
        }
        return uris;
    }
}
