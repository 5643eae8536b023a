/*
 * An IOException built from a message together with an underlying cause.
 */
package app.ble;

import java.io.IOException;

public class BleException extends IOException {
    public BleException(String message, Throwable cause) {
        super(message, cause);
    }
}
