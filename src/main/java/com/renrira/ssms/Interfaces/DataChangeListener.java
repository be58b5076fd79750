/*
 * Callback that receives the new value each time dataChanged is called.
 */
package com.renrira.ssms.Interfaces;

public interface DataChangeListener<T> {
    void dataChanged(T data);
}
