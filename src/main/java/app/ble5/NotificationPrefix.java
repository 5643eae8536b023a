/*
 * Two-byte constant whose first byte, 114, matches NOTIFICATION's command byte.
 */
package app.ble5;

public final class NotificationPrefix {
    public static final byte[] NOTIFICATION_HEADER = new byte[]{114, 0};
}
