/*
 * Kinds of device information; each constant holds a text resource id, read through getTextResId,
 * used to label its value.
 */
package app.model8;

public enum DeviceInfoType {
    MODEL_NUMBER(2131820992),
    SERIAL_NUMBER(2131820993),
    HARDWARE_REVISION(2131820991),
    FIRMWARE_REVISION(2131820990),
    SOFTWARE_REVISION(2131820994),
    NUMBER_OF_USERS(2131820995),
    WIFI_MAC_ADDRESS(2131821016);

    private final int textResId;

    private DeviceInfoType(int textResId) {
        this.textResId = textResId;
    }

    public final int getTextResId() {
        return this.textResId;
    }
}
