/*
 * Immutable value describing a synchronization result: a count of added records, a DateStatus of
 * OK, PAST or FUTURE, and a map from model class to lists of string ids. equals, hashCode and
 * toString all cover the same three fields.
 */
package app.garbera;

import kotlin.jvm.internal.Intrinsics;

import app.sync.SyncableModel;

import java.util.List;
import java.util.Map;

public final class SynchronizationData {
    public final int addedDataCount;
    public final DateStatus dateStatus;
    public final Map<Class<? extends SyncableModel>, List<String>> measurementsIdsMap;

    public enum DateStatus {
        OK,
        PAST, FUTURE;
    }

    public final String toString() {
        final StringBuilder builder = new StringBuilder("BTSynchronizationData(addedDataCount=");
        builder.append(this.addedDataCount);
        builder.append(", dateStatus=");
        builder.append(this.dateStatus);
        builder.append(", measurementsIdsMap=");
        builder.append(this.measurementsIdsMap);
        builder.append(')');
        return builder.toString();
    }

    public SynchronizationData(int addedDataCount, DateStatus dateStatus, Map<Class<? extends SyncableModel>, ? extends List<String>> measurementsIdsMap) {
        Intrinsics.checkNotNullParameter(dateStatus, "dateStatus");
        Intrinsics.checkNotNullParameter(measurementsIdsMap, "measurementsIdsMap");
        this.addedDataCount = addedDataCount;
        this.dateStatus = dateStatus;
        // The cast only changes the declared generic type; the map object passed in is kept, not
        // copied.
        this.measurementsIdsMap = (Map<Class<? extends SyncableModel>, List<String>>) (Map) measurementsIdsMap;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SynchronizationData)) {
            return false;
        }
        final SynchronizationData btSynchronizationData = (SynchronizationData)o;
        if (this.addedDataCount != btSynchronizationData.addedDataCount) {
            return false;
        }
        // Enum constants are singletons, so comparing them by reference is enough.
        if (this.dateStatus != btSynchronizationData.dateStatus) {
            return false;
        }
        // areEqual uses the map's own equals, which compares entries rather than identity.
        if (!Intrinsics.areEqual((Object)this.measurementsIdsMap, btSynchronizationData.measurementsIdsMap)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes (addedDataCount * 31 + dateStatus hash) * 31 + map hash; with a count of 2,
        // status hash h and map hash m, that is (62 + h) * 31 + m.
        return this.measurementsIdsMap.hashCode() + (this.dateStatus.hashCode() + this.addedDataCount * 31) * 31;
    }

}
