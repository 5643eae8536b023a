/*
 * Tracks when a device last answered and decides whether a request should wait on the device
 * stream or get an immediate timeout reply. Callers report incoming data to onResponse(), which
 * refreshes lastResponseTime unless the data is timeout data. Request streams are wrapped with
 * observeWithFallback().
 */
package app.device.timeout;

import app.device.DeviceResponse;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable;


import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;


public abstract class ResponseWatchdog {

    /**
     * Set at construction, so the first timeout window counts from when the object was created.
     */
    public long lastResponseTime = System.currentTimeMillis();

    public ResponseWatchdog() {
        System.currentTimeMillis();
    }

    public abstract boolean matchesResponse(byte[] data);

    public abstract void handleResponse(byte[] data);

    public long getTimeoutMillis() {
        return DEFAULT_TIMEOUT_MILLIS;
    }

    public Completable createFallbackSource() {
        Observable source = ObservableEmpty.INSTANCE;
        return new ObservableIgnoreElementsCompletable<>(source);
    }

    public final void onResponse(byte[] data) {
        // Timeout data does not count as a response, so it never resets the clock.
        if (!isTimeoutData(data)) {
            lastResponseTime = System.currentTimeMillis();
        }
    }

    public final boolean isTimeoutData(byte[] data) {
        // The length test runs first, so isValid() only sees four-byte arrays; a null array throws
        // NullPointerException.
        return data.length == 4 && DeviceResponse.BT_DEVICE_RESPONSE_TIMEOUT_DATA.isValid(data);
    }

    public final Observable<byte[]> observeWithFallback(Observable<byte[]> observable) {
        // Example with the 5000 ms default: last response at 1000 and now 6000 gives 5000 >= 5000,
        // so the timeout payload is returned.
        boolean timedOut = System.currentTimeMillis() - lastResponseTime >= getTimeoutMillis();
        // After a silent period the timeout payload is emitted instead of waiting on the source.
        if (timedOut) {
            return Observable.just(defaultTimeoutPayload());
        } else {
            // The default fallback completes at once, so the source is subscribed straight away;
            // subclasses can override createFallbackSource() to run something first.
            return createFallbackSource().andThen(observable);
        }
    }

    public final byte[] defaultTimeoutPayload() {
        // Each 255 narrows to the byte -1, so the result is four 0xFF bytes.
        Iterable<Integer> values = CollectionsKt.arrayListOf(new Integer[] {255, 255, 255, 255});
        Collection<Byte> bytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Integer value : values) {
            bytes.add((byte) value.intValue());
        }
        return CollectionsKt.toByteArray(bytes);
    }

    private static final long DEFAULT_TIMEOUT_MILLIS = 5000L;
}
