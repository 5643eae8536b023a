/*
 * RxJava mapping function that puts an incoming list into a copy of the captured
 * MeasurementsResponse built with copy$default. Kind 0 and every other kind place the list at
 * different argument positions and pass their own mask. A null response or list is rejected before
 * copying.
 */
package app.ble.protocol;

import java.util.List;

import app.device.sync.SleepActivityRepository.MeasurementsResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper implements Function {

    public final int kind;
    public final MeasurementsResponse response;

    public ResponseMapper(MeasurementsResponse response, int kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: {
                MeasurementsResponse response = this.response;
                List it = (List) value;
                Intrinsics.checkNotNullParameter(response, "$response");
                Intrinsics.checkNotNullParameter(it, "it");
                return MeasurementsResponse.copy$default(response, null, null, 0, it, 31);
            }
            default: {
                MeasurementsResponse response = this.response;
                List it = (List) value;
                Intrinsics.checkNotNullParameter(response, "$response");
                Intrinsics.checkNotNullParameter(it, "it");
                return MeasurementsResponse.copy$default(response, it, null, 0, null, 61);
            }
        }
    }
}
