/*
 * Function1 that renders a WaterData as bold chart text. AppUtils.sumValues supplies the total,
 * HealthValueFormatter.formatFluidVolume formats it with the owner's unit settings, and
 * ChartItemFactory.makeBold wraps the string.
 */
package app.dashboard.chart;

import app.water.model.WaterData;
import app.convert.AppUtils;
import mm.HealthValueFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeasurementTextMapper extends Lambda implements Function1 {
    public final ChartItemFactory owner_;

    public MeasurementTextMapper(ChartItemFactory chartItemFactory) {
        super(1);
        this.owner_ = chartItemFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        WaterData waterData = (WaterData) obj;
        // A null argument fails here, reported under the parameter name measurement, before the
        // sum is taken.
        Intrinsics.checkNotNullParameter(waterData, "measurement");
        String formatFluidVolume = HealthValueFormatter.instance.formatFluidVolume(AppUtils.sumValues(waterData), this.owner_.userProfileLogic.getUnitSettings());
        return ChartItemFactory.makeBold(this.owner_, formatFluidVolume);
    }
}
