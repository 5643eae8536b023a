/*
 * Orders SimpleUser objects by their index, ascending. Arguments of any other type fail with
 * ClassCastException.
 */
package app.bf700;

import app.model2.SimpleUser;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ServiceComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Intrinsics.compare returns -1, 0 or 1. For indexes 3 and 1 it returns 1, so the user
        // with index 1 sorts first.
        return Intrinsics.compare(((SimpleUser) first).index, ((SimpleUser) second).index);
    }
}
