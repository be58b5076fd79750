package com.renrira.ssms.Interfaces;

/**
 * Something that can show and hide a progress message while work runs.
 */
public interface BaseIProgressIndicator {
    void showProgress(String message);

    void hideProgress();
}
