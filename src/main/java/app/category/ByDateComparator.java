/*
 * Sorts syncable models by timestamp in descending order by passing the two timestamps to
 * compareValues in swapped order.
 */
package app.category;

import app.sync.SyncableModel;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ByDateComparator<T> implements Comparator {
    // Newest first
    @Override
    public final int compare(Object o, Object o2) {
        return ComparisonsKt.compareValues(((SyncableModel) o2).getTimestamp(), ((SyncableModel) o).getTimestamp());
    }
}
