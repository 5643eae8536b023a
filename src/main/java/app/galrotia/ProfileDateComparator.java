/*
 * Sorts objects by timestamp, newest first; every element must be a MedicineData with a timestamp,
 * since compare casts both arguments.
 */
package app.galrotia;

import cabinet.model.MedicineData;

import java.util.Comparator;

// Orders medicines by date, newest first.
public final class ProfileDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return Long.compare(((MedicineData) t2).getTimestamp().getTime(), ((MedicineData) t).getTimestamp().getTime());
    }
}
