/*
 * These checks accept null. isNotEmpty is the exact negation of isEmpty, so null gives false
 * there.
 */
package com.galnovel.carchain.utils.prefs;

import java.util.Collection;

/**
 * A null collection counts as empty.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
