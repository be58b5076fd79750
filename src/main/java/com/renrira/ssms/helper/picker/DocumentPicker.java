/*
 * Extends the popup file picker so that picked documents, gallery images and camera photos all
 * reach one Listener as a list of URIs. Camera and gallery go through an ImagePickerManager
 * observer. Documents go through activity-result launchers registered in the constructor. AndroidX
 * requires registerForActivityResult before the activity starts, so the picker must be built
 * early, for example in onCreate. Picking several documents is on by default, and the YouTube
 * option is removed.
 */
package com.renrira.ssms.helper.picker;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.renrira.ssms.common.ImagePickerManager;

import java.util.List;

public class DocumentPicker extends FilePicker {

  private Listener documentPickerListener;

  private final ImagePickerManager imagePickerManager;
  private final ActivityResultLauncher<String> multiFilePickLauncher;
  private final ActivityResultLauncher<String> filePickLauncher;

  private boolean pickMultipleDocument;

  public DocumentPicker(AppCompatActivity context) {
    super(context);
    this.imagePickerManager = createImagePicker(context);
    this.multiFilePickLauncher = createMultiFilesLauncher(context);
    this.filePickLauncher = createFileLauncher(context);

    // Makes selectDocument use the multi-file launcher until a caller turns it off.
    setPickMultipleDocument(true);
    // remove youtube type flag
    clearType(TYPE_YOUTUBE);
  }

  @Override
  public void selectDocument() {
    selectDocument("*/*");
  }

  public void selectDocument(String mimeType) {
    if (pickMultipleDocument) multiFilePickLauncher.launch(mimeType);
    else filePickLauncher.launch(mimeType);
  }

  @Override
  public void takePicture() {
    imagePickerManager.pickFromCamera();
  }

  @Override
  public void pickFromGallery() {
    imagePickerManager.pickFromGallery();
  }

  private ImagePickerManager createImagePicker(AppCompatActivity context) {
    ImagePickerManager imagePickerManager = new ImagePickerManager(context);
    // Picked images go to the same notify method as documents, so the listener cannot tell the two
    // sources apart.
    imagePickerManager.addObserver(
        new ImagePickerManager.OnImagesPickedObserver(this::notify));
    return imagePickerManager;
  }

  private ActivityResultLauncher<String> createMultiFilesLauncher(AppCompatActivity context) {
    return context.registerForActivityResult(
        new ActivityResultContracts.GetMultipleContents(), this::notify);
  }

  private ActivityResultLauncher<String> createFileLauncher(AppCompatActivity context) {
    // A null result, as when the user backs out, becomes an empty list, so the listener gets a
    // list rather than null.
    return context.registerForActivityResult(
        new ActivityResultContracts.GetContent(),
        fileUri -> notify(fileUri == null ? List.<Uri>of() : List.of(fileUri)));
  }

  public void setDocumentPickerListener(Listener documentPickerListener) {
    this.documentPickerListener = documentPickerListener;
  }

  @Override
  public void uriGenerated(Uri uri) {
    // not needed here
  }

  private void notify(List<Uri> files) {
    // With no listener set, the result is dropped.
    if (documentPickerListener != null) documentPickerListener.onDocumentPicked(files);
  }

  public void setPickMultipleDocument(boolean pickMultipleDocument) {
    this.pickMultipleDocument = pickMultipleDocument;
  }

  public interface Listener {
    void onDocumentPicked(List<Uri> files);
  }
}
