/*
 * Static helpers for null-aware equality and suffix checks, array copying that falls back to a
 * manual loop on Android API levels below 9, unchecked casting, starting optionally named threads,
 * printing exceptions, and creating HashMaps. The two start overloads differ only in where the
 * thread name comes from.
 */
package com.jalnetor.ews.commons.utils;

import android.os.Build;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class XU {
    /**
     * A null line throws NullPointerException, and only zero length counts as empty, so a string
     * of spaces is not empty.
     */
    public static boolean isEmpty(String line) {
        return line.length() == 0;
    }

    /**
     * Two nulls are equal and a single null is unequal; otherwise the result is
     * item1.equals(item2).
     */
    public static <T> boolean equals(T item1, T item2) {
        if (item1 == null && item2 == null) {
            return true;
        }
        if (item1 == null || item2 == null) {
            return false;
        }
        return item1.equals(item2);
    }

    public static boolean endsWith(String line, String pattern) {
        if (line == null) {
            return false;
        }
        return line.endsWith(pattern);
    }

    /**
     * Below GINGERBREAD the copy is an array of newType's component type filled one element at a
     * time, so an element of the wrong type throws ArrayStoreException.
     */
    public static <T, U> T[] copy(U[] source, Class<? extends T[]> newType) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            // Arrays.copyOfRange is not available before API level 9
            Object[] copy = (Object[]) Array.newInstance(newType.getComponentType(), source.length);
            for (int i = 0; i < source.length; i++) {
                copy[i] = source[i];
            }
            return (T[]) copy;
        }
        return Arrays.copyOfRange(source, 0, source.length, newType);
    }

    public static <T> T cast(Object source) {
        return (T) source;
    }

    /**
     * The thread takes the owner's fully qualified class name and is already started when it is
     * returned.
     */
    public static Thread start(Class<?> owner, final Runnable runnable) {
        final Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                runnable.run();
            }
        });
        if (!isEmpty(owner.getName())) {
            t.setName(owner.getName());
        }
        t.start();
        return t;
    }

    public static Thread start(String name, final Runnable runnable) {
        final Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                runnable.run();
            }
        });
        // A null name throws NullPointerException here, and an empty name keeps the thread's
        // default name.
        if (!isEmpty(name)) {
            t.setName(name);
        }
        t.start();
        return t;
    }

    public static void track(Exception e) {
        if (e != null) {
            e.printStackTrace();
        }
    }

    public static <K, V> Map<K, V> map() {
        return new HashMap();
    }
}
