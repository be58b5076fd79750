/*
 * Callback that receives the selected object of type T.
 */
package com.renrira.ssms.Interfaces;

public interface OnObjectSelectedListener<T> {
    void onSelect(T object);
}
