/*
 * Orders two Number arguments by their int values, so 2.7 and 2.1 compare equal.
 */
package app.region;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class AppCodeComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Intrinsics.compare(
                ((Number) a).intValue(),
                ((Number) b).intValue()
        );
    }
}
