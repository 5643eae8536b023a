package sleep.presenter;

import java.util.Comparator;
import kotlin.Pair;
import sleep.SleepStage;

public final class SleepItemComparator<T> implements Comparator {
    // Orders (stage, minutes) pairs by stage code, highest first.
    @Override
    public final int compare(Object t1, Object t2) {
        // The arguments are swapped to get descending order. An element that is not a stage pair
        // throws ClassCastException.
        return Integer.compare(((SleepStage) ((Pair) t2).getFirst()).getCode(), ((SleepStage) ((Pair) t1).getFirst()).getCode());
    }
}
