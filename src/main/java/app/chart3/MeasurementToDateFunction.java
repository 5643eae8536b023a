package app.chart3;

import density.ModelMappers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.water.model.WaterData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a WaterData record to the sum of its amounts, converted to float by ModelMappers.doubleToFloat.
 * It does not return a date.
 */
public final class MeasurementToDateFunction extends Lambda implements Function1 {
    public static final MeasurementToDateFunction INSTANCE = new MeasurementToDateFunction();

    public MeasurementToDateFunction() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        WaterData waterData = (WaterData) obj;
        Intrinsics.checkNotNullParameter(waterData, "it");
        return ModelMappers.doubleToFloat(CollectionsKt.sumOfDouble(waterData.amounts.values()));
    }
}
