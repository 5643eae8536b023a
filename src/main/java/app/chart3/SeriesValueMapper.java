/*
 * For a drink plan, returns the hours SleepStageUtils.getHoursAtLevel reports for the sleep stage
 * fixed at construction; each instance is bound to one stage, so there is no shared INSTANCE.
 */
package app.chart3;

import kotlin.jvm.internal.Lambda;
import sleep.DrinkPlan;
import sleep.SleepStage;
import app.sleep4.SleepStageUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesValueMapper extends Lambda<Float> implements Function1<DrinkPlan, Float> {
    public final SleepStage mapper;

    public SeriesValueMapper(SleepStage sleepStage) {
        super(1);
        this.mapper = sleepStage;
    }

    @Override
    public final Float invoke(DrinkPlan it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return SleepStageUtils.getHoursAtLevel(it, this.mapper);
    }
}
