// Stand-in for the unserved Kable exceptions module (com.juul.kable:exceptions, 0.28.0), which
// Kable core-android references but Maven Central does not serve. Only the constructors that
// Kable's classes and the app call.
package com.juul.kable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Failure in the platform's Bluetooth system. */
public class BluetoothException extends Exception {
    public BluetoothException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Kotlin default-arguments form: bit 1 drops message, bit 2 drops cause. */
    public BluetoothException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    public BluetoothException(String message) {
        this(message, null);
    }

    public BluetoothException() {
        this(null, null);
    }
}
