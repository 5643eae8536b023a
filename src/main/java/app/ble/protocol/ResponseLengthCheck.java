/*
 * Stream predicate that becomes true once a byte array is at least a fixed length. The pulse fetch
 * uses it to stop accumulating notifications.
 */
package app.ble.protocol;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseLengthCheck implements Predicate {
    public final int expectedLength;

    public ResponseLengthCheck(int expectedLength) {
        this.expectedLength = expectedLength;
    }

    @Override
    public final boolean test(Object t) {
        byte[] it = (byte[]) t;
        Intrinsics.checkNotNullParameter(it, "it");
        // An expected length of 0 or less is met by any array, even an empty one.
        return it.length >= this.expectedLength;
    }
}
