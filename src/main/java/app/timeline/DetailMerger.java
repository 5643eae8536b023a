/*
 * Shared one-argument lambda that folds a group of sleep detail entries into one entry whose
 * duration is the sum of theirs.
 */
package app.timeline;

import kotlin.jvm.internal.Intrinsics;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class DetailMerger extends Lambda implements Function1 {
    public static final DetailMerger INSTANCE;
    static {
        DetailMerger detailMerger = new DetailMerger();
        INSTANCE = detailMerger;
    }

    public DetailMerger() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        Iterable<DrinkPlanEntry> entries = (Iterable) object;
        Intrinsics.checkNotNullParameter(entries, "it");

        // Start and stage come from the last element despite the name first, and an empty group
        // makes last throw NoSuchElementException. Durations 30 and 45 give one entry of 75.
        DrinkPlanEntry first = (DrinkPlanEntry) CollectionsKt.last(entries);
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
