package com.renrira.ssms.base;

/**
 * A fragment whose content its host can ask to reload.
 */
public interface RefreshFragment {
    void refresh();
}
