/* Stand-in for Firebase data-transport's Transformer. */
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T value);
}
