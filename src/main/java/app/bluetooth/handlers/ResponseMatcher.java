/*
 * Maps an incoming byte array against a stored array. With id 0 it reports whether the input
 * equals the stored bytes; with any other id it replaces the input with the stored bytes.
 */
package app.bluetooth.handlers;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ResponseMatcher implements Function {
    // 0 compares the input with the stored bytes; anything else returns the stored bytes.
    public final int id;
    public final byte[] data;

    public ResponseMatcher(byte[] data, int id) {
        this.id = id;
        this.data = data;
    }

    @Override // Function
    public final Object apply(Object input) {
        switch (this.id) {
            case 0:
                byte[] response = this.data;
                byte[] candidate = (byte[]) input;
                Intrinsics.checkNotNullParameter(response, "$response");
                Intrinsics.checkNotNullParameter(candidate, "it");
                // Arrays.equals compares length and each element in turn, so stored {1, 2} matches
                // input {1, 2} but not {1, 2, 3}.
                return Boolean.valueOf(Arrays.equals(candidate, response));
            default:
                byte[] data = this.data;
                byte[] value = (byte[]) input;
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(value, "it");
                return data;
        }
    }
}
