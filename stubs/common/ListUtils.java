/* Stand-in for kotlin.collections' listOf under a decompiled name: hands on to the Kotlin stdlib. */
package common;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... values) {
        return CollectionsKt.listOf(values);
    }
}
