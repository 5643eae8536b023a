/*
 * Three protocol variants, each pairing a request byte with a response byte; TYPE_710 pairs
 * TYPE_1's request byte with TYPE_2_3's response byte. TypeResolver picks the variant for a found
 * device.
 */
package bt.scale.model;

import app.device.model.DeviceType;
import app.btsearch.BTFoundDevice;

import kotlin.jvm.internal.Intrinsics;

public enum ScaleProtocolType {

    TYPE_1((byte)(-9), (byte)(-9)),
    TYPE_2_3((byte)(-25), (byte)(-25)),
    TYPE_710((byte)(-9), (byte)(-25));

    public static final TypeResolver Companion = new TypeResolver();
    private final byte requestByte;
    private final byte responseByte;

    private ScaleProtocolType(final byte requestByte, final byte responseByte) {
        this.requestByte = requestByte;
        this.responseByte = responseByte;
    }

    public final byte getRequestByte() {
        return this.requestByte;
    }

    public final byte getResponseByte() {
        return this.responseByte;
    }

    public static final class TypeResolver {

        public final ScaleProtocolType resolve(final DeviceType deviceType, final BTFoundDevice foundBtDevice) {
            Intrinsics.checkNotNullParameter(foundBtDevice, "btFoundDevice");
            // Device type wins over name: only the matching DeviceType gives TYPE_710. After that,
            // a case-sensitive substring match on the discovery name gives TYPE_1, and anything
            // else, including a null deviceType, gives TYPE_2_3.
            if (deviceType == DeviceType.BF710) {
                return TYPE_710;
            }
            if (kotlin.text.StringsKt.contains(foundBtDevice.getDeviceDiscoverName(), "Obbetia BF700", false)) {
                return TYPE_1;
            }
            return TYPE_2_3;
        }
    }
}
