package com.ralsalin.android.utils;

import java.util.Collection;

/**
 * Null-safe checks on collections.
 */
public class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * True when the collection is null or holds no element.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
