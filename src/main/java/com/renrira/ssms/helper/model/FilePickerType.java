/*
 * Names the file sources a picker can offer, each paired with a lowercase key that fromType maps
 * back to its constant.
 */
package com.renrira.ssms.helper.model;

/**
 * {@link FilePickerType} enum for the kinds of file sources a picker can offer
 *
 * @see FileSelectorOption
 */
public enum FilePickerType {
  YOUTUBE("youtube"),
  CHOOSE_FROM_GALLERY("image_gallery"),
  CAPTURE_USING_CAMERA("camera"),
  PDF("pdf"),
  DOCUMENT("document"),
  AUDIO("audio");
  private final String type;

  FilePickerType(String type) {
    this.type = type;
  }

  /**
   * This is an instance method, so it is called on some constant. Keys match case-sensitively:
   * "Camera" or any unknown key returns null, and so does null.
   */
  public FilePickerType fromType(String type) {
    if (type == null) {
      return null;
    }

    switch (type) {
      case "camera":
        return CAPTURE_USING_CAMERA;
      case "youtube":
        return YOUTUBE;
      case "document":
        return DOCUMENT;
      case "image_gallery":
        return CHOOSE_FROM_GALLERY;
      case "pdf":
        return PDF;
      case "audio":
        return AUDIO;
    }
    return null;
  }

  public String getType() {
    return type;
  }
}
