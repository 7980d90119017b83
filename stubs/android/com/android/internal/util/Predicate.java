/*
 * Stand-in: Android's hidden com.android.internal.util.Predicate, which current Android no longer
 * has and Fresco 0.9.0 still calls.
 */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
