// Stand-in for the ImagePicker library (com.nguyenhoanglam.imagepicker), which is not served:
// only the members the app calls. It keeps the settings it is given.
package com.nguyenhoanglam.imagepicker.model;

public class ImagePickerConfig {
    private boolean multipleMode, folderMode, showNumberIndicator, showCamera;
    private GridCount folderGridCount, imageGridCount;
    private String folderTitle, imageTitle, limitMessage, subDirectory;
    /**
     * Never enforced here: the launcher reads only the multiple-mode flag, so the chooser can
     * return more images than maxSize, unlike the library's picker.
     */
    private int maxSize = Integer.MAX_VALUE;
    private RootDirectory rootDirectory = RootDirectory.DCIM;

    public boolean isMultipleMode() {
        return multipleMode;
    }

    public void setMultipleMode(boolean multipleMode) {
        this.multipleMode = multipleMode;
    }

    public void setFolderMode(boolean folderMode) {
        this.folderMode = folderMode;
    }

    public void setShowNumberIndicator(boolean showNumberIndicator) {
        this.showNumberIndicator = showNumberIndicator;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setFolderGridCount(GridCount folderGridCount) {
        this.folderGridCount = folderGridCount;
    }

    public void setImageGridCount(GridCount imageGridCount) {
        this.imageGridCount = imageGridCount;
    }

    public void setFolderTitle(String folderTitle) {
        this.folderTitle = folderTitle;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public void setLimitMessage(String limitMessage) {
        this.limitMessage = limitMessage;
    }

    public void setSubDirectory(String subDirectory) {
        this.subDirectory = subDirectory;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setRootDirectory(RootDirectory rootDirectory) {
        this.rootDirectory = rootDirectory;
    }
}
