package com.renrira.ssms.util;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class IntentUtil {

    /**
     * The extra as text whatever type it was put with (a notification may carry an id as a
     * number or as a string); null when the intent or the extra is missing.
     */
    public static String getStringExtra(Intent intent, String key) {
        if (intent == null) return null;
        Bundle extras = intent.getExtras();
        Object value = extras != null ? extras.get(key) : null;
        return value != null ? String.valueOf(value) : null;
    }

    /** A list put as an ArrayList extra (serializable or parcelable); an empty list when missing. */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> getArrayListExtra(Intent intent, String key) {
        Object value = intent != null && intent.getExtras() != null ? intent.getExtras().get(key) : null;
        if (value instanceof ArrayList) return (ArrayList<T>) value;
        if (value instanceof Collection) return new ArrayList<>((Collection<T>) value);
        return new ArrayList<>();
    }
}
