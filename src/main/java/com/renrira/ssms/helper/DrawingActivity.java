/*
 * Lets the user draw over an image given by URI and returns the edited result as a JPEG. onCreate
 * loads the image as the DrawingView background. The buttons open dialogs that set the brush color
 * or the brush or eraser size, reset the drawing, or save it. Saving writes the view's drawing
 * cache to a new file, swaps in a smaller cached copy when that file exceeds 200 KB, and returns
 * the URI together with extras copied from the launch intent. The brush/eraser toggle group is
 * re-synced with DrawingView's erase flag through updateBrushEraserSelection whenever a size
 * dialog closes or the color changes.
 */
package com.renrira.ssms.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.HandlerCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.thebluealliance.spectrum.SpectrumDialog;
import com.renrira.ssms.R;
import com.renrira.ssms.helper.util.DefaultOnShowListener;
import com.renrira.ssms.helper.view.DrawingView;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.FileFinder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class DrawingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Extra holding the URI of the image to edit, read as a Parcelable.
     */
    public static final String KEY_URI = "uri";
    /**
     * Color resource IDs, not color values. Colors converts them before use, both for the default
     * brush and for the picker palette.
     */
    private static final int[] PAINT_COLORS = new int[]{R.color.black, R.color.red, R.color.green, R.color.blue, R.color.yellow};
    /**
     * Holds the resource ID of the second palette entry; configureDrawingView resolves it to a
     * color.
     */
    private final int defaultBrushColor = PAINT_COLORS[1];
    private DrawingView mDrawingView;
    private MaterialButtonToggleGroup brushEraserGroup;
    private CircularProgressIndicator circularProgressIndicator;
    private MaterialButton brushColorButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing);
        mDrawingView = findViewById(R.id.drawing);
        configureDrawingView();

        circularProgressIndicator = findViewById(R.id.progress_bar);
        brushEraserGroup = findViewById(R.id.brushEraserGroup);
        brushColorButton = findViewById(R.id.paint);
        // Tints the color button with the paint that configureDrawingView set just above, so the
        // button and the view start out matching.
        brushColorButton.setIconTint(ColorStateList.valueOf(mDrawingView.getPaintColor()));
        brushColorButton.setOnClickListener(this::paintClicked);
        // Starts the toggle group on the brush or eraser button according to the view's current
        // mode.
        updateBrushEraserSelection();
        findViewById(R.id.buttonBrush).setOnClickListener(this);
        findViewById(R.id.buttonErase).setOnClickListener(this);
        findViewById(R.id.buttonReset).setOnClickListener(this);
        findViewById(R.id.buttonOk).setOnClickListener(this);

        Uri uri = getIntent().getParcelableExtra(KEY_URI);
        // Created on the main thread, so the task below runs on the main looper after onCreate
        // returns, once the layout with its progress indicator is in place.
        Handler pictureLoader = new Handler();
        final Runnable[] pictureLoadingTask = new Runnable[1];
        pictureLoadingTask[0] = () -> {
            Runnable onErrorMessageDisplayed = () -> {
                setResult(Activity.RESULT_CANCELED);
                finish();
            };
            try {
                // A decode failure ends the activity with RESULT_CANCELED. On success the progress
                // indicator is hidden and the image becomes the canvas background.
                Drawable drawable = getAsDrawable(uri);
                runOnUiThread(() -> {
                    circularProgressIndicator.setVisibility(View.GONE);
                    mDrawingView.setBackground(drawable);
                });
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(onErrorMessageDisplayed);
            }
        };
        HandlerCompat.postDelayed(pictureLoader, pictureLoadingTask[0], null, 0);
    }

    private void configureDrawingView() {
        // The local variable shadows the field: the field is a resource ID, while this is the
        // resolved color.
        int defaultBrushColor = Colors.getColor(this, this.defaultBrushColor);
        mDrawingView.setColor(defaultBrushColor);
        // 5 is the same value as the small size offered in both size dialogs.
        mDrawingView.setBrushSize(5);
    }

    private Drawable getAsDrawable(Uri uri) throws IOException {
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                getContentResolver(),
                uri
        );
        return new BitmapDrawable(getResources(), bitmap);
    }

    private void updateBrushEraserSelection() {
        brushEraserGroup.check(mDrawingView.isErase() ? R.id.buttonErase : R.id.buttonBrush);
    }

    public void paintClicked(View view) {
        // The palette is the same five resource colors, resolved. The current paint color is
        // preselected, and any chosen color is passed to setBrushColor.
        SpectrumDialog colorSelectionDialog = new SpectrumDialog.Builder(view.getContext())
                .setTitle("Choose Color")
                .setColors(Colors.toColorIntArray(this, PAINT_COLORS))
                .setNegativeButtonText(null)
                .setSelectedColor(mDrawingView.getPaintColor())
                .setOnColorSelectedListener((positiveResult, color) -> setBrushColor(color))
                .build();
        colorSelectionDialog.show(getSupportFragmentManager(), colorSelectionDialog.toString());
    }

    /**
     * Picking a color switches back to drawing. It turns erasing off and restores the last brush
     * size, because eraser sizes are never stored as the last brush size.
     */
    private void setBrushColor(@ColorInt int color) {
        brushColorButton.setIconTint(ColorStateList.valueOf(color));
        mDrawingView.setColor(color);
        mDrawingView.setErase(false);
        mDrawingView.setBrushSize(mDrawingView.getLastBrushSize());
        updateBrushEraserSelection();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.buttonBrush) {
            showBrushSizeChooserDialog();
        } else if (id == R.id.buttonErase) {
            showEraserSizeChooserDialog();
        } else if (id == R.id.buttonReset) {
            showNewPaintingAlertDialog();
        } else if (id == R.id.buttonOk) {
            showSavePaintingConfirmationDialog();
        }
    }


    /**
     * Each size, 5, 10 or 15, is also stored as the last brush size, so setBrushColor can restore
     * it after erasing.
     */
    private void showBrushSizeChooserDialog() {
        final Dialog brushDialog = new Dialog(this);
        brushDialog.setContentView(R.layout.dialog_brush_size);
        brushDialog.setTitle("Brush size:");

        ImageButton smallButton = brushDialog.findViewById(R.id.small_brush);
        smallButton.setOnClickListener(view -> {
            mDrawingView.setBrushSize(5);
            mDrawingView.setLastBrushSize(5);
            brushDialog.dismiss();
        });
        ImageButton mediumButton = brushDialog.findViewById(R.id.medium_brush);
        mediumButton.setOnClickListener(view -> {
            mDrawingView.setBrushSize(10);
            mDrawingView.setLastBrushSize(10);
            brushDialog.dismiss();
        });
        ImageButton largeButton = brushDialog.findViewById(R.id.large_brush);
        largeButton.setOnClickListener(view -> {
            mDrawingView.setBrushSize(15);
            mDrawingView.setLastBrushSize(15);
            brushDialog.dismiss();
        });


        // Brush mode is switched on as soon as the dialog opens, even if the user then dismisses
        // it without choosing a size; the dismiss listener then updates the toggle group.
        mDrawingView.setErase(false);
        brushDialog.setOnDismissListener(dialogInterface -> {
            updateBrushEraserSelection();
        });
        brushDialog.show();
    }

    /**
     * Unlike the brush dialog, eraser mode is set only when a size is tapped, and the last brush
     * size is left unchanged. Dismissing without a choice keeps the previous mode, and the dismiss
     * listener shows that mode again on the toggle group.
     */
    private void showEraserSizeChooserDialog() {
        final Dialog eraserDialog = new Dialog(this);
        eraserDialog.setTitle("Eraser size:");
        eraserDialog.setContentView(R.layout.dialog_brush_size);

        ImageButton smallBtn = eraserDialog.findViewById(R.id.small_brush);
        smallBtn.setOnClickListener(view -> {
            mDrawingView.setErase(true);
            mDrawingView.setBrushSize(5);
            eraserDialog.dismiss();
        });
        ImageButton mediumBtn = eraserDialog.findViewById(R.id.medium_brush);
        mediumBtn.setOnClickListener(view -> {
            mDrawingView.setErase(true);
            mDrawingView.setBrushSize(10);
            eraserDialog.dismiss();
        });
        ImageButton largeBtn = eraserDialog.findViewById(R.id.large_brush);
        largeBtn.setOnClickListener(view -> {
            mDrawingView.setErase(true);
            mDrawingView.setBrushSize(15);
            eraserDialog.dismiss();
        });
        eraserDialog.setOnDismissListener(dialogInterface -> updateBrushEraserSelection());
        eraserDialog.show();
    }

    private void showNewPaintingAlertDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Reset Image");
        alertDialogBuilder.setMessage("Revert all changes made ?");
        alertDialogBuilder.setPositiveButton("Yes", (dialog, id) -> {
            // Clears the drawing through DrawingView.startNew; nothing is saved.
            mDrawingView.startNew();
            dialog.dismiss();
        });
        alertDialogBuilder.setNegativeButton("Cancel", (dialog, id) -> dialog.cancel());
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.setOnShowListener(new DefaultOnShowListener());
        alertDialog.show();
    }

    private void showSavePaintingConfirmationDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Changes Done");
        alertDialogBuilder.setMessage("Save changes and make it available for further use?");
        alertDialogBuilder.setPositiveButton("Yes", (dialog, id) -> {
            // The drawing cache has to be enabled before getDrawingCache below returns the
            // rendered view.
            mDrawingView.setDrawingCacheEnabled(true);
            // A random file name avoids clashing with earlier saves. The same name is returned as
            // the imageName extra.
            String url = UUID.randomUUID().toString() + ".jpg";

            String zDir = FileFinder.getAppSpecificPath(DrawingActivity.this);
            String zImages = FileUtils.appendPathSegmentsToPath(zDir, "CheckedFiles");
            // The file is created for the Downloads directory type, with the app-specific
            // CheckedFiles path built just above as the sub-path.
            Uri zUri = FileUtils.createEmptyFileInDir(this, Environment.DIRECTORY_DOWNLOADS, url, zImages);
            // If the file cannot be created or written, only the dialog closes; the activity stays
            // open with no result set.
            if (zUri == null) return;

            // writeBitmapToUri wraps every failure in IllegalStateException. Catching it here has
            // the same outcome as a null URI.
            try {
                writeBitmapToUri(mDrawingView.getDrawingCache(), zUri);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                return;
            }
            // Any exception in this block leaves zUri pointing at the full-size file that was just
            // written, and that URI is still returned.
            try (ParcelFileDescriptor fileDescriptor = ContentUriUtils.openFile(this, zUri)) {
                if (fileDescriptor == null) {
                    throw new NullPointerException();
                }
                // Size in whole kilobytes. For example, 350000 bytes gives 341, which is over 200
                // and triggers a smaller copy; 150000 bytes gives 146 and keeps the full file.
                long size = fileDescriptor.getStatSize() / 1024;
                long threshold = 200;
                if (size > threshold) {
                    // Make a compressed local copy of file
                    String path = FileUtils.appendPathSegmentsToPath(getCacheDir().getPath(), "zImages", url);
                    makeDirsOfFilePath(path);
                    // The copy is decoded from the saved file, sampled toward 580 by 750,
                    // recompressed at JPEG quality 90 into the cache directory, and then exposed
                    // through FileProvider.
                    int width = 580, height = 750;
                    int quality = 90;
                    writeDescriptorToPath(fileDescriptor, width, height, quality, path);
                    zUri = ContentUriUtils.getUriForFile(this, new File(path));
                }
            } catch (Exception ignore) {
            }

            Intent returnIntent = new Intent();
            returnIntent.putExtra("editedUri", zUri);
            returnIntent.putExtra("imageName", url);

            // Each optional launch extra is echoed back only when present, so the caller receives
            // its own values alongside the edited image.
            Intent intent = getIntent();
            if (intent.hasExtra("original_attachment_pk")) {
                returnIntent.putExtra("original_attachment_pk", intent.getLongExtra("original_attachment_pk", -1));
            }
            if (intent.hasExtra("title")) {
                returnIntent.putExtra("title", intent.getStringExtra("title"));
            }
            if (intent.hasExtra("source")) {
                returnIntent.putExtra("source", intent.getStringExtra("source"));
            }
            // The cache bitmap has already been written by this point, so it is released before
            // finishing.
            mDrawingView.destroyDrawingCache();
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        });
        alertDialogBuilder.setNegativeButton("Cancel", (dialog, id) -> dialog.cancel());
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.setOnShowListener(new DefaultOnShowListener());
        alertDialog.show();
    }

    /**
     * The mkdirs result is ignored. If the directories cannot be created, FileOutputStream fails
     * later when it opens the path.
     */
    private void makeDirsOfFilePath(String path) {
        File dirs = new File(path).getParentFile();
        if (dirs != null && !dirs.exists()) {
            boolean ignored = dirs.mkdirs();
        }
    }

    /**
     * Throws FileNotFoundException when the path cannot be opened. The stream is closed in the
     * finally block even if compress throws.
     */
    private void writeDescriptorToPath(ParcelFileDescriptor descriptor, int width, int height, int quality, String path) throws FileNotFoundException {
        Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFileDescriptor(
                descriptor,
                width,
                height
        );
        FileOutputStream out = new FileOutputStream(path);
        try {
            bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    quality,
                    out
            );
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compresses at JPEG quality 100 straight into the content URI. A false return from compress,
     * or any other error while opening or writing, is rethrown as IllegalStateException.
     */
    private void writeBitmapToUri(Bitmap bitmap, Uri zUri) {
        // Write directly to zUri
        try (OutputStream stream = getContentResolver().openOutputStream(zUri)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                throw new IOException("Could not write image");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

}
