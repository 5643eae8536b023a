/*
 * Parses the reply to GET_DATA_SIZE into a MeasurementsResponse that holds two record counts. Each
 * count is read from its own byte range of the decoded payload.
 */
package app.ble.protocol;

import app.ble5.CommandCodec;
import app.ble5.TimeHelper;
import app.device.sync.SleepActivityRepository;
import app.tasks.Helper;
import kotlin.jvm.internal.Intrinsics;
import fu.HourFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DataSizeParser extends Lambda implements Function1 {
    public final Helper owner;

    @Override
    public final Object invoke(Object t) {
        byte[] it = (byte[]) t;
        Intrinsics.checkNotNullParameter(it, "it");
        byte[] payload = CommandCodec.INSTANCE.decode(CommandCodec.Command.GET_DATA_SIZE, it);
        // Each count is the slice of the payload at a TimeHelper range, turned into an int by
        // bytesToInt. If the payload is too short for a range, sliceArray throws.
        int secondCount = HourFormatter.bytesToInt(kotlin.collections.ArraysKt.sliceArray(payload, TimeHelper.SECOND_COUNT_RANGE));
        int firstCount = HourFormatter.bytesToInt(kotlin.collections.ArraysKt.sliceArray(payload, TimeHelper.FIRST_COUNT_RANGE));
        // Argument order matters: firstCount goes before secondCount, so swapping the two ranges
        // would swap the counts in the result.
        return new SleepActivityRepository.MeasurementsResponse(firstCount, secondCount, 58);
    }

    public DataSizeParser(Helper helper) {
        super(1);
        this.owner = helper;
    }
}
