/*
 * Reports that a characteristic's subscription is already on, naming its UUID and whether it is
 * indication or notification mode.
 */
package ble;

import java.util.UUID;

public final class NotificationAlreadySetException extends BleException {
    public NotificationAlreadySetException(UUID uuid, boolean indication) {
        super("Characteristic " + uuid + " notification already set to " + (indication ? "indication" : "notification"));
    }
}
