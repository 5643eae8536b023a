/*
 * Parses one GET_PULSE_DATA reply into a PulseData that holds a timestamp, read from a byte range
 * of the decoded payload, and an unsigned pulse value.
 */
package app.ble.protocol;

import app.ble5.CommandCodec;
import app.ble5.TimeHelper;
import app.device.sync.SleepActivityRepository;
import app.tasks.Helper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PulseDataParser extends Lambda implements Function1 {
    public final Helper owner;

    @Override
    public final Object invoke(Object t) {
        byte[] it = (byte[]) t;
        Intrinsics.checkNotNullParameter(it, "it");
        TimeHelper timeHelper = TimeHelper.INSTANCE;
        // Decoding comes first, and both fields are read from its payload. The masking keeps the
        // value in 0–255, so a raw byte of -56 becomes 200. A payload of fewer than seven bytes
        // throws.
        byte[] payload = CommandCodec.INSTANCE.decode(CommandCodec.Command.GET_PULSE_DATA, it);
        // byte 6 holds the pulse value
        return new SleepActivityRepository.PulseData(timeHelper.parseTime(kotlin.collections.ArraysKt.sliceArray(payload, TimeHelper.PULSE_TIME_RANGE)), payload[6] & 0xff);
    }

    public PulseDataParser(Helper helper) {
        super(1);
        this.owner = helper;
    }
}
