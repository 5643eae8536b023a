/*
 * Holds three RxJava functions around a wrapped Function1, and classId chooses which one runs. Id
 * 0 turns a header id into the getter's SingleSource unchanged. Id 1 adds a 2000 ms timeout and
 * retries, then maps the result with ResponseMapper bound to that id. Any other id passes a byte
 * array straight to the wrapped function.
 */
package ecg.segment;

import app.ble3.ResponseMapper;
import app.ble3.ProtocolVersions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.schedulers.Schedulers;

public final class HeaderFunction implements Function {
    /**
     * Fixed at construction. Every value other than 0 and 1 takes the byte-array branch.
     */
    public final int classId;
    public final Function1 function;

    @Override
    public final Object apply(Object input) {
        switch (this.classId) {
            case 0:
                Function1 function1 = this.function;
                Integer headerId = (Integer) input;
                Intrinsics.checkNotNullParameter(function1, "$getHeader");
                Intrinsics.checkNotNullParameter(headerId, "it");
                // No timeout or retry is applied here, so the getter's Single fails or hangs
                // exactly as it would on its own.
                return (SingleSource) function1.invoke(headerId);
            case 1:
                Function1 function12 = this.function;
                Integer headerId2 = (Integer) input;
                IntRange intRange = ProtocolVersions.CURRENT_VERSION;
                Intrinsics.checkNotNullParameter(function12, "$getHeader");
                Intrinsics.checkNotNullParameter(headerId2, "headerId");
                // retry subscribes again to this same Single, so the header is actually requested
                // again only if subscribing starts the request.
                Single header = (Single) function12.invoke(headerId2);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // A null result from the getter fails here with NullPointerException instead of
                // inside the operators.
                Objects.requireNonNull(header);
                // A header not answered within 2000 ms, or failing, is asked for again, at most 3
                // times; then the read fails instead of waiting for ever.
                Single share = header.timeout(2000L, unit, Schedulers.computation()).retry(3L);
                // The mapper receives the requested id, so each mapped result stays tied to the
                // header that was asked for.
                ResponseMapper responseMapper = new ResponseMapper(headerId2, 0);
                return new SingleMap<>(share, responseMapper);
            default:
                Function1 function13 = this.function;
                byte[] bArr = (byte[]) input;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                return function13.invoke(bArr);
        }
    }

    public HeaderFunction(Function1 function1, int classId) {
        this.classId = classId;
        this.function = function1;
    }
}
