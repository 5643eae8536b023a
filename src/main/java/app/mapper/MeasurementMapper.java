/*
 * Converts a TemperatureData model into TemperatureJson. The temperature site becomes an integer
 * type code, and the comment, medicines and device are taken from the optional additional data
 * block. The string id is parsed to a long, while temperature, fever flag and sync times pass
 * through as read.
 */
package app.mapper;

import app.compose.util.ViewExtensionsKt;
import app.health.json.MeasurementDeviceJson;
import app.health.json.TemperatureJson;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.sync.SyncInfoData;
import app.temperature.TemperatureData;
import app.temperature.TemperatureSite;
import cabinet.model.MedicineData;
import java.util.ArrayList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MeasurementMapper extends Lambda implements Function1 {
    public static final MeasurementMapper INSTANCE = new MeasurementMapper();

    @Override
    public final Object invoke(Object obj) {
        Integer temperatureType;
        TemperatureData temperatureData = (TemperatureData) obj;
        long parseLong = Long.parseLong(temperatureData.getId());
        double temperature = temperatureData.getTemperature();
        TemperatureSite type = temperatureData.getType();
        if (type != null) {
            // FOREHEAD maps to 0 and OBJECT to 255. Any other TemperatureSite constant reaches the
            // default and throws NoWhenBranchMatchedException, so a new site needs its own case
            // here. A null site yields a null type code.
            switch (type) {
                case FOREHEAD:
                    temperatureType = 0;
                    break;
                case OBJECT:
                    temperatureType = 255;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            temperatureType = null;
        }
        Boolean hasFever = temperatureData.getHasFever();
        AdditionalMeasurementInfoData additionalData3 = temperatureData.getAdditionalData();
        String comment;
        // Comment, medicines and device are each null when the additional block is absent.
        if (additionalData3 != null) {
            comment = additionalData3.getComment();
        } else {
            comment = null;
        }
        AdditionalMeasurementInfoData additionalData4 = temperatureData.getAdditionalData();
        Iterable<MedicineData> medicines;
        ArrayList arrayList;
        if (additionalData4 == null || (medicines = additionalData4.getMedicines()) == null) {
            arrayList = null;
        } else {
            // An empty medicine list gives an empty ArrayList, not null, and each entry converts
            // with MedicationConverter.toModel.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(medicines, 10));
            for (MedicineData model : medicines) {
                arrayList.add(MedicationConverter.toModel(model));
            }
        }
        AdditionalMeasurementInfoData additionalData5 = temperatureData.getAdditionalData();
        MeasurementDeviceData device;
        MeasurementDeviceJson deviceJson;
        if (additionalData5 == null || (device = additionalData5.getDevice()) == null) {
            deviceJson = null;
        } else {
            deviceJson = ViewExtensionsKt.toModel(device);
        }
        SyncInfoData syncInfo = temperatureData.getSyncInfo();
        // Both sync times go out as read, possibly null.
        return new TemperatureJson(temperature, temperatureType, hasFever, comment, arrayList, deviceJson, parseLong, syncInfo.getSyncUpdateInSeconds(), syncInfo.getItemUpdateInSeconds());
    }

    public MeasurementMapper() {
        super(1);
    }
}
