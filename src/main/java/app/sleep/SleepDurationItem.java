/*
 * A list item that holds only a duration, although it is built from a sleep stage and a duration.
 */
package app.sleep;

import app.model.list.ItemBase;

import kotlin.jvm.internal.Intrinsics;

import sleep.SleepStage;

public final class SleepDurationItem extends ItemBase {

    public final long duration;

    public SleepDurationItem(SleepStage sleepLevel, long duration) {
        super(2131558758, 0, 2, null);
        // Throws for a null sleepLevel even though the stage is not kept in any field.
        Intrinsics.checkNotNullParameter(sleepLevel, "sleepLevel");
        this.duration = duration;
    }
}
