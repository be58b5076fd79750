package com.renrira.ssms.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class CollectionsUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** The list itself, or a new empty (modifiable) list for null. */
    public static <T> List<T> emptyOrList(List<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    /** The items' toString() joined with the separator; "" for null or empty. */
    public static String toStringJoining(Collection<?> collection, String separator) {
        if (isEmpty(collection)) return "";
        return collection.stream().map(String::valueOf).collect(Collectors.joining(separator));
    }

    /** A new list of at most the first n items. */
    public static <T> List<T> copyOfFirstNElements(int n, List<T> list) {
        if (list == null) return new ArrayList<>();
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    /** Takes at most the first n items out of the list and returns them. */
    public static <T> List<T> removeFirstNElements(int n, List<T> list) {
        List<T> head = list.subList(0, Math.min(n, list.size()));
        List<T> removed = new ArrayList<>(head);
        head.clear();
        return removed;
    }
}
