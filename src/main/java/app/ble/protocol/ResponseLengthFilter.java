/*
 * Stream predicate that is true when a byte array is at least the length given at construction.
 */
package app.ble.protocol;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseLengthFilter implements Predicate {
    public final int expectedLength;

    public ResponseLengthFilter(int expectedLength) {
        this.expectedLength = expectedLength;
    }

    @Override
    public final boolean test(Object t) {
        byte[] it = (byte[]) t;
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses >=, so a longer array also passes, and a length of 0 or less is met by any array,
        // even an empty one.
        return it.length >= this.expectedLength;
    }
}
