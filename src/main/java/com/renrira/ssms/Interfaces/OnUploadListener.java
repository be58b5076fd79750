/*
 * Callback told whether an upload succeeded, along with its result.
 */
package com.renrira.ssms.Interfaces;

public interface OnUploadListener<T> {
    void onUploadFinished(boolean success, T result);
}
