package com.renrira.ssms.Interfaces;

/**
 * A progress indicator that is also told whether the work it covered succeeded.
 */
public interface IProgressIndicator extends BaseIProgressIndicator {
    void callback(boolean isSuccess);
}
