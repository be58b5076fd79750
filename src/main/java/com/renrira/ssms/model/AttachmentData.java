package com.renrira.ssms.model;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import java.io.File;

/**
 * A file or link attached to homework, an assignment or a training: either one the server holds
 * (pk, file, attachment) or one picked on this device and not yet uploaded (imageUri, filePath).
 * source is "attachment" for files and the video site ("youtube", ...) for links.
 */
public class AttachmentData {

    private long pk;
    private String title;
    private String source;
    private String link;
    private String attachment;
    private FileResource file;
    @SerializedName("mime_type")
    private String mimeType;
    private long size;
    private Long subject_pk;
    private transient File filePath;
    private transient Uri imageUri;

    public long getPk() {
        return pk;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public FileResource getFile() {
        return file;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Long getSubject_pk() {
        return subject_pk;
    }

    public void setSubject_pk(Long subject_pk) {
        this.subject_pk = subject_pk;
    }

    public void setSubject_pk(long subject_pk) {
        this.subject_pk = subject_pk;
    }

    public File getFilePath() {
        return filePath;
    }

    public void setFilePath(File filePath) {
        this.filePath = filePath;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    /**
     * True for a file picked on this device that the server does not hold yet.
     */
    public boolean isLocal() {
        return pk <= 0 && (imageUri != null || filePath != null);
    }

    public boolean isImageFile() {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
