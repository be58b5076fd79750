package com.renrira.ssms.helper.util;

import com.renrira.ssms.Interfaces.OnSuccessListener;

/** Work that delivers its result later, to the listener it is given. */
public interface AsyncWorker<T> {
    void onComplete(OnSuccessListener<T> listener);
}
