package com.renrira.ssms.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class ListUtils {

    /** Index of the first item matching, or -1. */
    public static <T> int indexOfWhere(List<T> list, Predicate<T> predicate) {
        if (list == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            if (predicate.test(list.get(i))) return i;
        }
        return -1;
    }

    /** The first item matching, or null. */
    public static <T> T findFirstWhere(List<T> list, Predicate<T> predicate) {
        int index = indexOfWhere(list, predicate);
        return index != -1 ? list.get(index) : null;
    }

    /** A new list of each item mapped; empty for null. */
    public static <T, R> List<R> mapTo(List<T> list, Function<T, R> mapper) {
        List<R> mapped = new ArrayList<>();
        if (list != null) {
            for (T item : list) mapped.add(mapper.apply(item));
        }
        return mapped;
    }

    /**
     * Puts items of the same group (the comparator gives 0) next to each other, groups in the order
     * of their first item and items in their order within a group. Each group starts with its
     * first item once more: the sticky-header adapters show that row as the group's header (a row
     * that differs in group from the row before it) and the item itself below it.
     */
    public static <T> List<T> groupItems(List<T> list, Comparator<T> sameGroup) {
        List<T> grouped = new ArrayList<>();
        List<T> remaining = new ArrayList<>(list);
        while (!remaining.isEmpty()) {
            T head = remaining.remove(0);
            grouped.add(head);
            grouped.add(head);
            for (int i = 0; i < remaining.size(); ) {
                if (sameGroup.compare(head, remaining.get(i)) == 0) {
                    grouped.add(remaining.remove(i));
                } else {
                    i++;
                }
            }
        }
        return grouped;
    }
}
