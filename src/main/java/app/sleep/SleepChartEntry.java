/*
 * A list item that pairs a sleep stage with a duration, so a chart row can show both values.
 */
package app.sleep;

import app.model.list.ItemBase;

import sleep.SleepStage;

public final class SleepChartEntry extends ItemBase {

    public final SleepStage sleepLevel;
    public final long duration;

    public SleepChartEntry(SleepStage sleepLevel, long duration) {
        // The arguments are passed unchanged to ItemBase.
        super(2131558761, 0, 2, null);
        // No null check is made here, so a null stage is stored as given.
        this.sleepLevel = sleepLevel;
        this.duration = duration;
    }
}
