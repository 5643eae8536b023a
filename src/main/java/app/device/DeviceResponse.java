package app.device;

import java.util.Arrays;

/**
 * Fixed response payloads a device sends; isValid tells whether received bytes are that payload.
 * The timeout payload is four 0xFF bytes, the same that ResponseWatchdog emits after a silent period.
 */
public enum DeviceResponse {
    BT_DEVICE_RESPONSE_TIMEOUT_DATA(new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF});

    private final byte[] data;

    DeviceResponse(byte[] data) {
        this.data = data;
    }

    public final byte[] getData() {
        return data.clone();
    }

    public final boolean isValid(byte[] received) {
        return Arrays.equals(data, received);
    }
}
