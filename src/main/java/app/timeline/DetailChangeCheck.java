/*
 * Shared two-argument lambda that tells whether a sleep detail entry breaks from the previous one.
 */
package app.timeline;

import kotlin.jvm.internal.Intrinsics;
import sleep.DrinkPlanEntry;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DetailChangeCheck extends Lambda implements Function2 {
    public static final DetailChangeCheck INSTANCE;
    static {
        DetailChangeCheck detailChangeCheck = new DetailChangeCheck();
        INSTANCE = detailChangeCheck;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        DrinkPlanEntry previousDetail = (DrinkPlanEntry) object;
        DrinkPlanEntry detail = (DrinkPlanEntry) object2;
        Intrinsics.checkNotNullParameter(previousDetail, "previousDetail");
        Intrinsics.checkNotNullParameter(detail, "detail");
        // True when the stages differ or when start minus duration misses the previous start;
        // previous start 100, detail start 160 and duration 60 with the same stage give false.
        boolean changed = detail.start - detail.duration != previousDetail.start || detail.stage != previousDetail.stage;
        return changed;
    }

    public DetailChangeCheck() {
        super(2);
    }
}
