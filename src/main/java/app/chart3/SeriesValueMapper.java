package app.chart3;

import kotlin.jvm.internal.Lambda;
import app.plan.QuameTor;
import sleep.SleepStage;
import app.sleep4.SleepStageUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesValueMapper extends Lambda<Float> implements Function1<QuameTor, Float> {
    /**
     * The stage is fixed at construction, and every plan passed to invoke is measured against this
     * one stage.
     */
    public final SleepStage mapper;

    public SeriesValueMapper(SleepStage sleepStage) {
        super(1);
        this.mapper = sleepStage;
    }

    @Override
    public final Float invoke(QuameTor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return SleepStageUtils.getHoursAtLevel(it, this.mapper);
    }
}
