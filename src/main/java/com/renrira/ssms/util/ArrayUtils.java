/*
 * Static helpers for arrays: turning boxed arrays into primitive ones, null-or-empty checks,
 * swapping null for an empty array, joining two arrays, membership tests, copying into a growable
 * list and index bounds checks. Each method works only on its arguments and no state is shared;
 * the private constructor keeps the class from being instantiated.
 */
package com.renrira.ssms.util;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.Contract;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    // unbox

    public static long[] unboxed(@NonNull Long[] longs) {
        // Each element is unboxed on assignment, so a null entry throws NullPointerException; an
        // empty input gives an empty result, and the other unboxed overloads follow the same rule.
        long[] values = new long[longs.length];
        for (int i = 0; i < longs.length; i++) values[i] = longs[i];
        return values;
    }

    public static int[] unboxed(@NonNull Integer[] integers) {
        int[] values = new int[integers.length];
        for (int i = 0; i < integers.length; i++) values[i] = integers[i];
        return values;
    }

    public static double[] unboxed(@NonNull Double[] doubles) {
        double[] values = new double[doubles.length];
        for (int i = 0; i < doubles.length; i++) values[i] = doubles[i];
        return values;
    }

    public static float[] unboxed(@NonNull Float[] floats) {
        float[] values = new float[floats.length];
        for (int i = 0; i < floats.length; i++) values[i] = floats[i];
        return values;
    }

    public static boolean[] unboxed(@NonNull Boolean[] booleans) {
        boolean[] values = new boolean[booleans.length];
        for (int i = 0; i < booleans.length; i++) values[i] = booleans[i];
        return values;
    }

    public static byte[] unboxed(@NonNull Byte[] bytes) {
        byte[] values = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) values[i] = bytes[i];
        return values;
    }

    public static short[] unboxed(@NonNull Short[] shorts) {
        short[] values = new short[shorts.length];
        for (int i = 0; i < shorts.length; i++) values[i] = shorts[i];
        return values;
    }

    public static char[] unboxed(@NonNull Character[] characters) {
        char[] values = new char[characters.length];
        for (int i = 0; i < characters.length; i++) values[i] = characters[i];
        return values;
    }

    // isEmpty

    public static boolean isEmpty(@Nullable Object[] array) {
        // Null and zero length both count as empty, so callers need no separate null check; the
        // primitive overloads below follow the same rule.
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(@Nullable char[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(@Nullable short[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(@Nullable byte[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(@Nullable boolean[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(@Nullable int[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(@Nullable long[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(@Nullable double[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(@Nullable float[] array) {
        return array == null || array.length == 0;
    }

    // emptyOrArray

    public static <T> T[] emptyOrArray(@Nullable T[] array, @NonNull Class<T> type) {
        // The type token is needed because generic erasure leaves no runtime component type; a
        // null array with String.class becomes a new String[0], while a non-null array is returned
        // as is, even if it is empty.
        if (array == null) return (T[]) Array.newInstance(type, 0);
        return array;
    }

    // merge

    @Contract(value = "null, _ -> param1; !null, null -> param1", pure = true)
    public static <T> T[] merge(@Nullable T[] array, @Nullable T... values) {
        // If either argument is null the first one comes back unchanged, so merge(null, x) is null
        // and merge(a, null) is a itself, not a copy.
        if (array == null || values == null) return array;

        // The result takes the first array's runtime component type, so merging into a String[]
        // keeps a String[]; a value that cannot be stored in that type makes arraycopy throw
        // ArrayStoreException.
        Object[] newValues = (Object[]) Array.newInstance(
                array.getClass().getComponentType(),
                array.length + values.length
        );

        // Example: a = [x, y] and values = [z] give length 3, with a copied to indices 0-1 and z
        // placed at index 2.
        System.arraycopy(array, 0, newValues, 0, array.length);
        System.arraycopy(values, 0, newValues, array.length, values.length);

        return (T[]) newValues;
    }

    // contains

    public static boolean contains(@NonNull Object[] array, @Nullable Object element) {
        // Objects.equals lets a null element match a null entry; the scan is linear and stops at
        // the first match.
        return Arrays.stream(array).anyMatch(item -> Objects.equals(item, element));
    }

    // asMutableList

    @NonNull
    public static <E> List<E> asMutableList(@Nullable E[] array) {
        // A null or empty input gives a new empty list rather than null, and any other input is
        // copied, so changes to the list never write back into the array.
        if (isEmpty(array)) return new ArrayList<>();

        final ArrayList<E> list = new ArrayList<>(array.length);
        Collections.addAll(list, array);

        return list;
    }

    @Contract(value = "!null -> param1; null -> new", pure = true)
    public static byte[] emptyOrArray(byte[] array) {
        // Unlike the generic overload, primitive arrays need no type token; null becomes a new
        // zero-length array and anything else is returned itself.
        if (array == null) return new byte[0];

        return array;
    }

    @Contract(value = "!null -> param1; null -> new", pure = true)
    public static char[] emptyOrArray(char[] array) {
        if (array == null) return new char[0];

        return array;
    }

    @Contract(value = "!null -> param1; null -> new", pure = true)
    public static double[] emptyOrArray(double[] array) {
        if (array == null) return new double[0];

        return array;
    }

    @Contract(value = "!null -> param1; null -> new", pure = true)
    public static float[] emptyOrArray(float[] array) {
        if (array == null) return new float[0];

        return array;
    }

    @Contract(value = "!null -> param1; null -> new", pure = true)
    public static int[] emptyOrArray(int[] array) {
        if (array == null) return new int[0];

        return array;
    }

    @Contract(value = "!null -> param1; null -> new", pure = true)
    public static long[] emptyOrArray(long[] array) {
        if (array == null) return new long[0];

        return array;
    }

    @Contract(value = "!null -> param1; null -> new", pure = true)
    public static short[] emptyOrArray(short[] array) {
        if (array == null) return new short[0];

        return array;
    }

    @Contract(value = "!null -> param1; null -> new", pure = true)
    public static boolean[] emptyOrArray(boolean[] array) {
        if (array == null) return new boolean[0];

        return array;
    }

    public static boolean withinBounds(
            int length,
            @IntRange(from = 0) int index) {
        // Checks 0 <= index < length: for length 3, indices 0 to 2 pass while 3 and -1 fail, and
        // every index fails when length is 0.
        return index >= 0 && index < length;
    }
}
