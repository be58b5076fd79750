/*
 * Describes one entry of a file-source chooser: a title, an icon, a picker type and colors. Four
 * predefined entries are kept in a static map keyed by short names, so callers can turn a list of
 * option names into option objects. The constants are declared above the static block, so they are
 * built before being put into the map. Unknown names give an empty Optional, and getAllMatching
 * drops them.
 */
package com.renrira.ssms.helper.model;

import com.renrira.ssms.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

public class FileSelectorOption {

  private static final HashMap<String, FileSelectorOption> selectorOptionHashMap = new HashMap<>();

  public static final FileSelectorOption CAMERA =
      new FileSelectorOption(
          "Capture using camera",
          R.drawable.ic_photo_camera,
          FilePickerType.CAPTURE_USING_CAMERA,
          R.color.material_on_surface_disabled,
          -1);
  public static final FileSelectorOption DOCUMENT =
      new FileSelectorOption(
          "Document",
          R.drawable.ic_file,
          FilePickerType.DOCUMENT,
          R.color.material_on_surface_disabled,
          -1);
  /**
   * Uses the three-argument constructor, so both tintColor and attrColor are -1.
   */
  public static final FileSelectorOption YOUTUBE =
      new FileSelectorOption("Youtube", R.drawable.youtube, FilePickerType.YOUTUBE);
  public static final FileSelectorOption GALLERY =
      new FileSelectorOption(
          "Choose from gallery",
          R.drawable.ic_video_gallery,
          FilePickerType.CHOOSE_FROM_GALLERY,
          R.color.material_on_surface_disabled,
          -1);

  static {
    // These keys differ from the FilePickerType keys: "image" maps to GALLERY, whose type key is
    // "image_gallery", and "file" maps to DOCUMENT.
    selectorOptionHashMap.put("camera", CAMERA);
    selectorOptionHashMap.put("image", GALLERY);
    selectorOptionHashMap.put("youtube", YOUTUBE);
    selectorOptionHashMap.put("file", DOCUMENT);
  }

  public static Optional<FileSelectorOption> getSelectorOptionFor(String option) {
    return Optional.ofNullable(selectorOptionHashMap.get(option));
  }

  public static List<FileSelectorOption> getAllMatching(Collection<String> options) {
    List<FileSelectorOption> optionList = new ArrayList<>();
    // Keeps the order of the input collection and adds a duplicate name twice; for example,
    // ["file", "pdf", "camera"] gives [DOCUMENT, CAMERA].
    options.iterator().forEachRemaining(o -> getSelectorOptionFor(o).ifPresent(optionList::add));
    return optionList;
  }

  public static ArrayList<FileSelectorOption> getAll() {
    // Returns a new list on each call, in HashMap iteration order rather than declaration order.
    return new ArrayList<>(selectorOptionHashMap.values());
  }

  private String title;
  private int drawable;
  private FilePickerType type;
  /**
   * Unlike the other fields, it is final and has no setter.
   */
  private final int tintColor;
  private int attrColor;

  public FileSelectorOption(String title, int drawable, FilePickerType type) {
    this(title, drawable, type, -1, -1);
  }

  public FileSelectorOption(
      String title, int drawable, FilePickerType type, int tintColor, int attrColor) {
    this.title = title;
    this.drawable = drawable;
    this.type = type;
    this.tintColor = tintColor;
    this.attrColor = attrColor;
  }

  public int getTintColor() {
    return tintColor;
  }

  public String getTitle() {
    return title;
  }

  /**
   * The predefined constants are shared instances, so a setter called on one changes what every
   * later lookup returns.
   */
  public void setTitle(String title) {
    this.title = title;
  }

  public int getDrawableRes() {
    return drawable;
  }

  public void setDrawable(int drawable) {
    this.drawable = drawable;
  }

  public FilePickerType getType() {
    return type;
  }

  public void setType(FilePickerType type) {
    this.type = type;
  }

  public int getAttrColor() {
    return attrColor;
  }

  public void setAttrColor(int attrColor) {
    this.attrColor = attrColor;
  }
}
