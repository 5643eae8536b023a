/*
 * Per-day measurement summary: a count, a date status, measurement ids grouped by syncable model
 * class, and an optional adapter. All three constructors converge on the four-argument one. The
 * three-argument form derives the count by summing the id list sizes. The two-argument form takes
 * the count as given, together with an empty map and a null adapter.
 */
package app.bloodpressure4;

import adapters.DataAdapter;

import app.sync.SyncableModel;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MeasurementDayData {
    public final int measurementsCount;
    public final DateStatus dateStatus;
    public final Map<Class<? extends SyncableModel>, List<String>> measurementsIdsMap;
    public final DataAdapter adapter;

    public MeasurementDayData(int measurementsCount, DateStatus dateStatus) {
        this(measurementsCount, dateStatus, Collections.<Class<? extends SyncableModel>, List<String>>emptyMap(), null);
    }

    public MeasurementDayData(int measurementsCount, DateStatus dateStatus, Map<Class<? extends SyncableModel>, ? extends List<String>> measurementsIdsMap, DataAdapter adapter) {
        this.measurementsCount = measurementsCount;
        this.dateStatus = dateStatus;
        // The unchecked double cast drops the ? extends List<String> wildcard. The map is stored
        // as passed, not copied, so later changes to it show through this field.
        this.measurementsIdsMap = (Map<Class<? extends SyncableModel>, List<String>>) (Map) measurementsIdsMap;
        this.adapter = adapter;
    }

    public MeasurementDayData(DateStatus dateStatus, Map<Class<? extends SyncableModel>, ? extends List<String>> measurementsIdsMap, DataAdapter adapter) {
        this(countMeasurements(measurementsIdsMap), dateStatus, measurementsIdsMap, adapter);
    }

    // Total number of ids over all measurement types
    private static int countMeasurements(Map<Class<? extends SyncableModel>, ? extends List<String>> measurementsIdsMap) {
        Iterator<? extends List<String>> iterator = measurementsIdsMap.values().iterator();
        int count = 0;
        while (iterator.hasNext()) {
            // For example, {A=[a1,a2], B=[b1]} gives 2 + 1 = 3 and an empty map gives 0. A null
            // list value would throw here.
            count += iterator.next().size();
        }
        return count;
    }

    public enum DateStatus {
        OK, PAST, FUTURE;
    }
}
