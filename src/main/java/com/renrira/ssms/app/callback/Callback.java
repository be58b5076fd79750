package com.renrira.ssms.app.callback;

/**
 * Receives the result of a server call: the converted payload, or the failure. A caller that
 * only cares about success leaves onFailure as it is.
 */
public interface Callback<T> {

    void onSuccess(T value);

    default void onFailure(Throwable throwable) {
    }
}
