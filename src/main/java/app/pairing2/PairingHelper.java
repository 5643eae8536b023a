/*
 * Turns pairing errors into connection states and converts raw byte arrays into numbers and
 * readable strings. reportPairingFailure unwraps a failure to its relevant cause and pushes one
 * FAILURE_* state into the device's syncState. The byte-to-number helpers read big-endian values
 * through ByteBuffer and reject arrays of the wrong length. The class also acts as a Gson
 * ObjectConstructor that yields concurrent sorted maps.
 */
package app.pairing2;

import app.bloodpressure4.DeviceConnectionState;

import app.elrario.BTDevice;

import io.reactivex.exceptions.CompositeException;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.TimeoutException;

import pin.PairingPinException;

import com.google.gson.internal.ObjectConstructor;

public final class PairingHelper implements ObjectConstructor<Object> {
    public static final int INITIAL_VALUE = 0;

    /**
     * For a CompositeException the last PairingPinException inside it wins; for another
     * RuntimeException its cause is used; otherwise e itself. E.g. a RuntimeException wrapping a
     * TimeoutException yields FAILURE_SEARCHING_TIMEOUT, while a CompositeException holding only a
     * TimeoutException falls back to e and yields FAILURE_OTHER.
     */
    public static final void reportPairingFailure(Exception e, BTDevice device) {
        Throwable exception = null;
        if (e instanceof CompositeException) {
            for (Throwable inner : ((CompositeException) e).getExceptions()) {
                if (inner instanceof PairingPinException) {
                    exception = inner;
                }
            }
        } else if (e instanceof RuntimeException) {
            exception = e.getCause();
        }
        Throwable throwable = exception != null ? exception : e;
        if (throwable instanceof PairingPinException) {
            device.syncState.onNext(DeviceConnectionState.FAILURE_PAIRING_PIN_ERROR);
        } else if (throwable instanceof TimeoutException) {
            device.syncState.onNext(DeviceConnectionState.FAILURE_SEARCHING_TIMEOUT);
        } else {
            device.syncState.onNext(DeviceConnectionState.FAILURE_OTHER);
        }
    }

    /**
     * Reads big-endian, so {0,0,1,0} gives 256; any length other than exactly 4 throws the checked
     * Exception unannounced.
     */
    public static final Integer bytesToInt(byte[] bytes) {
        if (bytes.length != Integer.BYTES) {
            throw sneakyThrow(new Exception("The length of the byte array must be at least " + Integer.BYTES + " bytes long"));
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        return byteBuffer.getInt();
    }

    public static final long bytesToLong(byte[] bytes) {
        if (bytes.length != Long.BYTES) {
            throw sneakyThrow(new Exception("The length of the byte array must be at least " + Long.BYTES + " bytes long"));
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        return byteBuffer.getLong();
    }

    /**
     * Needs exactly 2 bytes; {0xFF,0xFF} reads as -1 because the value is signed.
     */
    public static final Short bytesToShort(byte[] bytes) {
        if (bytes.length != Short.BYTES) {
            throw sneakyThrow(new Exception("The length of the byte array must be at least " + Short.BYTES + " bytes long"));
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        return byteBuffer.getShort();
    }

    /**
     * Converts an array of bytes to a hex string
     */
    public static final String bytesToHex(byte[] bytes) {
        String dataString = new String();

        for (byte b : bytes) {
            // Formatter prints a negative byte as its unsigned two-digit form, so {0x0A, -1}
            // becomes "0A FF" once trim drops the trailing space; an empty array gives "".
            dataString += String.format("%02X ", b);
        }

        return dataString.trim();
    }

    /**
     * Converts an array of bytes to an ascii string
     */
    public static final String bytesToAscii(byte[] bytes) {
        String dataString = "";

        for (byte b : bytes) {
            // Zero and negative bytes (0x80–0xFF) are dropped, so {72, 0, 105} gives "Hi".
            if (b > 0) dataString += (char) b;
        }
        return dataString;
    }

    /**
     * Supplies a new empty concurrent sorted map.
     */
    @Override
    public Object construct() {
        return new ConcurrentSkipListMap<Object, Object>();
    }

    /**
     * Matches on hash codes alone, treating null as hash 0; with collisions the element returned
     * depends on HashSet iteration order, and null is returned both when nothing matches and when
     * the matching element is null.
     */
    public static final <T> T findByHash(HashSet<T> set, T item) {
        for (T element : set) {
            int elementHash = element != null ? element.hashCode() : 0;
            int itemHash = item != null ? item.hashCode() : 0;
            if (elementHash == itemHash) {
                return element;
            }
        }
        return null;
    }

    /**
     * Throws a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so thrown is rethrown as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
