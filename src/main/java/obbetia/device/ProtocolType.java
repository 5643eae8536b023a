package obbetia.device;

import app.elrario.BTDevice;
import app.device.model.DeviceType;

/**
 * Request and response bytes of a scale protocol.
 */
public enum ProtocolType {
    /**
     * Request and response use the same byte here, unlike TYPE_710.
     */
    TYPE_1((byte) 0xF7, (byte) 0xF7),

    TYPE_2_3((byte) 0xE7, (byte) 0xE7),

    /**
     * Used by the BF710. Request byte <b>0xF7</b>; response byte <b>0xE7</b>.
     */
    TYPE_710((byte) 0xF7, (byte) 0xE7);

    public static final Resolver Companion = new Resolver();

    private final byte requestByte;
    private final byte responseByte;

    ProtocolType(byte requestByte, byte responseByte) {
        this.requestByte = requestByte;
        this.responseByte = responseByte;
    }

    public final byte getRequestByte() {
        return requestByte;
    }

    public final byte getResponseByte() {
        return responseByte;
    }

    public static final class Resolver {

        /**
         * BF710 gets its own type; other devices are told apart by their name.
         */
        public final ProtocolType fromDevice(BTDevice device) {
            // The type check comes first, so a BF710 gets TYPE_710 even if its names contain the
            // BF700 name.
            final DeviceType deviceType = device.deviceType();
            if (deviceType == DeviceType.BF710) {
                return TYPE_710;
            }
            // This is an exact, case-sensitive match, and any other name list, including an empty
            // one, gives TYPE_2_3.
            return device.discoverNames.contains("Obbetia BF700") ? TYPE_1 : TYPE_2_3;
        }

        /** Same as fromDevice. */
        public final ProtocolType fromBtDevice(BTDevice device) {
            return fromDevice(device);
        }
    }
}
