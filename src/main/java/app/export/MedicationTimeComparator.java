/*
 * Orders MedicationData items by ascending timestamp in epoch milliseconds; an element of any
 * other type fails the cast.
 */
package app.export;

import java.util.Comparator;
import medication.MedicationData;
import kotlin.jvm.internal.Intrinsics;

public final class MedicationTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return Intrinsics.compare(((MedicationData)a).getTimestamp().getTime(), ((MedicationData)b).getTimestamp().getTime());
    }
}
