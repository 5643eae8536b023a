/*
 * Parses raw byte replies inside RxJava chains, with the constructor index choosing the parser.
 * Index 0 checks a reply against the start command and reads an integer from a fixed byte range.
 * Any other index unwraps a framed record from the second element of a Pair, reads a date and time
 * header, then reduces the remaining sample bytes to one measurement with minimum, maximum,
 * average and a count-based distance. Malformed input throws IllegalArgumentException, and an
 * empty record yields an empty list.
 */
package app.bluetooth.handlers;

import activity.model.ActivityPulseMeasurement;
import app.animation2.CommonUtilsKt;
import app.billing.CalendarUtil;
import app.ble2.BleUtilsKt;
import app.convert.ByteArrayMatcher;
import app.protocol.CoroutineUtils;
import app.protocol.HeartRateCommands;
import app.sync.SyncInfoData;
import bytecodec.ByteArrayHexWriter;
import kotlin.Pair;
import byteutil.ByteReader;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import logging.AppLog;
import io.reactivex.functions.Function;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class PacketParser implements Function {
    public final int caseIndex;
    /**
     * Only checked for null in each branch; nothing else is read from it here.
     */
    public final CommonUtilsKt owner;

    @Override
    public final Object apply(Object it) {
        switch (this.caseIndex) {
            case 0:
                CommonUtilsKt outer = this.owner;
                byte[] bytes = (byte[]) it;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                Intrinsics.checkNotNullParameter(bytes, "it");
                HeartRateCommands heartRateCommands = HeartRateCommands.INSTANCE;
                ByteArrayMatcher byteArrayMatcher = ByteArrayMatcher.INSTANCE;
                byte[] startCommand = HeartRateCommands.startCommand;
                if (byteArrayMatcher.startsWith(bytes, startCommand)) {
                    IntRange byteRange = HeartRateCommands.startRange;
                    return Integer.valueOf(ByteReader.readInt(bytes, byteRange.getFirst(), byteRange.getLast()));
                }
                StringBuilder sb = new StringBuilder();
                sb.append("Incorrect heart rate size from AS97 data ");
                // The rejected bytes are appended in hex so the bad reply appears in the exception
                // text.
                String message = ByteArrayHexWriter.appendHex(bytes, sb);
                throw new IllegalArgumentException(message.toString());
            default:
                CommonUtilsKt outer2 = this.owner;
                Pair pair = (Pair) it;
                Intrinsics.checkNotNullParameter(outer2, "this$0");
                Intrinsics.checkNotNullParameter(pair, "it");
                AppLog.logger.log("parseData");
                byte[] data = (byte[]) pair.getSecond();
                HeartRateCommands heartRateCommands2 = HeartRateCommands.INSTANCE;
                Intrinsics.checkNotNullParameter(data, "data");
                // Drops two bytes at each end before the frame check; a 10-byte record keeps
                // indices 2 to 7, and a record of 4 or fewer bytes leaves an empty range.
                byte[] data2 = ArraysKt.sliceArray(data, RangesKt.until(2, data.length - 2));
                byte[] payload;
                // Only a zero-length record skips the frame check; any other record must start
                // with pingCommand and end with resetCommand.
                if (data.length == 0) {
                    payload = new byte[0];
                } else {
                    boolean matches = false;
                    if (ByteArrayMatcher.INSTANCE.startsWith(data2, HeartRateCommands.pingCommand)) {
                        byte[] suffix = HeartRateCommands.resetCommand;
                        if (data2.length >= suffix.length) {
                            matches = true;
                            // the suffix is compared with the tail in the same order
                            for (int index = 0; index < suffix.length; index++) {
                                if (suffix[index] != data2[data2.length - suffix.length + index]) {
                                    matches = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (!matches) {
                        throw new IllegalArgumentException("Incorrect response".toString());
                    }
                    // The payload lies between the ping prefix and the reset suffix; if the two
                    // overlap the range is empty and an empty list is returned below.
                    payload = ArraysKt.sliceArray(data2, RangesKt.until(HeartRateCommands.pingCommand.length, data2.length - HeartRateCommands.resetCommand.length));
                }
                if (payload.length == 0) {
                    return EmptyList.INSTANCE;
                }
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Calendar nowInLocalTime = Calendar.getInstance();
                Calendar nowInUtcCalendar = Calendar.getInstance();
                CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", nowInUtcCalendar, nowInLocalTime, "nowInLocalTime",
                        nowInUtcCalendar, nowInLocalTime);
                // Bytes 0 to 4 hold second, minute, hour, day and month, each read unsigned; the
                // month is reduced by one because Calendar months start at zero, so a byte of 3
                // becomes MONTH 2, March.
                nowInUtcCalendar.set(Calendar.SECOND, payload[0] & 255);
                nowInUtcCalendar.set(Calendar.MINUTE, payload[1] & 255);
                nowInUtcCalendar.set(Calendar.HOUR_OF_DAY, payload[2] & 255);
                nowInUtcCalendar.set(Calendar.DAY_OF_MONTH, payload[3] & 255);
                nowInUtcCalendar.set(Calendar.MONTH, (payload[4] & 255) - 1);
                IntRange byteRange2 = HeartRateCommands.stopRange;
                // Once the year is set, getTimeInMillis turns the assembled fields into the sample
                // timestamp.
                nowInUtcCalendar.set(Calendar.YEAR, ByteReader.readInt(payload, byteRange2.getFirst(), byteRange2.getLast()));
                long millisToSeconds = nowInUtcCalendar.getTimeInMillis();
                // Samples begin at index 7; the & 255 widening makes a stored byte of -56 count as
                // 200.
                Iterable tail = ArraysKt.slice(payload, RangesKt.until(7, payload.length));
                ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tail, 10));
                for (Number number : (Iterable<Number>) tail) {
                    values.add(Integer.valueOf(number.byteValue() & 255));
                }
                // Distance is five times the sample count, so 12 samples give 60.
                int distanceInMeters = values.size() * 5;
                Integer minSample = (Integer) CollectionsKt.minOrNull((Iterable<Integer>) values);
                // With no samples the minimum and maximum default to 0 and the NaN average also
                // becomes 0; samples 60, 75, 80 give 60, 80 and a truncated average of 71.
                int firstValue = minSample != null ? minSample.intValue() : 0;
                Integer maxSample = (Integer) CollectionsKt.maxOrNull((Iterable<Integer>) values);
                int lastValue = maxSample != null ? maxSample.intValue() : 0;
                double average = CollectionsKt.averageOfInt(values);
                boolean isNaN = Double.isNaN(average);
                int avgValue = isNaN ? 0 : (int) average;
                // The timestamp is kept twice: as a string from BleUtilsKt.millisToSeconds for the
                // measurement and as whole seconds in SyncInfoData.
                return CoroutineUtils.singletonList2(new ActivityPulseMeasurement(String.valueOf(BleUtilsKt.millisToSeconds(millisToSeconds)), firstValue, lastValue, avgValue, distanceInMeters, (app.measurement3.AdditionalMeasurementInfoData) null, new SyncInfoData(null, Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisToSeconds)), 1)));
        }
    }

    public PacketParser(CommonUtilsKt receiver, int index) {
        this.caseIndex = index;
        this.owner = receiver;
    }
}
