/*
 * Stream predicate that becomes true once a byte array is at least a fixed length. The activity
 * fetch uses it to stop accumulating notifications.
 */
package app.ble.protocol;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseLengthPredicate implements Predicate {
    public final int expectedLength;

    public ResponseLengthPredicate(int expectedLength) {
        this.expectedLength = expectedLength;
    }

    @Override
    public final boolean test(Object t) {
        byte[] it = (byte[]) t;
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses >=, so extra bytes are accepted, and a length of 0 or less is met by any array,
        // even an empty one.
        return it.length >= this.expectedLength;
    }
}
