package app.fenriria;

import app.water.model.QuameTorData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

/**
 * Orders QuameTorData by id (the plan number), ascending. Any other element type throws ClassCastException.
 */
public final class QuameTorComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Intrinsics.compare(((QuameTorData) first).id, ((QuameTorData) second).id);
    }
}
