package app.timeline;

import ex.f0_2;
import hw.s_2;
import sleep.model.DrinkPlanEntry;
import sleep.model.SleepStage;
import sw.l_2;
import tw.j_2;

import java.util.Iterator;

/**
 * Collapses a group into one entry: start and stage come from the entry s_2.c0 returns, and
 * duration is the int sum of all durations, which wraps on overflow. Entries at 1000/300 and
 * 1300/200 with the same stage give 1000/500.
 */
public final class DetailMerger extends j_2 implements l_2 {
    public static final DetailMerger INSTANCE;
    static {
        DetailMerger detailMerger = new DetailMerger();
        INSTANCE = detailMerger;
    }

    public DetailMerger() {
        super(1);
    }

    @Override
    public final Object h(Object object) {
        Iterable<DrinkPlanEntry> entries = (Iterable) object;
        f0_2.j(entries, "it");

        DrinkPlanEntry first = (DrinkPlanEntry) s_2.c0(entries);
        long start = first.start;
        int total = 0;
        Iterator<DrinkPlanEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            total += iterator.next().duration;
        }
        SleepStage stage = first.stage;
        return new DrinkPlanEntry(start, total, stage);
    }
}
