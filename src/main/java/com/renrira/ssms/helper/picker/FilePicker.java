/*
 * Base for attachment pickers: a bit mask records which sources are allowed (document, camera,
 * gallery, YouTube). showPopupWindow shows only those items in a popup anchored to a view, and
 * each item calls its pick method and then closes the popup. The default pick methods start
 * activities on the given Activity, so their results arrive in that activity. Subclasses may
 * replace these methods and must implement uriGenerated. takePicture calls uriGenerated with the
 * camera output URI after launching the camera.
 */
package com.renrira.ssms.helper.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.hardware.display.DisplayManagerCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.PopupWindowCompat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.renrira.ssms.R;
import com.renrira.ssms.common.util.FileUtility;
import com.renrira.ssms.gallery.video.VideoIdSelectorActivity;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.IFileChooser;
import com.renrira.ssms.util.Util;

@SuppressWarnings("UnusedReturnValue")
public abstract class FilePicker implements IFileChooser {
  /**
   * Each flag is a separate bit (1, 2, 4, 8), so flags can be combined with | and tested one by
   * one.
   */
  public static final int TYPE_DOC = 1 << 0;
  public static final int TYPE_CAMERA = 1 << 1;
  public static final int TYPE_GALLERY = 1 << 2;
  public static final int TYPE_YOUTUBE = 1 << 3;

  /**
   * All four bits are set, so the mask starts at 15.
   */
  private int docTypes = TYPE_DOC | TYPE_CAMERA | TYPE_GALLERY | TYPE_YOUTUBE;
  private final Activity context;

  public FilePicker(Activity context) {
    this.context = context;
  }

  public @interface AttachmentType {}

  /**
   * set which type of doc is allowed to upload based on attachment type provided as param
   *
   * @param type TYPE_DOC, TYPE_CAMERA, TYPE_GALLERY, TYPE_YOUTUBE
   */
  public FilePicker setType(@AttachmentType int type) {
    // Adds bits; setting a flag that is already set changes nothing.
    docTypes |= type;
    return this;
  }

  /**
   * clear which type of doc is allowed to upload based on attachment type provided as param
   *
   * @param type TYPE_DOC, TYPE_CAMERA, TYPE_GALLERY, TYPE_YOUTUBE
   */
  @SuppressWarnings("SameParameterValue")
  public FilePicker clearType(@AttachmentType int type) {
    // Removes bits; for example, 15 & ~8 gives 7, which keeps document, camera and gallery.
    docTypes &= ~type;
    return this;
  }

  /**
   * check if the file picker has associated file type TYPE_DOC, TYPE_CAMERA, TYPE_GALLERY,
   * TYPE_YOUTUBE are available.
   *
   * @param type TYPE_DOC, TYPE_CAMERA, TYPE_GALLERY, TYPE_YOUTUBE
   * @return true if available in filter
   */
  public boolean hasType(@AttachmentType int type) {
    // A combined argument is true if any of its bits is set; for example, hasType(TYPE_DOC |
    // TYPE_YOUTUBE) is true when only the document bit is set.
    return (type & docTypes) != 0;
  }

  /**
   * show popup with actions to handle file pick
   *
   * @param anchorView view to attach popup window
   */
  public void showPopupWindow(View anchorView) {
    // The anchor's parent supplies layout params, but the view is not attached to it; the popup
    // holds the view instead.
    final View contentView =
        LayoutInflater.from(context)
            .inflate(
                R.layout.layout_file_chooser_homework, (ViewGroup) anchorView.getParent(), false);
    // The last argument makes the popup focusable, so it takes input while it is shown.
    PopupWindow attachmentPopupWindow =
        new PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true);

    View itemPickFromCamera = contentView.findViewById(R.id.pick_from_camera);
    View itemPickFromGallery = contentView.findViewById(R.id.pick_from_gallery);
    View itemPickFile = contentView.findViewById(R.id.pick_file);
    View youtubeVideo = contentView.findViewById(R.id.youtube_video);

    // Each item's visibility follows its bit in the current mask, read when the popup opens.
    itemPickFromCamera.setVisibility(hasType(TYPE_CAMERA) ? View.VISIBLE : View.GONE);
    itemPickFromGallery.setVisibility(hasType(TYPE_GALLERY) ? View.VISIBLE : View.GONE);
    itemPickFile.setVisibility(hasType(TYPE_DOC) ? View.VISIBLE : View.GONE);
    youtubeVideo.setVisibility(hasType(TYPE_YOUTUBE) ? View.VISIBLE : View.GONE);

    itemPickFromCamera.setOnClickListener(
        v -> {
          takePicture();
          attachmentPopupWindow.dismiss();
        });

    itemPickFromGallery.setOnClickListener(
        v -> {
          pickFromGallery();
          attachmentPopupWindow.dismiss();
        });
    itemPickFile.setOnClickListener(
        v -> {
          selectDocument();
          attachmentPopupWindow.dismiss();
        });
    youtubeVideo.setOnClickListener(
        v -> {
          selectYoutubeVideo();
          attachmentPopupWindow.dismiss();
        });

    // A transparent background together with outside touch lets a tap outside the popup close it.
    attachmentPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    attachmentPopupWindow.setOutsideTouchable(true);

    // setIsLaidOutInScreen exists only from API 29, so earlier versions skip it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      attachmentPopupWindow.setIsLaidOutInScreen(true);
    }

    int[] location = new int[2];
    anchorView.getLocationOnScreen(location);
    int y = location[1];
    int height = anchorView.getHeight();

    // The popup has not been laid out yet, so an UNSPECIFIED measure gives the content's natural
    // height for the placement check.
    final int size = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    attachmentPopupWindow.getContentView().measure(size, size);
    final int popupHeight = attachmentPopupWindow.getContentView().getMeasuredHeight();

    Display display = DisplayManagerCompat.getInstance(context).getDisplay(Display.DEFAULT_DISPLAY);
    DisplayMetrics displayMetrics = new DisplayMetrics();
    display.getMetrics(displayMetrics);
    // Example: with a screen height of 1920, an anchor at y 1700 with height 48, and a popup of
    // 300, the room below is 172, which is less than 300, so the popup opens above.
    final int screenHeight = displayMetrics.heightPixels;
    // show above the anchor when there is not enough room below it
    if (screenHeight - (y + height) < popupHeight) {
      // Shifting by -(48 + 300) = -348 from the anchor's bottom puts the popup's bottom edge at
      // the anchor's top edge.
      PopupWindowCompat.showAsDropDown(
          attachmentPopupWindow, anchorView, 0, -(anchorView.getHeight() + popupHeight), 0);
    } else {
      PopupWindowCompat.showAsDropDown(attachmentPopupWindow, anchorView, 0, 0, 0);
    }
  }

  private void applyShapeAppearance(PopupWindow popupWindow) {
    // Ensure material component shape and theme shape can correctly apply over popup window.
    View content = popupWindow.getContentView();
    int margins = Util.dpToPx(context, 16);
    float elevation = ViewCompat.getElevation(content);
    MaterialShapeDrawable materialShapeDrawable =
        MaterialShapeDrawable.createWithElevationOverlay(context, elevation);
    materialShapeDrawable.setShapeAppearanceModel(
        ShapeAppearanceModel.builder(
                context,
                R.style.ShapeAppearance_MaterialComponents_MediumComponent,
                /* defaultStyle= */ 0)
            .build());
    materialShapeDrawable.setStroke(
        Util.dpToPx(context, 1),
        AppCompatResources.getColorStateList(context, R.color.material_on_surface_stroke));
    Drawable insetDrawable =
        new InsetDrawable(materialShapeDrawable, margins, margins, margins, margins);
    popupWindow.setBackgroundDrawable(insetDrawable);
  }

  @Override
  public void selectYoutubeVideo() {
    // The chosen video arrives in that Activity's onActivityResult under the
    // SELECT_YOUTUBE_VIDEO_ID request code.
    context.startActivityForResult(VideoIdSelectorActivity.getIntent(context), Constants.Requests.SELECT_YOUTUBE_VIDEO_ID);
  }

  @Override
  public void takePicture() {
    // The URI is created before launching the camera, so the subclass learns through uriGenerated
    // where the photo will be written.
    Uri path = FileUtility.createNewImageUri(context);
    FileUtility.pickFromCamera(context, path);
    uriGenerated(path);
  }

  @Override
  public void pickFromGallery() {
    FileUtility.pickFromGallery(context);
  }

  @Override
  public void selectDocument() {
    FileUtility.pickFile(context);
  }

  public abstract void uriGenerated(Uri path);

  public void scanMediaForUri(Context context, Uri path) {
    // Asks the media scanner to index the file at path, so media queries can find it.
    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    mediaScanIntent.setData(path);
    context.sendBroadcast(mediaScanIntent);
  }
}
