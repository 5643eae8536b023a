package app.health;

import yw.f_2;

/**
 * Inclusive week spans. The three trimesters cover weeks 1 to 38 without gaps or overlap.
 */
public final class WeekRanges {
    public static final f_2 fullTerm = new f_2(1, 38);

    public static final f_2 firstTrimester = new f_2(1, 12);

    public static final f_2 secondTrimester = new f_2(13, 25);

    public static final f_2 thirdTrimester = new f_2(26, 38);

    public static final f_2 secondAndThirdTrimester = new f_2(13, 38);
}
