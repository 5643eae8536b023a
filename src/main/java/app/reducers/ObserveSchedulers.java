package app.reducers;

import app.measurement3.AdditionalMeasurementInfoData;
import app.selranor.GetHeaderResponse;
import app.sync.SyncInfoData;
import bloodpressure2.SingleBloodPressureMeasurement;
import io.reactivex.functions.BiFunction;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

/**
 * The reduce step of the BM95 history read (Bm95Device.readSyncData): each record the monitor sends
 * comes as its bytes paired with its index (ecg.segment.HeaderFunction case 1), and is read as a
 * header record (GetHeaderResponse, as EcgParser reads the BM95's headers). The records are told
 * apart as the BM93's read does (app.ble.steps.ResponseMapper case 11): a blood pressure record
 * (flag 0, or -128 with a pressure) joins the measurements; an ECG record (a flag other than 0 and
 * 2, no pressure) is kept in the map under its index, which MeasurementsMapper reads back by user.
 */
public final class ObserveSchedulers implements BiFunction {
    public static final ObserveSchedulers accumulator = new ObserveSchedulers();

    @Override
    public final Object apply(Object acc, Object record) {
        Pair collected = (Pair) acc;
        Pair indexed = (Pair) record;
        Intrinsics.checkNotNullParameter(collected, "acc");
        Intrinsics.checkNotNullParameter(indexed, "record");
        byte[] bytes = (byte[]) indexed.getFirst();
        Integer index = (Integer) indexed.getSecond();
        List measurements = (List) collected.getFirst();
        Map ecgHeaders = (Map) collected.getSecond();
        GetHeaderResponse header = GetHeaderResponse.parser.parse(bytes);
        int flag = header.flag;
        if (!(flag != 0 && (flag != -128 || header.sys == 0 && header.dia == 0))) {
            measurements = CollectionsKt.plus(measurements, new SingleBloodPressureMeasurement(String.valueOf(header.timeInSeconds),
                    header.sys, header.dia, header.pulse, null, null, Boolean.valueOf(flag == -128), null,
                    new SyncInfoData(null, null, 3), new AdditionalMeasurementInfoData(null, 7), 776));
        }
        if (flag != 0 && flag != 2 && header.sys == 0 && header.dia == 0) {
            ecgHeaders = MapsKt.plus(ecgHeaders, new Pair(index, bytes));
        }
        return new Pair(measurements, ecgHeaders);
    }
}
