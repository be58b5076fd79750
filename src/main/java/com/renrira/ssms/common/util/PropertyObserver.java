package com.renrira.ssms.common.util;

import java.util.Observable;

/**
 * Holds a value and tells its observers each time a new value is set.
 */
public class PropertyObserver<T> extends Observable {

    private T value;

    public PropertyObserver(T value) {
        this.value = value;
    }

    public static <T> PropertyObserver<T> of(T value) {
        return new PropertyObserver<>(value);
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
        setChanged();
        notifyObservers(value);
    }
}
