/*
 * Command byte sequences, each built from one or more int values narrowed to bytes and returned by
 * getBytes. Several constants carry identical bytes, so the byte content alone does not identify
 * which constant produced it.
 */
package app.elrario;


import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public enum Bf600Command {
    BF600_GET_USER_LIST(0),
    BF600_USER_CREATE_NEW(1),
    BF600_USER_CHECK_CONSENT_CODE(2),
    BF600_USER_DELETE(3),
    BF700_TYPE_1_INIT_COMMUNICATION_COMMAND(new int[]{246, 1}),
    BF700_TYPE_1_SET_TIME(249),
    BF700_TYPE_2_3_INIT_COMMUNICATION_COMMAND(new int[]{230, 1}),
    BF700_TYPE_2_3_SET_TIME(233),
    BF600_SCAN_WIFI(0),
    BF600_SET_WIFI_SSID(16),
    BF600_SET_WIFI_PASSWORD(17),
    BF600_SET_WIFI_DATA_SERVER_SSID(16),
    BF600_SET_WIFI_OTA_SERVER_PASSWORD(48),
    BF600_GET_CERTIFICATE_VERSION_CODE(0);
    
    private final byte[] bytes;

    private Bf600Command(int... values) {
        ArrayList<Byte> list = new ArrayList<>(values.length);
        int length = values.length;
        int i = 0;
        while (i < length) {
            // The cast keeps the low 8 bits, so values above 127 become negative bytes; for
            // example, 246 is stored as -10.
            list.add(Byte.valueOf((byte) values[i]));
            i++;
        }
        this.bytes = CollectionsKt.toByteArray(list);
    }

    /**
     * Returns the enum's own array, not a copy, so a caller that writes into it changes the bytes
     * for every later user of that constant.
     */
    public final byte[] getBytes() {
        return this.bytes;
    }
}
