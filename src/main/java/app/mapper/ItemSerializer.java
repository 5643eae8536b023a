package app.mapper;

import app.ble2.BleUtilsKt;
import app.health.json.EcgJson;

/**
 * Maps an EcgJson to a record model through BleUtilsKt.toRecordModel. The input must be an
 * EcgJson.
 */
public final class ItemSerializer extends tw.j_2 implements sw.l_2 {
    public static final ItemSerializer INSTANCE = new ItemSerializer();

    public ItemSerializer() {
        super(1);
    }

    @Override
    public final Object h(Object obj) {
        EcgJson ecgJson = (EcgJson) obj;
        ex.f0_2.j(ecgJson, "it");
        return BleUtilsKt.toRecordModel(ecgJson);
    }
}
