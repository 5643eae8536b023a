/*
 * RxJava mapping function that builds a copy of the captured MeasurementsResponse through
 * copy$default. Kind 0 passes the incoming list as the second argument after the response. Any
 * other kind expects an Integer and passes its int value as the third, so a list given there fails
 * with ClassCastException. Each kind uses its own mask, and null inputs are rejected first.
 */
package app.ble.protocol;

import java.util.List;

import app.device.sync.SleepActivityRepository.MeasurementsResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseSleepMapper implements Function {

    public final int kind;
    public final MeasurementsResponse response;

    public ResponseSleepMapper(MeasurementsResponse response, int kind) {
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
                return MeasurementsResponse.copy$default(response, null, it, 0, null, 55);
            }
            default: {
                MeasurementsResponse response = this.response;
                Integer it = (Integer) value;
                Intrinsics.checkNotNullParameter(response, "$response");
                Intrinsics.checkNotNullParameter(it, "it");
                return MeasurementsResponse.copy$default(response, null, null, it.intValue(), null, 47);
            }
        }
    }
}
