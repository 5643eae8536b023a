package app.timeline;

import ex.f0_2;
import sleep.model.DrinkPlanEntry;
import sw.p_2;
import tw.j_2;

/**
 * True unless detail.start minus detail.duration equals previousDetail.start and the stage is the
 * same. For example, a previous start of 1000 followed by start 1300 and duration 300 with the
 * same stage gives false.
 */
public final class DetailChangeCheck extends j_2 implements p_2 {
    public static final DetailChangeCheck INSTANCE;
    static {
        DetailChangeCheck detailChangeCheck = new DetailChangeCheck();
        INSTANCE = detailChangeCheck;
    }

    @Override
    public final Object e0(Object object, Object object2) {
        DrinkPlanEntry previousDetail = (DrinkPlanEntry) object;
        DrinkPlanEntry detail = (DrinkPlanEntry) object2;
        f0_2.j(previousDetail, "previousDetail");
        f0_2.j(detail, "detail");
        boolean changed = detail.start - detail.duration != previousDetail.start || detail.stage != previousDetail.stage;
        return changed;
    }

    public DetailChangeCheck() {
        super(2);
    }
}
