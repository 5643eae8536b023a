/*
 * A single RxJava Function class serves several unrelated pipeline steps: caseIndex, fixed at
 * construction, picks the branch that apply runs, and captured supplies the object that branch
 * needs, cast to the type it expects. The branches parse a three-byte certificate version, convert
 * oximeter records and hand them to a connector, validate an acknowledgement frame, tap a
 * notification stream, decode water-intake packets into per-day amounts, chain a Completable
 * before an Observable, or pair sync packets with a GATT service. A captured object of the wrong
 * type for the chosen branch surfaces only as a ClassCastException when apply is called.
 */
package app.bluetooth.device;

import android.bluetooth.BluetoothGattService;

import app.billing.CalendarUtil;
import app.ble.scan.MultiCaseCallback;
import app.btgatt.QuavinexDataSource;
import app.elrario.BTDevice;
import app.dm20.Dm20SettingsBase;
import app.dm20.SimpleWaterData;
import app.dm20.WaterSyncData;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.oximeter.BtQuavinexMeasurement;
import quavinex.QuavinexMeasurementData;
import app.scale.setup.DeviceNameHolder;
import app.sync.SyncInfoData;
import bytecodec.ByteArrayHexWriter;
import app.ble2.BleUtilsKt;
import app.water.model.WaterData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;

public final class MultiStepMapper implements Function {
    /**
     * Selects the switch branch in apply; any value other than 0 to 5 falls through to the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Per-branch context object: a DeviceNameHolder, QuavinexDataSource, UUID, Dm20SettingsBase,
     * Completable or BluetoothGattService, depending on caseIndex. Case 2 ignores it.
     */
    public final Object captured;

    @Override
    public final Object apply(Object input) {
        int caseIndex = this.caseIndex;
        // Only case 2 reads this, as the value it returns when a frame passes both checks.
        boolean acknowledged = true;
        MeasurementDeviceData deviceData = null;
        switch (caseIndex) {
            case 0:
                {
                    DeviceNameHolder currentStep = (DeviceNameHolder) this.captured;
                    byte[] bytes = (byte[]) input;
                    timber.log.Timber.Forest log = timber.log.Timber.Forest;
                    // The raw frame is logged in hex before the length check, so frames that are
                    // ignored still appear in the log.
                    log.d(ByteArrayHexWriter.appendHex(bytes, new StringBuilder("BF600 wifi data filter ")));
                    // Frames of any other length leave certificateVersion untouched and still
                    // return Unit.
                    if (bytes.length == 3) {
                        // The version bytes arrive in reverse order
                        List parts = kotlin.collections.CollectionsKt.toMutableList(kotlin.text.StringsKt.split(BleUtilsKt.toHexString(bytes), new String[]{" "}, false, 0));
                        // The third byte's hex pair is dropped, so only the first two bytes form
                        // the version: with space-separated hex text "0A 02 FF", the parts become
                        // [0A, 02] and the result is "02.0A".
                        kotlin.collections.CollectionsKt.removeLast(parts);
                        // A limit of -1 means joinToString never truncates, so the "..." marker is
                        // never added.
                        currentStep.certificateVersion = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.reversed(parts), ".", "", "", -1, "...", null);
                        log.d(new StringBuilder("Certificate Version ").append(currentStep.certificateVersion).toString());
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    QuavinexDataSource dataSource = (QuavinexDataSource) this.captured;
                    List<BtQuavinexMeasurement> measurements = (List<BtQuavinexMeasurement>) input;
                    int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(measurements, 10);
                    ArrayList converted = new ArrayList<>(capacity);
                    for (BtQuavinexMeasurement measurement : measurements) {
                        // The device is looked up again for each record, so every record gets
                        // device data from the current state of dataSource.device.
                        BTDevice device = dataSource.device;
                        if (device != null) {
                            deviceData = device.toListItem();
                        }
                        String id = measurement.id;
                        // The record's spo2max, spo2min, spo2avg and prAvg are passed, in that
                        // order, as the second to fifth constructor arguments.
                        int saturation = measurement.spo2max;
                        int pulse = measurement.spo2min;
                        int minSaturation = measurement.spo2avg;
                        int minPulse = measurement.prAvg;
                        long startMillis = measurement.startDate.getTimeInMillis();
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // toSeconds truncates, so a start of 1,500 ms becomes 1 second; sub-second
                        // precision is lost for both dates.
                        long startSeconds = unit.toSeconds(startMillis);
                        long endSeconds = unit.toSeconds(measurement.endDate.getTimeInMillis());
                        AdditionalMeasurementInfoData additionalInfo = new AdditionalMeasurementInfoData(deviceData, 3);
                        // The sync time is read anew for every record rather than once for the
                        // batch.
                        Long syncTime = BleUtilsKt.currentUtcSeconds();
                        SyncInfoData syncInfo = new SyncInfoData(null, syncTime, 1);
                        converted.add(new QuavinexMeasurementData(id, saturation, pulse, minSaturation, minPulse, startSeconds, endSeconds, syncInfo, additionalInfo));
                        // The reset means a later record whose device is null gets null device
                        // data instead of the previous record's.
                        deviceData = null;
                    }
                    List measurementList = kotlin.collections.CollectionsKt.toList(converted);
                    // The immutable copy goes to the connector's replaceAll, and the response
                    // wraps whatever list that call returns; an empty input still goes through
                    // replaceAll.
                    List<QuavinexMeasurementData> saved = dataSource.connector.replaceAll(measurementList);
                    return new QuavinexDataSource.QuavinexResponse(saved);
                }
            case 2:
                {
                    byte[] bytes = (byte[]) input;
                    int checksumValid;
                    // A frame shorter than three bytes, or whose first byte is not -13, fails at
                    // once; the short-circuit in the return expression then keeps bytes[1] from
                    // being read on such frames.
                    if (bytes.length >= 3 && bytes[0] == -13) {
                        byte checksum = bytes[2];
                        // This slice is always three bytes long here, so the sum below covers
                        // bytes 0 and 1 only.
                        byte[] header = kotlin.collections.ArraysKt.copyOfRange(bytes, 0, 3);
                        int expected;
                        if (header.length <= 1) {
                            expected = 0;
                        } else {
                            // Checksum is the 7-bit sum of all bytes before the checksum byte
                            int last = header.length - 1;
                            int sum = 0;
                            for (int i = 0; i < last; i++) {
                                // Bytes are added as signed values: for the frame [-13, 0, 115],
                                // the sum is -13, and -13 & 0x7f is 115, which matches the
                                // checksum byte.
                                sum += header[i];
                            }
                            // The mask keeps expected in the range 0 to 127, so a checksum byte
                            // with its high bit set can never match.
                            expected = sum & 0x7f;
                        }
                        if (checksum == (byte) expected) {
                            checksumValid = 1;
                        } else {
                            checksumValid = 0;
                        }
                    } else {
                        checksumValid = 0;
                    }
                    // True only when the checksum matched and the second byte is 0: [-13, 0, 115]
                    // gives true, while [-13, 1, 116] has a valid checksum but yields false.
                    return Single.just(checksumValid == 0 || bytes[1] != 0 ? false : acknowledged);
                }
            case 3:
                {
                    UUID characteristicUuid = (UUID) this.captured;
                    Observable observable = (Observable) input;
                    MultiCaseCallback callback = new MultiCaseCallback(characteristicUuid, 14);
                    Consumer noOpConsumer = Functions.emptyConsumer();
                    Action noOpAction = Functions.EMPTY_ACTION;
                    // Emissions pass through unchanged; the callback built with the characteristic
                    // UUID sees each item as onNext, while the error, completion and
                    // after-terminate hooks do nothing.
                    return new ObservableDoOnEach<>(observable, callback, noOpConsumer, noOpAction, Functions.EMPTY_ACTION);
                }
            case 4:
                {
                    Dm20SettingsBase settings = (Dm20SettingsBase) this.captured;
                    List<byte[]> packets = (List<byte[]>) input;
                    BTDevice device = settings.device;
                    // Device data is resolved once for the whole batch and shared by every
                    // WaterData built below.
                    MeasurementDeviceData deviceInfo = device != null ? device.toListItem() : null;
                    int packetCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(packets, 10);
                    ArrayList waterDays = new ArrayList<>(packetCount);
                    for (byte[] packet : packets) {
                        // The low four bits of byte 1 give a day index from 0 to 15; a packet
                        // shorter than two bytes throws ArrayIndexOutOfBoundsException here.
                        byte dayIndex = (byte) (packet[1] & 0xf);
                        // A two-byte packet leaves an empty payload, which passes the size check
                        // and yields a day with no intakes.
                        byte[] payload = kotlin.collections.ArraysKt.copyOfRange(packet, 2, packet.length);
                        if (payload.length % 3 != 0) {
                            throw new IllegalArgumentException("The size of the byte array should be multiple of chunk size");
                        }
                        // Each 3-byte chunk holds a time slot and a little-endian amount
                        ArrayList chunks = new ArrayList<>();
                        int end;
                        for (int start = 0; start < payload.length; start = end) {
                            end = start + 3;
                            int limit = payload.length;
                            // Because the payload length is a multiple of three, the clamp never
                            // shortens a slice, so every chunk is exactly three bytes.
                            if (end <= limit) {
                                limit = end;
                            }
                            chunks.add(kotlin.collections.ArraysKt.sliceArray(payload, kotlin.ranges.RangesKt.until(start, limit)));
                        }
                        int chunkCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(chunks, 10);
                        ArrayList intakes = new ArrayList<>(chunkCount);
                        for (byte[] chunk : (ArrayList<byte[]>) chunks) {
                            // Integer division: a slot of 37 gives 37 * 15 / 60 = 9. chunk[0] is
                            // signed, so a raw value of 0x80 or more gives a negative hour.
                            int hour = chunk[0] * 15 / 60;
                            byte low = chunk[1];
                            // The low byte is masked to 0..255 and the high byte is sign-extended,
                            // so [37, -12, 1] gives 1 << 8 | 244 = 500.
                            int amount = chunk[2] << 8 | low & 0xff;
                            intakes.add(new kotlin.Pair(hour, amount));
                        }
                        waterDays.add(new SimpleWaterData(dayIndex, intakes));
                    }
                    // Packets that share a day index are merged; LinkedHashMap keeps days in the
                    // order each first appeared, which becomes the order of the returned list.
                    LinkedHashMap groupedByDay = new LinkedHashMap<>();
                    for (Object element : waterDays) {
                        Integer day = ((SimpleWaterData) element).index;
                        Object group = groupedByDay.get(day);
                        if (group == null) {
                            group = new ArrayList<>();
                            groupedByDay.put(day, group);
                        }
                        ((List) group).add(element);
                    }
                    ArrayList mergedDays = new ArrayList<>(groupedByDay.size());
                    for (Map.Entry entry : (Set<Map.Entry>) groupedByDay.entrySet()) {
                        Iterable group = (Iterable) entry.getValue();
                        ArrayList<kotlin.Pair<Integer, Integer>> dayIntakes = new ArrayList<>();
                        for (SimpleWaterData day : (Iterable<SimpleWaterData>) group) {
                            kotlin.collections.CollectionsKt.addAll(dayIntakes, kotlin.collections.CollectionsKt.toList(day.water));
                        }
                        int dayIndex = ((Number) entry.getKey()).intValue();
                        mergedDays.add(new SimpleWaterData(dayIndex, dayIntakes));
                    }
                    int dayCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(mergedDays, 10);
                    ArrayList totalsByDay = new ArrayList<>(dayCount);
                    for (SimpleWaterData day : (ArrayList<SimpleWaterData>) mergedDays) {
                        Iterable dayIntakes = kotlin.collections.CollectionsKt.toList(day.water);
                        // Intakes within a day are grouped by hour and summed: two intakes of 500
                        // and 250 at hour 9 give a total of 750 for that hour.
                        LinkedHashMap intakesByHour = new LinkedHashMap<>();
                        for (Object element : dayIntakes) {
                            Integer hour = ((Number) ((kotlin.Pair) element).getFirst()).intValue();
                            Object group = intakesByHour.get(hour);
                            if (group == null) {
                                group = new ArrayList<>();
                                intakesByHour.put(hour, group);
                            }
                            ((List) group).add(element);
                        }
                        ArrayList hourTotals = new ArrayList<>(intakesByHour.size());
                        for (Map.Entry entry : (Set<Map.Entry>) intakesByHour.entrySet()) {
                            int hour = ((Number) entry.getKey()).intValue();
                            Iterable hourIntakes = (List) entry.getValue();
                            int amountCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(hourIntakes, 10);
                            ArrayList<Integer> amounts = new ArrayList<>(amountCount);
                            for (kotlin.Pair intake : (Iterable<kotlin.Pair>) hourIntakes) {
                                amounts.add(Integer.valueOf(((Number) intake.getSecond()).intValue()));
                            }
                            Integer total = kotlin.collections.CollectionsKt.sumOfInt(amounts);
                            hourTotals.add(new kotlin.Pair(hour, total));
                        }
                        // Hours are already unique after the grouping, so toMap drops nothing.
                        Map totals = kotlin.collections.MapsKt.toMap(hourTotals);
                        hourTotals = null;
                        totalsByDay.add(new kotlin.Pair(day.index, totals));
                    }
                    int totalsCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(totalsByDay, 10);
                    ArrayList result = new ArrayList<>(totalsCount);
                    for (kotlin.Pair dayTotals : (ArrayList<kotlin.Pair>) totalsByDay) {
                        int daysAgo = ((Number) dayTotals.getFirst()).intValue();
                        Map hourTotals = (Map) dayTotals.getSecond();
                        Calendar nowInLocalTime = Calendar.getInstance();
                        Calendar day = Calendar.getInstance();
                        CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", day, nowInLocalTime, "nowInLocalTime",
                                day, nowInLocalTime);
                        // Calendar field 6 is DAY_OF_YEAR, so this moves back daysAgo days; index
                        // 0 keeps today's date.
                        day.add(6, -daysAgo);
                        BleUtilsKt.startOfDay(day);
                        // The day's start in epoch seconds becomes both the record id and its sync
                        // time; the grouping above ensures one record per day index.
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(day.getTimeInMillis());
                        Iterable hourEntries = kotlin.collections.MapsKt.toList(hourTotals);
                        int entryCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(hourEntries, 10);
                        ArrayList litersByHour = new ArrayList<>(entryCount);
                        for (kotlin.Pair hourEntry : (Iterable<kotlin.Pair>) hourEntries) {
                            Object hour = hourEntry.getFirst();
                            // Totals are divided by 1000.0, so 750 becomes 0.75.
                            Double liters = ((Number) hourEntry.getSecond()).intValue() / 1000.0;
                            litersByHour.add(new kotlin.Pair(hour, liters));
                        }
                        Map waterByTime = kotlin.collections.MapsKt.toMap(litersByHour);
                        String id = String.valueOf(seconds);
                        Long syncTime = seconds;
                        SyncInfoData syncInfo = new SyncInfoData(null, syncTime, 1);
                        AdditionalMeasurementInfoData additionalInfo = new AdditionalMeasurementInfoData(deviceInfo, 3);
                        // The same hour-to-amount map is passed as both the second and third
                        // WaterData arguments.
                        result.add(new WaterData(id, waterByTime, waterByTime, syncInfo, additionalInfo));
                    }
                    return result;
                }
            case 5:
                {
                    Completable transformer = (Completable) this.captured;
                    Observable observable = (Observable) input;
                    // andThen subscribes to the observable only after the Completable completes;
                    // if the Completable errors, the observable is never subscribed and the error
                    // is emitted instead.
                    return transformer.andThen(observable);
                }
            default:
                {
                    BluetoothGattService service = (BluetoothGattService) this.captured;
                    List packets = (List) input;
                    // Reached for any caseIndex outside 0 to 5; the packet list is wrapped in a
                    // WaterSyncData and paired with the captured GATT service, so the next stage
                    // receives both.
                    WaterSyncData syncData = new WaterSyncData(packets, 2);
                    return new kotlin.Pair<>(syncData, service);
                }
        }
    }

    /**
     * Both fields are final, so an instance keeps its branch and context object for its whole
     * lifetime.
     */
    public MultiStepMapper(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
}
