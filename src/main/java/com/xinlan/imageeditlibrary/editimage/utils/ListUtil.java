package com.xinlan.imageeditlibrary.editimage.utils;

import java.util.Collection;

public final class ListUtil {
    private ListUtil() {
    }

    /**
     * True for null or an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
