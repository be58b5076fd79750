package com.renrira.ssms.common.util;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Lets an array be passed where an Iterable is expected.
 */
public class ArrayIterable<T> implements Iterable<T> {

    private final T[] array;

    public ArrayIterable(T[] array) {
        this.array = array;
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        return Arrays.asList(array).iterator();
    }
}
