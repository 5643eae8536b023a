/*
 * Records a lost Bluetooth LE connection, keeping the device address and GATT status as public
 * fields. Both are also turned into a readable message.
 */
package ble;

import com.polidea.rxandroidble2.internal.logger.LoggerUtil;

import com.polidea.rxandroidble2.utils.GattStatusParser;

public final class DisconnectedException extends BleException {
    public final String address;
    public final int status;

    /**
     * The status name comes from the library's GATT status table and falls back to "UNKNOWN" when
     * the table has no entry. The result reads "Disconnected from <address text> with status 8
     * (<name>)".
     */
    public static String describeDisconnect(String address, int status) {
        String statusName = GattStatusParser.getGattCallbackStatusDescription(status);
        if (statusName == null) {
            statusName = "UNKNOWN";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Disconnected from ");
        sb.append(LoggerUtil.commonMacMessage(address));
        sb.append(" with status ");
        sb.append(status);
        sb.append(" (");
        sb.append(statusName);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public DisconnectedException() {
        // The empty address and status -1 are the same placeholder values that the cause-based
        // constructor uses.
        this("", -1);
    }

    public DisconnectedException(String address, int status) {
        super(describeDisconnect(address, status));
        this.address = address;
        this.status = status;
    }

    public DisconnectedException(Throwable cause, String address) {
        // No GATT status is available when wrapping another failure, so status is fixed at -1.
        super(describeDisconnect(address, -1), cause);
        this.address = address;
        this.status = -1;
    }
}
