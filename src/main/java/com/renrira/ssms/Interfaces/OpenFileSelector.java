package com.renrira.ssms.Interfaces;

import android.view.View;

import com.renrira.ssms.homework.UploadHomeworkDetailActivity;

/**
 * Opens the file chooser for one subject's homework; the chosen attachment is reported through
 * the given callback.
 */
public interface OpenFileSelector {
    void open(View view, Long subjectPk, UploadHomeworkDetailActivity.SubjectAttachmentCompleted attachmentCompleted);
}
