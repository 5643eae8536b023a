/*
 * Checks rather than builds frames: kind 0 asks CommandCodec whether a byte array is a valid
 * SET_TIME frame, and any other kind whether it is a valid SET_TIME_FORMAT frame. The TimeSyncStep
 * passed as realm is stored as encoder and only checked for null.
 */
package app.heartrate.protocol;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import device.protocol.CommandCodec;
import app.timesync.TimeSyncStep;

public final class TimeCommandEncoder implements Function {
    public final int kind;
    public final TimeSyncStep encoder;

    public TimeCommandEncoder(final TimeSyncStep realm, int kind) {
        this.kind = kind;
        this.encoder = realm;
    }

    @Override
    public final Object apply(Object obj) {
        byte[] frame;
        // Any kind other than 0, negative values included, falls to the SET_TIME_FORMAT check.
        switch (this.kind) {
            case 0:
                TimeSyncStep realm = this.encoder;
                frame = (byte[]) obj;
                Intrinsics.checkNotNullParameter(realm, "");
                Intrinsics.checkNotNullParameter(frame, "");
                return CommandCodec.isValidFrame(CommandCodec.CommandCode.SET_TIME, frame);
            default:
                TimeSyncStep realm2 = this.encoder;
                frame = (byte[]) obj;
                Intrinsics.checkNotNullParameter(realm2, "");
                Intrinsics.checkNotNullParameter(frame, "");
                return CommandCodec.isValidFrame(CommandCodec.CommandCode.SET_TIME_FORMAT, frame);
        }
    }
}
