package ordering;

import java.util.Comparator;

import sleep.SleepStage;

/**
 * Display order of the sleep stages on the details screen: by stage code, highest first (AWAKE,
 * LIGHT, DEEP), the same order sleep.presenter.SleepItemComparator gives the (stage, minutes) pairs.
 */
public final class SleepStageOrder implements Comparator<SleepStage> {
    public static final SleepStageOrder ORDER = new SleepStageOrder();

    @Override
    public final int compare(SleepStage first, SleepStage second) {
        return Integer.compare(second.getCode(), first.getCode());
    }
}
