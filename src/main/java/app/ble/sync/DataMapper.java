/*
 * Acts as an RxJava mapping function that combines a list captured at construction with the value
 * it receives, with the branch chosen by kind. Kind 0 pairs the captured activities with the
 * incoming sleep list in a TrackerResponse. Kind 1 collapses incoming ECG records by id and the
 * captured blood pressure measurements by measurementId, then bundles both. Any other kind checks
 * its input for null and returns the captured list.
 */
package app.ble.sync;

import app.device.model2.TrackerResponse;

import app.ecg.EcgRecord;

import app.selranor.BpSelraNorData;

import bloodpressure2.SingleBloodPressureMeasurement;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DataMapper implements Function {
    public final int kind;

    /**
     * The element type depends on kind: activities for 0, blood pressure measurements for 1,
     * otherwise a list returned as it is.
     */
    public final List items;

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        List list = this.items;
        switch (kind) {
            case 0:
                List activities = (List) list;
                List sleeps = (List) input;
                Intrinsics.checkNotNullParameter(activities, "$activities");
                Intrinsics.checkNotNullParameter(sleeps, "sleeps");
                // Only activities and sleeps come from data; the other two arguments are fixed at
                // null and 12.
                return new TrackerResponse(activities, sleeps, null, 12);
            case 1:
                List bloodPressureData = (List) list;
                List it = (List) input;
                Intrinsics.checkNotNullParameter(bloodPressureData, "$bloodPressureData");
                Intrinsics.checkNotNullParameter(it, "it");
                List<EcgRecord> ecgs = CollectionsKt.flatten(it);
                // keep only the first record of each id
                LinkedHashMap ecgGroups = new LinkedHashMap();
                // LinkedHashMap keeps ids in the order they first appear, which sets the output
                // order.
                for (Object record : (ArrayList) ecgs) {
                    String recordId = ((EcgRecord) record).id;
                    Object group = ecgGroups.get(recordId);
                    if (group == null) {
                        group = new ArrayList();
                        ecgGroups.put(recordId, group);
                    }
                    ((List) group).add(record);
                }
                Iterable ecgValues = ecgGroups.values();
                ArrayList<EcgRecord> ecgFirsts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ecgValues, 10));
                Iterator ecgIterator = ecgValues.iterator();
                while (ecgIterator.hasNext()) {
                    // CollectionsKt.last keeps the final record of each group, so for a repeated
                    // id the latest occurrence wins while its position is that of the first. For
                    // example, records a1, b, a2 with ids a, b, a give the groups a:[a1,a2] and
                    // b:[b], and the result [a2, b].
                    ecgFirsts.add((EcgRecord) CollectionsKt.last((List) ecgIterator.next()));
                }
                LinkedHashMap bpGroups = new LinkedHashMap();
                // The same grouping is keyed by measurementId and applied to the captured list,
                // not to the input.
                for (Object measurement : bloodPressureData) {
                    String measurementId = ((SingleBloodPressureMeasurement) measurement).measurementId;
                    Object group = bpGroups.get(measurementId);
                    if (group == null) {
                        group = new ArrayList();
                        bpGroups.put(measurementId, group);
                    }
                    ((List) group).add(measurement);
                }
                Iterable bpValues = bpGroups.values();
                ArrayList<SingleBloodPressureMeasurement> bpFirsts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bpValues, 10));
                Iterator bpIterator = bpValues.iterator();
                while (bpIterator.hasNext()) {
                    bpFirsts.add((SingleBloodPressureMeasurement) CollectionsKt.last((List) bpIterator.next()));
                }
                return new BpSelraNorData(ecgFirsts, bpFirsts);
            default:
                List measurementByteListData = (List) list;
                List value = (List) input;
                Intrinsics.checkNotNullParameter(measurementByteListData, "$measurementByteListData");
                Intrinsics.checkNotNullParameter(value, "it");
                // The input is null-checked but otherwise unused.
                return measurementByteListData;
        }
    }

    /**
     * Only the reference is stored, so changes made to the caller's list before apply runs are
     * visible here.
     */
    public DataMapper(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }
}
