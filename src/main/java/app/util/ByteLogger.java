package app.util;

import app.pairing2.PairingHelper;

/**
 * Logs the bytes a Bluetooth step sends or receives, as space-separated hex pairs.
 */
public final class ByteLogger {

    private ByteLogger() {
    }

    public static void log(byte[] bytes) {
        timber.log.Timber.Forest.d(PairingHelper.bytesToHex(bytes));
    }
}
