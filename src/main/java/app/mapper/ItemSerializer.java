/*
 * Kotlin function object that null-checks an EcgJson and returns whatever BleUtilsKt.toRecordModel
 * builds from it.
 */
package app.mapper;

import app.ble2.BleUtilsKt;
import app.health.json.EcgJson;

public final class ItemSerializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ItemSerializer INSTANCE = new ItemSerializer();

    public ItemSerializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        EcgJson ecgJson = (EcgJson) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ecgJson, "it");
        return BleUtilsKt.toRecordModel(ecgJson);
    }
}
