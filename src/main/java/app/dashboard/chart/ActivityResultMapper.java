/*
 * Kotlin one-argument function that turns an EcgRecord into chart text. The owning
 * ChartItemFactory's unit settings and a null third argument go to
 * HealthValueFormatter.formatEcgValue, and ChartItemFactory.makeBold wraps the result.
 */
package app.dashboard.chart;

import app.ecg.EcgRecord;
import mm.HealthValueFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityResultMapper extends Lambda implements Function1 {
    public final ChartItemFactory owner_;

    public ActivityResultMapper(ChartItemFactory chartItemFactory) {
        super(1);
        this.owner_ = chartItemFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        EcgRecord ecgRecord = (EcgRecord) obj;
        // A null argument fails here, reported under the parameter name it, before any formatting
        // runs.
        Intrinsics.checkNotNullParameter(ecgRecord, "it");
        ChartItemFactory chartItemFactory = this.owner_;
        return ChartItemFactory.makeBold(chartItemFactory, HealthValueFormatter.instance.formatEcgValue(ecgRecord, chartItemFactory.userProfileLogic.getUnitSettings(), null));
    }
}
