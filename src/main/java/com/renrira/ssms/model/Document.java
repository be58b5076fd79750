/*
 * Describes one student document record: whether it is required, submitted or an original, plus
 * its name, image, content type and attached file name. The same eleven values move three ways,
 * through a Parcel, through Intent extras under the private KEY_ constants, and through clone, and
 * each path lists every field; the Parcel read order mirrors the write order. Display helpers turn
 * null names into empty strings, format the submitted date, and build a temporary file name from
 * the MIME type in documentType.
 */
package com.renrira.ssms.model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.versionedparcelable.VersionedParcelable;

import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.util.Util;

import java.time.Instant;
import java.util.Date;

public class Document implements Parcelable, VersionedParcelable {
    public static final Creator<Document> CREATOR = new Creator<>() {
        @Override
        public Document createFromParcel(Parcel in) {
            return new Document(in);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };
    /**
     * Extra keys shared by putToIntent and fromIntent; a key must be identical in both methods for
     * the round trip to restore the value.
     */
    private static final String KEY_PK = "key_pk";
    private static final String KEY_SUBMITTED_DATE = "key_submitted_date";
    private static final String KEY_SUBMITTED = "key_submitted";
    private static final String KEY_ORIGINAL = "key_original";
    private static final String KEY_REQUIRED = "key_required";
    private static final String KEY_STUDENT_PROFILE_PK = "key_student_profile_pk";
    private static final String KEY_DOCUMENT_PK = "key_document_pk";
    private static final String KEY_DOCUMENT_IMAGE = "key_document_image";
    private static final String KEY_DOCUMENT_NAME = "key_document_name";
    private static final String KEY_C_TYPE = "key_c_type";
    private static final String KEY_ORIGINAL_FILE_NAME = "key_original_file_name";
    private static final String KEY_DOCUMENT = "key_document";
    @SerializedName("submitted_date")
    private Date submittedDate;
    private boolean submitted;
    private boolean original;
    private boolean required;
    @SerializedName("student_profile_pk")
    private long studentProfilePk;
    @SerializedName("document_image")
    private String documentImage;
    @SerializedName("document_name")
    private String documentName;
    /**
     * Holds a MIME type; getTempFileName looks up its file extension from it.
     */
    @SerializedName("c_type")
    private String documentType;
    @SerializedName("original_file_name")
    private String documentAttachmentName;
    /**
     * Has no SerializedName, so Gson maps it by the name pk; documentPk is a separate id filled
     * from document_pk.
     */
    private long pk;
    @SerializedName("document_pk")
    private long documentPk;

    protected Document(Parcel in) {
        pk = in.readLong();
        // 0 marks a missing date
        long submittedMillis = in.readLong();
        submittedDate = submittedMillis == 0 ? null : Date.from(Instant.ofEpochMilli(submittedMillis));
        // Booleans travel as single bytes, 1 for true and 0 for false.
        submitted = in.readByte() != 0;
        original = in.readByte() != 0;
        required = in.readByte() != 0;
        studentProfilePk = in.readLong();
        documentPk = in.readLong();
        documentImage = in.readString();
        documentName = in.readString();
        documentType = in.readString();
        documentAttachmentName = in.readString();
    }

    public Document() {
    }


    /**
     * Any missing extra falls back to 0, false or null, so a Document built from an intent without
     * a name fails isValid until one is set.
     */
    public static Document fromIntent(Intent intent) {
        Document document = new Document();

        document.setPk(intent.getLongExtra(KEY_PK, 0L));
        // The date travels as a Serializable extra, matching the putExtra call with a Date in
        // putToIntent.
        document.setSubmittedDate((Date) intent.getSerializableExtra(KEY_SUBMITTED_DATE));
        document.setSubmitted(intent.getBooleanExtra(KEY_SUBMITTED, false));
        document.setOriginal(intent.getBooleanExtra(KEY_ORIGINAL, false));
        document.setRequired(intent.getBooleanExtra(KEY_REQUIRED, false));
        document.setStudentProfilePk(intent.getLongExtra(KEY_STUDENT_PROFILE_PK, 0L));
        document.setDocumentPk(intent.getLongExtra(KEY_DOCUMENT_PK, 0L));
        document.setDocumentImage(intent.getStringExtra(KEY_DOCUMENT_IMAGE));
        document.setDocumentName(intent.getStringExtra(KEY_DOCUMENT_NAME));
        document.setDocumentType(intent.getStringExtra(KEY_C_TYPE));
        document.setDocumentAttachmentName(intent.getStringExtra(KEY_ORIGINAL_FILE_NAME));

        return document;
    }

    /**
     * Copies each field by assignment, so the copy and the original share the same Date instance;
     * mutating that Date through one shows in the other.
     */
    @Override
    public Document clone() {
        Document document = new Document();

        document.setPk(pk);
        document.setSubmittedDate(submittedDate);
        document.setSubmitted(submitted);
        document.setOriginal(original);
        document.setRequired(required);
        document.setStudentProfilePk(studentProfilePk);
        document.setDocumentPk(documentPk);
        document.setDocumentImage(documentImage);
        document.setDocumentName(documentName);
        document.setDocumentType(documentType);
        document.setDocumentAttachmentName(documentAttachmentName);

        return document;
    }

    public void putToIntent(Intent intent) {
        intent.putExtra(KEY_PK, pk);
        intent.putExtra(KEY_SUBMITTED_DATE, submittedDate);
        intent.putExtra(KEY_SUBMITTED, submitted);
        intent.putExtra(KEY_ORIGINAL, original);
        intent.putExtra(KEY_REQUIRED, required);
        intent.putExtra(KEY_STUDENT_PROFILE_PK, studentProfilePk);
        intent.putExtra(KEY_DOCUMENT_PK, documentPk);
        intent.putExtra(KEY_DOCUMENT_IMAGE, documentImage);
        intent.putExtra(KEY_DOCUMENT_NAME, documentName);
        intent.putExtra(KEY_C_TYPE, documentType);
        intent.putExtra(KEY_ORIGINAL_FILE_NAME, documentAttachmentName);
    }

    /**
     * Valid only when a document name is present; null and empty both fail.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(documentName);
    }

    public Date getSubmittedDate() {
        return submittedDate;
    }

    /**
     * Returns null rather than an empty string when no date is set; otherwise Util.formatDate
     * applies the caller's pattern.
     */
    public String getSubmittedDateAsString(String format) {
        if (submittedDate == null) {
            return null;
        }
        return Util.formatDate(submittedDate, format);
    }

    public void setSubmittedDate(Date submittedDate) {
        this.submittedDate = submittedDate;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public long getStudentProfilePk() {
        return studentProfilePk;
    }

    public void setStudentProfilePk(long studentProfilePk) {
        this.studentProfilePk = studentProfilePk;
    }

    public boolean hasDocumentImage() {
        return !TextUtils.isEmpty(getDocumentImage());
    }

    /**
     * Never returns null, so callers can display it directly; isValid still tests the raw field.
     */
    public String getDocumentName() {
        return documentName == null ? "" : documentName;
    }

    public String getDocumentImage() {
        return documentImage;
    }

    public long getPk() {
        return pk;
    }

    public void setDocumentImage(String documentImage) {
        this.documentImage = documentImage;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pk);
        // A null date is written as 0 milliseconds so the Parcel constructor can turn it back into
        // null.
        dest.writeLong(submittedDate == null ? 0 : submittedDate.toInstant().toEpochMilli());
        dest.writeByte((byte) (submitted ? 1 : 0));
        dest.writeByte((byte) (original ? 1 : 0));
        dest.writeByte((byte) (required ? 1 : 0));
        dest.writeLong(studentProfilePk);
        dest.writeLong(documentPk);
        dest.writeString(documentImage);
        dest.writeString(documentName);
        dest.writeString(documentType);
        dest.writeString(documentAttachmentName);
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Null and empty attachment names both come back as an empty string; hasAttachment applies the
     * same emptiness test to the raw field.
     */
    public String getDocumentAttachmentName() {
        return TextUtils.isEmpty(documentAttachmentName) ? "" : documentAttachmentName;
    }

    public void setDocumentAttachmentName(String documentAttachmentName) {
        this.documentAttachmentName = documentAttachmentName;
    }

    /**
     * Joins the fixed placeholder with the extension MimeTypeMap knows for documentType; for
     * example a documentType of application/pdf gives <unknown_name>.pdf.
     */
    public String getTempFileName() {
        return "<unknown_name>." + MimeTypeMap.getSingleton().getExtensionFromMimeType(documentType);
    }

    public long getDocumentPk() {
        return documentPk;
    }

    public void setDocumentPk(long documentPk) {
        this.documentPk = documentPk;
    }

    public boolean hasAttachment() {
        return !TextUtils.isEmpty(documentAttachmentName);
    }
}
